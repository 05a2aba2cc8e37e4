/*
 * Binds one question's answer options into rows, each showing the option letter and the option's
 * HTML in a WebView whose images are sized to the row width. A selected option switches the
 * ViewSwitcher to a background drawable for its letter and hides the plain letter label. An
 * unselected option shows the label. On every bind, the optional submit listener is told whether
 * that option is still open. Submitted options skip click registration.
 */
package com.lorsario.melveto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ViewSwitcher;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.AnswerBean;
import com.lorsario.melveto.widget.MyWebView;

import java.util.List;

/**
 * <pre>
 *     desc   : 题目答案adapter
 * </pre>
 */
public class AnswerAdapter extends BaseQuickAdapter<AnswerBean.ExamOptionListBean, BaseViewHolder> {
    private boolean clickable = true;
    /**
     * Called on each bind with whether the bound option is still unsubmitted, so the call from the
     * row bound last decides the outcome.
     */
    private SubmitListener submitListener;

    public AnswerAdapter(int layoutResId, @Nullable List<AnswerBean.ExamOptionListBean> data) {
        super(layoutResId, data);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void convert(BaseViewHolder helper, AnswerBean.ExamOptionListBean item) {
        Context context = helper.itemView.getContext();
        ViewSwitcher viewSwitcher = helper.itemView.findViewById(R.id.viewSwitcher);
        MyWebView webView = helper.itemView.findViewById(R.id.webView);
        helper.setText(R.id.tv_option, item.getLetter());
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // A 95 percent text zoom scales page text down, while the 45 minimum stops any font from
        // rendering smaller than that.
        webView.getSettings().setTextZoom(95);
        webView.getSettings().setMinimumFontSize(45);//通过设置WebSettings，改变HTML中网页字体大小
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.parseColor("#ffffff"));
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        // A null base URL loads the markup as a standalone page, after fitImagesHtml has added
        // full-width sizing to every img tag.
        webView.loadDataWithBaseURL(null, fitImagesHtml(item.getTitle()), "text/html", "utf-8", null);
        // Returning true consumes long presses, so the WebView's own long-press handling, such as
        // text selection, never starts.
        webView.setOnLongClickListener(v -> true);
        // Selected options show child 0 with the drawable for A, B, C or D. Any other letter
        // leaves the switcher and label as the recycled row left them.
        if (item.isSelect()) {
            switch (item.getLetter()) {
                case "A":
                    viewSwitcher.setDisplayedChild(0);
                    helper.setBackgroundRes(R.id.viewSwitcher, R.mipmap.a);
                    helper.setVisible(R.id.tv_option, false);
                    break;
                case "B":
                    viewSwitcher.setDisplayedChild(0);
                    helper.setBackgroundRes(R.id.viewSwitcher, R.mipmap.b);
                    helper.setVisible(R.id.tv_option, false);
                    break;
                case "C":
                    viewSwitcher.setDisplayedChild(0);
                    helper.setBackgroundRes(R.id.viewSwitcher, R.mipmap.c);
                    helper.setVisible(R.id.tv_option, false);
                    break;
                case "D":
                    viewSwitcher.setDisplayedChild(0);
                    helper.setBackgroundRes(R.id.viewSwitcher, R.mipmap.d);
                    helper.setVisible(R.id.tv_option, false);
                    break;
            }

        } else {
            // Unselected rows show child 1 and make the letter label visible again, undoing a
            // hidden label left by a recycled selected row.
            viewSwitcher.setDisplayedChild(1);
            helper.setVisible(R.id.tv_option, true);
        }
        // Single and multiple choice act the same here: a submitted option reports false and an
        // open one reports true.
        if (submitListener != null) {
            if (item.getType() == 0) {//单选
                if (item.isSubmit()) {//提交状态后就不允许选择了
                    submitListener.onSubmitChanged(false);
                    // Returning early skips registering the row click, so taps on a submitted
                    // option are never forwarded.
                    return;
                } else {
                    submitListener.onSubmitChanged(true);
                }
            } else {//多选，选择后就不允许选择了
                if (item.isSubmit()) {
                    submitListener.onSubmitChanged(false);
                    return;
                } else {
                    submitListener.onSubmitChanged(true);
                }
            }
        }
        helper.addOnClickListener(R.id.layout_root);
    }

    /**
     * 在html里加入某些标签使WebView在加载图片时适应屏幕大小，不然会出现溢出屏幕的情况
     *
     * @param body HTML文本
     * @return 加了标签后的HTML文本
     */
    private String fitImagesHtml(String body) {
        // Jsoup wraps the fragment in a full html/head/body document and returns that whole
        // document. For example, a paragraph holding an img comes back with width="100%" and
        // height="auto" on the image.
        org.jsoup.nodes.Element doc = org.jsoup.Jsoup.parse(body);
        for (org.jsoup.nodes.Element e : doc.getElementsByTag("img")) {
            e.attr("width", "100%");
            e.attr("height", "auto");
        }
        return doc.toString();
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onSubmitChanged(boolean isEnable);
    }
}
