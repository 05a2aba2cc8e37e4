package com.lorsario.melveto.education.module;

/**
 * A member's request to share its video or screen to the room. The callback is told what
 * came of it.
 */
public class ShareRequest {
    /** Implementers override what they want to hear; each hook does nothing by default. */
    public interface Callback<T> {
        default void onResult(T result) {
        }
    }
}
