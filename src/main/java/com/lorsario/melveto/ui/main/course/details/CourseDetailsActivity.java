/*
 * Shows one live course as a single vertical list. initToolbar reads the course id from the
 * launching intent and asks the presenter for details, and courseDetailsSuccess flattens the
 * response into typed rows for the adapter. The list mData is created once, handed to the adapter
 * in initData, and then filled in place, so the adapter always sees the same list object. Row taps
 * are routed by view id and by the chapter's live status: a live chapter enters the live room, and
 * a finished one opens CourseWareDetailsActivity with the row passed as a Serializable extra.
 */
package com.lorsario.melveto.ui.main.course.details;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.models.LPJoinCodeEnterRoomModel;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CourseDetailsAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.CourseDetailsBean;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailsActivity extends BaseActivity<CourseDetailsContract.Presenter> implements CourseDetailsContract.View {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private CourseDetailsAdapter adapter;
    /**
     * Backing list owned by this activity and shared with the adapter. It is only ever appended
     * to, so a second details response would add its rows after the first.
     */
    private List<CourseDetailsBean> mData = new ArrayList<>();
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }

    @Override
    protected void initData() {
        adapter = new CourseDetailsAdapter(mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new DividerItemDecoration(mContext, 1, R.color.colorWhite, 30));
        // The lambda's adapter parameter shadows the field. bean is the activity field, so the
        // last tapped row replaces the value courseDetailsSuccess stored there.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            bean = (CourseDetailsBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.rl_chapter:
                    // Live status decides the action: 0 only shows a toast, 1 joins the live room
                    // with the student join code and the stored nickName, and 2 opens the
                    // courseware screen. Any other value does nothing.
                    switch (bean.getChapterBean().getLiveStatus()) {
                        case 0:
                            ToastUtil.showShort("直播未开始!");
                            break;
                        case 1:
                            if (StringUtils.isEmpty(bean.getChapterBean().getStudentCode())) {
                                ToastUtil.showShort("获取房间号失败");
                                // Return rather than break ends the listener early, so no room
                                // entry is attempted when the code is empty.
                                return;
                            } else {
                                LiveSDKWithUI.enterRoom(this, new LPJoinCodeEnterRoomModel(bean.getChapterBean().getStudentCode(), sp.getString("nickName")));
                            }

                            break;
                        case 2:
                            bundle.putSerializable("bean", bean);
                            startActivity(CourseWareDetailsActivity.class, bundle);
                            break;
                    }
                    break;
                // For tv_reached the join code comes from the course-level live curriculum rather
                // than from a chapter, and an empty code is silently ignored.
                case R.id.tv_reached:
                    if (StringUtils.isNotEmpty(bean.getLiveCurriculum().getStudentCode())) {
                        LiveSDKWithUI.enterRoom(this, new LPJoinCodeEnterRoomModel(bean.getLiveCurriculum().getStudentCode(), sp.getString("nickName")));
                    }
                    break;
            }
        });

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.course_details));
        if (getIntent() != null) {
            id = getIntent().getExtras().getInt("id");
        }
        // The request goes out once the id is read, with the device id taken from stored
        // preferences under "deviceID". The result arrives through courseDetailsSuccess.
        mPresenter.courseDetails(id, sp.getString("deviceID"));
    }

    @Override
    protected CourseDetailsContract.Presenter createPresenter() {
        return new CourseDetailsPresenter(this);
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void courseDetailsSuccess(CourseDetailsBean data) {
        // Rows are built in a fixed order that the adapter's item types follow: one header (type
        // 0), one row per chapter (type 1), a description title row (type 2), and a content row
        // (type 3) only when the content is non-empty. For example, 3 chapters with content give 6
        // rows, and with empty content they give 5.
        this.bean = data;
        CourseDetailsBean bean1 = new CourseDetailsBean();
        bean1.setItemType(0);
        bean1.setLiveCurriculum(data.getLiveCurriculum());
        bean1.setChapterNum(data.getChapterNum());
        bean1.setTotalHours(data.getTotalHours());
        // The header takes the last chapter whose live status is 1. If no chapter is live, the
        // header's chapter stays unset.
        for (CourseDetailsBean.LiveCurriculumDetailsListBean bean2 : data.getLiveCurriculumDetailsList()) {
            if (bean2.getLiveStatus() == 1) {
                bean1.setChapterBean(bean2);
            }
        }
        mData.add(bean1);

        for (CourseDetailsBean.LiveCurriculumDetailsListBean bean2 : data.getLiveCurriculumDetailsList()) {
            CourseDetailsBean bean1_1 = new CourseDetailsBean();
            bean1_1.setItemType(1);
            bean1_1.setChapterBean(bean2);
            mData.add(bean1_1);

        }

        CourseDetailsBean bean2 = new CourseDetailsBean();
        bean2.setItemType(2);
        // The title row is always added; its flag only records whether there is content under it.
        bean2.setShowTitle(StringUtils.isNotEmpty(data.getLiveCurriculum().getContent()));
        mData.add(bean2);

        if (StringUtils.isNotEmpty(data.getLiveCurriculum().getContent())) {
            CourseDetailsBean bean3 = new CourseDetailsBean();
            bean3.setItemType(3);
            bean3.setContent(data.getLiveCurriculum().getContent());
            mData.add(bean3);
        }
        // A full refresh is used because rows are appended in bulk after the adapter was attached.
        adapter.notifyDataSetChanged();
    }

    private CourseDetailsBean bean;

    private LiveSDKWithUI.LiveSDKEnterRoomListener listener = s -> ToastUtil.showShort(s);
}
