// Stand-in for SuperCalendar (com.ldf.calendar): renderer of one day cell.
package com.ldf.calendar.interf;

import android.graphics.Canvas;

import com.ldf.calendar.view.Day;

public interface IDayRenderer {
    void refreshContent();

    /** Draws the day into a cell of the given size; the canvas starts at the cell's corner. */
    void drawDay(Canvas canvas, Day day, int width, int height);

    IDayRenderer copy();
}
