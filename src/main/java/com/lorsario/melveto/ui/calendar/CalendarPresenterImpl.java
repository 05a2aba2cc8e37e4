/*
 * Calendar presenter tied to its view through the base presenter class, which receives the view in
 * its constructor.
 */
package com.lorsario.melveto.ui.calendar;

import com.lorsario.melveto.base.BasePresenter;

import java.util.Map;

public class CalendarPresenterImpl extends BasePresenter<CalendarView> implements CalendarPresenter {

    public CalendarPresenterImpl(CalendarView mView) {
        super(mView);
    }

    /**
     * The body is empty, so every todayDirect call from the activity or date listener has no
     * effect.
     */
    @Override
    public void todayDirect(Map<String, Object> params) {

    }
}
