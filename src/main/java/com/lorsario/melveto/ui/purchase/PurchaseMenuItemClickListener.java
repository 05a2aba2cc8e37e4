/*
 * Handles a tap on a row's swipe delete item. It closes the menu and asks the activity's presenter
 * to delete that row's cart item, passing both the row position and the cart id. Taps are ignored
 * while cartItems is empty.
 */
package com.lorsario.melveto.ui.purchase;

import android.util.Log;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import com.orhanobut.logger.Logger;

/**
 * 单击响应
 */
class PurchaseMenuItemClickListener implements OnItemMenuClickListener {
	final MyPurchaseActivity activity;

	PurchaseMenuItemClickListener(MyPurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(SwipeMenuBridge menuBridge, int position) {
		if (activity.cartItems.size() > 0) {
			menuBridge.closeMenu();
			// Direction and menu position are only logged.
			int direction = menuBridge.getDirection();
			int menuPosition = menuBridge.getPosition();
			Logger.d("direction:%s, menuPosition:%s, position:%s", direction, menuPosition, position);
			activity.mPresenter.deleteCartItem(position, activity.cartItems.get(position).getId());
			Log.e("id", "" + activity.cartItems.get(position).getId());
		}
	}
}
