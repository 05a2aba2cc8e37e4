/*
 * Fills rows for recommended live courses. convert formats the course dates, fills text and
 * prices, and lays out a header of up to two teachers. For promoted entries it also starts a
 * RushBuyCountDownTimerView with a days, hours, minutes and seconds split. Date strings are
 * expected in "yyyy-MM-dd HH:mm:ss" form. Parse failures are caught and printed, leaving the
 * affected text blank or the timer unset rather than failing the bind. Because rows are recycled,
 * each branch sets visibility for the views it owns with setGone, where true shows and false
 * removes.
 */
package com.lorsario.melveto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.DirectRecommendBean;
import com.lorsario.melveto.utils.DateUtil;
import com.lorsario.melveto.widget.GlideApp;
import com.lorsario.melveto.widget.RushBuyCountDownTimerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DirectRecommendAdapter extends BaseQuickAdapter<DirectRecommendBean.LiveCurriculumListBean, BaseViewHolder> {

    public DirectRecommendAdapter(int layoutResId, @Nullable List<DirectRecommendBean.LiveCurriculumListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The suppression covers the SimpleDateFormat instances built below without an explicit
     * locale.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, DirectRecommendBean.LiveCurriculumListBean item) {
        Context context = helper.itemView.getContext();
        ImageView ivLecturer = helper.itemView.findViewById(R.id.iv_teacher);
        ImageView ivAides = helper.itemView.findViewById(R.id.iv_assistant);
        TextView tvOriginalPrice = helper.itemView.findViewById(R.id.tv_original_price);
        RushBuyCountDownTimerView tvTime = helper.itemView.findViewById(R.id.tv_over_time);
        // The empty defaults stay if a date fails to parse, so the date line then shows blanks
        // instead of aborting the bind.
        String startDate = "";
        String endDate = "";

        try {
            // Turns a full timestamp into a month-and-day form for the date line.
            startDate = DateUtil.formatTime(item.getStartDate(), "yyyy-MM-dd HH:mm:ss", "M月dd日");
            endDate = DateUtil.formatTime(item.getEndDate(), "yyyy-MM-dd HH:mm:ss", "M月dd日");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_course, item.getGradeCurriculumName());
        // The course label is shown only for a non-empty name. The check that follows hides it
        // again for null or empty names.
        helper.setGone(R.id.tv_course, org.apache.commons.lang3.StringUtils.isNotEmpty(item.getGradeCurriculumName()));
        if(org.apache.commons.lang3.StringUtils.isEmpty(item.getGradeCurriculumName())){
            helper.setGone(R.id.tv_course, false);
        }
        helper.setText(R.id.tv_version, item.getVersionName());
        helper.setGone(R.id.tv_version, org.apache.commons.lang3.StringUtils.isNotEmpty(item.getVersionName()));
        helper.setText(R.id.tv_title, item.getName());
        //时间
        String dateAndGrade = context.getResources().getString(R.string.date_grade_lesson, startDate, endDate, item.getGradeName(), item.getChapterNum());
        helper.setText(R.id.tv_date, dateAndGrade);
        // Live status 1 shows the live banner with fixed text; any other value hides it.
        if (item.getLiveStatus() == 1) {
            helper.setGone(R.id.tv_live, true);
            helper.setText(R.id.tv_live, "课程直播中...");
        } else {
            helper.setGone(R.id.tv_live, false);
        }
        // A null teacher list hides cl_header, as an empty list does.
        if (item.getTeacherList() != null) {
            // Zero teachers hide cl_header. One shows only the teacher column. Two or more fill
            // the teacher and assistant columns from the first two entries and ignore the rest.
            switch (item.getTeacherList().size()) {
                case 0:
                    helper.setGone(R.id.cl_header, false);
                    break;
                case 1:
                    helper.setGone(R.id.cl_header, true);
                    helper.setGone(R.id.iv_teacher, true);
                    helper.setGone(R.id.tv_teacher_name, true);
                    helper.setGone(R.id.tv_teacher, true);
                    helper.setGone(R.id.iv_assistant, false);
                    helper.setGone(R.id.tv_assistant_name, false);
                    helper.setGone(R.id.tv_assistant, false);
                    GlideApp.with(context)
                            .load(item.getTeacherList().get(0).getThumb())
                            .circleCrop()
                            .into(ivLecturer);
                    helper.setText(R.id.tv_teacher_name,item.getTeacherList().get(0).getName());
                    helper.setText(R.id.tv_teacher,item.getTeacherList().get(0).getTypeName());
                    break;
                default:
                    helper.setGone(R.id.cl_header, true);
                    helper.setGone(R.id.iv_teacher, true);
                    helper.setGone(R.id.tv_teacher_name, true);
                    helper.setGone(R.id.tv_teacher, true);
                    helper.setGone(R.id.iv_assistant, true);
                    helper.setGone(R.id.tv_assistant_name, true);
                    helper.setGone(R.id.tv_assistant, true);
                    GlideApp.with(context)
                            .load(item.getTeacherList().get(0).getThumb())
                            .circleCrop()
                            .into(ivLecturer);

                    GlideApp.with(context)
                            .load(item.getTeacherList().get(1).getThumb())
                            .circleCrop()
                            .into(ivAides);

                    helper.setText(R.id.tv_teacher_name,item.getTeacherList().get(0).getName());
                    helper.setText(R.id.tv_teacher,item.getTeacherList().get(0).getTypeName());
                    helper.setText(R.id.tv_assistant_name,item.getTeacherList().get(1).getName());
                    helper.setText(R.id.tv_assistant,item.getTeacherList().get(1).getTypeName());
                    break;
            }
        } else {
            helper.setGone(R.id.cl_header, false);
        }

        //可报名人数
        helper.setText(R.id.tv_quota, context.getResources().getString(R.string.quota, item.getNum()));
        //现价
        helper.setText(R.id.tv_present_price, context.getResources().getString(R.string.money, item.getCurrentPrice()));
        //原价
        helper.setText(R.id.tv_original_price, context.getResources().getString(R.string.money, item.getOriginalPrice()));
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The tag picks the countdown. 0 and 3 hide it; 1 counts from now to the seckill end; 2
        // uses the whole span from seckill start to end. Values outside 0 to 3 leave the countdown
        // views as the recycled row had them.
        switch (item.getTag()) {
            case 0:
                helper.setGone(R.id.tv_over_time, false);
                break;
            case 1:
                helper.setGone(R.id.tv_over_time, true);

                // Reshapes a "yyyy-MM-dd HH:mm:ss" string into ISO form. Inserting T at index 10
                // gives "yyyy-MM-ddT HH:mm:ss", the fixed fraction and +08:00 offset are appended,
                // and removing spaces yields "yyyy-MM-ddTHH:mm:ss" plus that suffix. The source
                // must have at least ten characters for the insert.
                String startDate1 = (new StringBuffer(DateUtil.getCurrentDateTimeGmt8())).insert(10, "T").append(".45425+08:00").toString().replaceAll(" ", "");
                Log.e(TAG, startDate1);
                String endDate1 = (new StringBuffer(item.getSeckillEndDate())).insert(10, "T").append(".45425+08:00").toString().replaceAll(" ", "");

                Log.e(TAG, endDate1);
                //开始时间
                String start1 = DateUtil.formatIsoDate(startDate1);
                //结束时间
                String end1 = DateUtil.formatIsoDate(endDate1);

                // formatIsoDate's result must match this pattern. Otherwise parse throws, and the
                // catch below leaves the timer neither set nor started.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date start_date1 = sdf1.parse(start1);//开始时间
                    Date end_date1 = sdf1.parse(end1);// 结束时间
                    long time_difference1 = end_date1.getTime() - start_date1.getTime();
                    // The millisecond gap is split into whole units by successive remainders. For
                    // example, 93,784,000 ms gives 1 day; the 7,384,000 ms left gives 2 hours; the
                    // 184,000 ms left gives 3 minutes; and seconds are 93,784 − 86,400 − 7,200 −
                    // 180 = 4. A negative gap yields negative parts, because division truncates
                    // toward zero.
                    long days = time_difference1 / (1000 * 60 * 60 * 24);
                    long hours = (time_difference1 - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);
                    long minutes = (time_difference1 - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60);
                    long seconds = time_difference1 / 1000 - days * (24 * 60 * 60) - hours * (60 * 60) - minutes * 60;
                    // Each unit is passed to the timer as a string, and the countdown begins only
                    // after start.
                    tvTime.setTime(days + "", hours + "", minutes + "", seconds + "");
                    tvTime.start();
                } catch (Exception x) {
                    x.printStackTrace();
                }

                break;
            case 2:
                // Case 2 also shows tv_desc, which case 1 leaves untouched.
                helper.setGone(R.id.tv_desc, true);
                helper.setGone(R.id.tv_over_time, true);
                // Same ISO reshaping as in case 1, here applied to the seckill start instead of
                // the current time.
                String startTime = (new StringBuffer(item.getSeckillStartDate())).insert(10, "T").append(".45425+08:00").toString().replaceAll(" ", "");

                Log.e(TAG, startTime);
                String endTime = (new StringBuffer(item.getSeckillEndDate())).insert(10, "T").append(".45425+08:00").toString().replaceAll(" ", "");

                Log.e(TAG, endTime);
                //开始时间
                String start = DateUtil.formatIsoDate(startTime);
                //结束时间
                String end = DateUtil.formatIsoDate(endTime);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date start_date = sdf.parse(start);//开始时间
                    Date end_date = sdf.parse(end);// 结束时间
                    long time_difference = end_date.getTime() - start_date.getTime();

                    // Same unit split as in case 1, so the timer starts from the whole promotion
                    // length rather than the time left from now.
                    long days = time_difference / (1000 * 60 * 60 * 24);
                    long hours = (time_difference - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);
                    long minutes = (time_difference - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60);
                    long seconds = time_difference / 1000 - days * (24 * 60 * 60) - hours * (60 * 60) - minutes * 60;

                    tvTime.setTime(days + "", hours + "", minutes + "", seconds + "");
                    tvTime.start();
                } catch (Exception x) {
                    x.printStackTrace();
                }
                break;
            case 3:
                helper.setGone(R.id.tv_over_time, false);
                break;
        }


        // Both root containers report taps through the child-click listener, so the host can tell
        // by view id which one was pressed.
        helper.addOnClickListener(R.id.layout_root);
        helper.addOnClickListener(R.id.rl_root);
    }
}
