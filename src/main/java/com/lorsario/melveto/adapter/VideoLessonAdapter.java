/*
 * Binds flat video lesson items into item_video_lesson cards with a tag-cached cover, name, prices
 * and click registration. It mirrors VideoCollectAdapter but has no badge or version.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.widget.glide.CornerTransform;

public class VideoLessonAdapter extends BaseQuickAdapter<CourseBean.VideoCurriculumListBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, CourseBean.VideoCurriculumListBean item) {
        Context context = helper.itemView.getContext();
        ImageView img = helper.itemView.findViewById(R.id.iv_lesson);
        TextView vip = helper.itemView.findViewById(R.id.tv_original_price);
        CornerTransform cornerTransform = new CornerTransform(context, 10);
        cornerTransform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions().transform(cornerTransform);
        // The cover reload is skipped when the URL tag on the ImageView already matches, as in
        // VideoCollectAdapter.
        if (!item.getVideoCoverImage().equals(img.getTag(R.id.iv_lesson))) {
            img.setTag(R.id.iv_lesson, item.getVideoCoverImage());
            GlideHelper.getRequestManager(context).load(item.getVideoCoverImage()).apply(options).into(img);
        }

        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_current_price,item.getCurrentPrice() == 0 ? "免费" : context.getResources().getString(R.string.money,item.getCurrentPrice()));
        helper.setText(R.id.tv_original_price,context.getResources().getString(R.string.money,item.getOriginalPrice()));
        // The original price shows only when the current price is not 0.
        helper.setGone(R.id.tv_original_price,item.getCurrentPrice() != 0);
        vip.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//加中划线
        helper.addOnClickListener(R.id.item_layout);
        helper.addOnClickListener(R.id.iv_collection);
    }

    /**
     * The constructor is protected, so only subclasses or classes in this package create the
     * adapter, and it starts with no data list passed.
     */
    protected VideoLessonAdapter() {
        super(R.layout.item_video_lesson, null);
    }
}
