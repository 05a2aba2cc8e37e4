/*
 * Contract for requesting one page of video search results using parameters the caller builds.
 */
package com.lorsario.melveto.ui.search.fragment.video;

import com.lorsario.melveto.base.IPresenter;

import java.util.Map;

interface VideoSearchPresenter extends IPresenter<VideoSearchView> {
    void videoList(Map<String, Object> params);
}
