package com.lorsario.melveto.ui.main.mine.history;

import com.orhanobut.logger.Logger;

import android.view.ViewGroup;

import com.lorsario.melveto.R;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * Adds one right-side delete item per row, and only while the history list is non-empty.
 */
class WatchHistoryMenuCreator implements SwipeMenuCreator {
    final WatchHistoryActivity activity;
    WatchHistoryMenuCreator(WatchHistoryActivity _activity) { activity = _activity; }
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {

        Logger.d("leftMenu:%b, rightMenu:%b, position:%s", leftMenu.c(), rightMenu.a(), position);
        // With an empty list, no menu item is added.
        if (activity.watchHistoryItems.size() > 0) {
            // A new item is built on every call and stored on the activity, so deleteMenuItem
            // holds the latest one.
            activity.deleteMenuItem = new SwipeMenuItem(activity.mContext);
            activity.deleteMenuItem.a("\u5220\u9664");
            activity.deleteMenuItem.b(ViewGroup.LayoutParams.MATCH_PARENT);
            activity.deleteMenuItem.e(180);
            activity.deleteMenuItem.d(15);
            activity.deleteMenuItem.c(activity.getResources().getColor(R.color.colorWhite));
            activity.deleteMenuItem.a(R.color.colorMain);
            rightMenu.a(activity.deleteMenuItem);
        }
    }
}
