/*
 * Presenter contract for fetching one page of the message list.
 */
package com.lorsario.melveto.ui.news;

import com.lorsario.melveto.base.IPresenter;

interface NewsCenterPresenter extends IPresenter<NewsCenterView> {

    //加载消息列表
    void loadNewsList(int pageNo, int pageSize);

}
