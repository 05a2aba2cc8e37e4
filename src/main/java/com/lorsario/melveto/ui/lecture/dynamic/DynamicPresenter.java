/*
 * Declares the presenter calls the lecturer dynamic screen uses: loading one page of a lecturer's
 * dynamics, sending a like or unlike, and sharing one entry.
 */
package com.lorsario.melveto.ui.lecture.dynamic;

import android.content.Context;

import com.lorsario.melveto.base.IPresenter;
import com.lorsario.melveto.pojo.LecturerHomeBean;

interface DynamicPresenter extends IPresenter<DynamicView> {
    /**
     * 讲师主页接口
     *
     * @param id       讲师id
     */
    void loadHomepage(int id, int dynamicType, int pageNo, int pageSize);

    /**
     * 点赞接口
     */
    void likeDynamic(int teacherDynamicId, int dynamicType);

    //分享
    void shareDynamic(Context context, LecturerHomeBean.TeacherDynamicResultVOListBean dynamic);
}
