/*
 * Help screen callbacks: the parsed help-center data, and the service phone string.
 */
package com.lorsario.melveto.ui.main.mine.help;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.HelpCenterBean;

interface HelpView extends BaseView {
    void helpSuccess(HelpCenterBean helpCenterBean);

    void serviceTelSuccess(String data);
}
