/*
 * View contract for the documents screen, with no members beyond BaseView.
 */
package com.lorsario.melveto.ui.main.course;

import com.lorsario.melveto.base.BaseView;

interface DocumentsView extends BaseView {

}
