/*
 * View contract that adds one callback for a successfully loaded education search page.
 */
package com.lorsario.melveto.ui.search.fragment.education;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.CourseBean;

interface EducationSearchView extends BaseView {
    void educationListSuccess(CourseBean courseBean);
}
