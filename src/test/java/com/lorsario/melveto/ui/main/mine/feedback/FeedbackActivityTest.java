/*
 * Submits feedback and checks the stored result. Three image files are written under DCIM for the
 * photo picker, and the two validation toasts are checked: text is required first, then a photo.
 * Three photos are then picked, and the second is removed with its delete control. After
 * submitting, Account.feedback() must hold one entry with the text and two uploaded picture URLs,
 * none of them the removed file.
 */
package com.lorsario.melveto.ui.main.mine.feedback;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.PictureAdapter;
import com.lorsario.melveto.backend.Account;
import com.lorsario.melveto.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Feedback (started by its intent) takes text and photos (one taken out again), uploads them and submits. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void submitsTextWithAnUploadedPhoto() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        follow(awaitNext(start(SplashActivity.class, new Intent())));
        // Each file gets a few bytes of content so it exists on disk for the picker to list.
        for (String name : new String[]{"screen.jpg", "second.jpg", "third.jpg"}) {
            File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
            photo.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write("a screenshot".getBytes());
            }
        }
        FeedbackActivity feedback = start(FeedbackActivity.class, new Intent());
        click(feedback, R.id.tv_right);
        assertEquals("请填写反馈意见!", awaitToast());
        type(feedback, R.id.edt_feedback, "视频播放时偶尔卡顿");
        click(feedback, R.id.tv_right);
        assertEquals("请添加反馈图片!", awaitToast());

        RecyclerView pictures = feedback.findViewById(R.id.recycler);
        // Tapping the first picture slot opens a popup; its photo item starts the picker for a
        // result, which the shadow records instead of launching.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPicture).performClick();
        View popup = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.item_popup_Photo).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(feedback).getNextStartedActivityForResult();
        Activity picker = follow(pick.intent);
        View root = picker.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            // Clicks grid items 0 to 2 in turn to select three photos before pressing the done
            // button.
            AppRunner.findAll(root, GridView.class, new ArrayList<>()).get(0).performItemClick(null, i, i);
        }
        AppRunner.findText(root, "完成").performClick();
        // Robolectric does not return results on its own, so the picker's result code and intent
        // are handed back to the feedback screen here.
        Shadows.shadowOf(feedback).receiveResult(pick.intent, Shadows.shadowOf(picker).getResultCode(),
                Shadows.shadowOf(picker).getResultIntent());
        AppRunner.idle();
        // the second photo is taken out with its ×: two are uploaded, the first and the third
        String removed = new File(((PictureAdapter) pictures.getAdapter()).getData().get(1).getLocalPath()).getName();
        pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llDelete).performClick();
        AppRunner.idle();

        click(feedback, R.id.tv_right);
        // Waiting for finishing covers the asynchronous upload and submit; the stored entry is
        // read only afterwards.
        assertTrue(await(feedback::isFinishing));
        List<JsonObject> held = Account.feedback();
        assertEquals(1, held.size());
        assertEquals("视频播放时偶尔卡顿", held.get(0).get("content").getAsString());
        // Picture URLs are stored as one comma-separated string; exactly two must remain, each
        // under /uploads/.
        String[] pics = held.get(0).get("pics").getAsString().split(",");
        assertEquals(2, pics.length);
        for (String pic : pics) {
            assertTrue(pic.contains("/uploads/") && !pic.endsWith(removed));
        }
    }
}
