/*
 * Help screen presenter: loads help-center content and the service phone number.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.lorsario.melveto.base.IPresenter;

interface HelpPresenter extends IPresenter<HelpView> {

    void requestHelpCenter(String startView, String platform, String groupType);

    void serviceTel();
}
