/*
 * Binds each valid cart entry of a purchase-payment list into one row: the course and grade
 * labels, a formatted date line, up to two round teacher avatars, and the current price beside a
 * struck-through original price. All data comes from the bean, and the adapter keeps no state of
 * its own.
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
import com.lorsario.melveto.pojo.PurchasePaymentBean;
import com.lorsario.melveto.widget.GlideApp;

import java.util.List;

public class PurchasePaymentAdapter extends BaseQuickAdapter<PurchasePaymentBean.ValidCartsListBean, BaseViewHolder> {

    public PurchasePaymentAdapter(int layoutResId, @Nullable List<PurchasePaymentBean.ValidCartsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchasePaymentBean.ValidCartsListBean item) {
        Context mContext = helper.itemView.getContext();
        ImageView mIvHead1 = helper.itemView.findViewById(R.id.iv_head1);
        ImageView mIvHead2 = helper.itemView.findViewById(R.id.iv_head2);
        TextView mTvOriginalPrice = helper.itemView.findViewById(R.id.tv_original_price);

        helper.setText(R.id.tv_lesson, item.getGradeCurriculumName());

        helper.setText(R.id.tv_title, item.getName());

        // The date_grade_lesson resource takes four format arguments in order: start date, end
        // date, grade name and chapter count.
        helper.setText(R.id.tv_date, mContext.getResources().getString(R.string.date_grade_lesson, item.getStartDateStr(), item.getEndDateStr(), item.getGradeName(), item.getChapterNum()));


        //添加老师头像
        switch (item.getTeacherList().size()) {
            // Only the first two teachers get avatars. A list of three or more falls into default
            // and the rest are not shown, while an empty list hides both image views.
            case 0:
                helper.setGone(R.id.iv_head1, false);
                helper.setGone(R.id.iv_head2, false);
                break;
            case 1:
                helper.setGone(R.id.iv_head1, true);
                helper.setGone(R.id.iv_head2, false);
                GlideApp.with(mContext).load(item.getTeacherList().get(0).getThumb()).circleCrop().into(mIvHead1);
                break;
            default:
                helper.setGone(R.id.iv_head1, true);
                helper.setGone(R.id.iv_head2, true);
                GlideApp.with(mContext).load(item.getTeacherList().get(0).getThumb()).circleCrop().into(mIvHead1);
                GlideApp.with(mContext).load(item.getTeacherList().get(1).getThumb()).circleCrop().into(mIvHead2);
                break;
        }


        //当前价格和原价格
        helper.setText(R.id.tv_discount_price, mContext.getResources().getString(R.string.money, item.getCurrentPrice()));
        // The original price is then struck through by replacing the TextView's paint flags with
        // strike-through plus anti-alias, which clears any other flags that paint had.
        helper.setText(R.id.tv_original_price, mContext.getResources().getString(R.string.money, item.getOriginalPrice()));
        //中划线
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
