/*
 * Lists a dynamic's comments by chaining page requests. initData builds the adapter over the
 * shared comments list and asks for the first page. Each successful response appends its rows,
 * refreshes the adapter and requests the next page until the pagination value is reached. The
 * dynamic id must be read from the intent in initToolbar before initData runs, because every
 * request uses it.
 */
package com.lorsario.melveto.ui.lecture.dynamic;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.http.ApiRetrofit;
import com.lorsario.melveto.pojo.DynamicBean;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * All comments of one dynamic (查看全部评论), page after page from teacherDynamic/seeMoreComments;
 * the dynamic comes under the "bean" key as a DynamicBean.TeacherDynamicListBean.
 */
public class DynamicCommentsActivity extends BaseActivity<BasePresenter<BaseView>> {
    /**
     * Backs the adapter directly; pages are appended in arrival order and never cleared, so rows
     * build up for the activity's lifetime.
     */
    private final List<DynamicBean.CommentResultVOListBean> comments = new ArrayList<>();
    private BaseQuickAdapter<DynamicBean.CommentResultVOListBean, BaseViewHolder> adapter;
    private int dynamicId;

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<BaseView>(this) {
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_comments;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        // The "bean" extra must be present and of this type; only its id is kept.
        dynamicId = ((DynamicBean.TeacherDynamicListBean) getIntent().getSerializableExtra("bean")).getTeacherDynamicId();
    }

    @Override
    protected void initData() {
        // Rows as the dynamic's own comment list shows them.
        adapter = new BaseQuickAdapter<DynamicBean.CommentResultVOListBean, BaseViewHolder>(android.R.layout.simple_list_item_1, comments) {
            @Override
            protected void convert(BaseViewHolder holder, DynamicBean.CommentResultVOListBean comment) {
                holder.setText(android.R.id.text1, comment.getAccountName() + "：" + comment.getCommentContent());
            }
        };
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        load(BaseContent.pageIndex);
    }

    /** Loads page pageNo and, while more pages follow, the next one. */
    private void load(int pageNo) {
        // The page size is fixed at 20. Example: with a start page of 1 and a pagination of 3,
        // pages 1, 2 and 3 load in turn, and each is requested only after the previous one
        // succeeded.
        mPresenter.addDisposable(ApiRetrofit.getInstance().getApiService().moreComments(pageNo, 20, dynamicId), new BaseObserver<DynamicBean>(this) {
            @Override
            public void onSuccess(BaseModel<DynamicBean> model) {
                comments.addAll(model.getData().getCommentResultVOList());
                adapter.notifyDataSetChanged();
                if (pageNo < model.getData().getPagination()) {
                    load(pageNo + 1);
                }
            }

            // A failed page ends here with a toast, so later pages are not requested.
            @Override
            public void onError(String errMsg) {
                ToastUtil.showShort(errMsg);
            }
        });
    }
}
