/*
 * View callback that receives the EvaluateBean of a loaded evaluations page.
 */
package com.lorsario.melveto.ui.video.fragment;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.EvaluateBean;

interface EvaluateView extends BaseView {
    void showEvaluate(EvaluateBean evaluateBean);
}
