/*
 * Signs in, opens About us from the mine tab, and checks both the title and the HTML the screen
 * loads into its WebView.
 */
package com.lorsario.melveto.ui.main.mine.us;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** About us from the mine tab shows what the stand-in's my/aboutUs returns. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheAboutUsText() throws Exception {
        AppRunner.startBackend();
        Activity main = AppRunner.mineTab("13800000001", "123456");
        click(main, R.id.card_about);
        Activity about = follow(awaitNext(main));
        TextView title = about.findViewById(R.id.tv_title);
        // The title is set only once the backend's answer arrives, so the check waits for it.
        assertTrue(await(() -> "关于Melveto".contentEquals(title.getText())));
        // Robolectric's WebView shadow keeps the last loadDataWithBaseURL call; its data is the
        // HTML the screen rendered.
        String html = Shadows.shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("让好老师的课走进每个家庭"));
    }
}
