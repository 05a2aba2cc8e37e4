/*
 * Binds each exam question as a row with a type label, the question and its analysis as HTML in
 * WebViews, and a nested option list driven by AnswerAdapter. Option taps update the options'
 * selected flags and a per-bind map from option id to chosen state. The map is then reported with
 * the question's position through OptionSelectListener. The submit button follows AnswerAdapter's
 * submit callback, and the analysis block follows the item's show flag. Injected page scripts make
 * every image open ShowWebImageActivity through a JavaScript bridge.
 */
package com.lorsario.melveto.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.lorsario.melveto.ui.main.stem.answer.ShowWebImageActivity;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   :题目adapter
 * </pre>
 */
@SuppressLint("SetJavaScriptEnabled")
public class AnswerStemAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {
    /**
     * Read at click time, so it may be set before or after rows are bound.
     */
    private OptionSelectListener listener;
    /**
     * Fixed at construction. A value of 0 shows the feedback button and any other value hides it.
     */
    private int mode;

    public AnswerStemAdapter(int layoutResId, @Nullable List<AnswerBean> data, int mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean item) {
        Context context = helper.itemView.getContext();
        // Created anew on each bind and captured by the click lambda below, so it holds only the
        // choices made since this row was last bound.
        Map<Integer, Boolean> answerMap = new HashMap<>();//选中的答案
        int type = item.getExamQuestion().getType();//0：单选 1：多选 2：计算题
        // Type 0 gets the single-choice label, type 1 the multiple-choice label, and any other
        // value the computation label.
        helper.setText(R.id.tv_type, type == 0 ? context.getResources().getString(R.string.single_choice) : item.getExamQuestion().getType() == 1 ? context.getResources().getString(R.string.multiple_choice) : context.getResources().getString(R.string.computations));
        helper.setText(R.id.tv_answer, item.getExamQuestion().getLetterOptions());//正确答案的选项内容
        WebView webViewTitle = helper.itemView.findViewById(R.id.webView);
        WebView webViewAnswer = helper.itemView.findViewById(R.id.web_answer);
        //设置题目内容
        loadRichText(webViewTitle, item.getExamQuestion().getTitle());
        // The description line is shown only for type 2 questions.
        if (item.getExamQuestion().getType() != 2) {
            helper.setGone(R.id.tv_desc, false);
        } else {
            helper.setGone(R.id.tv_desc, true);
        }
        com.orhanobut.logger.Logger.d("是否显示答案：%b", item.isShow());
        // The show flag toggles four views together: the analysis WebView, the answer heading, the
        // correct letters and the analysis button.
        if (item.isShow()) {
            helper.setGone(R.id.web_answer, true);
            helper.setGone(R.id.tv_answer_tltle, true);
            helper.setGone(R.id.tv_answer, true);
            helper.setGone(R.id.tv_analysis, true);
        } else {
            helper.setGone(R.id.web_answer, false);
            helper.setGone(R.id.tv_answer_tltle, false);
            helper.setGone(R.id.tv_answer, false);
            helper.setGone(R.id.tv_analysis, false);
        }
        // The analysis HTML is loaded even while hidden, so revealing it needs no new load.
        loadRichText(webViewAnswer, item.getExamQuestion().getAnalysis());
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.recycler);
        // A fresh option adapter is built on every bind, with the item's option list as its data.
        AnswerAdapter answerAdapter = new AnswerAdapter(R.layout.item_answer, item.getExamOptionList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);//设置是否启用平滑滚动的标志Smooth（true）：一个滚动针每一个List Item（项目）。Fast（false）：一次滚动后，到最后的item。
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the option list does not scroll on its own inside the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(answerAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1, R.color.colorWhite, 10);
        // Recycled rows keep their decorations, so adding one only when none exist stops dividers
        // from stacking on each rebind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        answerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AnswerBean.ExamOptionListBean entity = (AnswerBean.ExamOptionListBean) adapter.getItem(position);
            // For single choice, if any option of this question is already submitted, the tap is
            // refused with a toast and nothing changes.
            if (entity.getType() == 0) {//单选
                for (AnswerBean.ExamOptionListBean bean : item.getExamOptionList()) {
                    if (bean.isSubmit()) {
                        ToastUtil.showShort("已作答的题不能再次提交");
                        return;
                    }
                }
                // Clears the map, then selects only the tapped position. For example, with four
                // options and a tap at position 2, options 0, 1 and 3 are deselected and the map
                // becomes {id of option 2: true}.
                answerMap.clear();
                for (int j = 0; j < item.getExamOptionList().size(); j++) {
                    if (j == position) {
                        item.getExamOptionList().get(j).setSelect(true);
                        answerMap.put(entity.getId(), true);
                    } else {
                        item.getExamOptionList().get(j).setSelect(false);
                    }
                }
            } else {//多选
                if (entity.isSubmit()) {
                    ToastUtil.showShort("已作答的题不能再次提交");
                    return;
                } else {
                    // Flips the tapped option's flag and records the entity's flag under its id.
                    // The map therefore gathers every toggle made since the bind, whether true or
                    // false.
                    item.getExamOptionList().get(position).setSelect(!entity.isSelect());
                    answerMap.put(entity.getId(), entity.isSelect());
                }
            }
            com.orhanobut.logger.Logger.d("map:%s", answerMap.toString());
            if (listener != null) {
                // Passes the outer row's adapter position as read at click time.
                listener.onOptionSelected(entity.getType(), answerMap, helper.getAdapterPosition());
            }
            // A full refresh redraws every option, since a single-choice tap can change several
            // rows at once.
            answerAdapter.notifyDataSetChanged();
        });
        // setGone shows the submit button while the reporting option is open and hides it
        // otherwise. This is set after setAdapter, but rows are bound in a later layout pass, so
        // it is in place by then.
        answerAdapter.setSubmitListener(isEnable -> helper.setGone(R.id.tv_submit, isEnable));
        helper.addOnClickListener(R.id.tv_analysis);//解析
        helper.setGone(R.id.tv_feedback, mode == 0);
        helper.addOnClickListener(R.id.tv_feedback);
        // Clicks on these child views go to the outer adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_submit);
        helper.addOnClickListener(R.id.tv_next);
    }

    /**
     * 加载富文本
     */
    @SuppressLint("JavascriptInterface")
    private void loadRichText(WebView webView, String title) {
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // Applies the same display settings as AnswerAdapter and loads the image-sized HTML. It
        // then exposes the image bridge under the name imagelistner, which the injected click
        // script calls, using the base adapter's mContext. Finally it installs the client that
        // runs the image scripts once the page finishes.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setTextZoom(95);
        webView.getSettings().setMinimumFontSize(45);//通过设置WebSettings，改变HTML中网页字体大小
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.parseColor("#ffffff"));
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        webView.loadDataWithBaseURL(null, fitImagesHtml(title), "text/html", "utf-8", null);
        // 如果不设置WebViewClient，请求会跳转系统浏览器
        webView.addJavascriptInterface(new ImageJsBridge(mContext), "imagelistner");
        webView.setWebViewClient(new RichTextWebViewClient());
        webView.setOnLongClickListener(v -> true);
    }

    /**
     * 图片点击事件
     */
    public static class ImageJsBridge {
        /**
         * The context used to start the image viewer; loadRichText passes the adapter's mContext.
         */
        private Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        //点击图片回调方法
        //必须添加注解,否则无法响应
        @JavascriptInterface
        public void openImage(String url) {
            // Called from page JavaScript on the WebView's bridge thread with the clicked image's
            // src, which is passed to ShowWebImageActivity as the "image" extra.
            System.out.println(url);
            Intent intent = new Intent();
            intent.putExtra("image", url);//这就是点击的图片对应的地址
            intent.setClass(context, ShowWebImageActivity.class);
            context.startActivity(intent);
            System.out.println(url);
        }
    }

    /**
     * For single choice, the map holds one entry mapped to true. For multiple choice, it holds
     * every option toggled since the row was bound.
     */
    public interface OptionSelectListener {
        /**
         * 题目选项获取的回调
         *
         * @param type     题的类型
         * @param map      选项map
         * @param position 题目在列表中的位置
         */
        void onOptionSelected(int type, Map<Integer, Boolean> map, int position);
    }

    /**
     * Keeps page loads inside the WebView and, once a page finishes, runs scripts that make images
     * clickable and cap their width at the view.
     */
    private class RichTextWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //开始载入页面调用的
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //页面下载完毕,
            view.getSettings().setJavaScriptEnabled(true);
            // The scripts run only after the page finishes because they look up img elements that
            // must already exist; images added later get neither the click handler nor the width
            // cap.
            super.onPageFinished(view, url);
            //在页面下载完毕后，回调用javascript来设置此WebView所显示的网页中的所有的图片可以点击
            injectImageClickScript(view);
            //在页面下载完毕后，回调用javascript来设置此WebView所显示的网页中的所有的图片宽度自适应
            String jsSetImageMaxWidth =
                    "javascript:(function(){" +
                            "var objs = document.getElementsByTagName(\"img\"); " +
                            "for(var i=0;i<objs.length;i++)  " +
                            "{" +
                            "var img = objs[i];       " +
                            "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                            "}" +
                            "})()";
            // A javascript: URL runs the script in the current page instead of navigating away.
            view.loadUrl(jsSetImageMaxWidth);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            //加载页面出现错误时调用。
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    //将所有图片设为可点击并增加放大预览功能
    private void injectImageClickScript(WebView view) {
        // Gives each img present at call time an onclick that passes this.src to the bridge
        // exposed as imagelistner.
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    " +
                "{" +
                "          window.imagelistner.openImage(this.src);" +
                "      }  " +
                "}" +
                "})()");
    }

    /**
     * 在html里加入某些标签使WebView在加载图片时适应屏幕大小，不然会出现溢出屏幕的情况
     *
     * @param body HTML文本
     * @return 加了标签后的HTML文本
     */
    private String fitImagesHtml(String body) {
        // The same jsoup rewrite as in AnswerAdapter. The page script later adds a 100 percent
        // max-width on top of these attributes.
        org.jsoup.nodes.Element doc = org.jsoup.Jsoup.parse(body);
        for (org.jsoup.nodes.Element e : doc.getElementsByTag("img")) {
            e.attr("width", "100%");
            e.attr("height", "auto");
        }
        return doc.toString();
    }

    public void setSelectListener(OptionSelectListener listener) {
        this.listener = listener;
    }

}
