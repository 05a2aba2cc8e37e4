/*
 * Receives a loaded page of history from the presenter's observer.
 */
package com.lorsario.melveto.ui.main.mine.history;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.WatchHistoryBean;

interface WatchHistoryView extends BaseView {
    void watchHistorySuccess(WatchHistoryBean data);
}
