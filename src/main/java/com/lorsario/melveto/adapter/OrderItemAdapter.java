/*
 * Binds one lesson of an order: its version label, name, price, dates with grade and chapter
 * count, and up to two teacher avatars with the first teacher's name and title. OrderAdapter and
 * OrderDetailsAdapter create it for their nested lesson lists.
 */
package com.lorsario.melveto.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.OrderBean;
import com.lorsario.melveto.widget.GlideApp;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OrderItemAdapter extends BaseQuickAdapter<OrderBean.OrdersDetailListBean, BaseViewHolder> {

    public OrderItemAdapter(int layoutResId, @Nullable List<OrderBean.OrdersDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrdersDetailListBean item) {
        ImageView ivLecturer = helper.itemView.findViewById(R.id.iv_head1);
        ImageView ivAides = helper.itemView.findViewById(R.id.iv_head2);
        TextView tvOldPrice = helper.itemView.findViewById(R.id.tv_original_price);
        helper.setText(R.id.tv_lesson, item.getLiveCurriculum().getVersionName());
        // The version label is hidden when the version name is null or empty.
        helper.setVisible(R.id.tv_lesson, !StringUtils.isEmpty(item.getLiveCurriculum().getVersionName()));
        helper.setText(R.id.tv_title, item.getLiveCurriculum().getName());
        // The original-price view shows the lesson's current price in the money format.
        tvOldPrice.setText(mContext.getResources().getString(R.string.money, item.getLiveCurriculum().getCurrentPrice()));
        helper.setText(R.id.tv_date, mContext.getResources().getString(R.string.date_grade_lesson,
                item.getLiveCurriculum().getStartDateStr(), item.getLiveCurriculum().getEndDateStr(),
                item.getLiveCurriculum().getGradeName(), item.getLiveCurriculum().getChapterNum()));
        // The teacher count picks the avatar layout: default covers two or more and uses only the
        // first two, 1 shows one avatar, 0 hides both. Example: three teachers show teachers 0 and
        // 1, and the third is never drawn.
        switch (item.getLiveCurriculum().getTeacherList().size()) {
            default:
                helper.setVisible(R.id.iv_head1, true);
                helper.setVisible(R.id.iv_head2, true);
                // Each avatar view stores the URL it last loaded as a tag under a resource-id key,
                // and Glide loads again only when the URL differs, so rebinding the same lesson
                // into a recycled view skips the reload.
                if (!item.getLiveCurriculum().getTeacherList().get(0).getThumb().equals(ivLecturer.getTag(R.id.iv_lecturer))) {
                    ivLecturer.setTag(R.id.iv_lecturer, item.getLiveCurriculum().getTeacherList().get(0).getThumb());
                    GlideApp.with(mContext).load(item.getLiveCurriculum().getTeacherList().get(0).getThumb()).circleCrop().into(ivLecturer);
                }
                // The second avatar keeps its URL under its own tag key.
                if (!item.getLiveCurriculum().getTeacherList().get(1).getThumb().equals(ivAides.getTag(R.id.iv_aides))) {
                    ivAides.setTag(R.id.iv_aides, item.getLiveCurriculum().getTeacherList().get(1).getThumb());
                    GlideApp.with(mContext).load(item.getLiveCurriculum().getTeacherList().get(1).getThumb()).circleCrop().into(ivAides);
                }
                break;
            case 1:
                helper.setVisible(R.id.iv_head1, true);
                helper.setVisible(R.id.iv_head2, false);
                // Only the first avatar is loaded; the second view is hidden but keeps whatever
                // image and tag it had.
                if (!item.getLiveCurriculum().getTeacherList().get(0).getThumb().equals(ivLecturer.getTag(R.id.iv_lecturer))) {
                    ivLecturer.setTag(R.id.iv_lecturer, item.getLiveCurriculum().getTeacherList().get(0).getThumb());
                    GlideApp.with(mContext).load(item.getLiveCurriculum().getTeacherList().get(0).getThumb()).circleCrop().into(ivLecturer);
                }
                break;
            case 0:
                // With no teachers both avatars are hidden and nothing is loaded.
                helper.setVisible(R.id.iv_head1, false);
                helper.setVisible(R.id.iv_head2, false);
                break;
        }
        // The name row is filled only when there is at least one teacher. The first teacher's
        // title is cut to at most its first 2 characters.
        if (!item.getLiveCurriculum().getTeacherList().isEmpty()) {
            helper.setText(R.id.tv_name1, item.getLiveCurriculum().getTeacherList().get(0).getName());
            helper.setText(R.id.tv_name2, StringUtils.left(item.getLiveCurriculum().getTeacherList().get(0).getTitle(), 2));
        }

    }
}
