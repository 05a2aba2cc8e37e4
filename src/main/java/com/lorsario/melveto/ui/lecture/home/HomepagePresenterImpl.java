/*
 * Loads one page of homepage data by putting id, type, page number and page size into a parameter
 * map, with HomepageObserver receiving the result.
 */
package com.lorsario.melveto.ui.lecture.home;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class HomepagePresenterImpl extends BasePresenter<HomepageView> implements HomepagePresenter {
    public HomepagePresenterImpl(HomepageView baseView) {
        super(baseView);
    }

    @Override
    public void loadHomepage(int id, int type, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        addDisposable(apiServer.homepage(map), new HomepageObserver(this, baseView));
    }

}
