/*
 * One callback that receives a loaded page of lecturer homepage data.
 */
package com.lorsario.melveto.ui.lecture.home;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.LecturerHomeBean;

/**
 * 讲师主页
 */
interface HomepageView extends BaseView {
    void homepageSuccess(LecturerHomeBean teachersHomePageBean);
}
