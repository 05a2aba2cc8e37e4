/*
 * Contract for loading history pages and for deleting a watch-history entry by id.
 */
package com.lorsario.melveto.ui.main.mine.history;

import com.lorsario.melveto.base.IPresenter;

interface WatchHistoryPresenter extends IPresenter<WatchHistoryView> {
    void loadHistory(int pageNo, int pageSize);
    void deleteWatch(int id);
}
