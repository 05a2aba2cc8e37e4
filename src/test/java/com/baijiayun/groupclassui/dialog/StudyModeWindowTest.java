package com.baijiayun.groupclassui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.baijiayun.LiveWindowsExample;
import com.baijiayun.livecore.context.LPConstants;
import com.lorsario.melveto.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 50: the study-mode window lists the room's modes and reports a change of mode only. */
@RunWith(RobolectricTestRunner.class)
public class StudyModeWindowTest {

    @Test
    public void listsTheRoomsModesAndReportsOnlyAChange() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        StudyModeWindow window = new StudyModeWindow(activity, LiveWindowsExample::room);
        List<LPConstants.StudyRoomMode> picked = new ArrayList<>();
        window.setItemClickListener(picked::add);
        View anchor = activity.getWindow().getDecorView();
        window.show(anchor);
        AppRunner.idle();
        View content = window.getContentView();
        assertNotNull(AppRunner.findText(content, "辅导模式"));
        assertNotNull(AppRunner.findText(content, "讨论模式"));
        ((View) AppRunner.findText(content, "辅导模式").getParent()).performClick();
        assertEquals(new ArrayList<>(), picked);
        assertFalse(window.isShowing());
        window.show(anchor);
        ((View) AppRunner.findText(content, "自习模式").getParent()).performClick();
        assertEquals(java.util.Collections.singletonList(LPConstants.StudyRoomMode.SelfStudy), picked);
    }
}
