/*
 * Binds a mixed list for a course's details page: a header row with course facts and teachers,
 * chapter rows with a live or replay label, divider rows with an optional title, and an HTML
 * description row shown in a WebView. The constructor maps each view type number to a layout, and
 * convert branches on the holder's view type to fill that layout from one CourseDetailsBean.
 * Chapter rows go through playDefaults, which keeps the label's first-seen background and text
 * colours in a view tag so recycled rows can be reset. DirectDetailsAdapter reuses that same
 * helper. HTML passes through fitImages before loading so its images fit the view width.
 */
package com.lorsario.melveto.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.CourseDetailsBean;
import com.lorsario.melveto.widget.GlideApp;
import org.apache.commons.lang3.StringUtils;
import org.jsoup.Jsoup;

import org.jsoup.nodes.Element;

import java.util.List;

/**
 * 功能：课程详情
 */
public class CourseDetailsAdapter extends BaseMultiItemQuickAdapter<CourseDetailsBean, BaseViewHolder> {
    private List<CourseDetailsBean> items;
    public CourseDetailsAdapter(List<CourseDetailsBean> data) {
        super(data);
        items=data;
        // Type numbers 0 to 3 here are the same numbers convert switches on; each row's item type
        // selects which of these layouts the base adapter inflates.
        addItemType(0, R.layout.item_course_details_top);
        addItemType(1, R.layout.item_course_details_chapter);
        addItemType(2, R.layout.item_course_details_line);
        addItemType(3, R.layout.item_course_details_web);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean item) {
        Context context=helper.itemView.getContext();
        switch (helper.getItemViewType()) {
            case 0:
                ImageView teacherImage = helper.itemView.findViewById(R.id.iv_teacher);
                ImageView assistantImage = helper.itemView.findViewById(R.id.iv_assistant);
                // setGone(id, true) shows a view and false removes it from layout, so the course
                // and version labels only take space when their text is non-empty. Both tv_count
                // and tv_date read getChapterNum through string resources.
                helper.setText(R.id.tv_course, item.getLiveCurriculum().getGradeCurriculumName())
                        .setGone(R.id.tv_course,StringUtils.isNotEmpty(item.getLiveCurriculum().getGradeCurriculumName()))
                        .setText(R.id.tv_version, item.getLiveCurriculum().getVersionName())
                        .setGone(R.id.tv_version,StringUtils.isNotEmpty(item.getLiveCurriculum().getVersionName()))
                        .setText(R.id.tv_title, item.getLiveCurriculum().getName())
                        .setText(R.id.tv_count, mContext.getResources().getString(R.string.chapter_count, item.getChapterNum()))
                        .setText(R.id.tv_keshi,"(共"+item.getTotalHours()+"课时)")
                        .setText(R.id.tv_date, mContext.getResources().getString(R.string.date_grade_lesson,
                                item.getLiveCurriculum().getStartDateStr(),
                                item.getLiveCurriculum().getEndDateStr(),
                                item.getLiveCurriculum().getGradeName(),
                                item.getChapterNum()));
                // A null teacher list skips this block and leaves the header as the recycled row
                // had it. Size 0 hides the whole header, 1 fills only the teacher slot and hides
                // the assistant, and 2 or more fill the teacher from index 0 and the assistant
                // from index 1; entries past index 1 are not shown.
                if (item.getLiveCurriculum().getTeacherList() != null) {
                    int teacherListSize = item.getLiveCurriculum().getTeacherList().size();
                    switch (teacherListSize) {
                        case 0:
                            helper.setGone(R.id.cl_header,false);
                            break;
                        case 1:
                            helper.setGone(R.id.cl_header,true)
                                    .setGone(R.id.iv_teacher,true)
                                    .setGone(R.id.tv_teacher_name, true)
                                    .setGone(R.id.tv_teacher, true)
                                    .setGone(R.id.iv_assistant, false)
                                    .setGone(R.id.tv_assistant_name, false)
                                    .setGone(R.id.tv_assistant, false);
                            GlideApp
                                    .with(context)
                                    .load(item.getLiveCurriculum().getTeacherList().get(0).getThumb())
                                    .circleCrop()
                                    .into(teacherImage);
                            helper.setText(R.id.tv_teacher_name, item.getLiveCurriculum().getTeacherList().get(0).getName());
                            helper.setText(R.id.tv_teacher, item.getLiveCurriculum().getTeacherList().get(0).getTypeName());
                            break;
                        default:
                            helper.setGone(R.id.cl_header,true)
                                    .setGone(R.id.iv_teacher,true)
                                    .setGone(R.id.tv_teacher_name, true)
                                    .setGone(R.id.tv_teacher, true)
                                    .setGone(R.id.iv_assistant, true)
                                    .setGone(R.id.tv_assistant_name, true)
                                    .setGone(R.id.tv_assistant, true);
                            GlideApp
                                    .with(context)
                                    .load(item.getLiveCurriculum().getTeacherList().get(0).getThumb())
                                    .circleCrop()
                                    .into(teacherImage);
                            GlideApp
                                    .with(context)
                                    .load(item.getLiveCurriculum().getTeacherList().get(1).getThumb())
                                    .circleCrop()
                                    .into(assistantImage);
                            helper.setText(R.id.tv_teacher_name, item.getLiveCurriculum().getTeacherList().get(0).getName())
                                    .setText(R.id.tv_teacher, item.getLiveCurriculum().getTeacherList().get(0).getTypeName())
                                    .setText(R.id.tv_assistant_name, item.getLiveCurriculum().getTeacherList().get(1).getName())
                                    .setText(R.id.tv_assistant, item.getLiveCurriculum().getTeacherList().get(1).getTypeName());
                            break;
                    }
                }
                // Without a chapter bean the direct-lesson title and time keep their previous
                // text; with one, tv_direct_time is formatted from its date string and name.
                if (item.getChapterBean() != null) {
                    helper.setText(R.id.tv_direct_name, item.getChapterBean().getTitle())
                            .setText(R.id.tv_direct_time, mContext.getResources().getString(R.string.chapter_time,
                                    item.getChapterBean().getDateStr(),
                                    item.getChapterBean().getName()));
                }
                // setVisible switches between visible and invisible, so the live badge keeps its
                // space for any status other than 1. The two click targets are reported through
                // the adapter's child-click listener.
                helper.setVisible(R.id.isLive,item.getLiveCurriculum().getLiveStatus()==1?true:false)
                      .addOnClickListener(R.id.tv_reached)
                      .addOnClickListener(R.id.ll_top);
                break;
            case 1:
                ViewSwitcher viewSwitcher = helper.itemView.findViewById(R.id.viewSwitcher);
                helper.setText(R.id.tv_chapter_count, item.getChapterBean().getName())
                        .setText(R.id.tv_chapter_title, item.getChapterBean().getTitle())
                        .setText(R.id.tv_chapter_time, item.getChapterBean().getDateStr());
                // Each bind first puts back the label's original background and text colours,
                // because the live branch below swaps in btn_live_bg and white text, which would
                // otherwise stay on a row reused for a chapter that is not live.
                TextView playView = helper.itemView.findViewById(R.id.tv_play);
                Object[] playDefaults = playDefaults(playView);
                playView.setBackground((Drawable) playDefaults[0]);
                playView.setTextColor((ColorStateList) playDefaults[1]);
                // The label starts hidden, so it appears only when a chapter qualifies for replay
                // or is live; the status 1 check below sets text, background and white colour
                // together.
                helper.setGone(R.id.tv_play,false);
                // The replay label needs both a non-empty back address and status 2. A non-empty
                // address with any other status leaves tv_play hidden in this branch.
                if (StringUtils.isNotEmpty(item.getChapterBean().getBackAddress()) && item.getChapterBean().getLiveStatus() == 2) {
                    helper.setGone(R.id.tv_play,true)
                            .setText(R.id.tv_play, "看回放");
                }else if (item.getChapterBean().getBackAddress()==null||item.getChapterBean().getBackAddress().equals("")){
                    helper.setGone(R.id.tv_play,false);
                }
                if (item.getChapterBean().getLiveStatus() == 1) {
                    helper.setGone(R.id.tv_play,true)
                            .setText(R.id.tv_play, "正在直播")
                            .setBackgroundRes(R.id.tv_play, R.drawable.btn_live_bg)
                            .setTextColor(R.id.tv_play, Color.WHITE);
                }
                // Child 1 of the switcher is shown only for live chapters (status 1); every other
                // status shows child 0.
                viewSwitcher.setDisplayedChild(item.getChapterBean().getLiveStatus()==1?1:0);
                helper.addOnClickListener(R.id.rl_chapter);
                break;
            case 2:
                // Divider rows only switch their title between visible and invisible from
                // isShowTitle.
                helper.setVisible(R.id.title,item.isShowTitle());
                break;
            case 3:
                // Rows with empty content skip both the settings and the load. setTextZoom takes a
                // percentage, so 200 doubles the text size.
                if (StringUtils.isNotEmpty(item.getContent())) {
                    WebView webview =helper.itemView.findViewById(R.id.webView);
                    webview.getSettings().setJavaScriptEnabled(true); //支持js
                    webview.getSettings().setUseWideViewPort(true);  //将图片调整到适合webview的大小
                    webview.getSettings().setLoadWithOverviewMode(true);
                    webview.getSettings().setTextZoom(200);//设置字体大小
                    webview.getSettings().setMinimumFontSize(100);
                    webview.setHorizontalScrollBarEnabled(false);//水平不显示
                    webview.setVerticalScrollBarEnabled(false); //垂直不显示
                    // A null base URL gives the page no origin to resolve relative links against.
                    webview.loadDataWithBaseURL(null, fitImages(item.getContent()), "text/html", "utf-8", null);
                    // 设置排版算法
                    webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                }
                break;
        }
    }

    /**
     * Parses the HTML with Jsoup, which wraps a fragment in a full html/head/body document, then
     * sets width 100% and height auto on every img, replacing any existing values; an img with
     * width 640 comes back with width "100%" and height "auto". The returned string is the whole
     * serialised document.
     */
    private String fitImages(String body) {
        Element doc = Jsoup.parse(
                body);
        // 遍历所有img标签
        for(Element e : doc.getElementsByTag("img")) {
            e.attr("width",
                    "100%");
            e.attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * The play label's background and text colours as its first bind found them, kept in its tag
     * so that a row reused after a live chapter can put them back.
     */
    static Object[] playDefaults(TextView playView) {
        // The tag is keyed by R.id.tv_play so it does not clash with the view's plain tag. The
        // first call snapshots the current look and every later call returns that same array, so
        // it must run before any bind changes the label's colours.
        if (playView.getTag(R.id.tv_play) == null) {
            playView.setTag(R.id.tv_play, new Object[]{playView.getBackground(), playView.getTextColors()});
        }
        return (Object[]) playView.getTag(R.id.tv_play);
    }
}
