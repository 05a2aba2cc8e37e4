/*
 * Tests the messages tab of MainActivity, reached from the splash screen with a saved session: the
 * four messages, their unread dots, and the unread count in the tab label. setUp waits until the
 * MessageFragment's list has an adapter with four rows and keeps that list in a field. The helpers
 * read the tab text, read a row's dot visibility after scrolling to it, and tap a row.
 */
package com.lorsario.melveto.ui.main.stem;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The messages tab of the main screen; and the unread-count rule. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    private Activity main;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        // With a saved session, the splash screen starts the main screen, and follow builds it
        // from that intent.
        main = follow(awaitNext(start(SplashActivity.class, new Intent())));
        click(main, R.id.rb_message);
        // The lambda assigns list as a side effect, so list is set once the wait succeeds;
        // messageList returns null while the recycler or its adapter is missing.
        await(() -> (list = messageList()) != null && list.getAdapter().getItemCount() == 4);
    }

    private RecyclerView messageList() {
        // Finds the MessageFragment among the main screen's fragments and reads its recycler
        // field.
        RecyclerView r = ((MessageFragment) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof MessageFragment).findFirst().orElse(null)).recycler;
        return r != null && r.getAdapter() != null ? r : null;
    }

    private String tab() {
        return ((TextView) main.findViewById(R.id.rb_message)).getText().toString();
    }

    private int dot(int position) {
        // The row is scrolled into view and the list idled so that its view holder exists.
        list.scrollToPosition(position);
        AppRunner.idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_unRead).getVisibility();
    }

    private void tapRow(int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void readingMessagesLowersTheCountShownAndAllReadClearsIt() {
        assertEquals("消息(3)", tab()); // asked when the list loaded, at the app's start
        assertEquals("上课提醒", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, dot(2)); // a lower row, the list scrolled to it
        tapRow(2);
        assertEquals("此消息已读", AppRunner.awaitToast());
        assertTrue(await(() -> tab().equals("消息(2)")));
        assertEquals(View.GONE, dot(2));
        click(main, R.id.ll_clearUnread);
        // Clearing everything shows exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(await(() -> tab().equals("消息")));
        assertEquals(View.GONE, dot(0)); // off screen when all were read
    }

    @Test
    public void unreadCountCountsOnlyUnreadReminders() {
        tapRow(0);
        assertEquals("此消息已读", AppRunner.awaitToast());
        assertTrue(await(() -> tab().equals("消息(2)")));
        // Reading a message again must not lower the count; the count stays at 2.
        tapRow(0); // read again: still two unread (the fourth reminder was read before)
        assertEquals("此消息已读", AppRunner.awaitToast());
        long until = System.currentTimeMillis() + 800; // let the count request come back
        // Polls until 800 ms have passed, so that a late count update would show before the label
        // is read.
        await(() -> System.currentTimeMillis() > until);
        assertEquals("消息(2)", tab());
    }
}
