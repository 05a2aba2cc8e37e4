/*
 * Shows the lecture home screen: a vertical list of section headers and lecture entries, filled
 * from one list request that is filtered by grade and optionally by name. initData builds the
 * shared query map and the adapter and sends the first request, the search box and the toolbar
 * clicks change the map and send it again, and each answer arrives in educationListSuccess, which
 * rebuilds the whole list. Tapping an entry opens its details screen by id, and tapping a header's
 * "all" view opens the paged lecture screen.
 */
package com.lorsario.melveto.ui.lecture;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.Gson;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.LectureAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.pojo.LectureBean;
import com.lorsario.melveto.pojo.RecommendBean;
import com.lorsario.melveto.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EducationLectureActivity extends BaseActivity<EducationLecturePresenter> implements EducationLectureView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right)
    ViewSwitcher right;
    @BindView(R.id.content)
    ViewSwitcher content;

    private LectureAdapter lectureAdapter;
    /**
     * Backing rows for the adapter; educationListSuccess empties and refills this list in place,
     * then notifies the adapter, so rows are never appended across requests.
     */
    private List<LectureBean> lectureList = new ArrayList<>();
    private boolean isLoading = false;
    private Handler handler = new Handler();
    /**
     * Sent as pageNo; nothing in this class changes it, so every request here asks for the same
     * page.
     */
    private int pageIndex = BaseContent.pageIndex;
    String searchText;
    private String keyword;
    private int gradeId;
    /**
     * Shared by every list request from this screen; the search and reset handlers put "name" into
     * it and resend it, so they rely on initData having built it, and a name stays in the map for
     * later requests until reset overwrites it.
     */
    Map<String, Object> queryParams;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_education_lecture;
    }

    @Override
    protected void initData() {
        // The keyword starts empty, so the call below loads without a text filter.
        keyword = "";
        gradeId = sp.getInt("gradeId");
        mPresenter.loadEducation(2, gradeId, keyword);

        // First page request: gradeId from preferences, pageNo from pageIndex, and a page size of
        // 20; "name" is added only later, by search or reset.
        queryParams = new HashMap<>();
        queryParams.put("gradeId", gradeId);
        queryParams.put("pageNo", pageIndex);
        queryParams.put("pageSize", 20);
        mPresenter.educationList(queryParams);
        lectureAdapter = new LectureAdapter(lectureList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(lectureAdapter);
        recycler.addItemDecoration(new DividerItemDecoration(this, 1, R.color.colorWhite, 40));
        // Only child views with these two ids react; any other child id falls through the switch
        // and does nothing.
        lectureAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LectureBean item = (LectureBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.layoutRoot:
                    // The detail screen receives the lecture's id under the key "id".
                    bundle.putInt("id", item.getEducationBean().getId());
                    startActivity(EducationDetailsActivity.class, bundle);
                    break;
                case R.id.tv_all:
                    startActivity(EducationMoreActivity.class);
                    break;
            }
        });
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.education_lecture));
        edtSearch.setHint("搜索教育讲座");
        // The text is read before the action is checked, but only the keyboard's search action
        // sends a request; an empty box sends nothing yet still consumes the action by returning
        // true.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            searchText = edtSearch.getText().toString();
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Logger.d("edt:%s", searchText);
                if (!StringUtils.isEmpty(searchText)) {
                    // Overwrites any earlier name, so each search filters by the latest text only.
                    queryParams.put("name", searchText);
                    mPresenter.educationList(queryParams);
                }
                return true;
            }
            return false;
        });
        // The watcher receives this activity so it can react to typing as well as to the search
        // action.
        edtSearch.addTextChangedListener(new LectureSearchWatcher(this));
    }

    @OnClick({R.id.iv_right, R.id.tv_right, R.id.iv_left})
    public void onViewClicked(View view) {
        // The two ViewSwitchers change together: child 1 of both shows the search state, and child
        // 0 of both returns to the title state.
        switch (view.getId()) {
            case R.id.iv_right:
                content.setDisplayedChild(1);
                right.setDisplayedChild(1);
                break;
            case R.id.tv_right:
                edtSearch.setText("");
                content.setDisplayedChild(0);
                right.setDisplayedChild(0);
                // Clearing the name to an empty string and resending reloads the unfiltered list
                // for the same grade and page.
                queryParams.put("name", "");
                mPresenter.educationList(queryParams);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    protected EducationLecturePresenter createPresenter() {
        return new EducationLecturePresenterImpl(this);
    }

    public void bannerListSuccess(List<RecommendBean.BannerListBean> bannerListBean) {

    }

    @Override
    public void educationListSuccess(LectureBean bean) {
        // Cleared before the null check, so a null result leaves the backing list empty without a
        // new notify.
        lectureList.clear();
        if (bean != null) {
            // item type 1 is a section header, 2 a lecture entry
            if (bean.getNewEducationChairList().size() > 0) {
                LectureBean lecture = new LectureBean();
                lecture.setItemType(1);
                lecture.setTitle("最新讲座");
                lecture.setMore(false);
                lectureList.add(lecture);

                // Example: two new lectures and three hot ones give seven rows: header, two
                // entries, header, three entries.
                for (LectureBean.EducationChairListBean educationChairListBean : bean.getNewEducationChairList()) {
                    LectureBean lectureBean = new LectureBean();
                    lectureBean.setEducationBean(educationChairListBean);
                    lectureBean.setItemType(2);
                    lectureList.add(lectureBean);
                }
            }

            if (bean.getHotEducationChairList().size() > 0) {
                LectureBean lecture = new LectureBean();
                lecture.setItemType(1);
                lecture.setTitle("热门讲座");
                // Only the second section's header has the more flag set; the first section's
                // header has it cleared.
                lecture.setMore(true);
                lectureList.add(lecture);

                for (LectureBean.EducationChairListBean educationChairListBean : bean.getHotEducationChairList()) {
                    LectureBean lectureBean = new LectureBean();
                    lectureBean.setEducationBean(educationChairListBean);
                    lectureBean.setItemType(2);
                    lectureList.add(lectureBean);
                }
            }
            // Logs the flattened rows as JSON before the adapter redraws.
            Logger.d("mData:%s", new Gson().toJson(lectureList));
            lectureAdapter.notifyDataSetChanged();
        }
    }
}
