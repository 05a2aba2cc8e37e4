// Stand-in for SuperCalendar (com.ldf.calendar): base of a day cell drawn from a layout resource.
package com.ldf.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ldf.calendar.interf.IDayRenderer;

/**
 * The layout is inflated once and drawn into every cell: for each cell the calendar sets
 * {@link #day}, {@link #refreshContent()} fills the views (subclasses first, then this measures
 * and lays out at the cell size) and the view is drawn into the cell.
 */
public abstract class DayView extends RelativeLayout implements IDayRenderer {
    protected Day day;
    protected Context context;
    protected int layoutResource;
    private int cellWidth;
    private int cellHeight;

    public DayView(Context context, int layoutResource) {
        super(context);
        this.context = context;
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
        ((LayoutParams) getChildAt(0).getLayoutParams()).addRule(CENTER_HORIZONTAL);
    }

    @Override
    public void refreshContent() {
        measure(spec(cellWidth), spec(cellHeight));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    private static int spec(int size) {
        return size > 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /** The canvas is already moved to the cell's top left corner and clipped to the cell. */
    @Override
    public void drawDay(Canvas canvas, Day day, int width, int height) {
        this.day = day;
        cellWidth = width;
        cellHeight = height;
        refreshContent();
        draw(canvas);
    }
}
