/*
 * Callbacks for the member screen: the accumulated hours result and each class-hour record page,
 * delivered by the presenter's observers.
 */
package com.lorsario.melveto.ui.main.mine.member;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.ClassHourBean;
import com.lorsario.melveto.pojo.Course;

interface MemberView extends BaseView {

    void getClassHourSuccess(ClassHourBean bean);

    void getClassHourRecordSuccess(Course course);
}
