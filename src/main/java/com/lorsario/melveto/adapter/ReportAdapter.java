/*
 * Binds one report to a list row: subject and curriculum names, a time range with its hours, the
 * teacher's round portrait and level icon, the creation time, and four text sections for class
 * content, performance, arrangement and homework. BaseQuickAdapter calls convert each time a row
 * is bound, so all of the string trimming and number parsing runs again on every bind.
 */
package com.lorsario.melveto.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.ReportBean;

import java.util.List;

public class ReportAdapter extends BaseQuickAdapter<ReportBean.PageInfoBean.Report, BaseViewHolder> {

    public ReportAdapter(int layoutResId, @Nullable List<ReportBean.PageInfoBean.Report> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBean.PageInfoBean.Report report) {
        helper.setText(R.id.tv_subject_name, report.getSubjectName());
        helper.setText(R.id.tv_subject_detail, report.getTeacherCurriculumName());

        // Trims the last three characters off both timestamps, so a 19-character value keeps its
        // first 16. A value shorter than three characters throws StringIndexOutOfBoundsException,
        // and a null getter result throws NullPointerException.
        String startDate = report.getTeacherCurriculumStartDate().substring(0, report.getTeacherCurriculumStartDate().length() - 3);
        String endTime = report.getTeacherCurriculumEndDate().substring(0, report.getTeacherCurriculumEndDate().length() - 3);
        // Only the last five characters of the trimmed end value are shown, so the label reads as
        // the full start value, a dash, then that short tail.
        String endDate = endTime.substring(endTime.length() - 5);
        // The hours field also loses three trailing characters and is then read as minutes. For
        // example, 90 gives 1.5, and 100 gives 166.67, which rounds to 167, so 1.67. Non-numeric
        // text throws NumberFormatException.
        String duration = report.getTeacherCurriculumHours().substring(0, report.getTeacherCurriculumHours().length() - 3);
        long round = Math.round((Double.parseDouble(duration) / 60) * 100);
        double time = round / 100.0;
        helper.setText(R.id.tv_time, startDate + "-" + endDate + "  共计" + time + "个课时");

        ImageView civ_header = helper.itemView.findViewById(R.id.iv_teacher_header);
        // Glide loads each image asynchronously. The portrait is cropped to a circle and the level
        // icon is loaded as is.
        GlideHelper.getRequestManager(helper.itemView.getContext()).load(report.getTeacherHeadPortrait()).circleCrop().into(civ_header);

        helper.setText(R.id.tv_name, report.getTeacherName());
        ImageView iv_status = helper.itemView.findViewById(R.id.iv_status);
        GlideHelper.getRequestManager(helper.itemView.getContext()).load(report.getTeacherLevelIcon()).into(iv_status);

        helper.setText(R.id.tv_start_date, report.getCreateTime());

        helper.setText(R.id.tv_class_name, report.getClassContent());
        helper.setText(R.id.tv_good, report.getClassroomPerformance());
        helper.setText(R.id.tv_teaching_dis, report.getTeachingArrangement());
        helper.setText(R.id.tv_homework_dis, report.getHomework());
    }
}
