// Stand-in for SuperCalendar (com.ldf.calendar): one month page of six weeks.
package com.ldf.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;

/**
 * Six rows of seven days around the month of the seed date, each cell drawn by the day renderer.
 * A tap on a cell selects its day (saved in {@link CalendarViewAdapter#saveSelectedDate}); a day of
 * the previous or next month also asks the listener to turn the page.
 */
@SuppressLint("ViewConstructor")
public class Calendar extends View {
    private static final int ROWS = 6;
    private static final int COLS = 7;
    private final OnSelectDateListener onSelectDateListener;
    private final CalendarAttr attr;
    private final Week[] weeks = new Week[ROWS];
    private final int touchSlop;
    private IDayRenderer dayRenderer;
    private Runnable onSelectionChanged;
    private CalendarDate seedDate = new CalendarDate();
    private float downX;
    private float downY;

    public Calendar(Context context, OnSelectDateListener onSelectDateListener, CalendarAttr attr) {
        super(context);
        this.onSelectDateListener = onSelectDateListener;
        this.attr = attr;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        fill();
    }

    public void setDayRenderer(IDayRenderer dayRenderer) {
        this.dayRenderer = dayRenderer;
    }

    /** Run after a tap changed the selected date, so the adapter can redraw every page. */
    public void setOnSelectionChanged(Runnable onSelectionChanged) {
        this.onSelectionChanged = onSelectionChanged;
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    public void showDate(CalendarDate seedDate) {
        this.seedDate = seedDate;
        update();
    }

    /** Rebuilds the cell states (the selected date may have changed) and redraws. */
    public void update() {
        fill();
        invalidate();
    }

    private void fill() {
        int year = seedDate.getYear();
        int month = seedDate.getMonth();
        int days = Utils.getMonthDays(year, month);
        int first = Utils.getFirstDayWeekPosition(year, month, attr.getWeekArrayType());
        CalendarDate selected = CalendarViewAdapter.loadSelectedDate();
        for (int row = 0; row < ROWS; row++) {
            weeks[row] = new Week();
            for (int col = 0; col < COLS; col++) {
                int index = row * COLS + col;
                // Day numbers below 1 or past the month's end fall into the neighbouring months.
                CalendarDate date = new CalendarDate(year, month, index - first + 1);
                State state = index < first ? State.PAST_MONTH
                        : index >= first + days ? State.NEXT_MONTH
                        : date.equals(selected) ? State.SELECT : State.CURRENT_MONTH;
                weeks[row].days[col] = new Day(state, date, row, col);
            }
        }
    }

    /** Row height: a sixth of the pager's full height, so a shrunk pager shows its top rows. */
    private int rowHeight() {
        int height = getParent() instanceof MonthPager ? ((MonthPager) getParent()).getViewHeight() : 0;
        return (height > 0 ? height : getHeight()) / ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dayRenderer == null) {
            return;
        }
        int cellWidth = getWidth() / COLS;
        int cellHeight = rowHeight();
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                int save = canvas.save();
                canvas.translate(col * cellWidth, row * cellHeight);
                canvas.clipRect(0, 0, cellWidth, cellHeight);
                dayRenderer.drawDay(canvas, weeks[row].days[col], cellWidth, cellHeight);
                canvas.restoreToCount(save);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop
                        && getWidth() >= COLS && rowHeight() > 0) {
                    onClickDate((int) (event.getX() / (getWidth() / COLS)), (int) (event.getY() / rowHeight()));
                }
                return true;
            default:
                return true;
        }
    }

    private void onClickDate(int col, int row) {
        if (col < 0 || col >= COLS || row < 0 || row >= ROWS) {
            return;
        }
        Day day = weeks[row].days[col];
        CalendarViewAdapter.saveSelectedDate(day.getDate());
        if (day.getState() == State.PAST_MONTH) {
            onSelectDateListener.onSelectOtherMonth(-1);
        } else if (day.getState() == State.NEXT_MONTH) {
            onSelectDateListener.onSelectOtherMonth(1);
        }
        onSelectDateListener.onSelectDate(day.getDate());
        if (onSelectionChanged != null) {
            onSelectionChanged.run();
        }
    }
}
