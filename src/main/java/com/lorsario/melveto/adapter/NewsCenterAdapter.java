/*
 * Binds each message into a list row with its creation time, status name, title text and a click
 * hook on the row layout. Only messages with status 1 show a thumbnail with rounded corners of 6
 * pixels, loaded only when the URL differs from the one cached as a view tag.
 */
package com.lorsario.melveto.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.NewsCenterBean;

import java.util.List;

public class NewsCenterAdapter extends BaseQuickAdapter<NewsCenterBean.MyMessagesListBean, BaseViewHolder> {
    public NewsCenterAdapter(int layoutResId, @Nullable List<NewsCenterBean.MyMessagesListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCenterBean.MyMessagesListBean item) {
        helper.setText(R.id.tv_date, item.getCreateTime());
        helper.setText(R.id.tv_title, item.getStatusName());
        ImageView iv = helper.itemView.findViewById(R.id.image);
        if (item.getStatus() == 1) {
            iv.setVisibility(View.VISIBLE);
            // The thumb must be non-null because equals is called on it.
            if (!item.getThumb().equals(iv.getTag(R.id.image))) {
                iv.setTag(R.id.image, item.getThumb());
                GlideHelper.getRequestManager(mContext)
                        .asBitmap()
                        .load(item.getThumb())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(6)))
                        .into(iv);
            }
        } else {
            // The tag is left as is, so if this view later binds a status-1 message with the same
            // thumb URL, the load is skipped and the earlier bitmap stays.
            iv.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_content, item.getTitle());
        helper.addOnClickListener(R.id.item_layout);
    }
}
