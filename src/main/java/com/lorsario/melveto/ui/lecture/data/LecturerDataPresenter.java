/*
 * Contract for loading one page of a lecturer's homepage data.
 */
package com.lorsario.melveto.ui.lecture.data;

import com.lorsario.melveto.base.IPresenter;

interface LecturerDataPresenter extends IPresenter<LecturerDataView> {
    void loadHomepage(int lectureId, int moduleId,int pageNo, int pageSize);
}
