/*
 * Checks the trial sign-up form reached from the mine tab and the records list. The test runs with
 * Robolectric's native graphics mode, so bitmaps such as the QR code hold real pixels. The form
 * starts filled from the profile and loads the service number and a QR bitmap. A long press shows
 * the decoded content in a toast, and a tap asks for storage permission and writes nothing while
 * it is not granted. Picking a subject, adding a remark and submitting closes the form, and the
 * records screen opened from the form's right icon then lists the new entry first.
 */
package com.lorsario.melveto.ui.main.mine.report;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.prefs;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** Trial sign-up from the mine tab, with the contact QR code; the records list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignActivityTest {

    @Test
    public void signUpShowsTheQrCodeSubmitsAndIsListed() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        Activity main = follow(awaitNext(start(SplashActivity.class, new Intent())));
        click(main, R.id.rb_mine);
        assertTrue(await(() -> prefs().contains("memberLevel")));
        click(main, R.id.card_sign);
        SignActivity sign = (SignActivity) follow(awaitNext(main));
        // Name and grade come from the profile and are read at once; the telephone arrives later,
        // hence the await.
        assertEquals("小明", text(sign.getWindow().getDecorView(), R.id.edt_name));
        assertEquals("初中一年级", text(sign.getWindow().getDecorView(), R.id.tv_grade));
        assertTrue(await(() -> text(sign.getWindow().getDecorView(), R.id.tv_telephone).equals("4008001234")));
        ImageView code = sign.findViewById(R.id.iv_code);
        // The QR code counts as drawn once a BitmapDrawable is set.
        assertTrue(await(() -> code.getDrawable() instanceof BitmapDrawable));
        code.performLongClick();
        // A long press shows the code's decoded content in a toast.
        assertEquals("解析结果：https://melveto.example/apply?from=app", AppRunner.awaitToast());
        // a tap first asks for the storage permission, and saves nothing without it
        Environment.getExternalStorageDirectory().mkdirs(); // as on a device
        // The storage directory was created just before, so list() below returns an empty array
        // rather than null.
        code.performClick();
        AppRunner.idle();
        assertEquals(100, Shadows.shadowOf(sign).getLastRequestedPermission().requestCode);
        // With the permission not granted, nothing was written to storage.
        assertEquals(0, Environment.getExternalStorageDirectory().list().length);
        // the subject picker: third subject (英语)
        click(sign, R.id.rl_subject);
        // subjectAdapter is set once the subjects have loaded, and the popup is read only after
        // that.
        assertTrue(await(() -> AppRunner.field(sign, SignActivity.class, "subjectAdapter") != null));
        View popup = AppRunner.popup(sign, "popWindow");
        RecyclerView subjects = popup.findViewById(R.id.recycler);
        subjects.getChildAt(2).performClick();
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals("英语", text(sign.getWindow().getDecorView(), R.id.tv_subject));
        AppRunner.type(sign, R.id.edt_remark, "周末有空");
        click(sign, R.id.btn_submit_apply);
        assertEquals("报名成功，老师会尽快与您联系", AppRunner.awaitToast());
        // One submit gives both the success toast and the finishing form.
        assertTrue(sign.isFinishing());

        click(main, R.id.card_sign);
        Activity again = follow(awaitNext(main));
        // The records screen opens from the form's right icon.
        click(again, R.id.iv_right);
        Activity records = follow(awaitNext(again));
        RecyclerView list = records.findViewById(R.id.recycler);
        // Two records are listed, and position 0 is the one just submitted, so the newest comes
        // first.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2));
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("英语", text(newest, R.id.tv_subject));
        assertEquals("周末有空", text(newest, R.id.tv_remark));
    }
}
