package com.lorsario.melveto.ui.main.wallet.binding;

import com.orhanobut.logger.Logger;

import com.lorsario.melveto.R;

/**
 * Builds the right-side swipe menu for each account row with a single edit item. Each call creates
 * a new item and also stores it in the activity's swipeItemCallback field.
 */
class BindingAccountMenuCreator implements com.yanzhenjie.recyclerview.o {
    final BindingAccountActivity activity;

    BindingAccountMenuCreator(BindingAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.yanzhenjie.recyclerview.m leftMenu, com.yanzhenjie.recyclerview.m rightMenu, int viewType) {
        Logger.d("leftMenu:%b, rightMenu:%b, position:%s", leftMenu.c(), rightMenu.a(), viewType);
        // 右侧滑动菜单的“编辑”按钮
        activity.swipeItemCallback = new com.yanzhenjie.recyclerview.p(activity.mContext);
        activity.swipeItemCallback.a("编辑");
        activity.swipeItemCallback.b(-1);
        activity.swipeItemCallback.e(130);
        activity.swipeItemCallback.d(15);
        activity.swipeItemCallback.c(activity.getResources().getColor(R.color.colorWhite));
        activity.swipeItemCallback.a(R.color.colorMain);
        rightMenu.a(activity.swipeItemCallback);

    }
}
