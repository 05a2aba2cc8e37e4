/*
 * Forwards a tag click in a filter row to the adapter's listener, passing the row's adapter
 * position as read at click time and the tag text; nothing happens when no listener is set.
 */
package com.lorsario.melveto.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.widget.tag.TagView;

/**
 * <pre>
 *     desc   : 筛选项tag点击事件监听器
 * </pre>
 */
class ScreenTagClickListener implements TagView.OnClickListener {
    final ScreenAdapter adapter;
    final BaseViewHolder holder;

    ScreenTagClickListener(ScreenAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(String text) {
        if (adapter.listener != null) {
            adapter.listener.onTagSelected(holder.getAdapterPosition(), text);
        }
    }
}
