/*
 * Builds the query map for a lecturer homepage request and registers it through addDisposable with
 * a HomepageObserver, which reports the response back to the same view.
 */
package com.lorsario.melveto.ui.lecture.data;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class LecturerHomepagePresenter extends BasePresenter<LecturerDataView> implements LecturerDataPresenter {

    public LecturerHomepagePresenter(LecturerDataView baseView) {
        super(baseView);
    }

    @Override
    public void loadHomepage(int lectureId, int moduleId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", lectureId);
        // moduleId is sent under the key type.
        map.put("type", moduleId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        addDisposable(apiServer.homepage(map), new HomepageObserver(this,baseView));
    }
}
