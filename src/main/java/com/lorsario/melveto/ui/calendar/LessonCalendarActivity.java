package com.lorsario.melveto.ui.calendar;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.MonthPager;
import com.ldf.calendar.view.a_2;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.CourseAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.CourseBean;
import com.lorsario.melveto.ui.main.course.details.CourseDetailsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Month calendar above a list of courses for the selected date. The year and month labels follow
 * the page being shown.
 */
@SuppressLint("SetTextI18n")
public class LessonCalendarActivity extends BaseActivity<CalendarPresenter> implements CalendarView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.iv_previous)
    ImageView ivPrevious;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_forward)
    ImageView ivForward;
    @BindView(R.id.monthPager)
    MonthPager monthPager;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    private CourseAdapter courseAdapter;
    private List<CourseBean.LiveCurriculumListBean> courses = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lesson_calendar;
    }

    CalendarDate selectedDate;
    ArrayList<a_2> monthViews = new ArrayList<>();
    CalendarViewAdapter calendarAdapter;
    /**
     * The same start page that setupMonthPager selects.
     */
    int currentPage = MonthPager.a;
    private a.h.a.a.c_2 dateListener;
    Map<String, Object> params = new ArrayMap<>();

    private void initListener() {
        dateListener = new DateSelectListener(this);
    }

    @Override
    protected void initData() {
        monthPager.setViewHeight(a.h.a.c_2.a(this, 270.0F));
        recycler.setHasFixedSize(true);
        courseAdapter = new CourseAdapter(courses, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(courseAdapter);
        // Only taps on R.id.ll_top open course details, passing the course id under the key "id".
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CourseBean.LiveCurriculumListBean bean = (CourseBean.LiveCurriculumListBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.ll_top:
                    bundle.putInt("id", bean.getId());
                    startActivity(CourseDetailsActivity.class, bundle);
            }
        });
        // Labels start at today's date. Page changes later overwrite them through
        // PageChangeListener.
        resetToToday();
        initCalendar();
    }

    @Override
    protected void initToolbar(Bundle saveInstanceState) {
        // This map is shared. DateSelectListener later adds "date" to it, so later requests carry
        // both deviceID and date.
        params.put("deviceID", sp.getString("deviceID"));
        mPresenter.todayDirect(params);
    }

    @OnClick({R.id.iv_back, R.id.iv_forward, R.id.iv_previous})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_forward:
                // Moves one month. The page change listener then updates the labels.
                monthPager.setCurrentItem(monthPager.getCurrentPosition() + 1);
                break;
            case R.id.iv_previous:
                monthPager.setCurrentItem(monthPager.getCurrentPosition() - 1);
                break;
        }
    }

    @Override
    protected CalendarPresenter createPresenter() {
        return new CalendarPresenterImpl(this);
    }

    /**
     * The list is cleared first so repeated calls do not pile up. Layout is one header item of
     * type 0 holding the count, then each course as type 1. An empty result hides the list.
     */
    public void todayDirectSuccess(CourseBean bean) {
        courses.clear();
        if (bean.getLiveCurriculumList().size() > 0) {
            recycler.setVisibility(View.VISIBLE);
            CourseBean.LiveCurriculumListBean headerDate = new CourseBean.LiveCurriculumListBean();
            headerDate.setChapterNum(bean.getCount());
            headerDate.setShowCalendar(false);
            courses.add(headerDate);
            headerDate.setItemType(0);
            for (CourseBean.LiveCurriculumListBean info : bean.getLiveCurriculumList()) {
                info.setItemType(1);
                courses.add(info);
            }
        } else {
            recycler.setVisibility(View.GONE);
        }
        courseAdapter.notifyDataSetChanged();
    }

    private void resetToToday() {
        selectedDate = new CalendarDate();
        tvYear.setText(selectedDate.getYear() + "年");
        tvMonth.setText(selectedDate.getMonth() + "月");
    }

    private void initCalendar() {
        // The listener is created, then marks are loaded, and only after that is the adapter
        // attached to the pager.
        initListener();
        loadMarkedDates();
        setupMonthPager();
    }

    private void loadMarkedDates() {
        HashMap<String, String> markedDates = new HashMap<>();
        // Keys are year-month-day without zero padding, for example "2017-8-9". Values are "0" or
        // "1".
        markedDates.put("2017-8-9", "1");
        markedDates.put("2017-7-9", "0");
        markedDates.put("2017-6-9", "1");
        markedDates.put("2017-6-10", "0");
        calendarAdapter.a(markedDates);
    }

    private void setupMonthPager() {
        monthPager.setAdapter(calendarAdapter);
        monthPager.setCurrentItem(MonthPager.a);
        monthPager.setPageTransformer(false, (view, position) -> {
            // Fade by offset. Position 0 gives alpha 1, position ±0.75 gives sqrt(0.25) = 0.5, and
            // position ±1 gives 0.
            view.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
        });
        monthPager.a(new PageChangeListener(this));
    }

    /**
     * Called on a date tap. It only updates the selection and the labels; DateSelectListener
     * issues the reload.
     */
    final void updateDate(CalendarDate date) {
        selectedDate = date;
        tvYear.setText(date.getYear() + "年");
        tvMonth.setText(date.getMonth() + "月");
    }
}
