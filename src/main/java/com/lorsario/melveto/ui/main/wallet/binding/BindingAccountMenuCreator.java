/*
 * Builds the right-side swipe menu for each account row, adding a single edit button with white
 * text on the app's main color.
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.orhanobut.logger.Logger;

import com.lorsario.melveto.R;

class BindingAccountMenuCreator implements com.yanzhenjie.recyclerview.SwipeMenuCreator {
    final BindingAccountActivity activity;

    BindingAccountMenuCreator(BindingAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreateMenu(com.yanzhenjie.recyclerview.SwipeMenu leftMenu, com.yanzhenjie.recyclerview.SwipeMenu rightMenu, int viewType) {
        Logger.d("leftMenu:%b, rightMenu:%b, position:%s", leftMenu.hasMenuItems(), rightMenu.getOrientation(), viewType);
        // 右侧滑动菜单的“编辑”按钮
        activity.swipeItemCallback = new com.yanzhenjie.recyclerview.SwipeMenuItem(activity.mContext);
        activity.swipeItemCallback.setText("编辑");
        // -1 is the value of MATCH_PARENT, letting the button fill the row's height.
        activity.swipeItemCallback.setHeight(-1);
        activity.swipeItemCallback.setWidth(130);
        activity.swipeItemCallback.setTextSize(15);
        activity.swipeItemCallback.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        activity.swipeItemCallback.setBackgroundColorResource(R.color.colorMain);
        rightMenu.addMenuItem(activity.swipeItemCallback);

    }
}
