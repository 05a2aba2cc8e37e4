/*
 * Marker view interface that extends BaseView and declares nothing of its own.
 */
package com.lorsario.melveto.ui.web;

import com.lorsario.melveto.base.BaseView;

interface WebPageView extends BaseView {
}
