/*
 * Builds the request parameters for one page of messages and subscribes a NewsListObserver to the
 * API call through addDisposable. For example, loadNewsList(2, 20) sends pageNo=2 and pageSize=20.
 */
package com.lorsario.melveto.ui.news;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class NewsCenterPresenterImpl extends BasePresenter<NewsCenterView> implements NewsCenterPresenter {

    public NewsCenterPresenterImpl(NewsCenterView baseView) {
        super(baseView);
    }

    @Override
    public void loadNewsList(int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        addDisposable(apiServer.newsList(params), new NewsListObserver(this, baseView));
    }
}
