/*
 * Tests of the picture pager and its delete, a question's picture viewer, and three web viewers.
 * setUp starts the backend and builds three picture urls. album opens the pager on a copy of them
 * at a given position, and delete answers the confirm dialog. One test goes from the pager to a
 * question whose image opens ShowWebImageActivity. It fetches the image over https with the JVM
 * default socket factory swapped for the duration, then checks the web activities' titles and
 * loaded content. The others check that a non-image file leaves the viewer empty without uncaught
 * failures, and that deletion moves the pager back and the back key returns the remaining list.
 */
package com.lorsario.melveto.ui.enlarge;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.backend.StubBackend;
import com.lorsario.melveto.adapter.TestQuestionAdapter;
import com.lorsario.melveto.base.BaseContent;
import com.lorsario.melveto.pojo.TestQuestionBean;
import com.lorsario.melveto.ui.main.stem.answer.ShowWebImageActivity;
import com.lorsario.melveto.ui.main.stem.test.TestQuestionActivity;
import com.lorsario.melveto.ui.web.WebActivity;
import com.lorsario.melveto.ui.web.WebPlayBackActivity;
import com.lorsario.melveto.ui.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/** The picture pager with its delete, the picture of a question, the three web viewers; the pager's delete-and-reindex rule. */
@RunWith(RobolectricTestRunner.class)
public class PlusImageActivityTest {
    /**
     * Urls of pictures a, b and c, filled in setUp; assertions compare the pager's list against
     * them by index.
     */
    private final ArrayList<String> pictures = new ArrayList<>();

    @Before
    public void setUp() {
        AppRunner.startBackend();
        for (String name : Arrays.asList("a", "b", "c")) {
            pictures.add(BaseContent.baseUrl + "img/album/" + name + ".png");
        }
    }

    private PlusImageActivity album(int position) {
        // Passes a copy so the pager's deletions never change pictures, which the assertions still
        // treat as the original three.
        return start(PlusImageActivity.class, new Intent().putStringArrayListExtra("img_list", new ArrayList<>(pictures)).putExtra("position", position));
    }

    /** Taps the delete button and answers the confirm dialog. */
    private static void delete(Activity album, boolean confirm) {
        click(album, R.id.delete_iv);
        // ShadowDialog returns the latest dialog shown, and the cast expects the delete confirm to
        // be an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(confirm ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        AppRunner.idle();
    }

