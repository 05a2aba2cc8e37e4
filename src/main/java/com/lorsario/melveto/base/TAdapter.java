/*
 * Backs a ListView with rows built by TViewHolder objects. For each position getView asks the
 * delegate for a holder class, reuses the recycled row's holder (kept in the view's tag) only when
 * its class matches, and otherwise creates a new holder, hands it this adapter and the context,
 * inflates its row and tags the view with it; the holder then gets the position and the item.
 */
package com.lorsario.melveto.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A ListView adapter whose rows are TViewHolders: the delegate names the holder class of each
 * position, and a row view is reused only by a holder of the same class.
 */
public class TAdapter<T> extends android.widget.BaseAdapter {
    protected final Context context;
    private final List<T> items;
    private final TAdapterDelegate delegate;
    private final LayoutInflater inflater;

    public TAdapter(Context context, List<T> items, TAdapterDelegate delegate) {
        this.context = context;
        this.items = items;
        this.delegate = delegate;
        this.inflater = LayoutInflater.from(context);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the ListView never asks getItem or getView for one.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return delegate.getViewTypeCount();
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.enabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row without a tag yields a null holder and forces a new one below.
        TViewHolder holder = convertView == null ? null : (TViewHolder) convertView.getTag();
        Class<? extends TViewHolder> type = delegate.viewHolderAtPosition(position);
        if (holder == null || holder.getClass() != type) {
            try {
                // newInstance needs an accessible no-argument constructor; any failure, such as
                // for an abstract class or a non-static inner class, is rethrown as
                // IllegalStateException naming the class.
                holder = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + type, e);
            }
            holder.setAdapter(this);
            holder.setContext(context);
            convertView = holder.getView(inflater);
            convertView.setTag(holder);
        }
        holder.setPosition(position);
        holder.refresh(getItem(position));
        return convertView;
    }
}
