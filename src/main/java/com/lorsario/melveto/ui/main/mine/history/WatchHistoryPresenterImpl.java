/*
 * Sends the history requests. loadHistory posts the page number and size and routes the reply to
 * WatchHistoryObserver, while deleteWatch posts the entry id and routes the reply to
 * DeleteWatchObserver. Each call adds its subscription through addDisposable.
 */
package com.lorsario.melveto.ui.main.mine.history;

import com.lorsario.melveto.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class WatchHistoryPresenterImpl extends BasePresenter<WatchHistoryView> implements WatchHistoryPresenter {
    public WatchHistoryPresenterImpl(WatchHistoryView _view) {
        super(_view);
    }
    @Override
    public void loadHistory(int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        addDisposable(apiServer.watchHistory(map), new WatchHistoryObserver(this, baseView));
    }
    @Override
    public void deleteWatch(int curriculumId) {
        Map<String, Object> map = new HashMap<>();
        // The caller passes the row's id, which is sent under the key "id".
        map.put("id", curriculumId);
        addDisposable(apiServer.deleteWatch(map), new DeleteWatchObserver(this, baseView));
    }
}
