package org.jaltavia.sdk.adapter.utils;

/** Asynchronous requests of the RTC layer answer through a Callback. */
public class RequestHelper {
    public interface Callback<T> {
        void onResult(T result);
    }
}
