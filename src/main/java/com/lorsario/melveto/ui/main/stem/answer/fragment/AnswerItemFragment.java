/*
 * Shows one question from the static list AnswerStemActivity.mData. onCreate reads total and
 * position from the arguments that newInstance sets, and initToolbar fetches the
 * LocalBroadcastManager. initData then fills the type label and question text, and builds an
 * option list whose rows render each option's description as HTML. Two buttons send local
 * broadcasts, one of them carrying position + 1 as index, so the hosting activity can change page.
 * No presenter is created.
 */
package com.lorsario.melveto.ui.main.stem.answer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.pojo.AnswerStemBean;
import com.lorsario.melveto.ui.main.stem.answer.AnswerStemActivity;

import java.util.ArrayList;
import java.util.List;

public class AnswerItemFragment extends BaseFragment<AnswerItemPresenter> implements AnswerItemView {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.text)
    RelativeLayout text;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.web_answer)
    WebView webAnswer;
    private int total;
    /**
     * Index into AnswerStemActivity.mData; it must be within that list's bounds when initData
     * runs, and the submit button sends position + 1.
     */
    private int position;
    private List<AnswerStemBean.AnswerBean> answerList = new ArrayList<>();

    /**
     * Arguments travel in a Bundle so the platform can rebuild the fragment with the same total
     * and position; e.g. newInstance(10, 3) shows mData.get(3), the fourth entry.
     */
    public static AnswerItemFragment newInstance(int total, int position) {
        AnswerItemFragment answerItemFragment = new AnswerItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("total", total);
        bundle.putInt("position", position);
        answerItemFragment.setArguments(bundle);
        return answerItemFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_answer_stem;
    }

    @Override
    protected AnswerItemPresenter createPresenter() {
        // No presenter is made for this page; all of its work happens in initData without one.
        return null;
    }

    private LocalBroadcastManager broadcastManager;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Set here and only read inside the click lambdas, so it must be set before either button
        // is tapped.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, total and position stay 0 and the page shows mData.get(0).
        if (getArguments() != null) {
            total = getArguments().getInt("total");
            position = getArguments().getInt("position");
        }
    }

    @Override
    protected void initData(View view) {
        // Cleared first so that running initData again on the same fragment doesn't append the
        // options a second time.
        answerList.clear();
        AnswerStemBean data = AnswerStemActivity.mData.get(position);
        // Type 0 is labelled single choice; any other value falls through to multiple choice.
        tvType.setText(data.getType() == 0 ? R.string.single_choice : R.string.multiple_choice);
        tvContent.setText(data.getContent());
        answerList.addAll(data.getAnswer());
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter wraps answerList itself, so its rows are the options copied in just above.
        recycler.setAdapter(new BaseQuickAdapter<AnswerStemBean.AnswerBean, BaseViewHolder>(R.layout.item_answer, answerList) {
            // Each row shows the option name, switches its ViewSwitcher to the second child, then
            // loads the option's description as UTF-8 HTML with no base URL.
            @Override
            protected void convert(BaseViewHolder helper, AnswerStemBean.AnswerBean item) {
                helper.setText(R.id.tv_option, item.getName());
                ((ViewSwitcher) helper.itemView.findViewById(R.id.viewSwitcher)).setDisplayedChild(1);
                ((WebView) helper.itemView.findViewById(R.id.webView)).loadDataWithBaseURL(null, item.getDescription(), "text/html", "utf-8", null);
            }
        });
        // 提交 opens the page after this one, 下一题 moves on one page; AnswerStemActivity's
        // receiver does both.
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> broadcastManager.sendBroadcast(new Intent("com.answer.page").putExtra("index", position + 1)));
        // This broadcast carries no index, unlike the submit broadcast.
        view.findViewById(R.id.tv_next).setOnClickListener(v -> broadcastManager.sendBroadcast(new Intent("com.answer.next")));
    }
}
