/*
 * Binds one exam question per row. It shows the question type and the letter answer, renders the
 * title and analysis HTML in two WebViews, and hosts a nested AnswerAdapter over the item's own
 * option list. Tapping an option changes the select flags on those option objects, builds a map of
 * option id to selected state, and reports it with the row position through AnswerSelectListener.
 * Each WebView gets a JavaScript bridge named imagelistner, and after each page load a client
 * attaches onclick handlers to every img, so tapping an image opens ShowWebImageActivity with its
 * src.
 */
package com.lorsario.melveto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.AnswerBean;
import com.lorsario.melveto.pojo.TestQuestionBean;
import com.lorsario.melveto.ui.main.stem.answer.ShowWebImageActivity;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.lorsario.melveto.utils.ToastUtil;
import com.orhanobut.logger.Logger;
import org.jsoup.Jsoup;

import org.jsoup.nodes.Element;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestQuestionAdapter extends BaseQuickAdapter<TestQuestionBean, BaseViewHolder> {

    private AnswerSelectListener listener;

    public TestQuestionAdapter(int layoutResId, @Nullable List<TestQuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestQuestionBean item) {
        Context context = helper.itemView.getContext();
        // A new map is made on each bind and captured by the option click lambda. For multiple
        // choice it keeps entries from earlier taps on this row until the row is bound again.
        Map<Integer, Boolean> map = new HashMap<>();
        // Type 0 means single choice, and any other value is shown as multiple choice.
        helper.setText(R.id.tv_type, item.getExamQuestion().getType() == 0 ? context.getResources().getString(R.string.single_choice) : context.getResources().getString(R.string.multiple_choice));
        helper.setText(R.id.tv_answer, item.getExamQuestion().getLetterOptions());
        WebView wv = helper.itemView.findViewById(R.id.webView);
        WebView answer = helper.itemView.findViewById(R.id.web_answer);
        configureWebView(wv,item.getExamQuestion().getTitle());
        configureWebView(answer,item.getExamQuestion().getAnalysis());

        // The analysis area is hidden first because the holder may be recycled from a row where it
        // was shown; setGone with false makes a view GONE.
        helper.setGone(R.id.web_answer,false);
        helper.setGone(R.id.tv_analysis,false);
        helper.setGone(R.id.tv_answer_tltle,false);
        // Only single-choice questions reveal the analysis, and only once an option is selected;
        // multiple-choice rows keep it hidden here.
        if (item.getExamQuestion().getType() == 0) {
            // The loop stops at the first selected option. For example, flags [false, true, false]
            // hide the area at index 0, then show it at index 1 and break.
            for (int i = 0; i < item.getExamOptionList().size(); i++) {
                if (item.getExamOptionList().get(i).isSelect()){
                    helper.setGone(R.id.web_answer,true);
                    helper.setGone(R.id.tv_analysis,true);
                    helper.setGone(R.id.tv_answer_tltle,true);
                    break;
                }else {
                    helper.setGone(R.id.web_answer,false);
                    helper.setGone(R.id.tv_analysis,false);
                    helper.setGone(R.id.tv_answer_tltle,false);
                }
            }
        }

        RecyclerView mRecyclerView = helper.itemView.findViewById(R.id.recycler);
        // The inner adapter shares the item's option list, so the setSelect calls below change the
        // question bean itself, and later binds read those flags.
        AnswerAdapter mAdapter = new AnswerAdapter(R.layout.item_answer, item.getExamOptionList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        DividerItemDecoration decoration = new DividerItemDecoration(context,RecyclerView.VERTICAL,
                R.color.colorWhite,40);
        // The RecyclerView is reused with the row, so the divider is added only when none exists;
        // otherwise each bind would stack another one.
        if(mRecyclerView.getItemDecorationCount() == 0){
            mRecyclerView.addItemDecoration(decoration);
        }

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AnswerBean.ExamOptionListBean bean = (AnswerBean.ExamOptionListBean) adapter.getItem(position);
            // Type 0 is single choice. If any option of the question is already submitted, the tap
            // is refused with a toast. Otherwise only the tapped position is selected, and the map
            // holds that one id mapped to true.
            if (bean.getType() == 0){
                for (int i = 0; i < item.getExamOptionList().size(); i++) {
                    if (item.getExamOptionList().get(i).isSubmit()){
                        ToastUtil.showShort("已作答的题不能再次提交");
                        return;
                    }
                }
                map.clear();
                for (int i = 0; i < item.getExamOptionList().size(); i++) {
                    if (i != position){
                        item.getExamOptionList().get(i).setSelect(false);
                    }else {
                        item.getExamOptionList().get(i).setSelect(true);
                        map.put(bean.getId(), true);
                    }
                }
            }else {
                // Multiple choice checks only the tapped option's submit flag, then toggles it.
                // For example, tapping unselected option id 7 gives map {7=true}, and a second tap
                // gives {7=false}, next to any other ids toggled since the bind.
                if (bean.isSubmit()){
                    ToastUtil.showShort("已作答的题不能再次提交");
                    return;
                }
                item.getExamOptionList().get(position).setSelect(!bean.isSelect());
                // bean is the same object as the list entry at position, so isSelect already
                // returns the toggled value.
                map.put(bean.getId(), bean.isSelect());
            }
            Logger.d("map:%s",map.toString());
            if (listener != null){
                // getAdapterPosition is read at tap time, so the reported position follows inserts
                // or removals made after binding.
                listener.onAnswerSelected(bean.getType(),map,helper.getAdapterPosition());
            }
            mAdapter.notifyDataSetChanged();
        });

        // These views are registered for the outer adapter's item child click listener.
        helper.addOnClickListener(R.id.tv_analysis);
        helper.addOnClickListener(R.id.tv_feedback);
        helper.addOnClickListener(R.id.tv_submit);
        helper.addOnClickListener(R.id.tv_next);

    }

    /**
     * JavaScript is enabled because both injected scripts and the imagelistner bridge need it. The
     * HTML is passed through formatHtml and loaded with a null base URL. The long-click listener
     * returns true, which consumes long presses.
     */
    @SuppressLint("SetJavaScriptEnabled")
    // WebView加载web资源
    private void configureWebView(WebView wv,String html) {
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setUseWideViewPort(false);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setTextZoom(95);
        wv.getSettings().setMinimumFontSize(45);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(false);
        wv.loadDataWithBaseURL(null,formatHtml(html), "text/html", "utf-8", null);
        wv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        wv.addJavascriptInterface(new ImageJsInterface(mContext), "imagelistner");
        wv.setWebViewClient(new ImageClickWebViewClient());

        wv.setOnLongClickListener(v -> true);
    }

    // 使HTML字符串中的img宽度占满、高度自适应
    private String formatHtml(String html) {
        // Jsoup.parse wraps a fragment into a full html/head/body document, and toString returns
        // that whole document with the rewritten img attributes.
        Element document = Jsoup.parse(html);
        for (Element image : document.getElementsByTag("img")) {
            image.attr("width","100%");
            image.attr("height","auto");
        }
        return document.toString();
    }

    /**
     * 设置选择选项监听
     */
    public void setListener(AnswerSelectListener listener){
        // Only one listener is held, and a later call replaces it. With none set, option taps
        // still update the flags but report nothing.
        this.listener = listener;
    }

    /**
     * 选择回调接口
     */
    public interface AnswerSelectListener{
        /**
         * type is the tapped option's type, map maps option id to its selected state, and position
         * is the question row's adapter position.
         */
        void onAnswerSelected(int type, Map<Integer, Boolean> map, int position);
    }

    /**
     * After each load finishes, the client injects the click script and then the style script.
     * Both reach only the img elements present at that moment.
     */
    private class ImageClickWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            injectImageClickScript(view);
            // reset img width and height
            view.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); "
                    + "for(var i=0;i<objs.length;i++)  " + "{" + "var img = objs[i];       "
                    + "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public static class ImageJsInterface {

        /**
         * This context is used to start the preview activity; configureWebView passes the
         * adapter's mContext.
         */
        private Context context;

        public ImageJsInterface(Context context) {
            this.context = context;
        }

        /**
         * Page script calls this with the img src, and the URL is passed to ShowWebImageActivity
         * under the extra key image. WebView runs bridge methods on a background thread, not the
         * UI thread.
         */
        @JavascriptInterface//一定要添加这个注解，不然点击会无反应
        public void openImage(String img) {
            System.out.println(img);
            Intent intent = new Intent();
            intent.putExtra("image", img);
            intent.setClass(context, ShowWebImageActivity.class);
            context.startActivity(intent);// 启动图片预览Activity
            System.out.println(img);
        }
    }

    //注入js函数监听
    private void injectImageClickScript(WebView wv) {
        // Sets an onclick on each img that calls openImage on window.imagelistner with the image
        // src. That name must match the one given to addJavascriptInterface in configureWebView.
        wv.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); " + "for(var i=0;i<objs.length;i++)  {"
                + "    objs[i].onclick=function()  " + "    {  " + "        window.imagelistner.openImage(this.src);  "
                + "    }  " + "}" + "})()");
    }
}
