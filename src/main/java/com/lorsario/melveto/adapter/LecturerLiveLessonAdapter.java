/*
 * Binds a lecturer's live courses, one card per entry, with course and version labels, title, a
 * date range with grade and chapter count, up to two teacher avatars, quota, prices and a
 * flash-sale countdown. Start and end dates are reformatted through DateUtil. The bean's
 * flash-sale tag decides how long the countdown runs: either from now until the sale ends, or from
 * the sale start to its end. Taps on the two root layouts reach the hosting screen through the
 * adapter's item-child click listener.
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
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.utils.DateUtil;
import com.lorsario.melveto.widget.GlideApp;
import com.lorsario.melveto.widget.RushBuyCountDownTimerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 讲师主页直播课
 */

public class LecturerLiveLessonAdapter extends BaseQuickAdapter<LecturerHomeBean.LiveCurriculumListBean, BaseViewHolder> {

    public LecturerLiveLessonAdapter(int layoutResId, @Nullable List<LecturerHomeBean.LiveCurriculumListBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void convert(BaseViewHolder helper, LecturerHomeBean.LiveCurriculumListBean bean) {
        Context context = helper.itemView.getContext();
        ImageView ivTeacher = helper.itemView.findViewById(R.id.iv_teacher);
        ImageView ivAssistant = helper.itemView.findViewById(R.id.iv_assistant);
        TextView tvOriginalPrice = helper.itemView.findViewById(R.id.tv_original_price);
        RushBuyCountDownTimerView tvOverTime = helper.itemView.findViewById(R.id.tv_over_time);


        // Both dates start empty. If a parse fails, the exception is printed and the date range is
        // built from whichever strings were already set.
        String startDate = "", endDate = "";
        try {
            startDate = DateUtil.formatTime(bean.getStartDate(), "yyyy-MM-dd HH:mm:ss", "");
            endDate = DateUtil.formatTime(bean.getEndDate(), "yyyy-MM-dd HH:mm:ss", "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_course, bean.getGradeCurriculumName());
        // Course and version labels are hidden when their text is null or empty, as
        // StringUtils.isNotEmpty decides.
        helper.setGone(R.id.tv_course, StringUtils.isNotEmpty(bean.getGradeCurriculumName()));
        helper.setText(R.id.tv_version, bean.getVersionName());
        helper.setGone(R.id.tv_version, StringUtils.isNotEmpty(bean.getVersionName()));
        helper.setText(R.id.tv_title, bean.getName());
        helper.setText(R.id.tv_date, context.getResources().getString(R.string.date_grade_lesson, startDate, endDate, bean.getGradeName(), bean.getChapterNum()));
        // Live status 1 shows the live badge with its text cleared, and any other status hides it.
        if (bean.getLiveStatus() == 1) {
            helper.setGone(R.id.tv_live, true);
            helper.setText(R.id.tv_live, "");
        } else {
            helper.setGone(R.id.tv_live, false);
        }

        //判断显示讲师头像
        if (bean.getTeacherList() != null) {
            // Only the first two teachers are used: index 0 fills the teacher slot and index 1 the
            // assistant slot. A third or later entry is never shown.
            switch (bean.getTeacherList().size()) {
                // An empty list hides the whole header block, the same as a null list.
                case 0:
                    helper.setGone(R.id.cl_header, false);
                    break;
                // With one teacher, the assistant avatar, name and role are hidden so that a
                // recycled row does not keep a previous assistant.
                case 1:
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
        } else {
            helper.setGone(R.id.cl_header, false);
        }
        // Quota and both prices are formatted through string resources, and the original price is
        // struck through by replacing the paint flags.
        helper.setText(R.id.tv_quota, context.getResources().getString(R.string.quota, bean.getNum()));
        helper.setText(R.id.tv_present_price, context.getResources().getString(R.string.money, bean.getCurrentPrice()));
        helper.setText(R.id.tv_original_price, context.getResources().getString(R.string.money, bean.getOriginalPrice()));
        tvOriginalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//TextView添加横线

        //秒杀判断
        switch (bean.getTag()) {
            // Tags 0 and 3 hide the countdown. Tag 1 counts from now to the sale end, and tag 2
            // from the sale start to its end. Any other tag leaves the countdown's visibility as
            // the recycled row had it.
            case 0:
                helper.setGone(R.id.tv_over_time, false);
                break;
            case 1:
                helper.setGone(R.id.tv_over_time, true);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Inserting and appending empty strings leave the text as it is, so only the space
                // removal changes it. A value shaped yyyy-MM-dd HH:mm:ss becomes
                // yyyy-MM-ddHH:mm:ss before it is passed to DateUtil.formatIsoDate.
                String str = new StringBuffer(sdf.format(new Date())).insert(10, "").append("").toString().replaceAll(" ", "");
                Log.e(TAG, str);
                // getSeckillEndDate must be non-null and at least 10 characters long, or the
                // insert at offset 10 throws before the try block below is reached.
                String str1 = new StringBuffer(bean.getSeckillEndDate()).insert(10, "").append("").toString().replaceAll(" ", "");
                Log.e(TAG, str1);
                String sTime = DateUtil.formatIsoDate(str);
                String eTime = DateUtil.formatIsoDate(str1);
                // The formatIsoDate results are parsed with the full date-time pattern. If a
                // ParseException or any other exception occurs, it is printed and the countdown is
                // neither set nor started.
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // 获取开始时间毫秒数
                try {
                    Date start_date = sdf.parse(sTime);
                    Date end_date = sdf.parse(eTime);
                    // 获取结束时间毫秒数
                    long l_start = start_date.getTime();
                    long l_end = end_date.getTime();
                    long day, hour, minute, second;// 时间差 天 小时 分 秒
                    long diff = l_end - l_start;// 时间差
                    // Splits the millisecond difference into days, hours, minutes and seconds. For
                    // 90,061,000 ms, day, hour, minute and second are each 1, because 90,061
                    // seconds minus 86,400, 3,600 and 60 leaves 1.
                    day = diff / (24 * 60 * 60 * 1000);
                    hour = (diff - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                    minute = (diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                    second = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
                    // The four parts are passed as strings, and the countdown view starts ticking
                    // from them.
                    tvOverTime.setTime(day + "", hour + "", minute + "", second + "");
                    tvOverTime.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                helper.setGone(R.id.tv_over_time, true);
                //开始
                str1 = new StringBuffer(bean.getSeckillStartDate()).insert(10, "").append("").toString().replaceAll(" ", "");
                // Tag 2 takes both ends from the bean's flash-sale start and end dates, strips
                // their spaces the same way as tag 1, and reuses the variables declared in the tag
                // 1 branch.
                Log.e(TAG, str1);

                //end
                String str2 = new StringBuffer(bean.getSeckillEndDate()).insert(10, "").append("").toString().replaceAll(" ", "");
                Log.e(TAG, str2);

                sTime = DateUtil.formatIsoDate(str1);
                eTime = DateUtil.formatIsoDate(str2);
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // 获取开始时间毫秒数
                try {
                    Date start_date = sdf.parse(sTime);
                    Date end_date = sdf.parse(eTime);
                    // 获取结束时间毫秒数
                    long l_start = start_date.getTime();
                    long l_end = end_date.getTime();
                    long day, hour, minute, second;// 时间差 天 小时 分 秒
                    long diff = l_end - l_start;// 时间差
                    // Uses the same split as tag 1, but here the difference is the sale's whole
                    // length, not the time left from now.
                    day = diff / (24 * 60 * 60 * 1000);
                    hour = (diff - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                    minute = (diff - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                    second = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
                    tvOverTime.setTime(day + "", hour + "", minute + "", second + "");
                    tvOverTime.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                helper.setGone(R.id.tv_over_time, false);
                break;
        }

        // Both root ids are registered, so a tap on either layout reaches the item-child click
        // listener.
        helper.addOnClickListener(R.id.layout_root);
        helper.addOnClickListener(R.id.rl_root);
    }
}
