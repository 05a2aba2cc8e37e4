/*
 * Checks the course review form under Robolectric; before each test the app is reset and logged in
 * through the splash screen with a saved session. One test goes from a video's reviews tab to the
 * form, rates, tags, attaches a picked photo and submits, then finds the new review at the top of
 * the list. One test checks what the form refuses when a rating or the text is missing. One test
 * checks how a tap on a star sets a half or whole rating, and that a disabled bar ignores taps.
 */
package com.lorsario.melveto.ui.common;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.type;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.EvaluateAdapter;
import com.lorsario.melveto.ui.splash.SplashActivity;
import com.lorsario.melveto.ui.video.VideoDetailsActivity;
import com.lorsario.melveto.ui.video.fragment.EvaluateFragment;
import com.valvalix.xlhratingbar.XLHRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** Review a video course from its reviews tab; the form's checks; the rating bar's touch rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EvaluateActivityTest {

    @Before
    public void setUp() {
        AppRunner.startBackend();
        // The splash screen logs in with this session, and the wait ends once a token has been
        // stored.
        AppRunner.saveSession("13800000001", "123456");
        start(SplashActivity.class, new Intent());
        assertTrue("logged in", await(() -> !AppRunner.prefs().getString("token", "").isEmpty()));
    }

    /** Lifts a finger on star n (from 1) of the bar, in its left (x 25%) or right (x 75%) half. */
    private static void tap(XLHRatingBar bar, int n, boolean leftHalf) {
        // The touches go to the star's own view with y at 1, so only x decides the half: a star 40
        // px wide gets x 10 on the left or 30 on the right.
        View star = bar.getChildAt(n - 1);
        float x = star.getWidth() * (leftHalf ? 0.25f : 0.75f);
        long t = SystemClock.uptimeMillis();
        star.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
        star.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 1, 0));
        // Idling runs any work the bar posts for the touch before the caller reads the rating.
        AppRunner.idle();
    }

    private static EvaluateActivity form() {
        return (EvaluateActivity) start(EvaluateActivity.class, new Intent().putExtra("id", 301));
    }

    @Test
    public void reviewWithStarsTagsAndAPhotoShowsInTheList() throws Exception {
        // The picture file exists before any screen starts; later the picker's first grid item is
        // chosen.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/class.png");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        FragmentActivity details = (FragmentActivity) start(VideoDetailsActivity.class, new Intent().putExtra("id", 301));
        ((ViewPager) details.findViewById(R.id.viewPager)).setCurrentItem(2);
        AppRunner.idle();
        EvaluateFragment reviews = null;
        // The last EvaluateFragment in the manager's list is kept; if there is none, reviews stays
        // null and the next line throws.
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            reviews = f instanceof EvaluateFragment ? (EvaluateFragment) f : reviews;
        }
        RecyclerView list = reviews.getView().findViewById(R.id.recycler);
        // The backend starts with two reviews, and row 0 must be bound before the new review is
        // added.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null));
        reviews.getView().findViewById(R.id.ll_star).performClick();
        Activity form = follow(awaitNext(details));

        // A right-half tap on star 4 rates 4, which tv_all_fraction then shows as "4".
        tap(form.findViewById(R.id.all_ratingBar), 4, false);
        tap(form.findViewById(R.id.teacher_ratingBar), 5, false);
        assertEquals("4", text(form, R.id.tv_all_fraction));
        // The tags arrive after the form opens, so the test waits for one before tapping.
        assertTrue(await(() -> findText(form.findViewById(R.id.tagView), "干货满满") != null));
        // The tags are tapped in this order, and the saved review must list them in the same
        // order.
        findText(form.findViewById(R.id.tagView), "讲解清晰").performClick();
        findText(form.findViewById(R.id.tagView), "干货满满").performClick();
        type(form, R.id.edt_feedback, "数轴讲得清楚");

        RecyclerView pictures = form.findViewById(R.id.recycler);
        // Cell 0 of the picture list is the add cell. Tapping it opens a popup whose photo item
        // starts a picker for a result.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPicture).performClick();
        AppRunner.idle();
        View popup = Shadows.shadowOf(form.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.item_popup_Photo).performClick();
        Intent pick = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        // Robolectric records started activities without running them, so the test builds the
        // picker from the form's own intent.
        Activity picker = Robolectric.buildActivity(
                Class.forName(pick.getComponent().getClassName()).asSubclass(Activity.class), pick).setup().visible().get();
        GridView grid = AppRunner.findAll(picker.getWindow().getDecorView(), GridView.class, new java.util.ArrayList<>()).get(0);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        findText(picker.getWindow().getDecorView(), "完成").performClick();
        // The picker's result goes back to the form as if the system had delivered it for that
        // request.
        Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        assertEquals("the photo and the add cell", 2, pictures.getAdapter().getItemCount());

        // On success the form shows 评价成功 and finishes, and the list behind it then reloads with
        // the new review first.
        click(form, R.id.tv_right);
        assertEquals("评价成功", awaitToast());
        assertTrue(form.isFinishing());
        EvaluateAdapter rows = (EvaluateAdapter) list.getAdapter();
        assertTrue(await(() -> rows.getItemCount() == 3));
        assertEquals("数轴讲得清楚", rows.getItem(0).getContent());
        assertEquals(java.util.Arrays.asList("讲解清晰", "干货满满"), rows.getItem(0).getLabelsList());
        assertTrue(rows.getItem(0).getPicture().contains("/uploads/"));
    }

    @Test
    public void releaseNeedsBothRatingsAndText() {
        EvaluateActivity form = form();
        // The first submit has text but no ratings and is not checked. click clears earlier
        // toasts, so the toast read below comes from the second submit.
        type(form, R.id.edt_feedback, "好");
        click(form, R.id.tv_right);
        tap(form.findViewById(R.id.all_ratingBar), 3, false);
        click(form, R.id.tv_right);
        // With the overall rating set, the missing teacher rating is the reason given.
        assertEquals("给老师评价打个分吧!", awaitToast());
        tap(form.findViewById(R.id.teacher_ratingBar), 3, false);
        type(form, R.id.edt_feedback, "");
        click(form, R.id.tv_right);
        // With both ratings set, empty text is refused.
        assertEquals("说说你的感受!", awaitToast());
        AppRunner.idle();
        assertFalse("nothing was saved", form.isFinishing());
        // hasnum shows 0 once the field is empty.
        assertEquals("0", text(form, R.id.hasnum));
    }

    @Test
    public void aStarIsHalfOnItsLeftHalfWholeOnItsRightAndADisabledBarIgnoresTouches() {
        EvaluateActivity form = form();
        XLHRatingBar all = form.findViewById(R.id.all_ratingBar);
        float[] rating = {-1};
        all.setOnRatingChangeListener((r, stars) -> rating[0] = r);
        // A left-half tap on star 3 gives 2.5, and a right-half tap on star 2 gives 2.
        tap(all, 3, true);
        assertEquals(2.5f, rating[0], 0);
        tap(all, 2, false);
        assertEquals(2f, rating[0], 0);
        // Once the bar is disabled, a tap on star 5 leaves the listener's last value at 2.
        all.setEnabled(false);
        tap(all, 5, false);
        assertEquals(2f, rating[0], 0);
    }
}
