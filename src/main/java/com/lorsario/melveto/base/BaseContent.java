package com.lorsario.melveto.base;

/**
 * Constants shared by the screens and the network layer.
 */
public class BaseContent {
    /** The code of a backend answer that reports a failed request. */
    public static final int baseCode = 0;
    /** The first page number of every paged list. */
    public static final int pageIndex = 1;
    /** The backend's address; the setting melveto.base.url points it elsewhere. */
    public static String baseUrl = System.getProperty("melveto.base.url", "http://localhost:8360/");
    /** Web pages that WebActivity and WebViewActivity open by their path. */
    public static String inviteUrl = baseUrl + "web/";
}
