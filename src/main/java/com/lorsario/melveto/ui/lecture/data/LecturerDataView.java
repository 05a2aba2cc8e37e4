/*
 * Callback the presenter uses to deliver loaded lecturer homepage data.
 */
package com.lorsario.melveto.ui.lecture.data;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;

interface LecturerDataView extends BaseView {
    void homepageSuccess(LecturerHomeBean data);
}
