/*
 * Handles a tap on a row's swipe menu by deleting that history entry. It asks the presenter to
 * delete the entry on the server, then removes the row from watchHistoryItems at once, without
 * waiting for the reply.
 */
package com.lorsario.melveto.ui.main.mine.history;

import com.orhanobut.logger.Logger;

import com.lorsario.melveto.pojo.WatchHistoryBean;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

class WatchHistoryItemClickListener implements OnItemMenuClickListener {
    final WatchHistoryActivity activity;
    WatchHistoryItemClickListener(WatchHistoryActivity _activity) { activity = _activity; }
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        if (activity.watchHistoryItems.size() > 0) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。

            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            Logger.d("direction:%s, menuPosition:%s, position:%s", direction, menuPosition, adapterPosition);

            WatchHistoryBean.DataBean item = activity.watchHistoryItems.get(adapterPosition);
            // Date header rows are skipped, so tapping their menu only closes it.
            if (item.isHeader) {
                return;
            }
            ((WatchHistoryPresenter) activity.mPresenter).deleteWatch(item.getId());
            activity.watchHistoryItems.remove(adapterPosition);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
