/*
 * Tells an adapter its view type count, the holder class for each position, and which positions
 * are enabled.
 */
package com.lorsario.melveto.base;

public interface TAdapterDelegate {
    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}
