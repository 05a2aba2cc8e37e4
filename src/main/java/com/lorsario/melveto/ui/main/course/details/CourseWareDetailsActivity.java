/*
 * Shows the courseware for one finished chapter, received as a CourseDetailsBean extra under
 * "bean". initToolbar reads that extra, and initData relies on it to fill the chapter header and
 * to start two presenter requests for the chapter id: the courseware entry list and the learning
 * report URL. showListSuccess replaces the list contents, and learnReportSuccess stores the URL
 * that type-3 entries open in WebActivity. The enter button parses the chapter's playback address
 * and opens either a playback room or a single-video player.
 */
package com.lorsario.melveto.ui.main.course.details;

import com.orhanobut.logger.Logger;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CourseWareDetailsAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.CourseDetailsBean;
import com.lorsario.melveto.pojo.CourseWareBean;
import com.lorsario.melveto.ui.web.WebActivity;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseWareDetailsActivity extends BaseActivity<CourseWareDetailsContract.Presenter> implements CourseWareDetailsContract.View {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_chapter_count)
    TextView tvChapterCount;
    @BindView(R.id.icon_chapter)
    ImageView iconChapter;
    @BindView(R.id.viewSwitcher)
    ViewSwitcher viewSwitcher;
    @BindView(R.id.ll_enter)
    LinearLayout llEnter;
    @BindView(R.id.tv_chapter_title)
    TextView tvChapterTitle;
    @BindView(R.id.tv_chapter_time)
    TextView tvChapterTime;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private CourseWareDetailsAdapter adapter;
    /**
     * Its contents are replaced wholesale on each showList result, while the adapter keeps the
     * same list instance.
     */
    private List<CourseWareBean.ShowListBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courseware_details;
    }

    @Override
    protected void initData() {
        // Without a bean, the header keeps its layout defaults, no requests are made, and the list
        // stays empty.
        if (bean != null) {
            // The enter button is shown only when the chapter has a playback address.
            if (StringUtils.isNotEmpty(bean.getChapterBean().getBackAddress())) {
                tvEnter.setVisibility(View.VISIBLE);
            } else {
                tvEnter.setVisibility(View.GONE);
            }
            viewSwitcher.setVisibility(View.GONE);
            tvChapterTitle.setText(bean.getChapterBean().getTitle());
            tvChapterTime.setText(bean.getChapterBean().getDateStr());
            // The two requests are independent, so their replies can arrive in either order. url
            // stays null until learnReport succeeds.
            mPresenter.showList(bean.getChapterBean().getId());
            mPresenter.learnReport(bean.getChapterBean().getId());
        }
        adapter = new CourseWareDetailsAdapter(R.layout.item_course_ware, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseWareBean.ShowListBean item = (CourseWareBean.ShowListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            // Skip tags 1 and 2 open CourseWareListActivity with the entry name, chapter id and
            // tag. Tag 3 opens the stored learning report URL as a web page. Any other tag does
            // nothing.
            switch (item.getSkipTag()) {
                case 1:
                case 2:
                    bundle.putString("title", item.getName());
                    bundle.putInt("id", bean.getChapterBean().getId());
                    bundle.putInt("tag", item.getSkipTag());
                    startActivity(CourseWareListActivity.class, bundle);
                    break;
                case 3:
                    bundle.putString("name", item.getName());
                    bundle.putString("content", url);
                    bundle.putBoolean("isUrl", true);
                    startActivity(WebActivity.class, bundle);
                    break;
            }
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.course_details));
        if (getIntent() != null) {
            bean = (CourseDetailsBean) getIntent().getExtras().getSerializable("bean");
        }
    }

    @Override
    protected CourseWareDetailsContract.Presenter createPresenter() {
        return new CourseWareDetailsPresenter(this);
    }

    private CourseDetailsBean bean;
    /**
     * Learning report link, set only by learnReportSuccess.
     */
    private String url;

    @OnClick({R.id.iv_left, R.id.tv_enter})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_enter:
                String backurl = bean.getChapterBean().getBackAddress();
                String title = bean.getChapterBean().getTitle();
                if (TextUtils.isEmpty(backurl) || (!backurl.startsWith("http://") && !backurl.startsWith("https://"))) {
                    ToastUtil.showShort("回放地址转码中，请稍后...");
                    return;
                }
                Uri uri = Uri.parse(backurl);
                String host = uri.getHost();
                //判断host是否存在
                if (TextUtils.isEmpty(host)) {
                    return;
                }

                // An address containing "playback" is treated as a room playback built from
                // classid, session_id and token. Any other address is a single video built from
                // vid and token. A missing required parameter returns without any message.
                boolean isPlayback = backurl.contains("playback");
                Logger.d("host:%s, isPlayback:%b", host, isPlayback);

                if (isPlayback) {
                    String classId = Uri.parse(backurl).getQueryParameter("classid");
                    String session_id = Uri.parse(backurl).getQueryParameter("session_id");
                    String token = Uri.parse(backurl).getQueryParameter("token");
                    if (TextUtils.isEmpty(classId) || TextUtils.isEmpty(token)) {
                        return;
                    }

                    // When session_id is missing, "0" is passed instead. For example, an address
                    // with classid and token but no session_id enters with session "0".
                    PBRoomUI.enterPBRoom(this, classId, token, !TextUtils.isEmpty(session_id) ? session_id : "0", null);
                } else {
                    String vid = Uri.parse(backurl).getQueryParameter("vid");
                    String token = Uri.parse(backurl).getQueryParameter("token");
                    if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(token)) {
                        return;
                    }
                    // vid is parsed as a long before the player starts.
                    PBRoomUI.startPlayVideo(this, Long.parseLong(vid), token, null);
                }
                break;
        }
    }

    @Override
    public void showListSuccess(List<CourseWareBean.ShowListBean> data) {
        // Clearing and refilling keeps the list instance the adapter was built with.
        mData.clear();
        mData.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void learnReportSuccess(String data) {
        this.url = data;
    }
}
