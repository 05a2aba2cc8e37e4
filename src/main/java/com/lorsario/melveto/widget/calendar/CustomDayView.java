/*
 * Renders one cell of a month calendar grid: the day number, a lesson count, a selection
 * highlight, a today highlight and a marker icon. refreshContent drives each redraw by running
 * renderToday, renderSelect and renderMarker in that order and then the base class's refresh, so
 * later steps override colours set by earlier ones. Lesson data arrives as a list through
 * renderTodayNew or copy. renderToday copies each entry's date string and count into static day
 * and lesson slots that every instance of the class shares. Only a cell whose date equals its
 * stored today value looks itself up in those slots and shows a count, and every other cell clears
 * that text.
 */
package com.lorsario.melveto.widget.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.apache.commons.lang3.StringUtils;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.State;
import com.ldf.calendar.interf.IDayRenderer;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.DayView;
import com.lorsario.melveto.R;
import com.lorsario.melveto.pojo.CurriculumCount;
import com.lorsario.melveto.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's ViewConstructor check is silenced because the only constructor takes a layout resource
 * id, so the framework cannot inflate this view from XML through the standard View constructors;
 * instances are built in code and through copy().
 */
@SuppressLint("ViewConstructor")
public class CustomDayView extends DayView {
    /**
     * Built once per instance and final. renderToday tests the cell's date against it with equals,
     * while renderMarker compares their toString forms. Each instance made by copy() constructs
     * its own value instead of sharing this one.
     */
    private final CalendarDate today = new CalendarDate();
    /**
     * This is the per-day list that renderToday reads. It must not be null, because refreshContent
     * calls size() on it. Copies made by copy() share the list.
     */
    public List<CurriculumCount.CurriculumBean> newList = new ArrayList<>();

    /**
     * Child views of the cell layout, looked up once in the constructor and reused by every
     * refresh. renderToday writes the text of dateTv and tv_lesson, and both renderToday and
     * renderSelect write their colours.
     */
    private TextView dateTv;
    private TextView tv_lesson;
    /**
     * Shown, hidden and enabled only by renderMarker, according to the mark map it reads.
     */
    private ImageView marker;
    /**
     * selectedBackground is set only by renderSelect and todayBackground only by renderToday, so
     * both are visible together on a selected today cell.
     */
    private View selectedBackground;
    private View todayBackground;

    /**
     * Slot N holds the date string of list entry N. renderToday writes these slots and reads them
     * back in its today branches. Because they are static, every CustomDayView shares them, so the
     * instance that copied a list last decides what all cells look up. Slot N pairs with lessonN
     * below.
     */
    public static String day0;
    public static String day1;
    public static String day2;
    public static String day3;
    public static String day4;
    public static String day5;
    public static String day6;
    public static String day7;
    public static String day8;
    public static String day9;
    public static String day10;
    public static String day11;
    public static String day12;
    public static String day13;
    public static String day14;
    public static String day15;
    public static String day16;
    public static String day17;
    public static String day18;
    public static String day19;
    public static String day20;
    public static String day21;
    public static String day22;
    public static String day23;
    public static String day24;
    public static String day25;
    public static String day26;
    public static String day27;
    public static String day28;
    public static String day29;
    public static String day30;
    public static String day31;

    /**
     * lessonN holds the count of list entry N turned into text, so a count of 3 is stored as "3"
     * and a count of 0 as "0". A slot never written stays null, and the display checks treat null
     * the same as "0" by showing nothing.
     */
    public static String lesson0;
    public static String lesson1;
    public static String lesson2;
    public static String lesson3;
    public static String lesson4;
    public static String lesson5;
    public static String lesson6;
    public static String lesson7;
    public static String lesson8;
    public static String lesson9;
    public static String lesson10;
    public static String lesson11;
    public static String lesson12;
    public static String lesson13;
    public static String lesson14;
    public static String lesson15;
    public static String lesson16;
    public static String lesson17;
    public static String lesson18;
    public static String lesson19;
    public static String lesson20;
    public static String lesson21;
    public static String lesson22;
    public static String lesson23;
    public static String lesson24;
    public static String lesson25;
    public static String lesson26;
    public static String lesson27;
    public static String lesson28;
    public static String lesson29;
    public static String lesson30;
    public static String lesson31;

