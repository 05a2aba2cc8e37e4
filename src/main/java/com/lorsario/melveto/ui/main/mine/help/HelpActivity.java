/*
 * Shows a paged help list with pull-to-refresh and load-more, plus buttons for online service and
 * a phone call. initToolbar asks the presenter for page pageIndex of 20 items and for the service
 * number. helpSuccess either replaces helpList, after a pull down, or appends to it, after a pull
 * up; it chooses by the loadingMore flag that the refresh listeners set before each request.
 * pages, taken from each reply, caps load-more, and pageIndex advances only when a load-more page
 * arrives. The handler delays every refresh request by one second and is cleared in onDestroy.
 */
package com.lorsario.melveto.ui.main.mine.help;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.HelpAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.HelpCenterBean;
import com.lorsario.melveto.utils.ContactUtils;
import com.lorsario.melveto.utils.DeviceUtils;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    SwipeRecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    /**
     * True while the pending request is a load-more. helpSuccess reads it to decide between
     * appending and replacing, and which refresh indicator to close. It starts false, so the first
     * page replaces the empty list.
     */
    private boolean loadingMore = false;
    /**
     * Created on the constructing thread's looper; it delays each refresh request by 1000 ms, and
     * onDestroy empties its queue.
     */
    private Handler handler = new Handler();
    /**
     * Index of the last page shown; it starts at BaseContent.pageIndex and is set back to it on a
     * pull down.
     */
    private int pageIndex = BaseContent.pageIndex;
    private HelpAdapter adapter;
    /**
     * Backs the adapter and is only changed in place, so the adapter always reads the current
     * rows.
     */
    private List<HelpCenterBean.HelpBean> helpList = new ArrayList<>();
    /**
     * Null until serviceTelSuccess runs; a phone tap before that dials an empty number.
     */
    private String serviceTel;
    /**
     * Non-null only while the no-data footer is attached to the list.
     */
    private View noDataView;
    /**
     * Total page count from the last reply. It is zero before any reply, which ends load-more at
     * once for any non-negative pageIndex.
     */
    private int pages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.help));
        // Every request here asks for 20 items with 1 as the third argument.
        mPresenter.requestHelpCenter(String.valueOf(pageIndex), String.valueOf(20), String.valueOf(1));
        mPresenter.serviceTel();
    }

    @Override
    protected HelpPresenter createPresenter() {
        return new HelpPresenterImpl(this);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        refreshLayout.onRefreshComplete();
    }

    @Override
    @SuppressLint("ResourceType")
    public void helpSuccess(HelpCenterBean helpCenterBean) {
        // pages is updated on every reply, including an empty one.
        pages = helpCenterBean.getPages();
        // An empty page leaves helpList and pageIndex as they are and does not notify the adapter;
        // it only adds the footer and closes the indicator.
        if (helpCenterBean.getList().size() == 0) {
            // view_nodata is a layout, not a drawable: it is shown once as the list's footer.
            if (recycler.getFooterCount() == 0) {
                noDataView = getLayoutInflater().inflate(R.layout.view_nodata, recycler, false);
                recycler.addFooterView(noDataView);
            }
            // The indicator closed is the one whose pull started this request.
            if (loadingMore) {
                refreshLayout.onFooterRefreshComplete();
            } else {
                refreshLayout.onHeaderRefreshComplete();
            }
        } else {
            // Rows arrived, so a footer left by an earlier empty reply is taken off.
            if (noDataView != null) {
                recycler.removeFooterView(noDataView);
                noDataView = null;
            }
            if (loadingMore) {
                // For example, with pageIndex 1 and pages 3, a pull up asks for page 2; when it
                // arrives, pageIndex becomes 2 and its rows are appended.
                ++pageIndex;
                helpList.addAll(helpCenterBean.getList());
                refreshLayout.onFooterRefreshComplete();
            } else {
                // A pull down or the first load replaces the list, so rows from earlier pages are
                // dropped.
                helpList.clear();
                helpList.addAll(helpCenterBean.getList());
                refreshLayout.onHeaderRefreshComplete();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        adapter = new HelpAdapter(mContext, helpList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setHasFixedSize(true);
        recycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorF7F7F7, 2));
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));
        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
            // For example, pageIndex 3 and pages 3 give 4 > 3: the footer closes with no request,
            // and loadingMore keeps its previous value.
            if (pageIndex + 1 > pages) {
                refreshLayout.onFooterRefreshComplete();
            } else {
                loadingMore = true;
                // The next page is asked for: pageIndex is incremented only when it arrives.
                mPresenter.requestHelpCenter(String.valueOf(pageIndex + 1), String.valueOf(20), String.valueOf(1));
            }
        }, 1000));
        // loadingMore is cleared before the delayed request so the reply replaces the list instead
        // of appending to it; the first page is asked for again.
        refreshLayout.setOnHeaderRefreshListener(view -> {
            loadingMore = false;
            // pageIndex is set back to BaseContent.pageIndex inside the delayed task, at the
            // moment the request is sent rather than when the pull starts.
            handler.postDelayed(() -> mPresenter.requestHelpCenter(String.valueOf(pageIndex = BaseContent.pageIndex), String.valueOf(20), String.valueOf(1)), 1000);
        });
    }

    @OnClick({R.id.iv_left, R.id.ll_onlineService, R.id.ll_telephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_onlineService:
                ContactUtils.openOnlineService(mContext);
                break;
            case R.id.ll_telephone:
                // On a tablet a toast is shown instead of opening the dialer.
                if (DeviceUtils.isTablet(mContext)) {
                    ToastUtil.showShort("请使用手机拨打电话！");
                } else {
                    call("tel:" + (serviceTel == null ? "" : serviceTel));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping every queued callback keeps delayed refresh requests from reaching the
        // presenter after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void serviceTelSuccess(String SocialInfo) {
        // Kept for the telephone button, which prefixes it with the tel: scheme.
        serviceTel = SocialInfo;
    }


    /**
     * number must already carry the tel: scheme; onViewClicked adds it.
     */
    public void call(String number) {
        // The dial screen opens at once, since ACTION_DIAL needs no permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));//直接跳转到拨号界面
        startActivity(intent);
    }
}
