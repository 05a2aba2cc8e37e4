/*
 * When a picture item on the evaluate page is tapped, opens the Phoenix picker preloaded with the
 * pictures already chosen.
 */
package com.lorsario.melveto.ui.common;

import android.view.View;

import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.lorsario.melveto.adapter.PictureAdapter;

/**
 * 点击事件监听
 */
class EvaluatePictureClickListener implements PictureAdapter.OnItemClickListener {

    EvaluatePictureClickListener(EvaluateActivity activity) {
        this.activity = activity;
    }

    final EvaluateActivity activity;

    @Override
    public void onItemClick(int position, View v) {
        // Tapping an item while no pictures are in the adapter does nothing.
        if (activity.pictureAdapter.getData().size() > 0) {
            Phoenix.with().pickedMediaList(activity.pictureAdapter.getData()).start(activity, 3, 0);
        }
    }
}
