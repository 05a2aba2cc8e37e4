/*
 * Contract for loading one page of a lecturer's homepage data.
 */
package com.lorsario.melveto.ui.lecture.home;

import com.lorsario.melveto.base.IPresenter;

interface HomepagePresenter extends IPresenter<HomepageView> {
    void loadHomepage(int id, int type, int pageNo, int pageSize);
}