    /**
     * Takes the context and layout resource that copy() later reads back from the base class's
     * context and layoutResource fields to build an identical cell.
     */
    public CustomDayView(Context context, int layoutResource) {
        super(context, layoutResource);
        // findViewById returns null when the layout has no view with the given id, so the layout
        // passed in must contain date, tv_lesson, maker, selected_background and today_background.
        // The first render that touches a missing one throws, and a cast fails at once if an id
        // names a view of another type.
        dateTv = (TextView) findViewById(R.id.date);
        tv_lesson = (TextView) findViewById(R.id.tv_lesson);
        marker = (ImageView) findViewById(R.id.maker);
        selectedBackground = findViewById(R.id.selected_background);
        todayBackground = findViewById(R.id.today_background);
    }

    /**
     * This builds a fresh view from the same context and layout. newList is carried over, and the
     * static day and lesson slots stay shared with the copy.
     */
    @Override
    public IDayRenderer copy() {
        // The new instance starts with its own empty list from the field initialiser, and the next
        // line replaces it with this instance's list object. Both then point at one list until
        // either calls renderTodayNew, which swaps the field rather than changing the list's
        // contents.
        CustomDayView copy = new CustomDayView(context, layoutResource);
        copy.newList = newList;
        return copy;
    }

    /**
     * Redraws the cell from the base class's day field in a fixed order: renderToday, then
     * renderSelect, then renderMarker, then the base class's own refreshContent. Where two steps
     * set the same property, the later one wins. Moving renderSelect ahead of renderToday would
     * turn a selected cell's white date and lesson text back to the #666666 and #FF3F3A that
     * renderToday sets.
     */
    @Override
    public void refreshContent() {
        // Diagnostic print of the list size to standard output on every refresh; it has no effect
        // on the view.
        System.out.println("------------" + newList.size());
        renderToday(day.getDate(), day.getState(), newList);
        renderSelect(day.getState());
        renderMarker(day.getDate(), day.getState());
        super.refreshContent();
    }

    /**
     * Replaces the list that the next refreshContent reads. It draws nothing by itself, so new
     * counts appear only after the cell is refreshed. The argument must not be null, since size()
     * is called on it here for the log and again on every refresh.
     */
    public void renderTodayNew(List<CurriculumCount.CurriculumBean> newList) {
        this.newList = newList;
        Log.e("list", newList.size() +"");
    }

