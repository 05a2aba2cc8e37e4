package com.lorsario.melveto.ui.lecture;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class EducationSearchPresenter extends BasePresenter<EducationMoreView> implements EducationMorePresenter {

    public EducationSearchPresenter(EducationMoreView baseView) {
        super(baseView);
    }

    @Override
    public void loadCourses(int grade, int pageNo, int pageSize, int type, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("gradeId", grade);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("type", type);
        // The name filter is added only when StringUtils.isNotEmpty(name) returns true. Otherwise the search runs
        // on grade, page and type alone.
        if (StringUtils.isNotEmpty(name)) {
            map.put("name", name);
        }
        // Results and errors are delivered through EducationMoreObserver to the same view this
        // presenter was built with.
        addDisposable(apiServer.searchEducation(map), new EducationMoreObserver(this, baseView));
    }

}
