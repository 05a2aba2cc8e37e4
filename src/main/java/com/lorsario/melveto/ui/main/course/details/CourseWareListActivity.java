/*
 * Shows the documents of one course as a list and opens a tapped document in DocumentsActivity.
 * The title, id and tag come from intent extras, and the presenter fetches the list by id and tag.
 * courseWareListSuccess then copies the result into mData, the same list the adapter was built on.
 * Opening a document needs storage write permission first.
 */
package com.lorsario.melveto.ui.main.course.details;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CourseWareAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.CourseWareBean;
import com.lorsario.melveto.ui.main.course.DocumentsActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseWareListActivity extends BaseActivity<CourseWareListContract.Presenter> implements CourseWareListContract.View {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private CourseWareAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courseware_list;
    }

    @Override
    protected CourseWareListContract.Presenter createPresenter() {
        return new CourseWareListPresenter(this);
    }

    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<CourseWareBean.LiveCurriculumDocListBean> mData = new ArrayList<>();

    @Override
    public void courseWareListSuccess(List<CourseWareBean.LiveCurriculumDocListBean> list) {
        // Clearing first makes each fetch replace the shown rows instead of appending to them.
        mData.clear();
        mData.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private int id;
    private int tag;

    @Override
    protected void initData() {
        // Relies on id and tag having been read from the intent already; tag goes both to the
        // fetch and to the adapter.
        mPresenter.courseWareList(id,tag);

        adapter = new CourseWareAdapter(R.layout.item_course_ware_list, mData, tag);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                // Without write permission a tap only asks for it and does not open the document,
                // so the user has to tap again after granting.
                if (ContextCompat.checkSelfPermission(CourseWareListActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(CourseWareListActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                } else {
                    CourseWareBean.LiveCurriculumDocListBean item = (CourseWareBean.LiveCurriculumDocListBean) adapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("content", item.getUrl());
                    bundle.putString("name", item.getName());
                    bundle.putBoolean("isUrl", true);
                    // The document's URL and name travel as extras, with isUrl set to true.
                    startActivity(DocumentsActivity.class, bundle);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // A missing id or tag key reads as 0 from the Bundle, which the presenter treats like any
        // value other than 1.
        if (null != getIntent()) {
            tvTitle.setText(getIntent().getExtras().getString("title"));
            id = getIntent().getExtras().getInt("id");
            tag = getIntent().getExtras().getInt("tag");
        }
    }

    /**
     * Request code 1 and both storage permissions are requested together when a tap finds write
     * access missing.
     */
    final int REQUEST_EXTERNAL_STORAGE = 1;
    String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
