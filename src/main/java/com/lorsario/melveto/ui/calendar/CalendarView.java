/*
 * View contract for the calendar screen, adding nothing to the base view.
 */
package com.lorsario.melveto.ui.calendar;

import com.lorsario.melveto.base.BaseView;

interface CalendarView extends BaseView {

}
