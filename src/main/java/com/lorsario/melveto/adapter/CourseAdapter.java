/*
 * Binds a course list with two kinds of row: type 0 is a header with the live-lesson count and an
 * optional calendar link, and type 1 is a lesson card with the course, title, live badge, dates
 * and up to two teachers. BaseMultiItemQuickAdapter maps each bean's item type to the layout
 * registered in the constructor, and taps on tv_calendar or ll_top go to the adapter's child click
 * listener.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.widget.GlideApp;
import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class CourseAdapter extends BaseMultiItemQuickAdapter<CourseBean.LiveCurriculumListBean, BaseViewHolder> {
    private boolean showCalendar;

    public CourseAdapter(List<CourseBean.LiveCurriculumListBean> data, boolean showCalendar) {
        super(data);
        addItemType(0, R.layout.item_lesson_title);
        addItemType(1, R.layout.item_lesson);

        this.showCalendar = showCalendar;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean.LiveCurriculumListBean bean) {
        Context context = helper.itemView.getContext();
        switch (helper.getItemViewType()) {
            case 0:
                // The calendar link is shown or hidden per bean, and its tap is registered on
                // every header bind.
                helper.setGone(R.id.tv_calendar, bean.isShowCalendar());
                // live_count is formatted with the bean's chapter count.
                helper.setText(R.id.tv_direct_chapter, mContext.getResources().getString(R.string.live_count, bean.getChapterNum()));
                helper.addOnClickListener(R.id.tv_calendar);
                break;
            case 1:
                ImageView ivTeacher = helper.itemView.findViewById(R.id.iv_teacher);
                ImageView ivAssistant = helper.itemView.findViewById(R.id.iv_assistant);

                helper.setText(R.id.tv_course, bean.getGradeCurriculumName());
                helper.setGone(R.id.tv_course, StringUtils.isNotEmpty(bean.getGradeCurriculumName()));
                helper.setText(R.id.tv_title, bean.getName());
                // Only liveStatus 1 shows tv_live. For any other status tv_live is hidden.
                if (bean.getLiveStatus() == 1) {
                    helper.setGone(R.id.tv_live, true);
                    helper.setText(R.id.tv_live, "课程直播中...");
                } else {
                    helper.setGone(R.id.tv_live, false);
                }
                // Uses the same four-argument date_grade_lesson format: start date, end date,
                // grade name and chapter count.
                helper.setText(R.id.tv_date, mContext.getResources().getString(R.string.date_grade_lesson,
                        bean.getStartDateStr(), bean.getEndDateStr(), bean.getGradeName(), bean.getChapterNum()));
                // With teacher data present, 0 hides the whole cl_header block; 1 shows the first
                // teacher as lecturer and hides the three assistant views; 2 or more fill the
                // lecturer from index 0 and the assistant from index 1, each with avatar, name and
                // type name.
                if (bean.getTeacherList() != null) {
                    switch (bean.getTeacherList().size()) {
                        case 0:
                            helper.setGone(R.id.cl_header, false);
                            break;
                        case 1:
                            // cl_header must be shown again here because a recycled row may have
                            // had it hidden by the empty case.
                            helper.setGone(R.id.cl_header, true);
                            helper.setGone(R.id.iv_teacher, true);
                            helper.setGone(R.id.tv_teacher_name, true);
                            helper.setGone(R.id.tv_teacher, true);
                            helper.setGone(R.id.iv_assistant, false);
                            helper.setGone(R.id.tv_assistant_name, false);
                            helper.setGone(R.id.tv_assistant, false);
                            GlideApp.with(context).load(bean.getTeacherList().get(0).getThumb()).circleCrop().into(ivTeacher);
                            helper.setText(R.id.tv_teacher_name, bean.getTeacherList().get(0).getName());
                            helper.setText(R.id.tv_teacher, bean.getTeacherList().get(0).getTypeName());
                            break;
                        default:
                            helper.setGone(R.id.cl_header, true);
                            helper.setGone(R.id.iv_teacher, true);
                            helper.setGone(R.id.tv_teacher_name, true);
                            helper.setGone(R.id.tv_teacher, true);
                            helper.setGone(R.id.iv_assistant, true);
                            helper.setGone(R.id.tv_assistant_name, true);
                            helper.setGone(R.id.tv_assistant, true);
                            GlideApp.with(context).load(bean.getTeacherList().get(0).getThumb()).circleCrop().into(ivTeacher);
                            GlideApp.with(context).load(bean.getTeacherList().get(1).getThumb()).circleCrop().into(ivAssistant);
                            helper.setText(R.id.tv_teacher_name, bean.getTeacherList().get(0).getName());
                            helper.setText(R.id.tv_teacher, bean.getTeacherList().get(0).getTypeName());
                            helper.setText(R.id.tv_assistant_name, bean.getTeacherList().get(1).getName());
                            helper.setText(R.id.tv_assistant, bean.getTeacherList().get(1).getTypeName());
                            break;
                    }
                }

                // ll_top is registered on every lesson card and tv_calendar on every header, so
                // one child click listener receives taps from both kinds of row, told apart by
                // view id.
                helper.addOnClickListener(R.id.ll_top);
                break;
        }
    }
}
