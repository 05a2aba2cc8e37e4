/*
 * Generic RecyclerView holder that looks up child views by id on demand and caches them in a
 * SparseArray, so the findViewById search runs once per id for each holder. The setters fetch
 * views through that cache and return the holder itself, so calls chain, e.g.
 * holder.setText(titleId, s).setImageView(iconId, res).
 */
package com.lorsario.melveto.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {

    View itemView;
    SparseArray<View> views;

    public BaseHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        views = new SparseArray<>();
    }

    public static <T extends BaseHolder> T getHolder(Context context, ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Always builds a plain BaseHolder; the generic return type is only an unchecked cast.
        return (T) new BaseHolder(view);
    }

    public View getItemView() {
        return this.itemView;
    }

    /**
     * The view type comes from the caller's assignment, so asking for the wrong type throws
     * ClassCastException at the call site, not here.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseHolder setImageView(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public BaseHolder setOnclickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseHolder setImageView(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    /**
     * resId is a string resource id here, unlike the String overload, which sets literal text.
     */
    public BaseHolder setText(int viewId, int resId) {
        TextView view = getView(viewId);
        view.setText(resId);
        return this;
    }
}
