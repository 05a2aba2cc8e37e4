/*
 * Fills one list row for each collected live lesson. Each call to convert reads the entry's nested
 * live-curriculum object and sets the grade, version, title, date line, promotion text, up to two
 * teacher avatars and two prices. Visibility is set with setGone, where true shows a view and
 * false removes it from layout. Each branch below therefore sets both states explicitly, because a
 * recycled row keeps whatever the previous entry left.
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
import com.lorsario.melveto.pojo.DirectLessonBean;
import com.lorsario.melveto.utils.DateUtil;
import org.apache.commons.lang3.StringUtils;
import com.lorsario.melveto.widget.GlideApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DirectLessonAdapter extends BaseQuickAdapter<DirectLessonBean.CollectsListBean, BaseViewHolder> {

    /**
     * layoutResId is the row layout inflated for every entry. A null data list is treated by
     * BaseQuickAdapter as an empty list.
     */
    public DirectLessonAdapter(int layoutResId, @Nullable List<DirectLessonBean.CollectsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectLessonBean.CollectsListBean item) {
        // The three views are looked up directly because Glide and the paint change need the view
        // objects, not just their ids.
        Context context = helper.itemView.getContext();
        ImageView ivLecturer = helper.itemView.findViewById(R.id.iv_lecturer);
        ImageView ivAides = helper.itemView.findViewById(R.id.iv_aides);
        TextView tvOriginalPrice = helper.itemView.findViewById(R.id.tv_original_price);

        //年级
        helper.setText(R.id.tv_course, item.getLiveCurriculum().getGradeCurriculumName());
        // Uses StringUtils.isEmpty here, while the version line below uses a different check.
        // Keep them separate when editing.
        helper.setGone(R.id.tv_course, !StringUtils.isEmpty(item.getLiveCurriculum().getGradeCurriculumName()));
        //版本
        helper.setText(R.id.tv_version, item.getLiveCurriculum().getVersionName());
        // Version is shown only when its name is neither null nor empty.
        helper.setGone(R.id.tv_version, org.apache.commons.lang3.StringUtils.isNotEmpty(item.getLiveCurriculum().getVersionName()));
        helper.setText(R.id.tv_title, item.getLiveCurriculum().getName());
        //起止日期
        String suffix = context.getResources().getString(R.string.date_grade_lesson,
                item.getLiveCurriculum().getStartDateStr(), item.getLiveCurriculum().getEndDateStr(),
                item.getLiveCurriculum().getGradeName(), item.getLiveCurriculum().getChapterNum());
        helper.setText(R.id.tv_date, suffix);
        // The tag picks the promotion text. 0 and 3 hide tv_desc; 1 measures from the current time
        // to the seckill end; 2 measures from the seckill start to its end. Any other value
        // matches no case and leaves tv_desc as the recycled row had it.
        switch (item.getLiveCurriculum().getTag()) {//直播标签
            case 0:
                helper.setGone(R.id.tv_desc, false);
                break;
            case 1://结束时间
                // The current time is formatted as "yyyy-MM-dd HH:mm:ss" so
                // DateUtil.timeDifferenceParts can set it against the seckill end string. Only the
                // first two parts of the result feed active_end_time.
                long[] time = DateUtil.timeDifferenceParts(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), item.getLiveCurriculum().getSeckillEndDate());
                String suffixTime = context.getResources().getString(R.string.active_end_time,time[0], time[1]);
                helper.setText(R.id.tv_desc, suffixTime);
                helper.setGone(R.id.tv_desc, true);
                break;
            case 2:
                //时间差
                long[] sumDate = DateUtil.timeDifferenceParts(item.getLiveCurriculum().getSeckillStartDate(), item.getLiveCurriculum().getSeckillEndDate());
                String suffixDate = context.getResources().getString(R.string.active_end_time,sumDate[0],sumDate[1]);
                helper.setText(R.id.tv_desc, suffixDate);
                helper.setGone(R.id.tv_desc, true);
                break;
            case 3:
                helper.setGone(R.id.tv_desc, false);
                break;
        }

        // Only the first two teachers are drawn. Zero hides both avatars, one shows the lecturer
        // only, and any larger count shows the first as lecturer and the second as aide, ignoring
        // the rest.
        switch (item.getLiveCurriculum().getTeacherList().size()) {
            case 0:
                helper.setGone(R.id.iv_lecturer, false);
                helper.setGone(R.id.iv_aides, false);
                break;
            case 1:
                helper.setGone(R.id.iv_lecturer, true);
                helper.setGone(R.id.iv_aides, false);
                GlideApp.with(context)
                        .load(item.getLiveCurriculum().getTeacherList().get(0).getThumb())
                        .circleCrop()
                        .into(ivLecturer);
                break;
            default:
                helper.setGone(R.id.iv_lecturer, true);
                helper.setGone(R.id.iv_aides, true);
                GlideApp.with(context)
                        .load(item.getLiveCurriculum().getTeacherList().get(0).getThumb())
                        .circleCrop()
                        .into(ivLecturer);

                GlideApp.with(context)
                        .load(item.getLiveCurriculum().getTeacherList().get(1).getThumb())
                        .circleCrop()
                        .into(ivAides);
                break;
        }
        //现价
        helper.setText(R.id.tv_current_price, context.getResources().getString(R.string.money,item.getLiveCurriculum().getCurrentPrice()));
        //原价
        helper.setText(R.id.tv_original_price, context.getResources().getString(R.string.money,item.getLiveCurriculum().getOriginalPrice()));
        // setFlags replaces the paint's whole flag set, so anti-aliasing is passed again alongside
        // the strike-through that marks the original price.
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Registers layout_root as a child-click target, so taps reach the adapter's item-child
        // click listener instead of being handled in the row.
        helper.addOnClickListener(R.id.layout_root);
    }
}
