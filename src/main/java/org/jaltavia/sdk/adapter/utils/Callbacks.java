package org.jaltavia.sdk.adapter.utils;

/** The adapter's name for RequestHelper's callbacks. */
public class Callbacks extends RequestHelper {
}
