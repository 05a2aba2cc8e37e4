package com.lorsario.melveto.ui.main.mine.collection.direct;

import com.yanzhenjie.recyclerview.n;

import com.orhanobut.logger.Logger;

//菜单点击监听
class DirectSwipeItemClickListener implements com.yanzhenjie.recyclerview.k {
    final DirectLessonFragment fragment;

    DirectSwipeItemClickListener(DirectLessonFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void a(n bridge, int position) {
        // With an empty list there is nothing to cancel, so the click is ignored.
        if(fragment.lessonList.size()>0){
            bridge.a();
            int direction = bridge.b();
            int menuPosition = bridge.c();
            Logger.d("direction:%s, menuPosition:%s, position:%s", direction, menuPosition, position);
            // Sends the record id (getId, not getCurriculumId). position travels back to
            // removeLesson once the server succeeds.
            fragment.mPresenter.cancelCollect(position,fragment.lessonList.get(position).getId());
        }
    }
}
