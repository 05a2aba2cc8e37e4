/*
 * Requests the member screen makes: the accumulated class hours and one page of class-hour
 * records.
 */
package com.lorsario.melveto.ui.main.mine.member;

import com.lorsario.melveto.base.IPresenter;

interface MemberPresenter extends IPresenter<MemberView> {

     void getCurriculumHours(int type);

     void getClassHourRecord(int type, int status, String pageIndex, String pageSize);
}
