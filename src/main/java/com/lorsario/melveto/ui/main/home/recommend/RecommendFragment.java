/*
 * Shows the home recommend tab as one RecyclerView list built from several requests. initToolbar
 * asks the presenter for the first recommend page and for the advert. A successful advert answer
 * appends an advert row and only then requests the course list, whose prefectures are appended as
 * header and lesson rows. Each row carries an item type (0 top block, 1 advert, 2 prefecture
 * header, 3 lesson), and the click handler depends on it. A delayed pull-down clears the rows and
 * repeats the same requests.
 */
package com.lorsario.melveto.ui.main.home.recommend;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.RecommendAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.BasePullToRefresh;
import com.lorsario.melveto.base.BasePushToRefresh;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.ui.direct.DirectDetailsActivity;
import com.lorsario.melveto.ui.main.home.HomeFragment;
import com.lorsario.melveto.ui.main.home.hot.EvaluateStarActivity;
import com.lorsario.melveto.widget.DividerItemDecoration;
import com.melveto.refresh.UltimateRefreshView;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment<RecommendPresenter> implements RecommendView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    UltimateRefreshView refreshLayout;

    /**
     * Rows in display order; every method here that changes this list calls notifyDataSetChanged
     * afterwards.
     */
    private List<RecommendBean>  recommendItems;
    private RecommendAdapter recommendAdapter;
    private List<RecommendBean.PrefectureBean> prefectureList;
    private String deviceId;
    private boolean loading;
    /**
     * The no-argument Handler posts to the Looper of the thread that constructs the fragment; both
     * refresh delays run through it, and onDestroy drops them.
     */
    private Handler handler;
    private int pageIndex;

    public RecommendFragment() {
        recommendItems = new ArrayList<>(2);
        prefectureList = new ArrayList<>(2);
        loading = false;
        handler = new Handler();
        pageIndex = BaseContent.pageIndex;
    }

    /**
     * The arguments bundle is empty, and the fragment reads nothing from it.
     */
    public static RecommendFragment newInstance(){
        RecommendFragment fragment=new RecommendFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(View view) {
        recommendAdapter = new RecommendAdapter(recommendItems);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recommendAdapter.setHasStableIds(true);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(recommendAdapter);
        recycler.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.color.colorWhite,10));
        recommendAdapter.bindToRecyclerView(recycler);
        recommendAdapter.setEmptyView(R.layout.view_nodata, recycler);
        refreshLayout.setBaseHeaderAdapter(new BasePullToRefresh(mContext));
        refreshLayout.setBaseFooterAdapter(new BasePushToRefresh(mContext));
        // Type 3 rows carry a lessonBean and type 1 rows an advertising, and the clicked child id
        // decides which one is read: layout_root opens the lesson details with its id and isClick
        // false, and iv_advert passes the advert name and content.
        recommendAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            RecommendBean recommendBean = (RecommendBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view1.getId()) {
                case R.id.layout_root:
                    bundle.putInt("id", recommendBean.getLessonBean().getId());
                    bundle.putBoolean("isClick",false);
                    startActivity(DirectDetailsActivity.class,bundle);
                    break;
                case R.id.iv_advert:
                    bundle.putString("name",recommendBean.getAdvertising().getName());
                    bundle.putString("content",recommendBean.getAdvertising().getContent());
                    startActivity(EvaluateStarActivity.class,bundle);
                    break;
            }
        });
        // After one second this clears all rows and reissues both initial requests for page 1.
        // onHeaderRefreshComplete runs right away, before any answer arrives, so the header closes
        // while rows are still loading.
        refreshLayout.setOnHeaderRefreshListener(header -> {
            handler.postDelayed(() -> {
                recommendItems.clear();
                recommendAdapter.notifyDataSetChanged();
                mPresenter.loadRecommend(1, HomeFragment.currentGradeId, deviceId);
                mPresenter.loadAdvertising();
                refreshLayout.onHeaderRefreshComplete();
            },1000);
        });

        // No further page is loaded: after one second the footer text is set to foot_txt and the
        // footer closes.
        refreshLayout.setOnFooterRefreshListener(footer -> {
            handler.postDelayed(() -> {
                TextView tv = footer.findViewById(R.id.foot_text);
                tv.setText(getResources().getString(R.string.foot_txt));
                refreshLayout.onFooterRefreshComplete();
            }, 1000);
        });
    }

    /**
     * Only putway 0 adds an advert row. In every case the hot course request follows, for page
     * BaseContent.pageIndex with page size 3, so course rows land after the advert row.
     */
    @Override
    public  void advertisingSuccess(RecommendBean.AdvertBean advertising) {
        if (advertising.getPutway() ==0){
            RecommendBean recommendBean = new RecommendBean();
            recommendBean.setAdvertising(advertising);
            recommendBean.setItemType(1);
            recommendItems.add(recommendBean);
            recommendAdapter.notifyDataSetChanged();
        }
        mPresenter.hotCourse(HomeFragment.currentGradeId, BaseContent.pageIndex, 3,deviceId);
    }

    /**
     * Inserting at index 0 keeps the top block first even when advert or course rows arrived
     * before it.
     */
    @Override
    public void showTopBlock(RecommendBean top) {
        top.setItemType(0);
        recommendItems.add(0, top);
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Rows come only from the third argument, which hides the field of the same name and leaves
     * that field untouched. For example, two prefectures with two and one lessons append header,
     * lesson, lesson, header, lesson, which is five rows; an empty list adds nothing.
     */
    @Override
    public void showRecommendList(String prefecture, List<RecommendBean.NewUserBean> liveCurriculumList, List<RecommendBean.PrefectureBean.NewUserBean> prefectureList) {
        if (prefectureList.size()>0){
            for (int i = 0; i<prefectureList.size(); i++){
                Log.e("id", prefectureList.get(i).getId()+"");
                RecommendBean recommendBean = new RecommendBean();
                recommendBean.setId(prefectureList.get(i).getId());
                recommendBean.setPrefecture(prefectureList.get(i).getName());
                recommendBean.setItemType(2);
                recommendItems.add(recommendBean);
                for (RecommendBean.PrefectureBean.NewUserBean lesson : prefectureList.get(i).getLiveCurriculumList()){
                    RecommendBean recommendBean2 = new RecommendBean();
                    recommendBean2.setLessonBean(lesson);
                    recommendBean2.setItemType(3);
                    recommendItems.add(recommendBean2);
                }
                // Notifies once per prefecture, after its header and its lessons have been
                // appended.
                recommendAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.hot_fragment_recycler;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // deviceId is set here, before the first requests, and every later request from this
        // fragment reuses it.
        this.deviceId = "";
        recommendItems.clear();
        mPresenter.loadRecommend(1, HomeFragment.currentGradeId, deviceId);
        mPresenter.loadAdvertising();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending refresh runnables so they cannot touch the list or the presenter after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenterImpl(this);
    }
}
