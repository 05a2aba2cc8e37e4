/*
 * Binds each video curriculum entry from a lecturer's home data into a list row. A row shows a
 * transformed cover image, the name, a struck-through original price, the current price and a play
 * count. Child-click hooks are set on the row root and on the collection icon. BaseQuickAdapter
 * calls convert once per bound row, with the recycled holder and the entry at that position.
 */
package com.lorsario.melveto.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.widget.glide.CornerTransform;

import java.util.List;

public class LecturerVideoLessonAdapter extends BaseQuickAdapter<LecturerHomeBean.VideoCurriculumListBean, BaseViewHolder> {
    public LecturerVideoLessonAdapter(int layoutResId, @Nullable List<LecturerHomeBean.VideoCurriculumListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LecturerHomeBean.VideoCurriculumListBean item) {
        ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.iv_lesson);
        ImageView ivCollection = (ImageView) helper.itemView.findViewById(R.id.iv_collection);
        TextView tvOrigin = (TextView) helper.itemView.findViewById(R.id.tv_original_price);
        CornerTransform transformations = new CornerTransform(mContext, 10);
        transformations.setNeedCorner(true, true, false, false);
        RequestOptions default_image = new RequestOptions()
                .transform(transformations);
        GlideHelper.getRequestManager(mContext)
                .asBitmap()
                .load(item.getCoverImage())
                .apply(default_image)
                .into(imageView);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_original_price, mContext.getResources().getString(R.string.money, item.getOriginalPrice()));
        // setFlags replaces the paint's whole flag set, so strike-through and anti-alias are
        // combined in one call; the setAntiAlias call below only sets the anti-alias bit again.
        tvOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOrigin.getPaint().setAntiAlias(true);
        // A current price of exactly 0 shows the literal free label in place of the formatted
        // money string, while the original price is always formatted.
        helper.setText(R.id.tv_current_price, item.getCurrentPrice() == 0 ? "免费" : mContext.getResources().getString(R.string.money, item.getCurrentPrice()));
        helper.setText(R.id.tv_num, mContext.getResources().getString(R.string.study_num, item.getPlayNumber()));
        // In this library setGone with false sets the view to GONE, so the collection icon is
        // hidden on every row.
        helper.setGone(R.id.iv_collection, false);
        // Registered views report taps through the adapter's child-click listener, where the row
        // and the collection icon are told apart by view id.
        helper.addOnClickListener(R.id.layout_root);
        helper.addOnClickListener(R.id.iv_collection);
    }
}
