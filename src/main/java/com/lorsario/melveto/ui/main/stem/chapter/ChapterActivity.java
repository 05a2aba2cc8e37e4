/*
 * Lists the chapters of one grade curriculum in a paged, pull-to-refresh list and opens
 * AnswerActivity for a tapped chapter. The status extra picks both the title and the endpoint name
 * held in type. Every load goes through the presenter with a page size of 20, and the answer comes
 * back to knowledgeSuccess or showError. pageNumber, totalPages and loadingMore are shared between
 * the pull listeners and those callbacks; loadingMore decides whether a result is appended to
 * chapterList, which the adapter displays directly, or replaces it. An AnswerBean event, onResume
 * and a header pull each restart paging.
 */
package com.lorsario.melveto.ui.main.stem.chapter;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.ChapterAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.AnswerBean;
import com.lorsario.melveto.pojo.ChapterBean;
import com.lorsario.melveto.ui.main.stem.answer.AnswerActivity;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChapterActivity extends BaseActivity<ChapterPresenter> implements ChapterView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;
    private int gradeId;
    public String name;
    /**
     * 0 for exercises, 1 for the error set, 2 for the collection set, as chosen in initToolbar; it
     * is also forwarded to AnswerActivity.
     */
    private int status;
    /**
     * Rebuilt on every onResume, each time over the same chapterList.
     */
    private ChapterAdapter adapter;
    private List<ChapterBean.ExamTestingCentreListBean> chapterList = new ArrayList<>();
    /**
     * True while a footer pull's page is loading: knowledgeSuccess then appends, and showError
     * rolls pageNumber back.
     */
    private boolean loadingMore = false;
    private int totalPages;   // 总页数
    /**
     * Endpoint name passed to apiServer.knowledge; it stays null if status is not 0, 1 or 2.
     */
    public String type;
    /**
     * Page last requested; footer pulls raise it by one, and resets put it back.
     */
    private int pageNumber = BaseContent.pageIndex;
    private int gradeCurriculumId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter;
    }

    @Override
    protected ChapterPresenter createPresenter() {
        return new ChapterPresenterImpl(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Guarded because registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        if (getIntent() != null) {
            // The caller's extras carry status, gradeId, gradeCurriculumId and name; a status
            // other than 0, 1 or 2 leaves the title and type unset.
            status = getIntent().getExtras().getInt("status");
            gradeId = getIntent().getExtras().getInt("gradeId");
            gradeCurriculumId = getIntent().getExtras().getInt("gradeCurriculumId");
            name = getIntent().getExtras().getString("name");
            switch (status) {
                case 0:
                    tvTitle.setText(getResources().getString(R.string.subject_examination_exercise, name));
                    type = "testingCentreList";
                    break;
                case 1:
                    tvTitle.setText(getResources().getString(R.string.subject_error_set, name));
                    type = "practiceRecordsKnowledgePointErrorList";
                    break;
                case 2:
                    tvTitle.setText(getResources().getString(R.string.subject_collection_set, name));
                    type = "examQuestionCenterCollList";
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        // Requests the starting page, 20 rows, from the endpoint chosen by status.
        mPresenter.loadChapters(gradeId, pageNumber, 20, gradeCurriculumId, type);
        adapter = new ChapterAdapter(R.layout.item_chapter, chapterList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        // Shows view_nodata while chapterList is empty.
        adapter.setEmptyView(R.layout.view_nodata, recycler);
        adapter.notifyDataSetChanged();
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorWhite, 1));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChapterBean.ExamTestingCentreListBean item = (ChapterBean.ExamTestingCentreListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.item_layout:
                    bundle.putInt("status", status);
                    bundle.putInt("gradeId", item.getGradeId());
                    bundle.putInt("id", item.getId());
                    bundle.putString("title", item.getTitle());
                    // Uses questionCount when present, else errorCount; e.g. questionCount null
                    // and errorCount 7 send a total of 7.
                    bundle.putInt("total", item.getQuestionCount() != null ? item.getQuestionCount() : item.getErrorCount());
                    startActivity(AnswerActivity.class, bundle);
                    break;
            }
        });
        // Waits one second, then asks for the next page only if one exists: with pageNumber 3 and
        // totalPages 3, 4 > 3, so the footer just closes without a request.
        refreshLayout.setOnFooterRefreshListener(view -> handler.postDelayed(() -> {
            if ((pageNumber + 1) <= totalPages) {
                // Set before the request so that knowledgeSuccess appends and showError knows to
                // undo the increment.
                loadingMore = true;
                pageNumber += 1;
                mPresenter.loadChapters(gradeId, pageNumber, 20, gradeCurriculumId, type);
            } else {
                refreshLayout.onFooterRefreshComplete();
            }
        }, 1000L));
        // loadingMore is cleared at once; the reset to page 1 and the request follow one second
        // later.
        refreshLayout.setOnHeaderRefreshListener(view -> {
            loadingMore = false;
            handler.postDelayed(() -> {
                pageNumber = 1;
                mPresenter.loadChapters(gradeId, pageNumber, 20, gradeCurriculumId, type);
            }, 1000L);
        });
    }

    /** A page that failed to load ends the pull that asked for it, so the next pull can start. */
    @Override
    public void showError(String msg) {
        ToastUtil.showShortCenter(msg);
        if (loadingMore) {
            // Undoes the footer pull's increment; e.g. page 4 failed, so pageNumber returns to 3
            // and the next pull asks for 4 again.
            pageNumber -= 1;
        }
        // Ends whichever pull, header or footer, was running.
        refreshLayout.onRefreshComplete();
    }

    @Override
    public void knowledgeSuccess(ChapterBean data) {
        // Each response's pagination replaces totalPages, which bounds the next footer pull.
        totalPages = data.getPagination();
        if (loadingMore) {
            chapterList.addAll(data.getExamTestingCentreList());
            refreshLayout.onFooterRefreshComplete();
        } else {
            // A fresh load replaces the rows so that reloading doesn't duplicate the first page.
            chapterList.clear();
            chapterList.addAll(data.getExamTestingCentreList());
            refreshLayout.onHeaderRefreshComplete();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pull request still waiting out its one-second delay, so it can't call the
        // presenter after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any AnswerBean posted on the bus reloads the first page on the main thread, replacing the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnswerBean eventMessage) {
        // Cleared so that knowledgeSuccess replaces the list instead of appending the reloaded
        // page to it.
        loadingMore = false;
        pageNumber = BaseContent.pageIndex;
        mPresenter.loadChapters(gradeId, pageNumber, 20, gradeCurriculumId, type);
    }

    /**
     * Reloads the first page and rebuilds the adapter, layout manager and click handling around
     * the same chapterList. Keep this block and initData the same.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() != null) {
            loadingMore = false;
            pageNumber = BaseContent.pageIndex;
            mPresenter.loadChapters(gradeId, pageNumber, 20, gradeCurriculumId, type);
            adapter = new ChapterAdapter(R.layout.item_chapter, chapterList);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            recycler.setAdapter(adapter);
            adapter.bindToRecyclerView(recycler);
            adapter.setEmptyView(R.layout.view_nodata, recycler);
            adapter.notifyDataSetChanged();
            refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(this));
            refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(this));
            // initData already adds a divider; this check keeps each later resume from stacking
            // another one.
            if (recycler.getItemDecorationCount() == 0) {
                recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorWhite, 1));
            }
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                ChapterBean.ExamTestingCentreListBean item = (ChapterBean.ExamTestingCentreListBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.item_layout:
                        bundle.putInt("status", status);
                        bundle.putInt("gradeId", item.getGradeId());
                        bundle.putInt("id", item.getId());
                        bundle.putString("title", item.getTitle());
                        bundle.putInt("total", item.getQuestionCount() != null ? item.getQuestionCount() : item.getErrorCount());
                        startActivity(AnswerActivity.class, bundle);
                        break;
                }
            });
        }
    }

    /**
     * Created with the looper of the thread that builds the activity; it runs the delayed pull
     * requests.
     */
    private Handler handler = new Handler();

    /**
     * Bound by ChapterActivity_ViewBinding through ChapterClickListener; the back icon closes the
     * screen.
     */
    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    public static String finish;
}
