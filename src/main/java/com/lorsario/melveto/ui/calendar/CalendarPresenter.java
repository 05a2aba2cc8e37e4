/*
 * Presenter contract for the calendar screen, with one request taking a parameter map.
 */
package com.lorsario.melveto.ui.calendar;

import com.lorsario.melveto.base.IPresenter;

import java.util.Map;

interface CalendarPresenter extends IPresenter<CalendarView> {

    void todayDirect(Map<String, Object> params);
}
