/*
 * Builds the right-side swipe menu for each row. While cartItems is non-empty, every row,
 * separator and invalid rows included, gets one full-height delete item of width 180 with white
 * text on the main colour. An empty cart yields no menu item. Each new item is also stored in the
 * activity's deleteMenu field, replacing the previous one.
 */
package com.lorsario.melveto.ui.purchase;

import android.view.ViewGroup;

import com.lorsario.melveto.R;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import com.orhanobut.logger.Logger;

/**
 * 创建右侧删除菜单
 */
class PurchaseSwipeMenuCreator implements SwipeMenuCreator {
	final MyPurchaseActivity activity;

	PurchaseSwipeMenuCreator(MyPurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
		Logger.d("leftMenu:%b, rightMenu:%b, position:%s", leftMenu.hasMenuItems(), rightMenu.getOrientation(), position);
		if (activity.cartItems.size() > 0) {
			activity.deleteMenu = new SwipeMenuItem(activity);
			activity.deleteMenu.setText("删除");
			activity.deleteMenu.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			activity.deleteMenu.setWidth(180);
			activity.deleteMenu.setTextSize(15);
			activity.deleteMenu.setTextColor(activity.getResources().getColor(R.color.colorWhite));
			activity.deleteMenu.setBackgroundColorResource(R.color.colorMain);
			rightMenu.addMenuItem(activity.deleteMenu);
		}
	}
}
