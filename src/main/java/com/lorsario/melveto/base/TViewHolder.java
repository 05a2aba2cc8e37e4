package com.lorsario.melveto.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One row of a TAdapter list: inflates its layout once, then is refreshed with each item it shows.
 */
public abstract class TViewHolder {
    protected TAdapter adapter;
    protected Context context;
    public View view;
    protected int position;

    protected abstract int getResId();

    /** Looks up the row's child views, once, right after the layout is inflated. */
    protected abstract void inflate();

    protected abstract void refresh(Object item);

    protected TAdapter getAdapter() {
        return adapter;
    }

    void setAdapter(TAdapter adapter) {
        this.adapter = adapter;
    }

    void setContext(Context context) {
        this.context = context;
    }

    void setPosition(int position) {
        this.position = position;
    }

    View getView(LayoutInflater inflater) {
        view = inflater.inflate(getResId(), null);
        inflate();
        return view;
    }
}
