/*
 * Callback for one event of type T; it extends Serializable, so implementations must be
 * serializable.
 */
package com.lorsario.melveto.receiver;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    /**
     * on event come
     */
    void onEvent(T event);
}
