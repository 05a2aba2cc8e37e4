package com.lorsario.melveto.ui.main.mine.collection.direct;

import com.lorsario.melveto.R;
import com.yanzhenjie.recyclerview.m;
import com.yanzhenjie.recyclerview.o;
import com.yanzhenjie.recyclerview.p;

import com.orhanobut.logger.Logger;

//菜单项创建监听
class DirectSwipeMenuCreator implements o {
    final DirectLessonFragment fragment;

    DirectSwipeMenuCreator(DirectLessonFragment fragment) {
        this.fragment=fragment;
    }

    /**
     * The cancel item is added to the right menu only when the list has entries, so an empty list
     * gets no swipe menu. Each call builds a new item and replaces the fragment's cancelMenuItem.
     */
    @Override
    public void a(m leftMenu, m rightMenu, int position) {
        Logger.d("leftMenu:%b, rightMenu:%b, position:%s", leftMenu.c(), rightMenu.a(), position);
        if(fragment.lessonList.size()>0){
            //右侧删除菜单
            fragment.cancelMenuItem=new p(fragment.mContext);
            fragment.cancelMenuItem.a("取消收藏");
            fragment.cancelMenuItem.b(-1);
            fragment.cancelMenuItem.e(180);
            fragment.cancelMenuItem.d(15);
            fragment.cancelMenuItem.c(fragment.getResources().getColor(R.color.colorWhite));
            fragment.cancelMenuItem.a(R.color.colorMain);
            rightMenu.a(fragment.cancelMenuItem);
        }
    }
}
