/*
 * Callback through which the agreement presenter hands a loaded AgreementPageBean to the screen.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.AgreementPageBean;

interface AgreementView extends BaseView {


    void logOffAgreementSuccess(AgreementPageBean response);

}
