/*
 * Contract for requesting a live lesson search page with a map of request parameters.
 */
package com.lorsario.melveto.ui.search.fragment.direct;

import com.lorsario.melveto.base.IPresenter;

import java.util.Map;

interface DirectSearchPresenter extends IPresenter<DirectSearchView> {
    void directLessonList(Map<String, Object> map);
}
