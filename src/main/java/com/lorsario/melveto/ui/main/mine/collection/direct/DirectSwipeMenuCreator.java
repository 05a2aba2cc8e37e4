/*
 * Builds each row's right-hand swipe menu with a single cancel item. No item is added while the
 * fragment's lessonList is empty. The item is also stored in the fragment's cancelMenuItem field,
 * which is replaced on every call.
 */
package com.lorsario.melveto.ui.main.mine.collection.direct;

import com.lorsario.melveto.R;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import com.orhanobut.logger.Logger;

//菜单项创建监听
class DirectSwipeMenuCreator implements SwipeMenuCreator {
    final DirectLessonFragment fragment;

    DirectSwipeMenuCreator(DirectLessonFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // Only logs whether the left menu has items and the right menu's orientation; neither
        // value changes what is built.
        Logger.d("leftMenu:%b, rightMenu:%b, position:%s", leftMenu.hasMenuItems(), rightMenu.getOrientation(), position);
        if(fragment.lessonList.size()>0){
            //右侧删除菜单
            fragment.cancelMenuItem=new SwipeMenuItem(fragment.mContext);
            fragment.cancelMenuItem.setText("取消收藏");
            // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the item fills the row's
            // height.
            fragment.cancelMenuItem.setHeight(-1);
            fragment.cancelMenuItem.setWidth(180);
            fragment.cancelMenuItem.setTextSize(15);
            fragment.cancelMenuItem.setTextColor(fragment.getResources().getColor(R.color.colorWhite));
            fragment.cancelMenuItem.setBackgroundColorResource(R.color.colorMain);
            rightMenu.addMenuItem(fragment.cancelMenuItem);
        }
    }
}
