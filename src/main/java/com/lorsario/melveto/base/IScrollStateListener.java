/*
 * Listener with two no-argument callbacks, onImmutable and reclaim, returning nothing.
 */
package com.lorsario.melveto.base;

public interface IScrollStateListener {
    void onImmutable();

    void reclaim();
}
