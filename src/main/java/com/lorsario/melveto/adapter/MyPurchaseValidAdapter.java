/*
 * Binds each valid cart item into one fixed row layout. A row shows course and version labels only
 * when they are non-empty, the item name, a formatted date line, up to two teacher avatars, the
 * current price and a struck-through original price. A checkbox image follows the item's select
 * flag, and its taps go to the child-click listener. Avatars are reloaded only when the URL
 * differs from the one cached as a tag on the image view.
 */
package com.lorsario.melveto.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.MyPurchaseBean;
import com.lorsario.melveto.widget.GlideApp;

import org.apache.commons.lang3.StringUtils;

public class MyPurchaseValidAdapter extends BaseQuickAdapter<MyPurchaseBean.ValidCartsListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MyPurchaseBean.ValidCartsListBean item) {
        ImageView ivCheck = helper.itemView.findViewById(R.id.iv_check);
        ImageView ivLecturer = helper.itemView.findViewById(R.id.iv_lecturer);
        ImageView ivAdes = helper.itemView.findViewById(R.id.iv_aides);
        TextView tvPrice = helper.itemView.findViewById(R.id.tv_original_price);
        helper.setText(R.id.tv_course, item.getGradeCurriculumName());
        helper.setGone(R.id.tv_course, StringUtils.isNotEmpty(item.getGradeCurriculumName()));
        helper.setText(R.id.tv_version, item.getVersionName());
        helper.setGone(R.id.tv_version, StringUtils.isNotEmpty(item.getVersionName()));
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_date, mContext.getResources().getString(R.string.date_grade_lesson, item.getStartDateStr(), item.getEndDateStr(), item.getGradeName(), item.getChapterNum()));

        int s = item.getTeacherList().size();
        // 0 teachers hide both avatars and 1 shows only the lecturer. Any larger count shows the
        // first two, so 3 teachers show entries 0 and 1.
        switch (s) {
            case 0:
                helper.setGone(R.id.iv_lecturer, false);
                helper.setGone(R.id.iv_aides, false);
                break;
            case 1:
                helper.setGone(R.id.iv_lecturer, true);
                helper.setGone(R.id.iv_aides, false);
                // Each avatar view caches its URL under its own id, so a recycled row with the
                // same teacher skips the Glide request.
                if (!item.getTeacherList().get(0).getThumb().equals(ivLecturer.getTag(R.id.iv_lecturer))) {
                    ivLecturer.setTag(R.id.iv_lecturer, item.getTeacherList().get(0).getThumb());
                    GlideApp.with(mContext).load(item.getTeacherList().get(0).getThumb()).circleCrop().into(ivLecturer);
                }
                break;
            case 2:
            default:
                helper.setGone(R.id.iv_lecturer, true);
                helper.setGone(R.id.iv_aides, true);
                if (!item.getTeacherList().get(0).getThumb().equals(ivLecturer.getTag(R.id.iv_lecturer))) {
                    ivLecturer.setTag(R.id.iv_lecturer, item.getTeacherList().get(0).getThumb());
                    GlideApp.with(mContext).load(item.getTeacherList().get(0).getThumb()).circleCrop().into(ivLecturer);
                }
                if (!item.getTeacherList().get(1).getThumb().equals(ivAdes.getTag(R.id.iv_aides))) {
                    ivAdes.setTag(R.id.iv_aides, item.getTeacherList().get(1).getThumb());
                    GlideApp.with(mContext).load(item.getTeacherList().get(1).getThumb()).circleCrop().into(ivAdes);
                }
                break;
        }
        helper.setText(R.id.tv_current_price, mContext.getResources().getString(R.string.money, item.getCurrentPrice()));
        helper.setText(R.id.tv_original_price, mContext.getResources().getString(R.string.money, item.getOriginalPrice()));
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The drawable is reset on every bind, so a recycled row never keeps the previous item's
        // check state.
        ivCheck.setImageDrawable(ContextCompat.getDrawable(mContext, item.isSelect() ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox));
        helper.addOnClickListener(R.id.iv_check);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the item id, so ids follow positions rather than items.
        return position;
    }

    /**
     * Protected, so only a subclass or code in the same package can create it; null is passed as
     * the initial data.
     */
    protected MyPurchaseValidAdapter() {
        super(null);
    }
}
