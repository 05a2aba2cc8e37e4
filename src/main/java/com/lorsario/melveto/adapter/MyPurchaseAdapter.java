/*
 * Binds a cart list that mixes three row layouts chosen by each item's type. Type 0 is an active
 * course with a selection checkbox, type 1 is a title row for the invalid section, and type 2 is
 * an invalid course. Types 0 and 2 fill the same course fields, teacher avatars and struck-through
 * original price. Type 0 adds the checkbox and reports its taps, and type 1 only reports taps on
 * its delete view. Avatar loads are mostly skipped when the URL matches one cached as a tag on the
 * image view, which avoids reloading on recycled rows.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.MyPurchaseBean;
import com.lorsario.melveto.widget.GlideApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MyPurchaseAdapter extends BaseMultiItemQuickAdapter<MyPurchaseBean.ValidCartsListBean, BaseViewHolder> {
    private Map<Integer, Double> prices = new HashMap<>();

    public MyPurchaseAdapter(List<MyPurchaseBean.ValidCartsListBean> data) {
        super(data);
        // Each type id is tied to its layout here, and convert fills only rows of these three ids.
        addItemType(0, R.layout.item_purchase_alone_active);
        addItemType(1, R.layout.item_purchase_invalid_title);
        addItemType(2, R.layout.item_purchase_invalid_active);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPurchaseBean.ValidCartsListBean item) {
        Context ctx = helper.itemView.getContext();
        // The holder's view type is the type registered above for the layout it was inflated from.
        switch (helper.getItemViewType()) {
            case 2:
                ImageView ivLecturer = helper.itemView.findViewById(R.id.iv_lecturer);
                ImageView ivAdes = helper.itemView.findViewById(R.id.iv_aides);
                TextView tvPrice = helper.itemView.findViewById(R.id.tv_original_price);
                helper.setText(R.id.tv_course, item.getGradeCurriculumName());
                // setGone with true keeps the view visible, so the course label shows only when
                // the name is non-empty; StringUtils treats null as empty too.
                helper.setGone(R.id.tv_course, StringUtils.isNotEmpty(item.getGradeCurriculumName()));
                helper.setText(R.id.tv_version, item.getVersionName());
                helper.setGone(R.id.tv_version, StringUtils.isNotEmpty(item.getVersionName()));
                helper.setText(R.id.tv_title, item.getName());
                // The four arguments fill the date_grade_lesson resource in order: start date, end
                // date, grade name and chapter count.
                helper.setText(R.id.tv_date, ctx.getResources().getString(R.string.date_grade_lesson, item.getStartDateStr(), item.getEndDateStr(), item.getGradeName(), item.getChapterNum()));

                // The teacher count decides the avatars: 0 hides both, 1 shows only the lecturer,
                // and 2 or more show the first two teachers and ignore the rest.
                int s = item.getTeacherList().size();
                switch (s) {
                    case 0:
                        helper.setGone(R.id.iv_lecturer, false);
                        helper.setGone(R.id.iv_aides, false);
                        break;
                    case 1:
                        helper.setGone(R.id.iv_lecturer, true);
                        helper.setGone(R.id.iv_aides, false);
                        // This case always reloads and writes the tag, which keeps the cached URL
                        // current for later binds of this view.
                        ivLecturer.setTag(R.id.iv_lecturer, item.getTeacherList().get(0).getThumb());
                        GlideApp.with(ctx).load(item.getTeacherList().get(0).getThumb()).circleCrop().into(ivLecturer);
                        break;
                    case 2:
                    default:
                        helper.setGone(R.id.iv_lecturer, true);
                        helper.setGone(R.id.iv_aides, true);
                        // The thumb must be non-null because equals is called on it; a fresh view
                        // has no tag, so its first bind always loads.
                        if (!item.getTeacherList().get(0).getThumb().equals(ivLecturer.getTag(R.id.iv_lecturer))) {
                            ivLecturer.setTag(R.id.iv_lecturer, item.getTeacherList().get(0).getThumb());
                            GlideApp.with(ctx).load(item.getTeacherList().get(0).getThumb()).circleCrop().into(ivLecturer);
                        }
                        if (!item.getTeacherList().get(1).getThumb().equals(ivAdes.getTag(R.id.iv_aides))) {
                            ivAdes.setTag(R.id.iv_aides, item.getTeacherList().get(1).getThumb());
                            GlideApp.with(ctx).load(item.getTeacherList().get(1).getThumb()).circleCrop().into(ivAdes);
                        }
                        break;
                }
                helper.setText(R.id.tv_current_price, ctx.getResources().getString(R.string.money, item.getCurrentPrice()));
                helper.setText(R.id.tv_original_price, ctx.getResources().getString(R.string.money, item.getOriginalPrice()));
                // setFlags replaces the paint flags, so anti-aliasing is set in the same call as
                // strike-through.
                tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                break;
            case 1:
                // The title row binds no data and only registers its delete view for child clicks.
                helper.addOnClickListener(R.id.tv_delete);
                break;
            // Repeats the type 2 binding plus the checkbox; the locals need new names because
            // every case of one switch shares a single scope.
            case 0:
                ImageView ivCheck2 = helper.itemView.findViewById(R.id.iv_check);
                ImageView ivLecturer2 = helper.itemView.findViewById(R.id.iv_lecturer);
                ImageView ivAdes2 = helper.itemView.findViewById(R.id.iv_aides);
                TextView tvPrice2 = helper.itemView.findViewById(R.id.tv_original_price);
                helper.setText(R.id.tv_course, item.getGradeCurriculumName());
                helper.setGone(R.id.tv_course, StringUtils.isNotEmpty(item.getGradeCurriculumName()));
                helper.setText(R.id.tv_version, item.getVersionName());
                helper.setGone(R.id.tv_version, StringUtils.isNotEmpty(item.getVersionName()));
                helper.setText(R.id.tv_title, item.getName());
                helper.setText(R.id.tv_date, ctx.getResources().getString(R.string.date_grade_lesson, item.getStartDateStr(), item.getEndDateStr(), item.getGradeName(), item.getChapterNum()));

                int s2 = item.getTeacherList().size();
                switch (s2) {
                    case 0:
                        helper.setGone(R.id.iv_lecturer, false);
                        helper.setGone(R.id.iv_aides, false);
                        break;
                    case 1:
                        helper.setGone(R.id.iv_lecturer, true);
                        helper.setGone(R.id.iv_aides, false);
                        if (!item.getTeacherList().get(0).getThumb().equals(ivLecturer2.getTag(R.id.iv_lecturer))) {
                            ivLecturer2.setTag(R.id.iv_lecturer, item.getTeacherList().get(0).getThumb());
                            GlideApp.with(ctx).load(item.getTeacherList().get(0).getThumb()).circleCrop().into(ivLecturer2);
                        }
                        break;
                    case 2:
                    default:
                        helper.setGone(R.id.iv_lecturer, true);
                        helper.setGone(R.id.iv_aides, true);
                        if (!item.getTeacherList().get(0).getThumb().equals(ivLecturer2.getTag(R.id.iv_lecturer))) {
                            ivLecturer2.setTag(R.id.iv_lecturer, item.getTeacherList().get(0).getThumb());
                            GlideApp.with(ctx).load(item.getTeacherList().get(0).getThumb()).circleCrop().into(ivLecturer2);
                        }
                        // the second teacher's thumb is cached as a tag on the lecturer view
                        if (!item.getTeacherList().get(1).getThumb().equals(ivLecturer2.getTag(R.id.iv_aides))) {
                            ivLecturer2.setTag(R.id.iv_aides, item.getTeacherList().get(1).getThumb());
                            GlideApp.with(ctx).load(item.getTeacherList().get(1).getThumb()).circleCrop().into(ivAdes2);
                        }
                        break;
                }
                helper.setText(R.id.tv_current_price, ctx.getResources().getString(R.string.money, item.getCurrentPrice()));
                helper.setText(R.id.tv_original_price, ctx.getResources().getString(R.string.money, item.getOriginalPrice()));
                tvPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // The checkbox image follows the item's select flag on every bind, so a selection
                // change shows only after that row is rebound.
                ivCheck2.setImageDrawable(ContextCompat.getDrawable(ctx, item.isSelect() ? R.drawable.ic_checkbox_select : R.drawable.ic_checkbox));
                // Checkbox taps go to the child-click listener; this adapter does not toggle the
                // flag itself.
                helper.addOnClickListener(R.id.iv_check);
                break;
            // Any other view type is left unbound.
            default:
        }
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the item id, so an item's id changes when rows before it are inserted
        // or removed.
        return position;
    }

}
