/*
 * Sends the caller's parameter map unchanged to the API's directLessonList and routes the response
 * through a DirectLessonObserver bound to this presenter's view.
 */
package com.lorsario.melveto.ui.search.fragment.direct;

import com.lorsario.melveto.base.BasePresenter;

import java.util.Map;

/**
 * 直播搜索
 */
public class DirectSearchPresenterImpl extends BasePresenter<DirectSearchView> implements DirectSearchPresenter {
    public DirectSearchPresenterImpl(DirectSearchView baseView) {
        super(baseView);
    }

    @Override
    public void directLessonList(Map<String, Object> map) {
        addDisposable(apiServer.directLessonList(map), new DirectLessonObserver(this, baseView));
    }
}
