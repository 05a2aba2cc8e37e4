/*
 * Checks, under Robolectric, the study-mode popup built on the room from LiveWindowsExample, whose
 * current mode is tutor. The test records every mode the window reports, checks the rows and the
 * contrast of the current row, then clicks the current mode and another mode in turn.
 */
package com.baijiayun.groupclassui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import com.baijiayun.LiveWindowsExample;
import com.baijiayun.groupclassui.R;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;
import com.lorsario.melveto.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The study-mode window lists the room's modes and reports a change of mode only. */
@RunWith(RobolectricTestRunner.class)
public class StudyModeWindowTest {

    @Test
    public void listsTheRoomsModesAndReportsOnlyAChange() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        // LiveWindowsExample::room serves as the supplier, so each call yields a freshly built
        // room.
        StudyModeWindow window = new StudyModeWindow(activity, LiveWindowsExample::room);
        List<LPConstants.StudyRoomMode> picked = new ArrayList<>();
        // picked collects, in order, each mode handed to the listener.
        window.setItemClickListener(picked::add);
        View anchor = activity.getWindow().getDecorView();
        window.show(anchor);
        AppRunner.idle();
        View content = window.getContentView();
        assertNotNull(AppRunner.findText(content, "辅导模式"));
        assertNotNull(AppRunner.findText(content, "讨论模式"));
        // the current mode's row: its text reads clearly on its own background, which differs from the popup's
        TextView current = (TextView) AppRunner.findText(content, "辅导模式");
        // The cast expects the row's background to be a plain ColorDrawable; any other drawable
        // fails the test with a ClassCastException.
        int row = ((ColorDrawable) ((View) current.getParent()).getBackground()).getColor();
        // 4.5 is the WCAG AA minimum contrast ratio for normal text.
        assertTrue(ColorUtils.calculateContrast(current.getCurrentTextColor(), row) >= 4.5);
        assertNotEquals(ThemeDataUtil.getColorFromThemeConfigByAttrId(activity, R.attr.base_theme_brand_container_color), row);
        ((View) AppRunner.findText(content, "辅导模式").getParent()).performClick();
        // Choosing the mode that is already current reports nothing, yet the window still closes.
        assertEquals(new ArrayList<>(), picked);
        assertFalse(window.isShowing());
        // Once shown again, the window must still use the content view captured above, since the
        // next lookup searches that view.
        window.show(anchor);
        ((View) AppRunner.findText(content, "自习模式").getParent()).performClick();
        // A different mode is reported once, as SelfStudy, and picked holds only that.
        assertEquals(java.util.Collections.singletonList(LPConstants.StudyRoomMode.SelfStudy), picked);
    }
}
