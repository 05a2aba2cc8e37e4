/*
 * Drives the live-room screen under Robolectric against an in-process IM server, where a second
 * client acts as the teacher who owns the room. Before each test, that client has entered the
 * room's chat and joined its video call. Each test opens the screen through enter(), acts on its
 * views, and then checks both the screen and what the teacher client received. Speak requests
 * travel as custom notifications in both directions, each carrying JSON with room_id and a numeric
 * command. NimServer.reset() in setUp means messages, members and notifications never carry over
 * from one test to the next.
 */
package com.lorsario.melveto.ui.main.course.details;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.findText;
import static com.lorsario.melveto.AppRunner.idle;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.netease.nimlib.sdk.NimServer;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.education.helper.ChatRoomHelper;
import com.lorsario.melveto.im.ui.tab.PagerSlidingTabStrip;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The live room's chat, online members, screen-share page and controls, with the teacher as a second IM client. */
@RunWith(RobolectricTestRunner.class)
public class DirectRoomActivityTest {
    /**
     * One id ties together the server room, the teacher's chat and call, the intent extra read by
     * the screen and the JSON of the teacher's answers, so all of them change together.
     */
    private static final String ROOM = "room-1";
    /**
     * The share page stored with the room; the screen-share tab must hand exactly this value to
     * its WebView.
     */
    private static final String PAGE = "http://127.0.0.1/share/room-1";
    private NimServer.Client teacher;
    private DirectRoomActivity room;

    @Before
    public void setUp() {
        // The room must exist before the teacher enters its chat and joins its call. idle() then
        // runs the queued main-looper work, so the teacher is already present when a test opens
        // the screen.
        AppRunner.startBackend();
        NimServer.reset();
        NimServer.createRoom(ROOM, "三年级数学直播课", "teacher-1", PAGE);
        teacher = NimServer.client("teacher-1");
        teacher.enterChatRoom(new EnterChatRoomData(ROOM));
        teacher.avChat().enableRtc();
        teacher.avChat().joinRoom2(ROOM, AVChatType.VIDEO, null);
        idle();
    }

