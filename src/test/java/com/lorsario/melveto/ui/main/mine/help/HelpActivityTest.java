/*
 * Logs in, opens the help centre from the mine tab and checks its paging and dial rows against the
 * test backend. The topic list shows 20 rows on the first page and 23 in all. One pull with a
 * negative distance adds 3 rows, a second adds none, and a positive pull reloads only the first
 * 20. The two contact rows each lead to a dial intent with the same tel: number.
 */
package com.lorsario.melveto.ui.main.mine.help;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;


import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;


/** The help centre from the mine tab pages through the topics and reaches the service line. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {



    @Test
    public void pagesTopicsAndDialsTheServiceLine() throws Exception {
        AppRunner.startBackend();
        Activity main = AppRunner.mineTab("13800000001", "123456");
        click(main, R.id.card_help);
        Activity help = follow(awaitNext(main));
        assertTrue(await(() -> AppRunner.rows(help) == 20));
        // A negative distance asks for the next page, and the positive one below refreshes.
        AppRunner.pull(help, -600);
        assertTrue("the second page did not load", await(() -> AppRunner.rows(help) == 23));
        AppRunner.pull(help, -600);
        assertEquals("there is no third page", 23, AppRunner.rows(help));
        AppRunner.pull(help, 600);
        assertTrue("the refresh did not load the first page", await(() -> AppRunner.rows(help) == 20));

        // The online-service row is checked for both the DIAL action and the number.
        click(help, R.id.ll_onlineService);
        Intent online = awaitNext(help);
        assertEquals(Intent.ACTION_DIAL, online.getAction());
        assertEquals("tel:4008001234", online.getDataString());
        // CALL_PHONE is granted before the telephone row is clicked; for that row only the
        // intent's data is compared.
        Shadows.shadowOf(help).grantPermissions(Manifest.permission.CALL_PHONE);
        click(help, R.id.ll_telephone);
        assertEquals("tel:4008001234", awaitNext(help).getDataString());
    }
}
