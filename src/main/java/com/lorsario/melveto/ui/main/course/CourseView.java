/*
 * View contract for the course screen, with no members beyond BaseView.
 */
package com.lorsario.melveto.ui.main.course;

import com.lorsario.melveto.base.BaseView;

interface CourseView extends BaseView {
}