    /**
     * Starts the activity with the roomId extra. It waits until both the message input and the
     * member list exist, so later lookups of those ids do not return null; the assertion fails if
     * await gives up first.
     */
    private void enter() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DirectRoomActivity.class).putExtra("roomId", ROOM);
        room = start(DirectRoomActivity.class, intent);
        assertTrue("room not shown", await(() -> room.findViewById(R.id.editTextMessage) != null && room.findViewById(R.id.online_people_list) != null));
    }

    private View screen() {
        return room.getWindow().getDecorView();
    }

    /**
     * Reads the adapter rather than the child views, so rows scrolled off screen still count, in
     * adapter order; tests compare the result as a string such as "[a, b]".
     */
    private List<String> messages() {
        ListView list = room.findViewById(R.id.messageListView);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.add(((IMMessage) list.getAdapter().getItem(i)).getContent());
        }
        return texts;
    }

    /**
     * Returns the content of the newest custom notification the teacher holds. With none received
     * the index is -1 and get throws IndexOutOfBoundsException, so callers wait for a count first.
     */
    private String lastCommandToTeacher() {
        return teacher.notifications().get(teacher.notifications().size() - 1).getContent();
    }

    /** The teacher answers this member's speak request with a command. */
    private void teacherAnswers(int command) {
        CustomNotification answer = new CustomNotification();
        answer.setSessionId("student-1");
        // For command 12 this builds {"room_id":"room-1","command":12}, addressed by session id to
        // student-1, the member the tests run as.
        answer.setContent("{\"room_id\":\"" + ROOM + "\",\"command\":" + command + "}");
        teacher.sendCustomNotification(answer);
    }

    /** Where a message's text starts across the message list, from 0 (left edge) to 1. */
    private float side(View text) {
        // Both positions are window coordinates, so any offset of the list cancels out. Example: a
        // list at x=40 and 1000 px wide with the text at x=740 gives (740-40)/1000 = 0.7, which
        // the tests count as the right side.
        View list = room.findViewById(R.id.messageListView);
        int[] at = new int[2];
        int[] listAt = new int[2];
        text.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        return (at[0] - listAt[0]) / (float) list.getWidth();
    }

    private void confirmDialog() {
        // Used for the two steps that ask before acting, withdrawing a speak request and leaving
        // the room; idle() lets the dialog's click handler finish before the next assertion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void liveRoomChat() {
        // The steps below run in order on one open screen, so each later step depends on the tab,
        // mute and request state left by the one before it.
        enter();
        assertEquals("三年级数学直播课", ((TextView) room.findViewById(R.id.tv_address)).getText().toString());
        assertTrue(((TextView) room.findViewById(R.id.tv_online_status)).getText().toString().startsWith("老师在线"));

        // message tab: a text sent here reaches the teacher and shows; the teacher's reply shows
        type(room, R.id.editTextMessage, "老师好");
        click(room, R.id.buttonSendMessage);
        assertTrue(await(() -> findText(screen(), "老师好") != null));
        // By side(), the member's own text must start past the middle of the list and the
        // teacher's before it; of all rows, only the first is checked for a visible time label.
        assertTrue("own message not on the right", side(findText(screen(), "老师好")) > 0.5);
        assertEquals("the first message shows its time", View.VISIBLE,
                ((ListView) room.findViewById(R.id.messageListView)).getChildAt(0).findViewById(R.id.message_item_time).getVisibility());
        assertEquals("老师好", teacher.received().get(teacher.received().size() - 1).getContent());
        // A successful send must also empty the input field.
        assertEquals("", ((TextView) room.findViewById(R.id.editTextMessage)).getText().toString());
        teacher.sendMessage(teacher.createTextMessage(ROOM, "请打开课本第三页"), false);
        assertTrue("teacher's message not shown", await(() -> findText(screen(), "请打开课本第三页") != null));
        assertTrue("teacher's message not on the left", side(findText(screen(), "请打开课本第三页")) < 0.5);

        // online-people tab lists both members
        PagerSlidingTabStrip tabs = room.findViewById(R.id.chat_room_chat_tabs);
        // Tab 1 is the member page. A third client entering afterwards must appear without the tab
        // being reopened, so the list has to follow entry events as they happen.
        tabs.getTabView(1).performClick();
        idle();
        assertTrue("members not listed", await(() -> findText(screen(), "teacher-1") != null && findText(screen(), "student-1") != null));
        assertNotNull(findText(screen(), "老师"));
        NimServer.client("student-2").enterChatRoom(new EnterChatRoomData(ROOM));
        assertTrue("entering member not listed", await(() -> findText(screen(), "student-2") != null));

        // screen-share tab opens the room's page
        tabs.getTabView(2).performClick();
        idle();
        WebView web = room.findViewById(R.id.rts_web_view);
        // The Robolectric WebView shadow records the last URL it was asked to load; no page
        // content is fetched.
        assertEquals(PAGE, Shadows.shadowOf(web).getLastLoadedUrl());

        // mute switches
        click(room, R.id.audio_mute_switch_btn);
        // Mute state is read from the AVChatManager singleton, and each switch must also show
        // itself as selected.
        assertTrue(AVChatManager.getInstance().isLocalAudioMuted());
        assertTrue(room.findViewById(R.id.audio_mute_switch_btn).isSelected());
        click(room, R.id.video_mute_switch_btn);
        assertTrue(AVChatManager.getInstance().isLocalVideoMuted());

        // speak request goes to the teacher; withdrawing it asks first, then tells the teacher
        click(room, R.id.request);
        // Exactly one notification, carrying command 10, must reach the teacher, and the button
        // text switches to the withdraw label.
        assertTrue(await(() -> teacher.notifications().size() == 1));
        assertTrue(lastCommandToTeacher().contains("\"command\":10"));
        assertEquals("取消发言", ((TextView) room.findViewById(R.id.tv_request)).getText().toString());
        // Command 12 from the teacher grants permission, which ChatRoomHelper records per room and
        // member; the button still offers to withdraw.
        teacherAnswers(12);
        assertTrue("accept not heard", await(() -> ChatRoomHelper.getInstance().hasPermission(ROOM, "student-1")));
        assertEquals("取消发言", ((TextView) room.findViewById(R.id.tv_request)).getText().toString());
        // Withdrawing after an accept needs the dialog confirmed. It then sends command 11 as the
        // second notification, resets the button label and drops the permission.
        click(room, R.id.request);
        confirmDialog();
        assertEquals("已取消发言申请", awaitToast());
        assertTrue(await(() -> teacher.notifications().size() == 2));
        assertTrue(lastCommandToTeacher().contains("\"command\":11"));
        assertEquals("申请发言", ((TextView) room.findViewById(R.id.tv_request)).getText().toString());
        assertFalse(ChatRoomHelper.getInstance().hasPermission(ROOM, "student-1"));
        // a rejected request ends the hand-up
        click(room, R.id.request);
        // A new request answered with command 13 must clear the hand-up flag and the button's
        // selected state, with no dialog involved; the extra notification this request sends is
        // not counted.
        teacherAnswers(13);
        assertTrue("reject not heard", await(() -> "申请发言".equals(((TextView) room.findViewById(R.id.tv_request)).getText().toString())));
        assertFalse(ChatRoomHelper.getInstance().isHandsUp(ROOM));
        assertFalse(room.findViewById(R.id.request).isSelected());

        // full screen shows the landscape panel with the chat pages; back to portrait shows the portrait column
        click(room, R.id.iv_full_screen);
        // The full-screen button toggles between landscape and portrait. In landscape, the
        // landscape pager must be visible and hold three page views while the portrait pager is
        // hidden, and the reverse holds after the second click.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        ViewPager landPages = room.findViewById(R.id.land_chat_room_viewpager_bottom);
        assertTrue(room.findViewById(R.id.land_request).isShown());
        assertTrue("no landscape chat pages", await(() -> landPages.isShown() && landPages.getChildCount() == 3));
        assertFalse(room.findViewById(R.id.new_chat_room_viewpager_bottom).isShown());
        click(room, R.id.iv_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.getRequestedOrientation());
        assertFalse(landPages.isShown());
        assertTrue(room.findViewById(R.id.new_chat_room_viewpager_bottom).isShown());
        assertTrue(room.findViewById(R.id.request).isShown());

        // hang up: video stops and the screen closes
        click(room, R.id.iv_back_arrow);
        // Leaving asks for confirmation; once confirmed, the video preview must stop and the
        // activity must be finishing.
        confirmDialog();
        assertFalse(AVChatManager.getInstance().isVideoPreviewing());
        assertTrue(room.isFinishing());
    }

    @Test
    public void messageListKeepsTimeOrder() {
        // Both messages are sent before the screen opens, so they reach it only as history.
        teacher.sendMessage(teacher.createTextMessage(ROOM, "第一条"), false);
        teacher.sendMessage(teacher.createTextMessage(ROOM, "第二条"), false);
        idle();
        enter();
        // the history arrives newest first; the list shows it oldest first
        assertTrue(await(() -> messages().size() == 2));
        assertEquals("[第一条, 第二条]", messages().toString());
        // The third message arrives live while the screen is open.
        teacher.sendMessage(teacher.createTextMessage(ROOM, "第三条"), false);
        assertTrue(await(() -> messages().size() == 3));
        type(room, R.id.editTextMessage, "第四条");
        click(room, R.id.buttonSendMessage);
        // This is checked without await, so the member's own message must already be in the
        // adapter, last, when the click returns.
        assertEquals("[第一条, 第二条, 第三条, 第四条]", messages().toString());
    }

    @Test
    public void inputPanelSendsNoBlankText() {
        enter();
        View send = room.findViewById(R.id.buttonSendMessage);
        View more = room.findViewById(R.id.buttonMoreFunctionInText);
        assertEquals(View.GONE, send.getVisibility());
        assertEquals(View.VISIBLE, more.getVisibility());
        // Text made only of spaces and a newline counts as blank: send stays hidden and the
        // more-functions button stays shown. Any non-blank character swaps the two.
        type(room, R.id.editTextMessage, "  \n ");
        assertEquals(View.GONE, send.getVisibility());
        assertEquals(View.VISIBLE, more.getVisibility());
        type(room, R.id.editTextMessage, " 好 ");
        assertEquals(View.VISIBLE, send.getVisibility());
        assertEquals(View.GONE, more.getVisibility());
    }
}