    /**
     * Shows the marker only for dates present in the map returned by Utils.loadMarkData(), keyed
     * by the date's toString form, and only when the cell is neither selected nor equal to today.
     * The map value picks the enabled state. For example, a date mapped to "1" shows a disabled
     * marker.
     */
    private void renderMarker(CalendarDate date, State state) {
        if (Utils.loadMarkData().containsKey(date.toString())) {
            // Compares string forms rather than using equals, so any two CalendarDate values with
            // the same text count as today here.
            if (state == State.SELECT || date.toString().equals(today.toString())) {
                marker.setVisibility(View.GONE);
            } else {
                marker.setVisibility(View.VISIBLE);
                // Only the exact string "0" enables the marker; any other value, such as "1" or
                // "00", disables it.
                if(Utils.loadMarkData().get(date.toString()).equals("0")){
                    marker.setEnabled(true);
                }else{
                    marker.setEnabled(false);
                }
            }
        }else{
            // Every path through this method sets the marker's visibility, so visibility never
            // carries over from a previous render, though the enabled state is changed only on the
            // visible path.
            marker.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the selection background and text colours from the cell's State. A selected cell gets a
     * visible background and #FFFFFF date and lesson text. Cells of the previous or next month get
     * #cccccc date text and #FF3F3A lesson text. Any other state gets #666666 date text and keeps
     * the lesson colour renderToday chose, which is #FF3F3A in all three of its branches when the
     * date is not null.
     */
    private void renderSelect(State state) {
        if (state == State.SELECT) {
            selectedBackground.setVisibility(View.VISIBLE);
            // Because this runs after renderToday, the white set here replaces the #666666 date
            // colour that renderToday gives a selected today cell.
            dateTv.setTextColor(Color.parseColor("#FFFFFF"));
            tv_lesson.setTextColor(Color.parseColor("#FFFFFF"));
        } else if(state == State.NEXT_MONTH || state == State.PAST_MONTH) {
            selectedBackground.setVisibility(View.GONE);
            dateTv.setTextColor(Color.parseColor("#cccccc"));
            tv_lesson.setTextColor(Color.parseColor("#FF3F3A"));
        } else{
            // Covers every remaining state, such as an unselected day of the shown month. Only the
            // date colour and the selection background are reset here.
            selectedBackground.setVisibility(View.GONE);
            dateTv.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * Copies the list into the static slots and then fills this cell's date text and lesson count.
     * The lesson count is looked up only for a cell equal to today: its toString form is matched
     * against day0 to day30 in order, and the first equal slot supplies the count. That count is
     * shown with a suffix unless it is empty, null or "0". Every other cell shows its day number
     * and empty lesson text. SetTextI18n is silenced for the concatenated setText calls below.
     */
    @SuppressLint("SetTextI18n")
    private void renderToday(CalendarDate date, State state, List<CurriculumCount.CurriculumBean> newList) {
        // The parameter shadows the field. refreshContent passes the field itself, so on that path
        // this assignment leaves the field unchanged.
        this.newList = newList;
        // A null date skips both the slot copy and every view update, so the cell keeps the text
        // and colours of its previous render apart from what renderSelect sets.
        if (date != null) {
            // The loop body never reads i, so every pass writes the same values and the result
            // equals a single pass. An empty list skips the copy and keeps whatever an earlier
            // render stored. Lists of any size other than 28 to 31 also leave all slots as they
            // were.
            for (int i = 0; i <newList.size() ; i++) {
                // Size 28 fills day0 to day27 and lesson0 to lesson27, and higher slots keep their
                // earlier values. For example, after a 31-entry list and then a 28-entry one,
                // day28 to day30 still hold the dates from the 31-entry list.
                if (this.newList.size() == 28) {
                    // getDays supplies the text later compared with the cell's date string, so its
                    // format must match CalendarDate.toString for a today cell to find its count.
                    day0 = newList.get(0).getDays();
                    day1 = newList.get(1).getDays();
                    day2 = newList.get(2).getDays();
                    day3 = newList.get(3).getDays();
                    day4 = newList.get(4).getDays();
                    day5 = newList.get(5).getDays();
                    day6 = newList.get(6).getDays();
                    day7 = newList.get(7).getDays();
                    day8 = newList.get(8).getDays();
                    day9 = newList.get(9).getDays();
                    day10 = newList.get(10).getDays();
                    day11 = newList.get(11).getDays();
                    day12 = newList.get(12).getDays();
                    day13 = newList.get(13).getDays();
                    day14 = newList.get(14).getDays();
                    day15 = newList.get(15).getDays();
                    day16 = newList.get(16).getDays();
                    day17 = newList.get(17).getDays();
                    day18 = newList.get(18).getDays();
                    day19 = newList.get(19).getDays();
                    day20 = newList.get(20).getDays();
                    day21 = newList.get(21).getDays();
                    day22 = newList.get(22).getDays();
                    day23 = newList.get(23).getDays();
                    day24 = newList.get(24).getDays();
                    day25 = newList.get(25).getDays();
                    day26 = newList.get(26).getDays();
                    day27 = newList.get(27).getDays();


                    //数量

                    lesson0 = newList.get(0).getCurriculumCount()+"";
                    lesson1 = newList.get(1).getCurriculumCount()+"";
                    lesson2 = newList.get(2).getCurriculumCount()+"";
                    lesson3 = newList.get(3).getCurriculumCount()+"";
                    lesson4 = newList.get(4).getCurriculumCount()+"";
                    lesson5 = newList.get(5).getCurriculumCount()+"";
                    lesson6 = newList.get(6).getCurriculumCount()+"";
                    lesson7 = newList.get(7).getCurriculumCount()+"";
                    lesson8 = newList.get(8).getCurriculumCount()+"";
                    lesson9 = newList.get(9).getCurriculumCount()+"";
                    lesson10 = newList.get(10).getCurriculumCount()+"";
                    lesson11 = newList.get(11).getCurriculumCount()+"";
                    lesson12 = newList.get(12).getCurriculumCount()+"";
                    lesson13 = newList.get(13).getCurriculumCount()+"";
                    lesson14 = newList.get(14).getCurriculumCount()+"";
                    lesson15 = newList.get(15).getCurriculumCount()+"";
                    lesson16 = newList.get(16).getCurriculumCount()+"";
                    lesson17 = newList.get(17).getCurriculumCount()+"";
                    lesson18 = newList.get(18).getCurriculumCount()+"";
                    lesson19 = newList.get(19).getCurriculumCount()+"";
                    lesson20 = newList.get(20).getCurriculumCount()+"";
                    lesson21 = newList.get(21).getCurriculumCount()+"";
                    lesson22 = newList.get(22).getCurriculumCount()+"";
                    lesson23 = newList.get(23).getCurriculumCount()+"";
                    lesson24 = newList.get(24).getCurriculumCount()+"";
                    lesson25 = newList.get(25).getCurriculumCount()+"";
                    lesson26 = newList.get(26).getCurriculumCount()+"";
                    lesson27 = newList.get(27).getCurriculumCount()+"";
                } else if (this.newList.size() == 29) {
                    // Size 29 performs the same copy and also fills day28 and lesson28.
                    day0 = newList.get(0).getDays();
                    day1 = newList.get(1).getDays();
                    day2 = newList.get(2).getDays();
                    day3 = newList.get(3).getDays();
                    day4 = newList.get(4).getDays();
                    day5 = newList.get(5).getDays();
                    day6 = newList.get(6).getDays();
                    day7 = newList.get(7).getDays();
                    day8 = newList.get(8).getDays();
                    day9 = newList.get(9).getDays();
                    day10 = newList.get(10).getDays();
                    day11 = newList.get(11).getDays();
                    day12 = newList.get(12).getDays();
                    day13 = newList.get(13).getDays();
                    day14 = newList.get(14).getDays();
                    day15 = newList.get(15).getDays();
                    day16 = newList.get(16).getDays();
                    day17 = newList.get(17).getDays();
                    day18 = newList.get(18).getDays();
                    day19 = newList.get(19).getDays();
                    day20 = newList.get(20).getDays();
                    day21 = newList.get(21).getDays();
                    day22 = newList.get(22).getDays();
                    day23 = newList.get(23).getDays();
                    day24 = newList.get(24).getDays();
                    day25 = newList.get(25).getDays();
                    day26 = newList.get(26).getDays();
                    day27 = newList.get(27).getDays();
                    day28 = newList.get(28).getDays();


                    //数量

                    lesson0 = newList.get(0).getCurriculumCount()+"";
                    lesson1 = newList.get(1).getCurriculumCount()+"";
                    lesson2 = newList.get(2).getCurriculumCount()+"";
                    lesson3 = newList.get(3).getCurriculumCount()+"";
                    lesson4 = newList.get(4).getCurriculumCount()+"";
                    lesson5 = newList.get(5).getCurriculumCount()+"";
                    lesson6 = newList.get(6).getCurriculumCount()+"";
                    lesson7 = newList.get(7).getCurriculumCount()+"";
                    lesson8 = newList.get(8).getCurriculumCount()+"";
                    lesson9 = newList.get(9).getCurriculumCount()+"";
                    lesson10 = newList.get(10).getCurriculumCount()+"";
                    lesson11 = newList.get(11).getCurriculumCount()+"";
                    lesson12 = newList.get(12).getCurriculumCount()+"";
                    lesson13 = newList.get(13).getCurriculumCount()+"";
                    lesson14 = newList.get(14).getCurriculumCount()+"";
                    lesson15 = newList.get(15).getCurriculumCount()+"";
                    lesson16 = newList.get(16).getCurriculumCount()+"";
                    lesson17 = newList.get(17).getCurriculumCount()+"";
                    lesson18 = newList.get(18).getCurriculumCount()+"";
                    lesson19 = newList.get(19).getCurriculumCount()+"";
                    lesson20 = newList.get(20).getCurriculumCount()+"";
                    lesson21 = newList.get(21).getCurriculumCount()+"";
                    lesson22 = newList.get(22).getCurriculumCount()+"";
                    lesson23 = newList.get(23).getCurriculumCount()+"";
                    lesson24 = newList.get(24).getCurriculumCount()+"";
                    lesson25 = newList.get(25).getCurriculumCount()+"";
                    lesson26 = newList.get(26).getCurriculumCount()+"";
                    lesson27 = newList.get(27).getCurriculumCount()+"";
                    lesson28 = newList.get(28).getCurriculumCount()+"";
                }else if (this.newList.size() == 30) {
                    // Size 30 performs the same copy through day29 and lesson29.
                    day0 = newList.get(0).getDays();
                    day1 = newList.get(1).getDays();
                    day2 = newList.get(2).getDays();
                    day3 = newList.get(3).getDays();
                    day4 = newList.get(4).getDays();
                    day5 = newList.get(5).getDays();
                    day6 = newList.get(6).getDays();
                    day7 = newList.get(7).getDays();
                    day8 = newList.get(8).getDays();
                    day9 = newList.get(9).getDays();
                    day10 = newList.get(10).getDays();
                    day11 = newList.get(11).getDays();
                    day12 = newList.get(12).getDays();
                    day13 = newList.get(13).getDays();
                    day14 = newList.get(14).getDays();
                    day15 = newList.get(15).getDays();
                    day16 = newList.get(16).getDays();
                    day17 = newList.get(17).getDays();
                    day18 = newList.get(18).getDays();
                    day19 = newList.get(19).getDays();
                    day20 = newList.get(20).getDays();
                    day21 = newList.get(21).getDays();
                    day22 = newList.get(22).getDays();
                    day23 = newList.get(23).getDays();
                    day24 = newList.get(24).getDays();
                    day25 = newList.get(25).getDays();
                    day26 = newList.get(26).getDays();
                    day27 = newList.get(27).getDays();
                    day28 = newList.get(28).getDays();
                    day29 = newList.get(29).getDays();


                    //数量

                    lesson0 = newList.get(0).getCurriculumCount()+"";
                    lesson1 = newList.get(1).getCurriculumCount()+"";
                    lesson2 = newList.get(2).getCurriculumCount()+"";
                    lesson3 = newList.get(3).getCurriculumCount()+"";
                    lesson4 = newList.get(4).getCurriculumCount()+"";
                    lesson5 = newList.get(5).getCurriculumCount()+"";
                    lesson6 = newList.get(6).getCurriculumCount()+"";
                    lesson7 = newList.get(7).getCurriculumCount()+"";
                    lesson8 = newList.get(8).getCurriculumCount()+"";
                    lesson9 = newList.get(9).getCurriculumCount()+"";
                    lesson10 = newList.get(10).getCurriculumCount()+"";
                    lesson11 = newList.get(11).getCurriculumCount()+"";
                    lesson12 = newList.get(12).getCurriculumCount()+"";
                    lesson13 = newList.get(13).getCurriculumCount()+"";
                    lesson14 = newList.get(14).getCurriculumCount()+"";
                    lesson15 = newList.get(15).getCurriculumCount()+"";
                    lesson16 = newList.get(16).getCurriculumCount()+"";
                    lesson17 = newList.get(17).getCurriculumCount()+"";
                    lesson18 = newList.get(18).getCurriculumCount()+"";
                    lesson19 = newList.get(19).getCurriculumCount()+"";
                    lesson20 = newList.get(20).getCurriculumCount()+"";
                    lesson21 = newList.get(21).getCurriculumCount()+"";
                    lesson22 = newList.get(22).getCurriculumCount()+"";
                    lesson23 = newList.get(23).getCurriculumCount()+"";
                    lesson24 = newList.get(24).getCurriculumCount()+"";
                    lesson25 = newList.get(25).getCurriculumCount()+"";
                    lesson26 = newList.get(26).getCurriculumCount()+"";
                    lesson27 = newList.get(27).getCurriculumCount()+"";
                    lesson28 = newList.get(28).getCurriculumCount()+"";
                    lesson29 = newList.get(29).getCurriculumCount()+"";
                }else if (this.newList.size() == 31) {
                    // Size 31 fills slots 0 to 30, one per list entry.
                    day0 = newList.get(0).getDays();
                    day1 = newList.get(1).getDays();
                    day2 = newList.get(2).getDays();
                    day3 = newList.get(3).getDays();
                    day4 = newList.get(4).getDays();
                    day5 = newList.get(5).getDays();
                    day6 = newList.get(6).getDays();
                    day7 = newList.get(7).getDays();
                    day8 = newList.get(8).getDays();
                    day9 = newList.get(9).getDays();
                    day10 = newList.get(10).getDays();
                    day11 = newList.get(11).getDays();
                    day12 = newList.get(12).getDays();
                    day13 = newList.get(13).getDays();
                    day14 = newList.get(14).getDays();
                    day15 = newList.get(15).getDays();
                    day16 = newList.get(16).getDays();
                    day17 = newList.get(17).getDays();
                    day18 = newList.get(18).getDays();
                    day19 = newList.get(19).getDays();
                    day20 = newList.get(20).getDays();
                    day21 = newList.get(21).getDays();
                    day22 = newList.get(22).getDays();
                    day23 = newList.get(23).getDays();
                    day24 = newList.get(24).getDays();
                    day25 = newList.get(25).getDays();
                    day26 = newList.get(26).getDays();
                    day27 = newList.get(27).getDays();
                    day28 = newList.get(28).getDays();
                    day29 = newList.get(29).getDays();
                    day30 = newList.get(30).getDays();


                    //数量

                    lesson0 = newList.get(0).getCurriculumCount()+"";
                    lesson1 = newList.get(1).getCurriculumCount()+"";
                    lesson2 = newList.get(2).getCurriculumCount()+"";
                    lesson3 = newList.get(3).getCurriculumCount()+"";
                    lesson4 = newList.get(4).getCurriculumCount()+"";
                    lesson5 = newList.get(5).getCurriculumCount()+"";
                    lesson6 = newList.get(6).getCurriculumCount()+"";
                    lesson7 = newList.get(7).getCurriculumCount()+"";
                    lesson8 = newList.get(8).getCurriculumCount()+"";
                    lesson9 = newList.get(9).getCurriculumCount()+"";
                    lesson10 = newList.get(10).getCurriculumCount()+"";
                    lesson11 = newList.get(11).getCurriculumCount()+"";
                    lesson12 = newList.get(12).getCurriculumCount()+"";
                    lesson13 = newList.get(13).getCurriculumCount()+"";
                    lesson14 = newList.get(14).getCurriculumCount()+"";
                    lesson15 = newList.get(15).getCurriculumCount()+"";
                    lesson16 = newList.get(16).getCurriculumCount()+"";
                    lesson17 = newList.get(17).getCurriculumCount()+"";
                    lesson18 = newList.get(18).getCurriculumCount()+"";
                    lesson19 = newList.get(19).getCurriculumCount()+"";
                    lesson20 = newList.get(20).getCurriculumCount()+"";
                    lesson21 = newList.get(21).getCurriculumCount()+"";
                    lesson22 = newList.get(22).getCurriculumCount()+"";
                    lesson23 = newList.get(23).getCurriculumCount()+"";
                    lesson24 = newList.get(24).getCurriculumCount()+"";
                    lesson25 = newList.get(25).getCurriculumCount()+"";
                    lesson26 = newList.get(26).getCurriculumCount()+"";
                    lesson27 = newList.get(27).getCurriculumCount()+"";
                    lesson28 = newList.get(28).getCurriculumCount()+"";
                    lesson29 = newList.get(29).getCurriculumCount()+"";
                    lesson30 = newList.get(30).getCurriculumCount()+"";
                }
            }

            // Computed once and compared by exact string equality with each day slot until one
            // matches.
            String dateString = date.toString();
            // Today and selected: the date shows a single character instead of the number, the
            // today background appears, and the lesson text takes #FF3F3A. The #666666 date colour
            // set here is later replaced by renderSelect's white.
            if (date.equals(today) && state == State.SELECT) {
                dateTv.setText("今");
                dateTv.setTextColor(Color.parseColor("#666666"));
                tv_lesson.setTextColor(Color.parseColor("#FF3F3A"));
                todayBackground.setVisibility(View.VISIBLE);
                // Slots are tried from day0 upward and the first equal one wins, so if two entries
                // carried the same date string, the count at the lower index would be shown.
                if (dateString.equals(day0)) {//显示 day 和 lesson
                    //和今天相同的日期切日期相等的情况下显示具体课程数量

                    if (StringUtils.isNotEmpty(lesson0) && !lesson0.equals("0")) {
                        // isNotEmpty rejects null and "", and "0" is rejected next. A count of 0
                        // therefore clears the text, while a count of 2 shows as "2" followed by
                        // the suffix character.
                        tv_lesson.setText(lesson0 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day1)) {
                    // Each following branch repeats the same test for the next index, up to day30
                    // and lesson30.
                    if (StringUtils.isNotEmpty(lesson1) && !lesson1.equals("0")) {
                        tv_lesson.setText(lesson1 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day2)) {
                    if (StringUtils.isNotEmpty(lesson2) && !lesson2.equals("0")) {
                        tv_lesson.setText(lesson2 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day3)) {
                    if (StringUtils.isNotEmpty(lesson3) && !lesson3.equals("0")) {
                        tv_lesson.setText(lesson3 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day4)) {
                    if (StringUtils.isNotEmpty(lesson4) && !lesson4.equals("0")) {
                        tv_lesson.setText(lesson4 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day5)) {
                    if (StringUtils.isNotEmpty(lesson5) && !lesson5.equals("0")) {
                        tv_lesson.setText(lesson5 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day6)) {
                    if (StringUtils.isNotEmpty(lesson6) && !lesson6.equals("0")) {
                        tv_lesson.setText(lesson6 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day7)) {
                    if (StringUtils.isNotEmpty(lesson7) && !lesson7.equals("0")) {
                        tv_lesson.setText(lesson7 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day8)) {
                    if (StringUtils.isNotEmpty(lesson8) && !lesson8.equals("0")) {
                        tv_lesson.setText(lesson8 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day9)) {
                    if (StringUtils.isNotEmpty(lesson9) && !lesson9.equals("0")) {
                        tv_lesson.setText(lesson9 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day10)) {
                    if (StringUtils.isNotEmpty(lesson10) && !lesson10.equals("0")) {
                        tv_lesson.setText(lesson10 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day11)) {
                    if (StringUtils.isNotEmpty(lesson11) && !lesson11.equals("0")) {
                        tv_lesson.setText(lesson11 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day12)) {
                    if (StringUtils.isNotEmpty(lesson12) && !lesson12.equals("0")) {
                        tv_lesson.setText(lesson12 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day13)) {
                    if (StringUtils.isNotEmpty(lesson13) && !lesson13.equals("0")) {
                        tv_lesson.setText(lesson13 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day14)) {
                    if (StringUtils.isNotEmpty(lesson14) && !lesson14.equals("0")) {
                        tv_lesson.setText(lesson14 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day15)) {
                    if (StringUtils.isNotEmpty(lesson15) && !lesson15.equals("0")) {
                        tv_lesson.setText(lesson15 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day16)) {
                    if (StringUtils.isNotEmpty(lesson16) && !lesson16.equals("0")) {
                        tv_lesson.setText(lesson16 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day17)) {
                    if (StringUtils.isNotEmpty(lesson17) && !lesson17.equals("0")) {
                        tv_lesson.setText(lesson17 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day18)) {
                    if (StringUtils.isNotEmpty(lesson18) && !lesson18.equals("0")) {
                        tv_lesson.setText(lesson18 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day19)) {
                    if (StringUtils.isNotEmpty(lesson19) && !lesson19.equals("0")) {
                        tv_lesson.setText(lesson19 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day20)) {
                    if (StringUtils.isNotEmpty(lesson20) && !lesson20.equals("0")) {
                        tv_lesson.setText(lesson20 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day21)) {
                    if (StringUtils.isNotEmpty(lesson21) && !lesson21.equals("0")) {
                        tv_lesson.setText(lesson21 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day22)) {
                    if (StringUtils.isNotEmpty(lesson22) && !lesson22.equals("0")) {
                        tv_lesson.setText(lesson22 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day23)) {
                    if (StringUtils.isNotEmpty(lesson23) && !lesson23.equals("0")) {
                        tv_lesson.setText(lesson23 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day24)) {
                    if (StringUtils.isNotEmpty(lesson24) && !lesson24.equals("0")) {
                        tv_lesson.setText(lesson24 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day25)) {
                    if (StringUtils.isNotEmpty(lesson25) && !lesson25.equals("0")) {
                        tv_lesson.setText(lesson25 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day26)) {
                    if (StringUtils.isNotEmpty(lesson26) && !lesson26.equals("0")) {
                        tv_lesson.setText(lesson26 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day27)) {
                    if (StringUtils.isNotEmpty(lesson27) && !lesson27.equals("0")) {
                        tv_lesson.setText(lesson27 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day28)) {
                    if (StringUtils.isNotEmpty(lesson28) && !lesson28.equals("0")) {
                        tv_lesson.setText(lesson28 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day29)) {
                    if (StringUtils.isNotEmpty(lesson29) && !lesson29.equals("0")) {
                        tv_lesson.setText(lesson29 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day30)) {
                    // Last slot tried. A today date that matches no slot leaves tv_lesson's text
                    // as it was, because no branch clears it.
                    if (StringUtils.isNotEmpty(lesson30) && !lesson30.equals("0")) {
                        tv_lesson.setText(lesson30 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                }

            } else if (date.equals(today) && state != State.SELECT) {
                // Today but not selected: the same date character and slot lookup as above, with
                // the today background hidden. The date colour is left to renderSelect, which
                // gives #666666 for a day of the shown month or #cccccc for an adjacent-month day.
                dateTv.setText("今");
                todayBackground.setVisibility(View.GONE);
                tv_lesson.setTextColor(Color.parseColor("#FF3F3A"));

                // This chain mirrors the selected branch line for line, so any change to how
                // counts are matched or displayed must be made in both.
                if (dateString.equals(day0)) {
                    if (StringUtils.isNotEmpty(lesson0) && !lesson0.equals("0")) {
                        tv_lesson.setText(lesson0 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day1)) {
                    if (StringUtils.isNotEmpty(lesson1) && !lesson1.equals("0")) {
                        tv_lesson.setText(lesson1 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day2)) {
                    if (StringUtils.isNotEmpty(lesson2) && !lesson2.equals("0")) {
                        tv_lesson.setText(lesson2 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day3)) {
                    if (StringUtils.isNotEmpty(lesson3) && !lesson3.equals("0")) {
                        tv_lesson.setText(lesson3 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day4)) {
                    if (StringUtils.isNotEmpty(lesson4) && !lesson4.equals("0")) {
                        tv_lesson.setText(lesson4 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day5)) {
                    if (StringUtils.isNotEmpty(lesson5) && !lesson5.equals("0")) {
                        tv_lesson.setText(lesson5 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day6)) {
                    if (StringUtils.isNotEmpty(lesson6) && !lesson6.equals("0")) {
                        tv_lesson.setText(lesson6 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day7)) {
                    if (StringUtils.isNotEmpty(lesson7) && !lesson7.equals("0")) {
                        tv_lesson.setText(lesson7 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day8)) {
                    if (StringUtils.isNotEmpty(lesson8) && !lesson8.equals("0")) {
                        tv_lesson.setText(lesson8 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day9)) {
                    if (StringUtils.isNotEmpty(lesson9) && !lesson9.equals("0")) {
                        tv_lesson.setText(lesson9 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day10)) {
                    if (StringUtils.isNotEmpty(lesson10) && !lesson10.equals("0")) {
                        tv_lesson.setText(lesson10 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day11)) {
                    if (StringUtils.isNotEmpty(lesson11) && !lesson11.equals("0")) {
                        tv_lesson.setText(lesson11 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day12)) {
                    if (StringUtils.isNotEmpty(lesson12) && !lesson12.equals("0")) {
                        tv_lesson.setText(lesson12 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day13)) {
                    if (StringUtils.isNotEmpty(lesson13) && !lesson13.equals("0")) {
                        tv_lesson.setText(lesson13 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day14)) {
                    if (StringUtils.isNotEmpty(lesson14) && !lesson14.equals("0")) {
                        tv_lesson.setText(lesson14 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day15)) {
                    if (StringUtils.isNotEmpty(lesson15) && !lesson15.equals("0")) {
                        tv_lesson.setText(lesson15 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day16)) {
                    if (StringUtils.isNotEmpty(lesson16) && !lesson16.equals("0")) {
                        tv_lesson.setText(lesson16 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day17)) {
                    if (StringUtils.isNotEmpty(lesson17) && !lesson17.equals("0")) {
                        tv_lesson.setText(lesson17 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day18)) {
                    if (StringUtils.isNotEmpty(lesson18) && !lesson18.equals("0")) {
                        tv_lesson.setText(lesson18 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day19)) {
                    if (StringUtils.isNotEmpty(lesson19) && !lesson19.equals("0")) {
                        tv_lesson.setText(lesson19 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day20)) {
                    if (StringUtils.isNotEmpty(lesson20) && !lesson20.equals("0")) {
                        tv_lesson.setText(lesson20 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day21)) {
                    if (StringUtils.isNotEmpty(lesson21) && !lesson21.equals("0")) {
                        tv_lesson.setText(lesson21 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day22)) {
                    if (StringUtils.isNotEmpty(lesson22) && !lesson22.equals("0")) {
                        tv_lesson.setText(lesson22 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day23)) {
                    if (StringUtils.isNotEmpty(lesson23) && !lesson23.equals("0")) {
                        tv_lesson.setText(lesson23 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day24)) {
                    if (StringUtils.isNotEmpty(lesson24) && !lesson24.equals("0")) {
                        tv_lesson.setText(lesson24 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day25)) {
                    if (StringUtils.isNotEmpty(lesson25) && !lesson25.equals("0")) {
                        tv_lesson.setText(lesson25 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day26)) {
                    if (StringUtils.isNotEmpty(lesson26) && !lesson26.equals("0")) {
                        tv_lesson.setText(lesson26 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day27)) {
                    if (StringUtils.isNotEmpty(lesson27) && !lesson27.equals("0")) {
                        tv_lesson.setText(lesson27 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day28)) {
                    if (StringUtils.isNotEmpty(lesson28) && !lesson28.equals("0")) {
                        tv_lesson.setText(lesson28 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day29)) {
                    if (StringUtils.isNotEmpty(lesson29) && !lesson29.equals("0")) {
                        tv_lesson.setText(lesson29 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                } else if (dateString.equals(day30)) {
                    if (StringUtils.isNotEmpty(lesson30) && !lesson30.equals("0")) {
                        tv_lesson.setText(lesson30 + "节");
                    } else {
                        tv_lesson.setText("");
                    }
                }

            } else {
                // Any day other than today shows its day number from date.day and empty lesson
                // text. Lesson counts therefore never appear on these cells, even when a slot
                // holds a count for their date.
                dateTv.setText(date.day + "");
                todayBackground.setVisibility(View.GONE);
                // renderSelect replaces this colour with #FFFFFF for a selected cell and #cccccc
                // for an adjacent-month cell.
                dateTv.setTextColor(Color.parseColor("#666666"));
                tv_lesson.setTextColor(Color.parseColor("#FF3F3A"));
                tv_lesson.setText("");
                // Only logs when the cell's month equals DateUtil.getCurrentMonthNumber(); it
                // changes nothing on screen.
                if (date.getMonth() == DateUtil.getCurrentMonthNumber()) {
                    Log.e(">>>", date.getMonth() + ">>>" + DateUtil.getCurrentMonthNumber());
                }
            }
        }
    }
}
