/*
 * Presenter calls for the direct list: load a page, or cancel one collect.
 */
package com.lorsario.melveto.ui.main.mine.collection.direct;

import com.lorsario.melveto.base.IPresenter;

interface DirectLessonPresenter extends IPresenter<DirectLessonView> {
    void loadCollects(int type,int pageNo,int pageSize);
    void cancelCollect(int position, int id);
}
