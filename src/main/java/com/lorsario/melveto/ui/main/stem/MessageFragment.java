package com.lorsario.melveto.ui.main.stem;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.StemAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.MessageBean;
import com.lorsario.melveto.pojo.UnReadMessage;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Message list with pull-to-refresh paging, marking a single message as read, and a
 * clear-all-unread action.
 */
public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageView {


    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private StemAdapter adapter;
    /**
     * Page count from the last list response. Footer loading stops once pageIndex reaches it.
     */
    private int totalPages;
    /**
     * Tells showMessageList whether to append (footer load) or to replace (header refresh).
     */
    private boolean loadingMore = false;
    private Handler handler = new Handler();
    /**
     * Starts at BaseContent.pageIndex. A header refresh resets it to 1.
     */
    private int pageIndex = BaseContent.pageIndex;
    /**
     * Data position of the last tapped row, used by markReadSuccess to mark that message read.
     */
    private int selectedPosition;

    public static MessageFragment newInstance() {

        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    private UnReadMessage unreadMessage = new UnReadMessage();

    @Override
    public void getMessageUnreadCount(UnReadMessage unReadMessage) {
        this.unreadMessage = unReadMessage;
        if (unReadMessage != null) {
            EventBus.getDefault().post(unReadMessage);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenterImpl(this);
    }


    private List<MessageBean.Message> messages = new ArrayList<>();

    @Override
    protected void initData(View view) {
        adapter = new StemAdapter(R.layout.item_message, messages);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        recycler.setNestedScrollingEnabled(false);
        adapter.bindToRecyclerView(recycler);
        adapter.setEmptyView(R.layout.view_nodata2, recycler);
        recycler.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.color.colorF7F7F7, 30));
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            MessageBean.Message message = (MessageBean.Message) adapter.getItem(position);
            selectedPosition = position;
            switch (view1.getId()) {
                case R.id.layout_root:
                    mPresenter.messageRemindingReadStatus(message.getMessageRemindId());
                    break;
            }
        });
        // Footer pull: after a one-second delay, loads the next page unless none is left. For
        // example, with totalPages=3 and pageIndex=3, 4 > 3, so the footer just completes.
        refreshLayout.setOnFooterRefreshListener(view12 -> handler.postDelayed(() -> {
            if (pageIndex + 1 > totalPages) {
                refreshLayout.onFooterRefreshComplete();
                return;
            }
            // Set before the request so the reply is appended rather than replacing the list.
            loadingMore = true;
            pageIndex = pageIndex + 1;
            // Arguments are page number, page size 20 and type 1, all passed as strings.
            mPresenter.getMessageList(String.valueOf(pageIndex), String.valueOf(20), String.valueOf(1));
        }, 1000));
        // loadingMore is cleared at once and the page is reset to 1, so the reply replaces the
        // list.
        refreshLayout.setOnHeaderRefreshListener(view1 -> {
            loadingMore = false;
            handler.postDelayed(() -> {
                pageIndex = 1;
                mPresenter.getMessageList(String.valueOf(pageIndex), String.valueOf(20), String.valueOf(1));
            }, 1000);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the first page again each time the fragment resumes, replacing the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadingMore = false;
        pageIndex = BaseContent.pageIndex;
        mPresenter.getMessageList(String.valueOf(pageIndex), String.valueOf(20), String.valueOf(1));
        mPresenter.showMessage(String.valueOf(1));
    }

    @OnClick(R.id.ll_clearUnread)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clearUnread:
                mPresenter.emptyNoReadStatus(String.valueOf(1));
                break;
        }
    }

    @Override
    public void markReadSuccess(String msg) {
        // The message is marked read in the list's data, so its dot follows on screen or not.
        messages.get(selectedPosition).setReadStatus(1);
        adapter.notifyDataSetChanged();
        ToastUtil.showShort("此消息已读");
        mPresenter.showMessage(String.valueOf(1));
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (loadingMore) {
            pageIndex -= 1;
        }
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void showMessageList(MessageBean data) {
        // A null body leaves the list, the page count and both refresh indicators untouched.
        if (data != null) {
            totalPages = data.getPages();
            if (loadingMore) {
                // The append path completes the footer and the replace path completes the header.
                messages.addAll(data.getList());
                refreshLayout.onFooterRefreshComplete();
            } else {
                messages.clear();
                messages.addAll(data.getList());
                refreshLayout.onHeaderRefreshComplete();
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 已读消息
     */
    @Override
    public void showMessage(String msg) {
        // Marks every loaded message read in the list's data; one toast and one count request.
        for (MessageBean.Message message : messages) {
            message.setReadStatus(1);
        }
        adapter.notifyDataSetChanged();
        ToastUtil.showShort("清除" + msg);
        mPresenter.showMessage(String.valueOf(1));
    }

}
