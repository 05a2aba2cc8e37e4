/*
 * Packs one lesson page request into a fresh parameter map and sends it through directLessonList.
 * A new SubjectObserver carries the answer back to the view.
 */
package com.lorsario.melveto.ui.main.home.subject;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class SubjectPresenterImpl extends BasePresenter<SubjectView> implements SubjectPresenter {

    public SubjectPresenterImpl(SubjectView baseView) {
        super(baseView);
    }

    @Override
    public void loadLessonList(int gradeId, int curriculumId, String deviceId, int pageNumber, int pageGrade) {
        Map<String, Object> params = new HashMap<>();
        params.put("gradeId",gradeId);
        params.put("curriculumId",curriculumId);
        params.put("deviceID",deviceId);
        params.put("pageNo",pageNumber);
        // The pageGrade argument is sent under the key pageSize.
        params.put("pageSize",pageGrade);
        addDisposable(apiServer.directLessonList(params), new SubjectObserver(this,baseView));
    }
}
