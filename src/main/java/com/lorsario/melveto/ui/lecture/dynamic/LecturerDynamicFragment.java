/*
 * Shows a lecturer's dynamics in a pull-to-refresh list that loads 20 entries per page. onCreate
 * reads the id and type that newInstance stored in the arguments. initData builds the adapter and
 * the refresh listeners, and initToolbar registers with EventBus and requests the first page. A
 * header pull or an EventBus event resets to page 1 and clears isLoadingMore, while a footer pull
 * sets it, so homepageSuccess knows whether to append to or replace the shared dynamics list. The
 * adapter and DynamicActionListener also read and edit that list. The host activity must implement
 * OnReplyListener, or onAttach throws.
 */
package com.lorsario.melveto.ui.lecture.dynamic;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.LecturerDynamicAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.DynamicBean;
import com.lorsario.melveto.pojo.LecturerHomeBean;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LecturerDynamicFragment extends BaseFragment<DynamicPresenter> implements DynamicView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    LecturerDynamicAdapter adapter;
    List<LecturerHomeBean.TeacherDynamicResultVOListBean> dynamics = new ArrayList<>();
    /**
     * The last page shown. A footer pull asks for pageIndex + 1, and this value moves forward only
     * when that page arrives.
     */
    private int pageIndex = BaseContent.pageIndex;
    /**
     * The total page count, taken from every response; footer pulls stop once the next page would
     * pass it.
     */
    private int pagination;
    /**
     * Chooses how homepageSuccess uses a result: true appends a footer page, and false replaces
     * the list.
     */
    private boolean isLoadingMore = false;
    private Handler handler = new Handler();
    private int clickedPosition;
    /**
     * 讲师id
     */
    private int lecturerId;
    int dynamicType;
    /**
     * 0未点赞 1已点赞
     */
    int likeStatus;
    private LecturerHomeBean homeBean;
    private OnReplyListener replyListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_dynamic;
    }

    public static LecturerDynamicFragment newInstance(int id,int type) {
        LecturerDynamicFragment fragment = new LecturerDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(View view) {
        // The adapter holds this same dynamics list, so changes made to it show up after
        // notifyDataSetChanged.
        adapter = new LecturerDynamicAdapter(R.layout.item_dynamic, dynamics);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorBg, 20));
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        // The message icon asks the host activity to open a reply for this position and dynamic
        // id, and the share icon shares the entry through the presenter. Other child ids are
        // ignored.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, i) -> {
            clickedPosition = i;
            LecturerHomeBean.TeacherDynamicResultVOListBean item = (LecturerHomeBean.TeacherDynamicResultVOListBean) baseQuickAdapter.getItem(i);
            switch (view1.getId()) {
                case R.id.iv_message:
                    replyListener.showReply(true, i,item.getTeacherDynamicId());
                    break;
                case R.id.iv_share:
                    mPresenter.shareDynamic(mContext, item);
                    break;
            }
        });
        // After a one-second delay, the footer request is checked against the page count. For
        // example, with pageIndex 3 and pagination 3, page 4 is greater than 3, so the footer just
        // completes and no request is sent.
        refreshLayout.setOnFooterRefreshListener(view12 -> handler.postDelayed(() -> {
            if (pageIndex + 1 > pagination) {
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            isLoadingMore = true;
            // pageIndex is not advanced here, so a failed load leaves it unchanged and the next
            // footer pull asks for the same page again.
            mPresenter.loadHomepage(lecturerId,dynamicType,pageIndex + 1, 20);
        }, 1000));
        // isLoadingMore is cleared at once, so the delayed page-1 result replaces the list instead
        // of being appended.
        refreshLayout.setOnHeaderRefreshListener(view13 -> {
            isLoadingMore = false;
            handler.postDelayed(() -> {
                pageIndex = 1;
                mPresenter.loadHomepage(lecturerId,dynamicType,pageIndex, 20);
            }, 1000);
        });
        adapter.setOnDynamicActionListener(new DynamicActionListener(this));
    }

    /**
     * The isRegistered check avoids registering twice when the view is created again;
     * onDestroyView unregisters.
     */
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // isLoadingMore starts false, so this first result replaces the list.
        mPresenter.loadHomepage(lecturerId,dynamicType, pageIndex, 20);
    }

    @Override
    protected DynamicPresenter createPresenter() {
        return new DynamicPresenterImpl(this);
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Ends whichever pull, header or footer, was waiting for this page.
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void homepageSuccess(LecturerHomeBean bean) {
        Logger.d("讲师主页动态:%s",new Gson().toJson(bean.getTeacherDynamicResultVOList()));
        pagination = bean.getPagination();
        homeBean = bean;
        // For example, with pageIndex 1, a footer pull loads page 2; on arrival pageIndex becomes
        // 2 and the entries are added after the existing ones.
        if (isLoadingMore) {
            pageIndex += 1;
            dynamics.addAll(bean.getTeacherDynamicResultVOList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            // A header pull, the first load or an event clears the old entries so that page 1
            // starts the list again.
            dynamics.clear();
            dynamics.addAll(bean.getTeacherDynamicResultVOList());
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host context must implement OnReplyListener; otherwise the cast error is
            // rethrown with a message naming the context.
            replyListener = (OnReplyListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnReplyListener");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lecturerId = getArguments().getInt("id");
            dynamicType = getArguments().getInt("type");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending delayed page loads so they cannot run after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Both events reload this lecturer and type from page 1, replacing the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicBean event) {
        isLoadingMore = false;
        pageIndex = 1;
        mPresenter.loadHomepage(lecturerId,dynamicType, pageIndex, 20);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LecturerHomeBean.TeacherDynamicResultVOListBean event) {
        isLoadingMore = false;
        pageIndex = 1;
        mPresenter.loadHomepage(lecturerId,dynamicType, pageIndex, 20);
    }

    /**
     * Implemented by the host activity to show a reply input; the list passes true, the tapped
     * position and the dynamic's id.
     */
    public interface OnReplyListener {
        void showReply(boolean type, int position, int commentId);
    }
}
