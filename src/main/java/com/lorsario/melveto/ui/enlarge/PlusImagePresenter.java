/*
 * Presenter contract for the image browser; it adds nothing to IPresenter.
 */
package com.lorsario.melveto.ui.enlarge;

import com.lorsario.melveto.base.IPresenter;

interface PlusImagePresenter extends IPresenter<PlusImageView> {
}