    /** Runs the call with the JVM's https trusting the stand-in's self-signed certificate. */
    private static <T> T trustingStandIn(Callable<T> call) throws Exception {
        // Builds a TLS context whose trust managers are initialised from StubBackend.tlsKeys().
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(StubBackend.tlsKeys());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, trust.getTrustManagers(), null);
        // The previous default factory is saved so that finally puts it back even when the call
        // throws, leaving other tests on the JVM default.
        SSLSocketFactory before = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        try {
            return call.call();
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(before);
        }
    }

    @Test
    public void viewersShowWhatTheyAreGiven() throws Exception {
        PlusImageActivity album = album(1);
        ViewPager pager = album.findViewById(R.id.viewPager);
        // Position 1 is shown one-based over the total, so it reads "2/3".
        assertEquals("2/3", text(album, R.id.position_tv));
        assertEquals(1, pager.getCurrentItem());
        // Cancelling leaves the list and the label unchanged.
        delete(album, false);
        assertEquals("2/3", text(album, R.id.position_tv));
        delete(album, true);
        // Confirming removes b; the pager stays at index 1, which now holds c, so the label reads
        // "2/2".
        assertEquals("2/2", text(album, R.id.position_tv));
        assertEquals(Arrays.asList(pictures.get(0), pictures.get(2)), album.imageList);

        // The question screen needs a logged-in session to load question 32.
        AppRunner.login("13800000001", "123456");
        Activity test = start(TestQuestionActivity.class, new Intent().putExtra("id", 32).putExtra("title", "2023年初一数学期末真题").putExtra("total", 2));
        AppRunner.row(test, R.id.recycler, 0);
        TestQuestionBean question = ((TestQuestionAdapter) ((RecyclerView) test.findViewById(R.id.recycler)).getAdapter()).getItem(0);
        // Parses the question title's HTML with jsoup and takes the src of its first img.
        String src = org.jsoup.Jsoup.parse(question.getExamQuestion().getTitle()).selectFirst("img").attr("src");
        assertTrue(src, src.matches("http://127\\.0\\.0\\.1:\\d+/img/exam/7003\\.png"));
        // Calls the JavaScript interface method directly, as a WebView page's script would.
        new TestQuestionAdapter.ImageJsInterface(test).openImage(src);
        Intent picture = awaitNext(test);
        assertEquals(ShowWebImageActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(src, picture.getStringExtra("image"));
        ImageView viewer = trustingStandIn(() -> { // it upgrades http: to https: itself, and fetches off the main thread
            ImageView image = AppRunner.follow(picture).findViewById(R.id.show_webimage_imageview);
            // The wait stays inside the call, so the image is fetched before the default factory
            // is restored.
            assertTrue(await(() -> image.getDrawable() != null));
            return image;
        });
        Bitmap shown = ((BitmapDrawable) viewer.getDrawable()).getBitmap();
        assertEquals(64, shown.getWidth()); // the stand-in's placeholder, fetched from its TLS port
        assertEquals(64, shown.getHeight());

        Activity web = start(WebActivity.class, new Intent().putExtra("name", "学习报告").putExtra("content", "report/101").putExtra("isUrl", true));
        assertEquals("学习报告", text(web, R.id.tv_title));
        // With isUrl true, WebActivity loads BaseContent.inviteUrl followed by the content.
        assertEquals(BaseContent.inviteUrl + "report/101", Shadows.shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        Activity html = start(WebViewActivity.class, new Intent().putExtra("name", "通知").putExtra("content", "<p>明天停课</p>").putExtra("isUrl", false));
        assertEquals("通知", text(html, R.id.tv_title));
        // With isUrl false, the content is loaded as HTML data through loadDataWithBaseURL.
        assertTrue(Shadows.shadowOf((WebView) html.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.contains("<p>明天停课</p>"));
        String playback = BaseContent.baseUrl + "img/playback/101.png";
        Activity replay = start(WebPlayBackActivity.class, new Intent().putExtra("url", playback).putExtra("title", "回放"));
        assertEquals("回放", text(replay, R.id.tv_title));
        assertEquals(playback, Shadows.shadowOf((WebView) replay.findViewById(R.id.webView)).getLastLoadedUrl());
        // The left icon finishes the playback page.
        click(replay, R.id.iv_left);
        assertTrue(replay.isFinishing());
        // a page opened without its address or content shows its title over an empty page
        assertEquals("回放", text(start(WebPlayBackActivity.class, new Intent().putExtra("title", "回放")), R.id.tv_title));
        assertEquals("通知", text(start(WebViewActivity.class, new Intent().putExtra("name", "通知")), R.id.tv_title));
    }

    /** Decoding as a device does, text is no picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPageThatIsNoPictureLeavesTheViewerEmptyAndNothingFails() throws Exception {
        // A temporary text file whose file: URI is handed to the viewer as its image address.
        File notes = File.createTempFile("notes", ".txt");
        Files.write(notes.toPath(), "no picture here".getBytes());
        List<Throwable> failures = new CopyOnWriteArrayList<>();
        // Swaps in a default uncaught exception handler that collects failures, including those on
        // the viewer's background thread; the old handler is restored after the loop.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> failures.add(failure));
        ImageView none = start(ShowWebImageActivity.class, new Intent().putExtra("image", notes.toURI().toString())).findViewById(R.id.show_webimage_imageview);
        // Polls at most 20 times with 100 ms sleeps, about two seconds, and stops early at the
        // first failure.
        for (int i = 0; i < 20 && failures.isEmpty(); i++) {
            Thread.sleep(100);
            AppRunner.idle();
        }
        Thread.setDefaultUncaughtExceptionHandler(before);
        // Comparing with an empty list puts any collected failures into the assertion message.
        assertEquals(Arrays.asList(), failures);
        assertNull(none.getDrawable());
    }

    @Test
    public void deletingTheLastPageMovesBackAndBackReturnsTheList() {
        // Opens on the last page, index 2 (c).
        PlusImageActivity album = album(2);
        ViewPager pager = album.findViewById(R.id.viewPager);
        delete(album, true);
        // Deleting the last page moves the pager back to index 1 (b), with two pages left.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", text(album, R.id.position_tv));
        pager.setCurrentItem(0);
        AppRunner.idle();
        assertEquals("1/2", text(album, R.id.position_tv));
        // From page 0 (a), deleting leaves b alone at index 0, shown as "1/1".
        delete(album, true);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("1/1", text(album, R.id.position_tv));
        assertEquals(1, pager.getAdapter().getCount());
        // Back ends the pager with result code 11 and returns the remaining list, only b.
        album.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(11, Shadows.shadowOf(album).getResultCode());
        assertEquals(Arrays.asList(pictures.get(1)), Shadows.shadowOf(album).getResultIntent().getStringArrayListExtra("img_list"));
    }
}
