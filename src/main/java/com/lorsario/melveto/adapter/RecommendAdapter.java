/*
 * Drives the home recommendation list, a RecyclerView of mixed rows chosen by item type: 0 is a
 * header with four fixed shortcut labels and an image banner, 1 is a single advert image, 2 is a
 * section title with a more-courses link, and 3 is a course card with prices, teacher avatars and
 * an optional countdown. convert reads the view type from the holder and fills the layout
 * registered for it in the constructor. Some clicks start activities from listeners set here, and
 * others are handed to the adapter's item-child click listener through addOnClickListener.
 */
package com.lorsario.melveto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.ui.common.HomeMoreCourseActivity;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.ui.direct.DirectLessonActivity;
import com.lorsario.melveto.ui.lecture.EducationDetailsActivity;
import com.lorsario.melveto.ui.lecture.EducationLectureActivity;
import com.lorsario.melveto.ui.video.VideoDetailsActivity;
import com.lorsario.melveto.ui.video.VideoLessonActivity;
import com.lorsario.melveto.utils.ContactUtils;
import com.lorsario.melveto.utils.DateUtil;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.GlideApp;
import com.lorsario.melveto.widget.GlideImageLoader;
import com.lorsario.melveto.widget.RushBuyCountDownTimerView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 首页为你推荐
 */
public class RecommendAdapter extends BaseMultiItemQuickAdapter<RecommendBean, BaseViewHolder> {

    /**
     * Each RecommendBean must report an item type of 0 to 3 so that it maps to one of these
     * layouts, and these numbers must match the case labels in convert.
     */
    public RecommendAdapter(List<RecommendBean> data) {
        super(data);
        //设置Type
        addItemType(0, R.layout.item_home_top);
        addItemType(1, R.layout.item_home_advert);
        addItemType(2, R.layout.item_home_lesson_title);
        addItemType(3, R.layout.item_direct_lesson);
    }

