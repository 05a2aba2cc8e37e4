/*
 * The callback the presenter uses to hand one loaded homepage page back to the screen.
 */
package com.lorsario.melveto.ui.lecture.dynamic;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;

interface DynamicView extends BaseView {
    void homepageSuccess(LecturerHomeBean bean);
}
