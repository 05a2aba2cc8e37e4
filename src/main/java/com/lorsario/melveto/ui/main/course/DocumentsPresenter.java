/*
 * Presenter contract for the documents screen, adding nothing beyond IPresenter typed to
 * DocumentsView.
 */
package com.lorsario.melveto.ui.main.course;

import com.lorsario.melveto.base.IPresenter;

interface DocumentsPresenter extends IPresenter<DocumentsView> {
}
