/*
 * Builds the swipe menu for each row of the history list. While watchHistoryItems holds any rows,
 * each row gets one right-side delete item that fills the row's height, is 180 wide and uses the
 * main color. When the list is empty, no menu item is added.
 */
package com.lorsario.melveto.ui.main.mine.history;

import com.orhanobut.logger.Logger;

import android.view.ViewGroup;

import com.lorsario.melveto.R;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

class WatchHistoryMenuCreator implements SwipeMenuCreator {
    final WatchHistoryActivity activity;
    WatchHistoryMenuCreator(WatchHistoryActivity _activity) { activity = _activity; }
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

        Logger.d("leftMenu:%b, rightMenu:%b, position:%s", leftMenu.hasMenuItems(), rightMenu.getOrientation(), position);
        if (activity.watchHistoryItems.size() > 0) {
            // A new item is made for each row and also stored in the activity's deleteMenuItem,
            // which therefore holds the last one built.
            activity.deleteMenuItem = new SwipeMenuItem(activity.mContext);
            activity.deleteMenuItem.setText("\u5220\u9664");
            activity.deleteMenuItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            activity.deleteMenuItem.setWidth(180);
            activity.deleteMenuItem.setTextSize(15);
            activity.deleteMenuItem.setTextColor(activity.getResources().getColor(R.color.colorWhite));
            activity.deleteMenuItem.setBackgroundColorResource(R.color.colorMain);
            rightMenu.addMenuItem(activity.deleteMenuItem);
        }
    }
}
