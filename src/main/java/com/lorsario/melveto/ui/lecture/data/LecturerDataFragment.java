/*
 * Shows a lecturer's profile HTML in a WebView. onCreate reads the lecturer id and type from the
 * fragment arguments, and initToolbar asks LecturerHomepagePresenter to load the homepage with
 * them. When the presenter calls homepageSuccess, the teacher content is rewritten so images fit
 * the width, then loaded into the WebView.
 */
package com.lorsario.melveto.ui.lecture.data;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.pojo.LecturerHomeBean;

import org.jsoup.nodes.Element;

public class LecturerDataFragment extends BaseFragment<LecturerDataPresenter> implements LecturerDataView {

    @BindView(R.id.webView)
    WebView webView;

    /**
     * Both stay 0 when the fragment is created without arguments.
     */
    private int lectureId;
    private int lectureType;

    public static LecturerDataFragment newInstance(int id, int type) {
        LecturerDataFragment fragment = new LecturerDataFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected void initData(View view) {

    }

    // 让内容中的图片宽度适应屏幕
    private String scaleImages(String content) {

        Element document = org.jsoup.Jsoup.parse(content);
        // Every img tag gets width 100% and height auto, replacing any size attributes it already
        // had.
        for (Element element : document.getElementsByTag("img")) {
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        // Jsoup wraps the content in a full document, so the returned string includes html, head
        // and body tags.
        return document.toString();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Loading starts here, using the page index from BaseContent and a fixed page size of 20.
        mPresenter.loadHomepage(lectureId, lectureType, BaseContent.pageIndex, 20);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lectureId = getArguments().getInt("id");
            lectureType = getArguments().getInt("type");
        }
    }

    @Override
    protected LecturerDataPresenter createPresenter() {
        return new LecturerHomepagePresenter(this);
    }

    @Override
    public void homepageSuccess(LecturerHomeBean bean) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setMinimumFontSize(30);//设置 WebView 最小字体大小
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        String content = scaleImages(bean.getTeacher().getContent());
        // With a null base URL, relative links in the content resolve against about:blank.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        //设置 自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }
}
