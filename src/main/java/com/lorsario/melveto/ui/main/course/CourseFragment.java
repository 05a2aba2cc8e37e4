/*
 * Shows a course screen with three tabs: a radio group above a ViewPager, kept in step in both
 * directions. initToolbar builds the tab titles, the buttons and the page fragments as parallel
 * lists indexed 0 to 2. initData hands those lists to a pager adapter and wires the listeners.
 * CourseFragment_ViewBinding fills the view fields and routes the search text's click to
 * onViewClicked, which opens SearchActivity. The presenter holds the view but adds no behaviour of
 * its own.
 */
package com.lorsario.melveto.ui.main.course;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.MyFragmentPagerAdapter;
import com.lorsario.melveto.base.BaseFragment;
import com.lorsario.melveto.base.OnPageChangeListener;
import com.lorsario.melveto.ui.main.course.direct.LessonCalendarFragment;
import com.lorsario.melveto.ui.main.course.lecture.LectureFragment;
import com.lorsario.melveto.ui.main.course.video.AllLessonFragment;
import com.lorsario.melveto.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<CoursePresenter> implements CourseView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.layoutRoot)
    ConstraintLayout layoutRoot;

    @BindView(R.id.rb_direct)
    RadioButton rbDirect;

    @BindView(R.id.rb_video)
    RadioButton rbVideo;

    @BindView(R.id.rb_lecture)
    RadioButton rbLecture;

    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    @BindView(R.id.tv_screen)
    TextView tvScreen;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Titles come from a string array resource and are passed to the adapter, so the resource
     * should hold one entry per fragment in the same order.
     */
    private String[] tabTitles;

    private List<Fragment> fragments;

    /**
     * Parallel to fragments; the page-change listener uses a page index to pick the button to
     * check.
     */
    private List<RadioButton> tabButtons;

    private FragmentPagerAdapter pagerAdapter;

    public static CourseFragment newInstance() {
        // The arguments bundle is empty; it is set only so that getArguments is non-null.
        CourseFragment fragment = new CourseFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // This method must run before initData, because initData passes fragments and tabTitles
        // straight to the adapter and would receive nulls otherwise.
        tabTitles = mContext.getResources().getStringArray(R.array.array_lesson);
        fragments = new ArrayList<>();
        tabButtons = new ArrayList<>();
        // Order matters: button i and fragment i stand for the same page, with index 0 for
        // direct/calendar, 1 for video/all lessons and 2 for the bought lectures.
        tabButtons.add(rbDirect);
        tabButtons.add(rbVideo);
        tabButtons.add(rbLecture);
        fragments.add(LessonCalendarFragment.newInstance());
        fragments.add(AllLessonFragment.newInstance());
        fragments.add(new LectureFragment());
    }

    @Override
    protected void initData(View view) {
        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows this fragment rather than the activity.
        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        // Swiping changes the page, and this listener then checks the matching button in
        // tabButtons, so the radio group follows the pager.
        viewPager.addOnPageChangeListener(OnPageChangeListener.OnPageChangeListener(rgTab, tabButtons));
        // The reverse direction: checking a button moves the pager through onCheckedChanged.
        // Together with the previous line this keeps the tabs and the pages in sync.
        rgTab.setOnCheckedChangeListener(this);
        // Opens on the first page, the direct/calendar tab.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Button ids map to the same indexes as tabButtons and fragments. For example, checking
        // rb_video moves to page 1. Any other id leaves the page unchanged.
        switch (id) {
            case R.id.rb_direct:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_video:
                viewPager.setCurrentItem(1);
                break;
            case R.id.rb_lecture:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected CoursePresenter createPresenter() {
        return new CoursePresenterImpl(this);
    }

    /**
     * Reached through CourseClickListener, which the binding attaches to tvScreen.
     */
    @OnClick(R.id.tv_screen)
    public void onViewClicked() {
        startActivity(SearchActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
