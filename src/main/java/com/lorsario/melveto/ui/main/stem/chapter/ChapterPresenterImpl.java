/*
 * Turns a page request into a parameter map and sends it to the knowledge endpoint named by type.
 * The result goes to a ChapterObserver, which calls the view's knowledgeSuccess or showError.
 */
package com.lorsario.melveto.ui.main.stem.chapter;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ChapterPresenterImpl extends BasePresenter<ChapterView> implements ChapterPresenter {

    public ChapterPresenterImpl(ChapterView baseView) {
        super(baseView);
    }

    @Override
    public void loadChapters(int gradeId, int pageNo, int pageSize, int gradeCurriculumId, String type) {
        // Keys are the request parameter names; type is not in the map but chooses the endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("gradeId", gradeId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("gradeCurriculumId", gradeCurriculumId);
        // Registered through addDisposable; the observer reaches the view through this presenter's
        // baseView.
        addDisposable(apiServer.knowledge(type, map), new ChapterObserver(this, baseView));
    }
}
