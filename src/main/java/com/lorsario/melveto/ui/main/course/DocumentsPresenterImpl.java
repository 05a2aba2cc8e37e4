/*
 * Documents presenter that simply passes its view to BasePresenter and adds no behaviour.
 */
package com.lorsario.melveto.ui.main.course;

import com.lorsario.melveto.base.BasePresenter;

public class DocumentsPresenterImpl extends BasePresenter<DocumentsView> implements DocumentsPresenter {

    public DocumentsPresenterImpl(DocumentsView view) {
        super(view);
    }
}
