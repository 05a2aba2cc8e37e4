/*
 * Search entry screen: shows stored search history as tags, opens CompilationSearchActivity with a
 * typed or tapped keyword, and deletes history after a confirmation popup. init reads history from
 * SearchHistoryStore on an io thread and hands it to the tag adapter on the main thread. The
 * store's change listener is set to initData, so history changes rebuild the tag view through the
 * same path. Deletes go through the presenter's popup, whose confirm button calls back closeDialog
 * with the delete type and tag position. initData needs the store that initToolbar creates.
 */
package com.lorsario.melveto.ui.search;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.receiver.NotificationService;
import com.lorsario.melveto.utils.KeyboardUtils;
import com.lorsario.melveto.utils.db.SearchHistoryStore;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity<SearchPopupPresenter> implements SearchDialogView {
    @BindView(R.id.layout_root)
    ConstraintLayout layoutRoot;
    @BindView(R.id.center_edt)
    EditText centerEdt;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.rl_delete)
    RelativeLayout rlDelete;

    /* 历史记录 */
    private SearchHistoryStore searchHistory;
    /* 用于标签展示的Adapter */
    private TagAdapter tagAdapter;
    /* 键盘输入内容 */
    private String keyword;
    /* 最大历史记录数 */
    private final int maxHistorySize = 10;
    /* 历史记录列表 */
    private List<String> historyList = new ArrayList<>();
    /* 布局变化监听 */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    ///////////////////////////////////////////////////////////////////////////
    // 重写方法
    ///////////////////////////////////////////////////////////////////////////
    @Override
    protected SearchPopupPresenter createPresenter() {
        // SearchPresenter supplies the confirmation popup used for deletes.
        return new SearchPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        /* 申明历史记录对象 -- 赋值 */
        searchHistory = new SearchHistoryStore(this, "007");
        /* 启动通知监听 */
        startService();
    }

    /**
     * Loads at most maxHistorySize (10) entries off the main thread. The adapter created right
     * after in initData holds the previous list until this reply swaps in the new one.
     */
    @SuppressLint("CheckResult")
    private void init() {
        /* 读取历史记录 */
        Observable.create(e -> e.onNext(searchHistory.getHistory(maxHistorySize)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    historyList.clear();
                    // clear() empties the old list that the adapter from initData still holds;
                    // setData(historyList) then gives the adapter the new list.
                    historyList = (List<String>) obj;
                    // A null or empty result hides the delete-all row.
                    if (null == historyList || historyList.size() == 0) {
                        rlDelete.setVisibility(View.GONE);
                    } else {
                        rlDelete.setVisibility(View.VISIBLE);
                    }
                    // 刷新数据
                    if (null != tagAdapter) {
                        // On the first initData the adapter is created after init() is called, so
                        // this guard covers a reply that arrives before it exists.
                        tagAdapter.setData(historyList);
                        tagAdapter.notifyDataChanged();
                    }
                });
    }

    @Override
    public void closeDialog(int type, int num) {
        // Type 1 removes the tag at position num and type 2 clears all history; the tag view is
        // not touched here, only the store.
        switch (type) {
            case 1: // 单个删除
                // num is the tag position passed to showPopup by the long-press handler.
                searchHistory.remove(historyList.get(num));
                break;
            case 2:
                // 删除历史标签记录
                flowLayout.setLimit(true);
                searchHistory.clear();
                break;
            default:
                break;
        }
    }

    /**
     * Also runs on every history change through the store's listener. That rebuilds the adapter
     * and sets the listeners again; the global layout listener is added only once.
     */
    @Override
    protected void initData() {
        /* 读取历史记录 */
        init();
        /* 绑定适配器*/
        tagAdapter = new HistoryTagAdapter(this, historyList);
        flowLayout.setAdapter(tagAdapter);
        // 绑定点击事件
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            centerEdt.setText("");
            // Fills the box with the tapped tag and opens the results screen for it, without
            // saving it to history again.
            centerEdt.setText(historyList.get(position));
            // 将光标移至文字末尾
            centerEdt.setSelection(centerEdt.length());
            Bundle bundle = new Bundle();
            bundle.putString("name", historyList.get(position));
            startActivity(CompilationSearchActivity.class, bundle);
        });
        // 绑定长按事件
        flowLayout.setOnLongClickListener((view, position) -> {
            // A long press asks to confirm deleting the single tag at this position (type 1).
            mPresenter.showPopup(this, layoutRoot, 1, position);
        });
        /* 监听布局变化 */
        if (layoutListener == null) {
            // The null check above keeps repeated initData calls to one global layout listener; on
            // each layout pass it calls isOverFlow and isLimit on the flow layout.
            layoutListener = () -> {
                flowLayout.isOverFlow();
                flowLayout.isLimit();
            };
            flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        /* 软件盘--搜索事件 */
        centerEdt.setOnEditorActionListener((view, actionId, event) -> {
            // The text is read for any editor action, but only the search key acts on it.
            keyword = centerEdt.getText().toString();
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    Logger.d("edt:%s", keyword);
                    // The keyword is saved and searched only when StringUtils.isEmpty(keyword) is false.
                    if (!StringUtils.isEmpty(keyword)) {
                        // 更新数据
                        searchHistory.save(keyword);
                        //跳转到课程搜索界面 保存搜索内容
                        Bundle bundle = new Bundle();
                        // CompilationSearchActivity reads this "name" extra as its first keyword.
                        bundle.putString("name", keyword);
                        startActivity(CompilationSearchActivity.class, bundle);
                    }
                    // Consumed even when the text is empty, so nothing else handles the search key
                    // in that case.
                    return true;
            }
            return false;
        });
        /* 历史记录变化 -- 更新界面 */
        searchHistory.setOnChangeListener(this::initData);
    }

    @OnClick({R.id.tv_cancel, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel: // 返回按钮
                finish();
                // mContext must be an AppCompatActivity for this cast to succeed.
                KeyboardUtils.hideKeyboard((AppCompatActivity) mContext);
                break;
            case R.id.iv_delete: // 删除历史记录
                // Delete-all confirmation; -1 because no single tag is involved.
                mPresenter.showPopup(this, layoutRoot, 2, -1);
                break;
            default:
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 具体业务
    ///////////////////////////////////////////////////////////////////////////

    // 开始通知监听
    public void startService() {
        // Starts NotificationService only when its isServiceRunning check says it is not already
        // running.
        if (!NotificationService.isServiceRunning(this)) {
            startService(new Intent(SearchActivity.this, NotificationService.class));
        }
    }
}
