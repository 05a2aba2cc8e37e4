/*
 * Handles taps on a row's swipe menu. It closes the menu, logs the direction and positions, and
 * asks the presenter to cancel the collect record whose id is at that row of the fragment's
 * lessonList. Nothing happens while the list is empty.
 */
package com.lorsario.melveto.ui.main.mine.collection.direct;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import com.orhanobut.logger.Logger;

//菜单点击监听
class DirectSwipeItemClickListener implements OnItemMenuClickListener {
    final DirectLessonFragment fragment;

    DirectSwipeItemClickListener(DirectLessonFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onItemClick(SwipeMenuBridge bridge, int position) {
        if(fragment.lessonList.size()>0){
            bridge.closeMenu();
            int direction = bridge.getDirection();
            int menuPosition = bridge.getPosition();
            Logger.d("direction:%s, menuPosition:%s, position:%s", direction, menuPosition, position);
            fragment.mPresenter.cancelCollect(position,fragment.lessonList.get(position).getId());
        }
    }
}
