/*
 * Callbacks the presenter uses, beyond BaseView, to hand the tag labels and a save-success message
 * back to the evaluation screen.
 */
package com.lorsario.melveto.ui.common;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.TagGroupItem;

import java.util.List;

interface IEvaluateView extends BaseView {
    void labelsListSuccess(List<TagGroupItem.LabelsListBean> labelsList);

    void evaluatesSaveSuccess(String msg);
}
