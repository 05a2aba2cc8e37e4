/*
 * Runs under Robolectric, started from main through JUnitCore, to render live-class popup windows
 * without a real room. room builds a teacher in a multi-user room whose study room offers tutor
 * and discuss modes and is in tutor mode. showWindows puts an anchor button on a fresh Activity
 * and passes that room to each window. show anchors the window, prints its visible view tree
 * through dump, draws it to a PNG and dismisses it before the next window is shown.
 */
package com.baijiayun;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baijiayun.groupclassui.dialog.StudyModeWindow;
import com.baijiayun.live.ui.base.RouterViewModel;
import com.baijiayun.live.ui.toolbox.ToolboxWindow;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPPartnerConfig;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.viewmodels.StudyRoomVM;
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The live-class windows, which the Baijiayun live SDK hosts. This example does the SDK's
 * part and no more: a live room (a teacher in a group class whose study room offers every mode, in
 * tutor mode), an Activity with an anchor, and each window created there and shown; it prints the
 * window's views and saves it as a PNG. Not a test (surefire skips the name); run it with
 * mvn -q test-compile exec:java -Dexec.mainClass=com.baijiayun.LiveWindowsExample -Dexec.classpathScope=test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveWindowsExample {

    public static void main(String[] args) {
        // Robolectric reads this property when its runner starts, so it is set before JUnitCore
        // runs the class.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int failures = 0;
        // Each failure's stack trace goes to stderr, and the exit code is 0 only when the run had
        // no failures.
        for (Failure f : new JUnitCore().run(LiveWindowsExample.class).getFailures()) {
            System.err.println(f.getTrace());
            failures++;
        }
        System.exit(failures == 0 ? 0 : 1);
    }

    /** What the SDK's live room tells the windows. */
    public static LiveRoom room() {
        // Each call builds new objects, and the anonymous subclasses override only these getters.
        LPUserModel teacher = new LPUserModel();
        teacher.type = LPConstants.LPUserType.Teacher;
        LPPartnerConfig partner = new LPPartnerConfig();
        partner.enableRedPacket = 1;
        StudyRoomVM studyRoom = new StudyRoomVM() {
            public boolean enableTutorMode() { return true; }
            public boolean enableDiscussMode() { return true; }
            public LPConstants.StudyRoomMode getStudyRoomMode() { return LPConstants.StudyRoomMode.Tutor; }
        };
        return new LiveRoom() {
            public LPUserModel getCurrentUser() { return teacher; }
            public LPConstants.LPRoomType getRoomType() { return LPConstants.LPRoomType.Multi; }
            public LPPartnerConfig getPartnerConfig() { return partner; }
            public StudyRoomVM getStudyRoomVM() { return studyRoom; }
        };
    }

    @Test
    public void showWindows() throws Exception {
        // setup().visible() takes the Activity through its lifecycle and attaches its window, so
        // the views added below get real sizes once the looper runs.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        FrameLayout root = new FrameLayout(activity);
        Button anchor = new Button(activity);
        anchor.setText("工具箱");
        root.addView(anchor, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        // Running the queued main-looper work lays out the anchor before any window is anchored to
        // it.
        Shadows.shadowOf(activity.getMainLooper()).idle();

        LiveRoom room = room();
        // The window takes a supplier of the room; this one always returns the same room object.
        show("StudyModeWindow", new StudyModeWindow(activity, () -> room), anchor);
        RouterViewModel router = new RouterViewModel();
        // The toolbox window gets the room through the router, and both router fields are set
        // before the window is constructed.
        router.liveRoom = room;
        router.adminAuthModel.answer = true;
        show("ToolboxWindow", new ToolboxWindow(activity, router), anchor);
    }

    private static void show(String name, BaseAutoArrangePopupWindow window, View anchor) throws Exception {
        window.show(anchor);
        // Idling after show lets the posted show and layout work finish, so isShowing and the
        // content's size reflect the shown window.
        Shadows.shadowOf(anchor.getContext().getMainLooper()).idle();
        View content = window.getContentView();
        System.out.println(name + " showing: " + window.isShowing());
        dump(content, "  ");
        // Bitmap.createBitmap rejects a width or height of 0, so content that was never laid out
        // still yields a 1x1 image instead of an exception.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, content.getWidth()), Math.max(1, content.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // The gray fill makes the window's transparent parts visible in the PNG.
        canvas.drawColor(Color.LTGRAY);
        content.draw(canvas);
        // -Dscreenshot.dir picks the folder, and each window is saved under its own name, e.g.
        // target/screenshots/ToolboxWindow.png.
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println(name + " saved to " + out.getAbsolutePath());
        // Dismissing here leaves no popup from this window over the anchor when the next window is
        // shown.
        window.dismiss();
    }

    private static void dump(View v, String indent) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids with a nonzero top byte, as resource ids have, are named. 0x7f0a0012 >>> 24 is
        // 0x7f and prints #name, while a generated id such as 5 has top byte 0 and prints nothing,
        // since getResourceEntryName would throw for it.
        String id = v.getId() > 0 && (v.getId() >>> 24) != 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        // The instanceof test sits in the loop condition, so for a leaf view the loop runs zero
        // times.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
