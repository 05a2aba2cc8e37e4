/*
 * View contract for the image browser; it adds nothing to BaseView.
 */
package com.lorsario.melveto.ui.enlarge;

import com.lorsario.melveto.base.BaseView;

interface PlusImageView extends BaseView {
}
