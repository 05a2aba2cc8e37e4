/*
 * Base RecyclerView adapter that holds a list of items and an array of layout ids indexed by view
 * type. onCreateViewHolder inflates layoutIds[viewType] into a BaseHolder, and onBindViewHolder
 * hands the item at that position to the subclass's onBindData.
 */
package com.lorsario.melveto.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    private List<T> mData;
    protected Context context;
    int[] layoutIds;

    public List<T> getData() {
        return mData;
    }

    public BaseAdapter(Context context, List<T> mData, int layoutId) {
        this.context = context;
        this.mData = mData;
        // A single layout is stored as an array of one, so only view type 0 is valid, which is
        // what RecyclerView's default getItemViewType returns.
        this.layoutIds = new int[1];
        this.layoutIds[0] = layoutId;
    }

    /**
     * With several layouts, subclasses must override getItemViewType to return indexes inside this
     * array, or onCreateViewHolder throws ArrayIndexOutOfBoundsException.
     */
    public BaseAdapter(Context context, List<T> mData, int[] layoutIds) {
        this.context = context;
        this.mData = mData;
        this.layoutIds = layoutIds;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with null data.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Only swaps the reference and sends no notification, so the caller must trigger the refresh.
     */
    public void setData(List<T> mData) {
        this.mData = mData;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        onBindData(holder, mData.get(position), position);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseHolder.getHolder(context, parent, layoutIds[viewType]);
    }

    protected abstract void onBindData(BaseHolder holder, T t, int position);

}
