package com.lorsario.melveto.ui.main.stem.answer.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
    private int position;
    private List<AnswerStemBean.AnswerBean> answerList = new ArrayList<>();

    /**
     * The two values go into the arguments bundle so they come back in onCreate when the system
     * recreates the fragment, which setters would not survive.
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
        return null;
    }

    private LocalBroadcastManager broadcastManager;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, total and position stay 0, so initData reads the first entry of
        // AnswerStemActivity.mData.
        if (getArguments() != null) {
            total = getArguments().getInt("total");
            position = getArguments().getInt("position");
        }
    }

    @Override
    protected void initData(View view) {
        answerList.clear();
        // AnswerStemActivity.mData must already hold an entry for position before this runs;
        // answerList is emptied first so a repeated initData starts empty.
        AnswerStemBean data = AnswerStemActivity.mData.get(position);
    }
}
