/*
 * View callback invoked once a collect request reports success.
 */
package com.lorsario.melveto.ui.video.fragment;

import com.lorsario.melveto.base.BaseView;

interface CollectView extends BaseView {
    void collectSuccess();
}
