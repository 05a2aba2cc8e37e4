/*
 * Binds one live-course row of an order confirmation list: the course, the title, a formatted date
 * line, up to two teacher avatars, and a current price beside a struck-through original price.
 * BaseQuickAdapter inflates the layout given to the constructor and calls convert each time it
 * binds a row, so each row's views are reset from its bean on every pass.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.ConfirmOrderBean;
import com.lorsario.melveto.widget.GlideApp;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<ConfirmOrderBean.LiveCurriculumListBean, BaseViewHolder> {
    public ConfirmOrderAdapter(int layoutResId, @Nullable List<ConfirmOrderBean.LiveCurriculumListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.LiveCurriculumListBean bean) {
        Context context = helper.itemView.getContext();
        ImageView ivHead1 = helper.itemView.findViewById(R.id.iv_head1);
        ImageView ivHead2 = helper.itemView.findViewById(R.id.iv_head2);
        TextView tvOriginalPrice = helper.itemView.findViewById(R.id.tv_original_price);

        helper.setText(R.id.tv_lesson, bean.getGradeCurriculumName());
        helper.setText(R.id.tv_title, bean.getName());
        // date_grade_lesson receives four arguments in this order: start date, end date, grade
        // name and chapter count.
        helper.setText(R.id.tv_date,
                context.getResources().getString(R.string.date_grade_lesson,
                bean.getStartDateStr(), bean.getEndDateStr(), bean.getGradeName(), bean.getChapterNum()));

        // Avatar visibility follows the teacher count: 0 hides both, 1 shows only the first, and 2
        // or more show the first two, so with three teachers the third is never drawn. Every
        // branch sets both views because rows are recycled, and a view left visible by an earlier
        // row would keep showing its old avatar.
        int size = bean.getTeacherList().size();
        switch (size) {
            case 0:
                helper.setGone(R.id.iv_head1, false);
                helper.setGone(R.id.iv_head2, false);
                break;
            case 1:
                helper.setGone(R.id.iv_head1, true);
                helper.setGone(R.id.iv_head2, false);
                GlideApp.with(context).load(bean.getTeacherList().get(0).getThumb()).circleCrop().into(ivHead1);
                break;
            default:
                helper.setGone(R.id.iv_head1, true);
                helper.setGone(R.id.iv_head2, true);
                GlideApp.with(context).load(bean.getTeacherList().get(0).getThumb()).circleCrop().into(ivHead1);
                GlideApp.with(context).load(bean.getTeacherList().get(1).getThumb()).circleCrop().into(ivHead2);
                break;
        }

        helper.setText(R.id.tv_discount_price, context.getResources().getString(R.string.money, bean.getCurrentPrice()));
        helper.setText(R.id.tv_original_price, context.getResources().getString(R.string.money, bean.getOriginalPrice()));
        // setFlags replaces the paint's whole flag set rather than adding to it, so the original
        // price is drawn with only strikethrough and anti-aliasing.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }
}
