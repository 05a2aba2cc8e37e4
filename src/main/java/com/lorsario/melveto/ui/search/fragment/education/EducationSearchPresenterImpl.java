/*
 * Builds a new request map for each education search call from the grade, page number and page
 * size, adds the name only when it is non-empty, and sends the map to the API's searchEducation
 * with an EducationListObserver bound to this presenter's view.
 */
package com.lorsario.melveto.ui.search.fragment.education;

import org.apache.commons.lang3.StringUtils;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class EducationSearchPresenterImpl extends BasePresenter<EducationSearchView> implements EducationSearchPresenter {
    public EducationSearchPresenterImpl(EducationSearchView baseView) {
        super(baseView);
    }

    @Override
    public void loadEducationList(int gradeId, int currentPage, int pageSize, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("gradeId", gradeId);
        map.put("pageNo", currentPage);
        map.put("pageSize", pageSize);
        // the name is only sent when it holds text
        if(StringUtils.isNotEmpty(name)){
            map.put("name",name);
        }
        addDisposable(apiServer.searchEducation(map), new EducationListObserver(this, baseView));
    }
}