    @SuppressLint({"StringFormatMatches", "SimpleDateFormat"})
    @Override
    protected void convert(BaseViewHolder helper, RecommendBean item) {
        Context mContext = helper.itemView.getContext();
        // Dispatches on the holder's view type, which comes from the bean's item type. A type with
        // no case binds nothing.
        switch (helper.getItemViewType()) {
            case 0: {
                //首页数据
                List<RecommendBean.LabelBean> mLabelList = new ArrayList<>();

                // The header labels are rebuilt on every bind as four fixed entries with ids 1 to
                // 4, each pairing an icon, a caption and the id that the click handler switches
                // on.
                RecommendBean.LabelBean mLabelBean = new RecommendBean.LabelBean();
                mLabelBean.setPicId(R.mipmap.ic_direct_lesson);
                mLabelBean.setName("直播精选");
                mLabelBean.setId(1);
                RecommendBean.LabelBean mLabelBean2 = new RecommendBean.LabelBean();
                mLabelBean2.setPicId(R.mipmap.ic_video_lesson);
                mLabelBean2.setName("视频课程");
                mLabelBean2.setId(2);
                RecommendBean.LabelBean mLabelBean3 = new RecommendBean.LabelBean();
                mLabelBean3.setPicId(R.mipmap.ic_education_lecture);
                mLabelBean3.setName("教育讲座");
                mLabelBean3.setId(3);
                RecommendBean.LabelBean mLabelBean4 = new RecommendBean.LabelBean();
                mLabelBean4.setPicId(R.mipmap.ic_course_consultative);
                mLabelBean4.setName("选课咨询");
                mLabelBean4.setId(4);

                mLabelList.add(mLabelBean);
                mLabelList.add(mLabelBean2);
                mLabelList.add(mLabelBean3);
                mLabelList.add(mLabelBean4);
                //首页标签
                HomeLabelAdapter mAdapter = new HomeLabelAdapter(R.layout.item_home_label, mLabelList);
                RecyclerView mRecycler = helper.itemView.findViewById(R.id.recycler);
                mRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
                mAdapter.setHasStableIds(true);
                mRecycler.setAdapter(mAdapter);
                // The label adapter reports child clicks. The label id set above picks the screen,
                // id 4 opens online consultation instead of an activity, and any other id does
                // nothing.
                mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    //根据不同的Id跳转到不同的二级页面
                    RecommendBean.LabelBean mBean = (RecommendBean.LabelBean) adapter.getItem(position);
                    Intent mIntent = new Intent();
                    switch (mBean.getId()) {
                        case 1: //直播精选
                            mIntent.setClass(mContext, DirectLessonActivity.class);
                            mContext.startActivity(mIntent);
                            break;
                        case 2: //视频课程
                            mIntent.setClass(mContext, VideoLessonActivity.class);
                            mContext.startActivity(mIntent);
                            break;
                        case 3: //教育讲座
                            mIntent.setClass(mContext, EducationLectureActivity.class);
                            mContext.startActivity(mIntent);
                            break;
                        case 4: //选课咨询
                            ContactUtils.openOnlineService(this.mContext);
                            break;
                    }
                });

                Banner mBanner = helper.itemView.findViewById(R.id.banner);
                // Collects one cover image per banner entry in list order, so banner position n
                // maps to getBannerList().get(n) in the click listener below.
                List<String> mImagePhotos = new ArrayList<>();
                //banner
                for (RecommendBean.BannerListBean mBannerBean : item.getBannerList()) {
                    mImagePhotos.add(mBannerBean.getCoverImage());
                }

                mBanner.setImageLoader(new GlideImageLoader());
                mBanner.setImages(mImagePhotos);
                //设置banner动画效果
                mBanner.setBannerAnimation(Transformer.DepthPage);
                //设置自动轮播
                mBanner.isAutoPlay(true);
                //设置轮播时间
                mBanner.setDelayTime(2000);
                //设置指示器位置（当banner模式中有指示器时）
                mBanner.setIndicatorGravity(6);

                //首页广告
                Intent intent = new Intent();
                // One Intent and one Bundle are shared by every click on this banner. Each click
                // overwrites the "id" extra and the target class before starting the activity.
                Bundle bundle = new Bundle();
                //设置点击跳转
                mBanner.setOnBannerListener(position -> {

                    // The entry's url is a keyword: "liveCourses", "videoCourses" and
                    // "chairCourses" map to urlId 0 to 2, and "None" maps to 3. Any other value
                    // leaves urlId at -1, so the second switch does nothing.
                    String url = item.getBannerList().get(position).getUrl();
                    int urlId = -1;
                    switch (url) {
                        case "liveCourses":
                            //直播课程
                            urlId = 0;
                            break;

                        case "videoCourses":
                            //视频课程
                            urlId = 1;
                            break;
                        case "chairCourses":
                            //教育讲座
                            urlId = 2;
                            break;
                        case "None":
                            //没有外部链接
                            urlId = 3;
                            break;
                    }
                    // Cases 0 to 2 pass the entry's primaryId as the int extra "id" to the
                    // matching details screen, and case 3 only shows a toast.
                    switch (urlId) {
                        case 0:
                            bundle.putInt("id", item.getBannerList().get(position).getPrimaryId());
                            intent.putExtras(bundle);
                            intent.setClass(this.mContext, DirectDetailsActivity.class);
                            this.mContext.startActivity(intent);
                            break;

                        case 1:
                            bundle.putInt("id", item.getBannerList().get(position).getPrimaryId());
                            intent.putExtras(bundle);
                            intent.setClass(this.mContext, VideoDetailsActivity.class);
                            this.mContext.startActivity(intent);
                            break;

                        case 2:
                            bundle.putInt("id", item.getBannerList().get(position).getPrimaryId());
                            intent.putExtras(bundle);
                            intent.setClass(this.mContext, EducationDetailsActivity.class);
                            this.mContext.startActivity(intent);
                            break;

                        case 3:
                            ToastUtil.showShort("该课程暂无外部链接");
                            break;
                    }
                });
                // start() comes last, after the images, loader, animation, timing and click
                // listener are in place.
                mBanner.start();
                break;
            }
            case 1: {
                //小广告
                ImageView mIvAdvert = helper.itemView.findViewById(R.id.iv_advert);
                RelativeLayout mRlAdvert = helper.itemView.findViewById(R.id.rl_advert);

                // putway 1 hides the advert block, and 0 shows it with 20 px padding on the left,
                // top and right. Any other value leaves the visibility the recycled view had
                // before, and the image is loaded and the click registered in every case.
                if (item.getAdvertising().getPutway() == 1) {
                    //如果是1不显示
                    mRlAdvert.setVisibility(View.GONE);
                } else if (item.getAdvertising().getPutway() == 0) {
                    //如果是0显示
                    mRlAdvert.setVisibility(View.VISIBLE);
                    mRlAdvert.setPadding(20, 20, 20, 0);
                }
                GlideApp.with(mContext).load(item.getAdvertising().getCoverImage()).into(mIvAdvert);
                // Advert taps go to the adapter's item-child click listener, so the hosting screen
                // decides what they open.
                helper.addOnClickListener(R.id.iv_advert);
                break;
            }
            case 2: {
                helper.setText(R.id.tv_title, item.getPrefecture());

                // Taps on the whole row go to the item-child click listener, while the new_rl area
                // has its own listener that opens the course list directly.
                helper.addOnClickListener(R.id.layout_root);
                //更多课程点击跳转
                RelativeLayout mLayoutNew = helper.itemView.findViewById(R.id.new_rl);
                mLayoutNew.setOnClickListener(v -> {
                    // The more-courses screen receives a "HOME" marker, the prefecture name as
                    // pageName and the row's id as prefectureId.
                    Intent intent = new Intent(mContext, HomeMoreCourseActivity.class);
                    intent.putExtra("HOME", "HOME");
                    intent.putExtra("pageName", item.getPrefecture());
                    intent.putExtra("prefectureId", item.getId());
                    mContext.startActivity(intent);
                });
                break;
            }
            case 3: {
                helper.setText(R.id.tv_course, item.getLessonBean().getGradeCurriculumName());
                // setGone with true shows the view, so the course label is visible only when the
                // curriculum name is non-empty. The version label below follows the same rule.
                helper.setGone(R.id.tv_course, org.apache.commons.lang3.StringUtils.isNotEmpty(item.getLessonBean().getGradeCurriculumName()));

                helper.setText(R.id.tv_version, item.getLessonBean().getVersionName());
                helper.setGone(R.id.tv_version, org.apache.commons.lang3.StringUtils.isNotEmpty(item.getLessonBean().getVersionName()));

                helper.setText(R.id.tv_title, item.getLessonBean().getName());

                // This uses the same four-argument date_grade_lesson format: start date, end date,
                // grade name, chapter count.
                helper.setText(R.id.tv_date, mContext.getResources().getString(R.string.date_grade_lesson, item.getLessonBean().getStartDateStr(), item.getLessonBean().getEndDateStr(), item.getLessonBean().getGradeName(), item.getLessonBean().getChapterNum()));

                TextView mTvOriginalPrice = helper.itemView.findViewById(R.id.tv_original_price);
                ImageView mIvLecturer = helper.itemView.findViewById(R.id.iv_lecturer);
                ImageView mIvAides = helper.itemView.findViewById(R.id.iv_aides);
                RushBuyCountDownTimerView timerView = helper.itemView.findViewById(R.id.tv_desc);


                // The tag chooses what tv_desc shows: 0 and 3 hide it, 1 counts the time from now
                // to the seckill end, and 2 shows the span from seckill start to end. Any other
                // value leaves tv_desc as the recycled view had it.
                switch (item.getLessonBean().getTag()) {
                    case 0:
                        //当前的价格
                        helper.setGone(R.id.tv_desc, false);
                        break;
                    case 1:
                        //距离秒杀结束还有多久
                        helper.setGone(R.id.tv_desc, true);
                        // Each time becomes an ISO-like string: a "T" is inserted at index 10,
                        // after the yyyy-MM-dd part, a fixed fraction and a +08:00 offset are
                        // appended, and spaces are removed. The source string needs at least 10
                        // characters or insert throws. The DateUtil.formatIsoDate result is then
                        // parsed with the yyyy-MM-dd HH:mm:ss pattern.
                        String nowIso = String.valueOf(new StringBuffer(DateUtil.getCurrentDateTimeGmt8()).insert(10, "T").append(".45425+08:00")).replaceAll(" ", "");
                        Log.e(BaseQuickAdapter.TAG, nowIso);
                        String s1 = String.valueOf(new StringBuffer(item.getLessonBean().getSeckillEndDate()).insert(10, "T").append(".45425+08:00")).replaceAll(" ", "");
                        Log.e(BaseQuickAdapter.TAG, s1);
                        String formatNow = DateUtil.formatIsoDate(nowIso);
                        String formatEnd = DateUtil.formatIsoDate(s1);
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date now = null;
                        Date end;
                        try {
                            // Here end holds the current time and now holds the seckill end, so l
                            // below is the milliseconds remaining until the seckill ends.
                            end = df.parse(formatNow);
                            now = df.parse(formatEnd);
                            long l = now.getTime() - end.getTime();//时间差
                            // Splits l into whole days, remaining hours, minutes and seconds. For
                            // example, l = 90061000 gives 1 day, 1 hour, 1 minute and 1 second.
                            // Integer division truncates toward zero, so a negative l yields zero
                            // or negative parts.
                            long day = l / (24 * 60 * 60 * 1000);
                            long hour = (l / (60 * 60 * 1000) - day * 24);
                            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
                            long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                            // The parts are passed as strings before start(). If either parse
                            // throws, the exception is only printed and the timer is neither set
                            // nor started.
                            timerView.setTime("" + day, "" + hour, "" + min, "" + s);
                            timerView.start();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        //秒杀开始到结束的时长
                        helper.setGone(R.id.tv_desc, true);
                        // This is the same string conversion as case 1, but from the seckill start
                        // and end dates, so the timer shows the full length of the seckill window
                        // instead of the time left.
                        String startIso = String.valueOf(new StringBuffer(item.getLessonBean().getSeckillStartDate()).insert(10, "T").append(".45425+08:00")).replaceAll(" ", "");
                        Log.e(BaseQuickAdapter.TAG, startIso);
                        String s2 = String.valueOf(new StringBuffer(item.getLessonBean().getSeckillEndDate()).insert(10, "T").append(".45425+08:00")).replaceAll(" ", "");
                        Log.e(BaseQuickAdapter.TAG, s2);
                        String formatNow2 = DateUtil.formatIsoDate(startIso);
                        String formatEnd2 = DateUtil.formatIsoDate(s2);
                        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date now2 = null;
                        Date end2;
                        try {
                            // end2 holds the start and now2 holds the end, and the split into
                            // days, hours, minutes and seconds matches case 1.
                            end2 = df2.parse(formatNow2);
                            now2 = df2.parse(formatEnd2);
                            long l2 = now2.getTime() - end2.getTime();//时间差
                            long day2 = l2 / (24 * 60 * 60 * 1000);
                            long hour2 = (l2 / (60 * 60 * 1000) - day2 * 24);
                            long min2 = ((l2 / (60 * 1000)) - day2 * 24 * 60 - hour2 * 60);
                            long s4 = (l2 / 1000 - day2 * 24 * 60 * 60 - hour2 * 60 * 60 - min2 * 60);

                            timerView.setTime("" + day2, "" + hour2, "" + min2, "" + s4);
                            timerView.start();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        //已开拼团
                        helper.setGone(R.id.tv_desc, false);
                        break;
                }


                //添加老师头像
                switch (item.getLessonBean().getTeacherList().size()) {
                    // Only the first two teachers get avatars, in the lecturer and aide slots. An
                    // empty list hides both, and a third or later teacher is not shown.
                    case 0:
                        helper.setGone(R.id.iv_lecturer, false);
                        helper.setGone(R.id.iv_aides, false);
                        break;
                    case 1:
                        helper.setGone(R.id.iv_lecturer, true);
                        helper.setGone(R.id.iv_aides, false);
                        GlideApp.with(mContext).load(item.getLessonBean().getTeacherList().get(0).getThumb()).circleCrop().into(mIvLecturer);
                        break;
                    default:
                        helper.setGone(R.id.iv_lecturer, true);
                        helper.setGone(R.id.iv_aides, true);
                        GlideApp.with(mContext).load(item.getLessonBean().getTeacherList().get(0).getThumb()).circleCrop().into(mIvLecturer);
                        GlideApp.with(mContext).load(item.getLessonBean().getTeacherList().get(1).getThumb()).circleCrop().into(mIvAides);
                        break;
                }

                // Prices use the money string resource with the lesson's current and original
                // price, and the original price then gets strike-through by replacing its paint
                // flags.
                helper.setText(R.id.tv_current_price, this.mContext.getResources().getString(R.string.money, item.getLessonBean().getCurrentPrice()));
                helper.setText(R.id.tv_original_price, this.mContext.getResources().getString(R.string.money, item.getLessonBean().getOriginalPrice()));
                //中划线
                mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // layout_root clicks go to the adapter's item-child click listener, which leaves
                // the navigation to the hosting screen.
                helper.addOnClickListener(R.id.layout_root);
                break;
            }
        }
    }
}
