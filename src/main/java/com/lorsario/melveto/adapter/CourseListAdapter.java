/*
 * Binds one card per scheduled lesson: subject, title, a time range with a lesson-hour total,
 * teacher avatar, level icon and star rating, plus an action label whose text and state follow the
 * lesson's live status and how far its start is from now. Times are read as yyyy-MM-dd HH:mm:ss
 * strings and compared with DateUtil's current time. Any exception in that part is printed and
 * leaves the label as far as it got, and the stars are still bound after it. The card and the
 * action label report clicks through the adapter's child-click listener.
 */
package com.lorsario.melveto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.GlideHelper;
import com.lorsario.melveto.pojo.Course;
import com.lorsario.melveto.utils.DateUtil;
import org.apache.commons.lang3.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

/**
 * 功能：课程列表
 */
public class CourseListAdapter extends BaseQuickAdapter<Course.PageInfoBean.CourseDetail, BaseViewHolder> {

    public CourseListAdapter(int layoutResId, @Nullable List<Course.PageInfoBean.CourseDetail> data) {
        super(layoutResId, data);
    }

    @SuppressLint({"SetTextI18n,SimpleDateFormat", "ResourceAsColor"})
    @Override
    protected void convert(BaseViewHolder helper, Course.PageInfoBean.CourseDetail item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_course, item.getSubjectName())
                .setText(R.id.tv_title, item.getTeacherCurriculumName());
        // Dropping the last three characters removes the seconds, so a yyyy-MM-dd HH:mm:ss start
        // shows as yyyy-MM-dd HH:mm. The end keeps only its last five characters, HH:mm, so the
        // card shows a single date.
        String startTime = item.getTeacherCurriculumStartDate().substring(0, item.getTeacherCurriculumStartDate().length() - 3);
        String endTime = item.getTeacherCurriculumEndDate().substring(0, item.getTeacherCurriculumEndDate().length() - 3);
        String endTimeN = endTime.substring(endTime.length() - 5);
        // The hours field, minus its last three characters, is read as minutes and turned into
        // hours rounded to two decimals: 90 gives 1.5, and 50 gives 0.8333, times 100 is 83.33,
        // rounded to 83, shown as 0.83.
        String minute = item.getTeacherCurriculumHours().substring(0, item.getTeacherCurriculumHours().length() - 3);
        double minuteValue = Double.parseDouble(minute);
        double roundedHours = Math.round((minuteValue / 60) * 100);
        String hours = "" + roundedHours / 100;
        // 11:00-12:0  共计1H课时
        helper.setText(R.id.tv_date, startTime + "-" + endTimeN + "  共计" + hours + "个课时");
        ImageView teacherImage = helper.itemView.findViewById(R.id.iv_teacher);
        GlideHelper.getRequestManager(context)
                .load(item.getTeacherHeadPortrait())
                .circleCrop()
                .into(teacherImage);
        helper.setText(R.id.tv_teacher_name, item.getTeacherName());

