/*
 * Member rules screen that loads the member level list once and shows each level in a vertical
 * list under a white status bar. A response replaces the whole list.
 */
package com.lorsario.melveto.ui.main.mine.invite;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CommentAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.MemberBean;
import com.lorsario.melveto.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员规则
 * */
public class MemberRulesActivity extends BaseActivity<MemberRulesPresenter> implements MemberRulesView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private CommentAdapter adapter;
    /**
     * The adapter shares this list from its construction, so results are copied into it rather
     * than assigned.
     */
    private List<MemberBean.MemberLevel> memberLevels = new ArrayList<>();

    @Override
    public void getMemberRulesSuccess(MemberBean bean) {
        // Clearing and then adding keeps the adapter's list reference while dropping any earlier
        // levels.
        memberLevels.clear();
        memberLevels.addAll(bean.getMemberLevelList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // This is the only request the screen sends. There is no refresh, so the list changes only
        // when this answer arrives.
        mPresenter.loadMemberRules();
        adapter = new CommentAdapter(R.layout.item_member_rules, memberLevels);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tvTitle.setText("会员规则");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_rules;
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        // Checks the id so that only the back arrow closes the screen, even if more views are
        // bound to this method.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }

    @Override
    protected MemberRulesPresenter createPresenter() {
        return new MemberRulesPresenterImpl(this);
    }
}
