/*
 * Under Robolectric, starts the app as a launcher would and walks through the screens it opens on
 * its own, one at a time. launch resets the backend and the saved preferences, may save a session,
 * and picks either the launch intent or the -Dactivity class. It then follows each started intent
 * until a screen opens none within the wait. That last screen's visible views are printed by dump,
 * and its decor view is drawn to app.png.
 */
package com.lorsario.melveto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test (surefire skips the name): "runs the app" for RunApp. Starts the backend stand-in and
 * the manifest's LAUNCHER activity, follows the screens it opens, prints the last screen's views
 * and saves it as a PNG. -Dsession=phone:password saves a session first; -Dactivity=class starts
 * that screen by its intent instead (a screen that no code opens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        AppRunner.startBackend();
        // The session value splits at its first colon: 13800000001:pa:ss gives phone 13800000001
        // and password pa:ss, and a value with no colon saves nothing.
        String session = System.getProperty("session", "");
        if (session.contains(":")) {
            AppRunner.saveSession(session.substring(0, session.indexOf(':')), session.substring(session.indexOf(':') + 1));
        }
        Context ctx = ApplicationProvider.getApplicationContext();
        // The package manager's launch intent names the manifest's LAUNCHER activity. A non-empty
        // -Dactivity replaces it with an intent naming that class in the app's own package.
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (!System.getProperty("activity", "").isEmpty()) {
            intent = new Intent().setClassName(ctx, System.getProperty("activity"));
        }
        Activity screen = AppRunner.follow(intent);
        // awaitNext returns null once a screen starts nothing within its wait of up to 20 s, which
        // ends the loop. Each screen followed is the one the previous screen started.
        for (Intent next = AppRunner.awaitNext(screen); next != null; next = AppRunner.awaitNext(screen)) {
            // getShortClassName drops the package prefix when the class lies in the app's own
            // package.
            System.out.println(screen.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());
            screen = AppRunner.follow(next);
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        dump(root, "");
        // The decor view of a visible activity has already been laid out, so its size sets the
        // image size.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), "app.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screen saved to " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only resource ids are named: their nonzero top byte sets them apart from generated ids,
        // for which getResourceEntryName would throw.
        String id = v.getId() > 0 && (v.getId() >>> 24) != 0 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