        /*等级*/
        ImageView iv_teacher_level = helper.itemView.findViewById(R.id.iv_teacher_level);
        GlideHelper.getRequestManager(context)
                .load(item.getTeacherLevelIcon())
                .into(iv_teacher_level);
        /*直播Id*/
        TextView tvLive = helper.itemView.findViewById(R.id.tv_live);
        // The label's original text colours are saved in a tag on first bind and put back on every
        // bind, so white text from an earlier 进入直播 state does not carry over to a reused row.
        if (tvLive.getTag(R.id.tv_live) == null) {
            tvLive.setTag(R.id.tv_live, tvLive.getTextColors());
        }
        tvLive.setTextColor((ColorStateList) tvLive.getTag(R.id.tv_live));
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // day is whole minutes from now until the start, and minutes is the same gap taken the
            // other way, so minutes equals -day. Both truncate toward zero: 90 seconds before the
            // start gives day 1 and minutes -1.
            Long day = (Objects.requireNonNull(simpleDateFormat.parse(item.getTeacherCurriculumStartDate())).getTime() - Objects.requireNonNull(simpleDateFormat.parse(DateUtil.getCurrentDateTime())).getTime())/ (1*60 * 1000);
            Long minutes = (Objects.requireNonNull(simpleDateFormat.parse(DateUtil.getCurrentDateTime())).getTime() - Objects.requireNonNull(simpleDateFormat.parse(item.getTeacherCurriculumStartDate())).getTime())/ (1*60 * 1000);
            Log.e("minutes1",""+minutes);
            // An absent flag of 1 outranks every live status.
            if (item.getStudentAbsentStatus()==1){
                tvLive.setText("缺勤");
                tvLive.setEnabled(false);
                tvLive.setBackgroundColor(android.R.color.transparent);
            }else {
                if (item.getTeacherCurriculumLiveStatus() == 0) {
                    // A start one or more days away, by DateUtil.daysBetween, shows the day count.
                    // Otherwise day/60 gives whole hours left, so 150 minutes shows 2 小时.
                    if(DateUtil.daysBetween(item.getTeacherCurriculumStartDate(), DateUtil.getCurrentDateTime())>0){
                        tvLive.setText("距离上课:"+ DateUtil.daysBetween(item.getTeacherCurriculumStartDate(), DateUtil.getCurrentDateTime())+"天");
                        tvLive.setBackgroundColor(android.R.color.transparent);
                        tvLive.setEnabled(false);
                    }else {
                        if (day/60>0){
                            tvLive.setText("距离上课:"+Math.round(day / 60)+ "小时");
                            tvLive.setBackgroundColor(android.R.color.transparent);
                            tvLive.setEnabled(false);
                        }else {
                            // At most 10 minutes left, including up to 20 minutes after the start
                            // has passed, enables entry.
                            if (day <= 10 && minutes <= 20) {
                                tvLive.setEnabled(true);
                                tvLive.setText("进入直播");
                                tvLive.setTextColor(Color.parseColor("#FFFFFF"));
                                tvLive.setBackgroundResource(R.drawable.btn_login_bg);
                            } else {
                                // Outside the entry window, more than 20 minutes past the start
                                // marks the lesson absent. The remaining case is 11 to 59 minutes
                                // before the start, which shows the minute count.
                                if(minutes>20){
                                    tvLive.setText("缺勤");
                                    tvLive.setEnabled(false);
                                    tvLive.setBackgroundColor(android.R.color.transparent);
                                }else  {
                                    tvLive.setEnabled(false);
                                    tvLive.setText("距离上课:"+day+ "分钟");
                                    tvLive.setBackgroundColor(android.R.color.transparent);
                                }
                            }
                        }
                    }
                } else if (item.getTeacherCurriculumLiveStatus() == 1) {
                    tvLive.setText("进入直播");
                    tvLive.setEnabled(true);
                    tvLive.setTextColor(Color.parseColor("#FFFFFF"));
                    tvLive.setBackgroundResource(R.drawable.btn_login_bg);
                } else if (item.getTeacherCurriculumLiveStatus() == 2 && item.getStudentEvaluateStatus() == 0 && item.getStudentAbsentStatus() == 0 && StringUtils.isNotEmpty(item.getStudentAbsentStatus() + "")) {
                    tvLive.setText("去评价");
                    tvLive.setEnabled(true);
                    tvLive.setTextColor(Color.parseColor("#FF3F3A"));
                    tvLive.setBackgroundResource(R.drawable.btn_add_bg);
                } else if (StringUtils.isNotEmpty(item.getTeacherCurriculumBackAddress())) {
                    tvLive.setText("看回放");
                    tvLive.setEnabled(true);
                    tvLive.setTextColor(Color.parseColor("#FF3F3A"));
                    tvLive.setBackgroundResource(R.drawable.btn_add_bg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*星星*/
        ImageView star_one = helper.itemView.findViewById(R.id.star_one);
        ImageView star_two = helper.itemView.findViewById(R.id.star_two);
        ImageView star_three = helper.itemView.findViewById(R.id.star_three);
        ImageView star_four = helper.itemView.findViewById(R.id.star_four);
        ImageView star_five = helper.itemView.findViewById(R.id.star_five);
        // All stars are hidden first; levels 1 to 5 then make the first N stars visible.
        star_one.setVisibility(View.GONE);
        star_two.setVisibility(View.GONE);
        star_three.setVisibility(View.GONE);
        star_four.setVisibility(View.GONE);
        star_five.setVisibility(View.GONE);
        if (item.getTeacherStarLevel() == 5) {
            star_one.setVisibility(View.VISIBLE);
            star_two.setVisibility(View.VISIBLE);
            star_three.setVisibility(View.VISIBLE);
            star_four.setVisibility(View.VISIBLE);
            star_five.setVisibility(View.VISIBLE);
        } else if (item.getTeacherStarLevel() == 4) {
            star_one.setVisibility(View.VISIBLE);
            star_two.setVisibility(View.VISIBLE);
            star_three.setVisibility(View.VISIBLE);
            star_four.setVisibility(View.VISIBLE);
        } else if (item.getTeacherStarLevel() == 3) {
            star_one.setVisibility(View.VISIBLE);
            star_two.setVisibility(View.VISIBLE);
            star_three.setVisibility(View.VISIBLE);
        } else if (item.getTeacherStarLevel() == 2) {
            star_one.setVisibility(View.VISIBLE);
            star_two.setVisibility(View.VISIBLE);
        } else if (item.getTeacherStarLevel() == 1) {
            star_one.setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.cardView)
                .addOnClickListener(R.id.tv_live);
    }
}
