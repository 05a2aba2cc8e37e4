/*
 * Declares the single collect request a CollectView presenter exposes.
 */
package com.lorsario.melveto.ui.video.fragment;

import com.lorsario.melveto.base.IPresenter;

interface CollectPresenter extends IPresenter<CollectView> {
    void collect(int videoId, int type, String remark);
}
