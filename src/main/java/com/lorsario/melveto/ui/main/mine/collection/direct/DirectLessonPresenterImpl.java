/*
 * Turns the fragment's requests into API calls and pairs each call with an observer that reports
 * back to the same view. A page request sends type, pageNo and pageSize as map entries. A cancel
 * sends the collect id and keeps the row position for the reply.
 */
package com.lorsario.melveto.ui.main.mine.collection.direct;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class DirectLessonPresenterImpl extends BasePresenter<DirectLessonView> implements DirectLessonPresenter {
    public DirectLessonPresenterImpl(DirectLessonView baseView) {
        super(baseView);
    }

    @Override
    public void loadCollects(int type, int pageNo, int pageSize) {
        final Map<String, Object> map = new HashMap<>();
        map.put("type",type);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        addDisposable(apiServer.collects(map),new DirectCollectsObserver(this, baseView));
    }

    @Override
    public void cancelCollect(int position, int id) {
        final Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        addDisposable(apiServer.cancelCollect(map),new DirectCancelCollectObserver(this, baseView, position));
    }
}
