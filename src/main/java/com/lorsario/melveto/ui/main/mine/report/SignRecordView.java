/*
 * View callback that receives each loaded page of sign records from SignRecordObserver.
 */
package com.lorsario.melveto.ui.main.mine.report;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.SignRecordBean;

/**
 * 功能描述：签订记录
 */
interface SignRecordView extends BaseView {

    void getSignRecordListSuccess(SignRecordBean data);
}
