/*
 * Adapter over several item layouts: subclasses give getItemType for each position, which becomes
 * the view type, and onBinds, which receives that same type when the item is bound.
 */
package com.lorsario.melveto.base;

import android.content.Context;

import java.util.List;

public abstract class MutiLayoutBaseAdapter<T> extends BaseAdapter<T> {
    public MutiLayoutBaseAdapter(Context context, List<T> list, int[] layoutIds) {
        super(context, list, layoutIds);
    }

    protected abstract void onBinds(BaseHolder holder, T model, int position, int itemType);

    public abstract int getItemType(int position);

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @Override
    protected void onBindData(BaseHolder holder, T model, int position) {
        // The type is recomputed from position at bind time, so getItemType must give the same
        // answer at creation and at binding.
        onBinds(holder, model, position, getItemViewType(position));
    }
}
