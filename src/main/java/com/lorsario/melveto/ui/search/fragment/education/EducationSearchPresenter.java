/*
 * Contract for loading one page of education search results by grade, page, size and name.
 */
package com.lorsario.melveto.ui.search.fragment.education;

import com.lorsario.melveto.base.IPresenter;

interface EducationSearchPresenter extends IPresenter<EducationSearchView> {
    void loadEducationList(int grade, int currentPage, int pageSize, String name);
}
