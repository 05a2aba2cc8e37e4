/*
 * Opens the edit screen for an account when its swipe-menu button is tapped, passing the account
 * at the tapped position under the key "bean".
 */
package com.lorsario.melveto.ui.main.wallet.binding;

import com.orhanobut.logger.Logger;

import android.os.Bundle;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import java.io.Serializable;

class BindingAccountItemClickListener implements OnItemMenuClickListener {
    final BindingAccountActivity activity;

    BindingAccountItemClickListener(BindingAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {
        // Nothing happens while the activity's accounts list is empty.
        if(activity.accounts.size()>0){
            Bundle bundle = new Bundle();
            // The swipe menu is closed before navigating so the row is not left open.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            Logger.d("direction:%s, menuPosition:%s, type:%s", direction, menuPosition, activity.accounts.get(position));
            // Each account object must implement Serializable, or this cast throws
            // ClassCastException.
            bundle.putSerializable("bean", (Serializable) activity.accounts.get(position));
            activity.startActivity(EditAccountActivity.class, bundle);
        }
    }
}
