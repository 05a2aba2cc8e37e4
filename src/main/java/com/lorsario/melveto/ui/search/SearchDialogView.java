/*
 * Lets the popup's confirm button report which delete to run and, for a single delete, the tag
 * position.
 */
package com.lorsario.melveto.ui.search;

import com.lorsario.melveto.base.BaseView;

interface SearchDialogView extends BaseView {

    /**
     * 关闭操作 弹窗
     */
    void closeDialog(int type, int num);
}
