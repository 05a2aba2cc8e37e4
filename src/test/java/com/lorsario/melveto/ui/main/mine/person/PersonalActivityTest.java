/*
 * Drives the profile editor reached from the mine tab. It checks what is saved, that a cancelled
 * grade is left alone, how age follows from the birthday, and the message for a failed avatar
 * upload. setUp builds MainActivity from the splash's next intent with an ActivityController, so
 * tests can later pause and resume it to make the mine tab show saved changes. pickBirthday and
 * pickAvatar operate the date picker and the image picker. Steps that need popups or the uploaded
 * path read fields such as popWindow, headPortrait and mPresenter through AppRunner.field.
 */
package com.lorsario.melveto.ui.main.mine.person;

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
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

/** The mine tab shows the profile; PersonalActivity edits it; the age-from-birthday rule and the form's check. */
@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {
    /**
     * Kept as a controller rather than an Activity so tests can drive its lifecycle with pause and
     * resume.
     */
    private ActivityController<MainActivity> main;
    /**
     * The PersonalActivity opened from the mine tab's edit button in setUp; every test works on
     * it.
     */
    private Activity personal;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        Intent toMain = awaitNext(start(SplashActivity.class, new Intent()));
        // setup and visible take MainActivity through create, start and resume and attach it to a
        // window, so its views can be clicked.
        main = Robolectric.buildActivity(MainActivity.class, toMain).setup().visible();
        click(main.get(), R.id.rb_mine);
        // The seeded name and grade show that the tab has loaded; later tests compare changes
        // against these values.
        assertTrue(await(() -> tab(R.id.tv_name).equals("小明")));
        assertEquals("初中一年级", tab(R.id.tv_grade));
        click(main.get(), R.id.btn_edit_info);
        personal = follow(awaitNext(main.get()));
    }

    /** Text of a view of the mine tab (the home tab holds views with the same ids). */
    private String tab(int id) {
        for (androidx.fragment.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof com.lorsario.melveto.ui.main.mine.MineFragment) {
                // Reads the view inside MineFragment's own view, so a same-id view in another tab
                // is never picked.
                return ((TextView) f.getView().findViewById(id)).getText().toString();
            }
        }
        // With no MineFragment attached this returns an empty string, which lets an await keep
        // polling instead of failing.
        return "";
    }

    /** Picks a birthday in the date picker: the year, January 1st. */
    private void pickBirthday(int year) {
        pickBirthday(year, 0, 0);
    }

    private void pickBirthday(int year, int month, int day) {
        click(personal, R.id.rl_birthday);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        java.util.List<NumberPicker> columns = AppRunner.findAll(picker, NumberPicker.class, new ArrayList<>());
        // The year column counts from 1900, while month and day count from zero, so (year - 10,
        // 11, 30) gives December 31st, as the age test checks.
        columns.get(0).setValue(year - 1900);
        columns.get(1).setValue(month);
        columns.get(2).setValue(day);
        AppRunner.findText(picker, "确定").performClick();
        // idle lets the picker's callback update the birthday and age fields before the caller
        // reads them.
        AppRunner.idle();
    }

    @Test
    public void editedProfileIsSavedAndTheTabShowsIt() throws Exception {
        // With a January 1st birthday the whole years are year - 2010 on any day, so the expected
        // age depends only on the current year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        AppRunner.type(personal, R.id.edt_nickName, "小明同学");
        click(personal, R.id.rb_female);
        pickBirthday(2010);
        assertEquals(year - 2010 + "岁", text(personal, R.id.tv_age));
        // grade: the popup lists the grades; take the third one (小学三年级)
        click(personal, R.id.rl_grade);
        // popWindow stays null until the grade list has loaded, so rows are clicked only after
        // that.
        assertTrue(await(() -> AppRunner.field(personal, PersonalActivity.class, "popWindow") != null));
        ((RecyclerView) AppRunner.popup(personal, "popWindow").findViewById(R.id.recycler)).getChildAt(2).performClick();
        // Confirm commits the tapped row; aGradeTappedAndCancelledIsNotSaved covers the cancel
        // path.
        AppRunner.popup(personal, "popWindow").findViewById(R.id.tv_confirm).performClick();
        assertEquals("小学三年级", text(personal, R.id.tv_grade));
        pickAvatar();
        // headPortrait takes the path returned by the upload, which contains /uploads/.
        assertTrue(await(() -> String.valueOf(AppRunner.field(personal, PersonalActivity.class, "headPortrait")).contains("/uploads/")));
        click(personal, R.id.tv_right);
        assertTrue(await(personal::isFinishing));
        // Pausing and resuming MainActivity is what this test relies on to refresh the mine tab
        // with the saved profile.
        main.pause().resume();
        assertTrue(await(() -> tab(R.id.tv_name).equals("小明同学")));
        assertEquals("小学三年级", tab(R.id.tv_grade));
        assertEquals(year - 2010 + "岁", tab(R.id.tv_age));
        // The avatar path is also expected in preferences.
        assertTrue(prefs().getString("headPortrait", "").contains("/uploads/"));
    }

    /** The picture picker hands back an image from shared storage, which is uploaded. */
    private void pickAvatar() throws Exception {
        // Writes a 32 by 32 PNG to shared storage so the image picker has a picture to show.
        File image = new File(Environment.getExternalStorageDirectory(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(personal, R.id.rl_header);
        // The photo row lives in a popup held by the presenter, which is reached through
        // BaseActivity's mPresenter field.
        AppRunner.popup(AppRunner.field(personal, com.lorsario.melveto.base.BaseActivity.class, "mPresenter"), "popWindow").findViewById(R.id.item_popup_Photo).performClick();
        Intent pick = awaitNext(personal);
        Activity picker = follow(pick);
        GridView grid = AppRunner.findAll(picker.getWindow().getDecorView(), GridView.class, new ArrayList<>()).get(0);
        // Selects the first grid cell, meant to be the image written above.
        grid.performItemClick(null, 0, 0);
        AppRunner.findText(picker.getWindow().getDecorView(), "完成").performClick();
        // The picker's result intent is handed back to PersonalActivity by hand, as if the picker
        // had returned it.
        Shadows.shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        AppRunner.idle();
    }

    @Test
    public void anAvatarUploadThatFailsSaysSo() throws Exception {
        // After AppRunner.cutOff on the presenter, the avatar upload is expected to end in the
        // network-error toast.
        AppRunner.cutOff(AppRunner.field(personal, com.lorsario.melveto.base.BaseActivity.class, "mPresenter"));
        pickAvatar();
        assertEquals("网络连接错误,请检查网络", AppRunner.awaitToast());
    }

    @Test
    public void aGradeTappedAndCancelledIsNotSaved() {
        // A grade that is tapped and then cancelled must stay unsaved, even after the form is
        // saved and the tab reloads.
        click(personal, R.id.rl_grade);
        assertTrue(await(() -> AppRunner.field(personal, PersonalActivity.class, "popWindow") != null));
        ((RecyclerView) AppRunner.popup(personal, "popWindow").findViewById(R.id.recycler)).getChildAt(2).performClick();
        AppRunner.popup(personal, "popWindow").findViewById(R.id.tv_cancel).performClick();
        click(personal, R.id.tv_right);
        assertTrue(await(personal::isFinishing));
        main.pause().resume();
        AppRunner.idle();
        assertEquals("初中一年级", tab(R.id.tv_grade));
    }

    @Test
    public void ageCountsWholeYearsAndABirthdayThisYearIsRefused() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // December 31st: ten whole years only on December 31st, nine before it
        String age = java.time.Period.between(java.time.LocalDate.of(year - 10, 12, 31), java.time.LocalDate.now()).getYears() + "岁";
        // December 31st is the latest day of that year, so the age shown depends on today's date:
        // 10 only on December 31st, 9 before.
        pickBirthday(year - 10, 11, 30);
        assertEquals((year - 10) + "-12-31", text(personal, R.id.tv_birthday));
        assertEquals(age, text(personal, R.id.tv_age));
        // A birthday in the current year is refused with a toast, and the birthday and age picked
        // before are kept.
        pickBirthday(year);
        assertEquals("请选择正确的生日", AppRunner.awaitToast());
        assertEquals((year - 10) + "-12-31", text(personal, R.id.tv_birthday));
        assertEquals(age, text(personal, R.id.tv_age));
    }
}
