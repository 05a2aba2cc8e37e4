/*
 * Contract for the agreement screen's presenter, with a single request that takes an integer type
 * code.
 */
package com.lorsario.melveto.ui.main.mine.logout;

import com.lorsario.melveto.base.IPresenter;

interface AgreementPresenter extends IPresenter<AgreementView> {

    void fetchAgreement(int type);
}
