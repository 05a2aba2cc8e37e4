/*
 * Home screen fragment that shows the current grade, badges for unread messages and cart items,
 * and one tab per course returned for that grade. On setup it registers for EventBus events, has
 * the presenter load the local grade lists, reads the saved gradeId and requests its courses. The
 * reply rebuilds the ViewPager tabs through searchGradeCourseSuccess. Tapping the grade label asks
 * the server whether switching is allowed. A picked grade comes back through selectGrade, is saved
 * and triggers a new course search. Message counts reload when the fragment is shown again,
 * resumed after the first time, or a NewsCenterBean event arrives.
 */
package com.lorsario.melveto.ui.main.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyFragmentPagerAdapter;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.pojo.HomeBean;
import com.lorsario.melveto.pojo.NewsCenterBean;
import com.lorsario.melveto.pojo.PersonalBean;
import com.lorsario.melveto.ui.main.home.recommend.RecommendFragment;
import com.lorsario.melveto.ui.main.home.subject.SubjectFragment;
import com.lorsario.melveto.ui.news.NewsCenterActivity;
import com.lorsario.melveto.ui.purchase.MyPurchaseActivity;
import com.lorsario.melveto.ui.search.SearchActivity;
import com.lorsario.melveto.utils.DoubleClickUtil;
import com.lorsario.melveto.utils.GradeUtil;
import com.lorsario.melveto.utils.PrefsHelper;
import com.lorsario.melveto.widget.badge.BadgeView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView, OnTabSelectListener {

    /**
     * Static, so it is shared by every instance. It is set from the saved "gradeId" in initToolbar
     * and on PersonalBean events, and from the picker in selectGrade.
     */
    public static int currentGradeId;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.iv_cart)
    BadgeView ivCart;
    @BindView(R.id.iv_news)
    BadgeView ivNews;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> pageFragments;
    private MyFragmentPagerAdapter pagerAdapter;
    private String[] tabTitles;
    /**
     * Makes onResume skip its count load on the first resume, since initData already loads one.
     */
    private boolean firstResume = true;
    private String gradeName;


    @Override
    public void showBadgeCounts(int unreadMessage, int cartCount) {
        ivNews.setBadgeNum(unreadMessage);
        ivNews.redraw();
        ivNews.setShowNum(unreadMessage > 0);
        ivCart.setBadgeNum(cartCount);
        ivCart.redraw();
        ivCart.setShowNum(cartCount > 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        //绑定订阅器
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a repeated initToolbar from registering twice, which
            // EventBus rejects with an exception.
            EventBus.getDefault().register(this);
        }

        // The grade lists must be loaded before the label is tapped, because the switch picker is
        // filled from them.
        mPresenter.loadGradeData(mContext);

        // 当前选择的gradeId
        gradeName = "";
        // Reads the grade saved by selectGrade, so the tabs and label below start from it.
        currentGradeId = sp.getInt("gradeId");
        mPresenter.searchGradeCourse(currentGradeId);
        tvGrade.setText(GradeUtil.getGradeAliasFromAll(mContext, String.valueOf(currentGradeId)));
    }

    // topic selected
    @Override
    public void onTabSelect(int position) {
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The count is refreshed when the fragment is shown again.
        if (!hidden) {
            mPresenter.loadMessageCount();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstResume) {
            mPresenter.loadMessageCount();
        }
        firstResume = false;
    }

    @Override
    protected void initData(View rootView) {
        // Loads the first message count. Later loads come from onResume, onHiddenChanged and
        // NewsCenterBean events.
        mPresenter.loadMessageCount();
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenterImpl(this);
    }

    @Override
    public void searchGradeCourseSuccess(List<HomeBean.GradeCurriculumListBean> homeBeanList) {
        tabTitles = new String[homeBeanList.size()];
        pageFragments = new ArrayList<>();
        if (homeBeanList.size() > 0) {
            for (int i = 0; i < homeBeanList.size(); i++) {
                tabTitles[i] = homeBeanList.get(i).getName();
                if (i == 0) {
                    pageFragments.add(RecommendFragment.newInstance());
                } else {
                    pageFragments.add(SubjectFragment.newInstance(tabTitles[i], homeBeanList.get(i).getId()));
                }
            }
            // Each reply gets a new adapter, and setViewPager re-reads its titles, so a grade
            // change replaces all tabs.
            pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), pageFragments, tabTitles);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setViewPager(viewPager);
        }
    }

    /**
     * The picked grade becomes the current one and is saved; the tabs are reloaded for it.
     */
    @Override
    public void selectGrade(String alias, int eduCode, String gradeCode) {
        // An empty code, which GradePickerListener sends when no grade rows are loaded, leaves the
        // current grade untouched.
        if (TextUtils.isEmpty(gradeCode)) {
            return;
        }
        tvGrade.setText(alias);
        // parseInt throws NumberFormatException for a non-numeric code, and by then the label has
        // already changed.
        currentGradeId = Integer.parseInt(gradeCode);
        // Saved under "gradeId", the key that initToolbar and the PersonalBean handler read back.
        sp.put(new PrefsHelper.KeyValue("gradeId", currentGradeId));
        mPresenter.searchGradeCourse(currentGradeId);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.tv_grade, R.id.rl_search, R.id.iv_cart, R.id.iv_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 年级选择
            case R.id.tv_grade:
                // Rapid taps are dropped, so only one switch request and picker follow.
                if (!DoubleClickUtil.isFastClick()){
                    mPresenter.requestGradeSwitch(mContext);
                }

                break;
            // 跳转到搜索界面
            case R.id.rl_search:
                startActivity(SearchActivity.class);
                break;
            // 购物车
            case R.id.iv_cart:
                Bundle bundle = new Bundle();
                // Tells the purchase screen it was opened from home.
                bundle.putString("by", "home");
                startActivity(MyPurchaseActivity.class, bundle);
                break;
            // 通知
            case R.id.iv_news:
                startActivity(NewsCenterActivity.class);
                break;

            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonalBean personalBean) {
        currentGradeId = sp.getInt("gradeId");
        mPresenter.searchGradeCourse(currentGradeId);
        tvGrade.setText(GradeUtil.getGradeAliasFromAll(mContext, String.valueOf(currentGradeId)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Integer count) {
        Logger.d("购课单数量:%d",count);
        ivCart.setBadgeNum(count);
        ivCart.redraw();
        ivCart.setShowNum(count > 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewsCenterBean newsCenterBean) {
        //		重新拉取消息数量
        mPresenter.loadMessageCount();
    }


}
