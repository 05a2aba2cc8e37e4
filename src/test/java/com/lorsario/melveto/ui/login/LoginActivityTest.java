/*
 * Robolectric tests drive the login screen against a stub backend that AppRunner.startBackend
 * brings up before each test. They type into fields, click views, and then wait for either the
 * next started intent or a toast. Each test begins with a fresh LoginActivity. requestCode asks
 * for an SMS code and returns the one StubBackend recorded for that phone, and the password tests
 * reuse it. The tests cover code login, the input checks in the order the screen makes them, phone
 * binding for a new WeChat open id, the first-run agreement popup, and the agreement link.
 */
package com.lorsario.melveto.ui.login;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.prefs;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.view.View;
import android.widget.TextView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.backend.StubBackend;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.ui.web.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.concurrent.TimeUnit;

/** From the login screen: SMS code login, WeChat sign-in, the agreements. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Screen under test. Tests that clear prefs reassign it to a new instance, so steps after that
     * act on the new screen.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        // Started before the screen opens, so StubBackend already holds its state when the
        // activity is created with an empty Intent.
        AppRunner.startBackend();
        login = start(LoginActivity.class, new Intent());
    }

    @After
    public void tearDown() {
        // System properties are shared by the whole JVM. The open id set in
        // unboundWeChatUserBindsPhone is removed here so that later tests don't run with it still
        // set.
        System.clearProperty("sharesdk.wechat.openid");
    }

    /** Asks the backend for a code for the phone on screen and returns the code it sent. */
    static String requestCode(Activity screen, int phoneField, int button, String phone) {
        type(screen, phoneField, phone);
        click(screen, button);
        // Polls until the stub has a code for this phone. If none arrives, the assert fails the
        // test with the message given.
        assertTrue("no code was sent", await(() -> StubBackend.lastSmsCode(phone) != null));
        TextView resend = screen.findViewById(button);
        // Waits for the button text to change to its countdown ending in the resend suffix, so the
        // screen has handled the reply before the caller types the code. The result of this wait
        // is not asserted.
        await(() -> resend.getText().toString().endsWith("后重新发送"));
        // The code comes from the stub, not from the screen, so callers never need to know how the
        // backend makes it.
        return StubBackend.lastSmsCode(phone);
    }

    @Test
    public void smsCodeLogsIn() {
        String code = requestCode(login, R.id.et_phone, R.id.tv_get_code, "13800000003");
        type(login, R.id.et_code, code);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The checkbox was checked just above. Without it, loginChecksItsInputs shows that login
        // stops at a toast.
        click(login, R.id.btn_login);
        // awaitNext gives the next started intent. Only its target class is compared, and the main
        // screen is not followed.
        assertEquals(MainActivity.class.getName(), awaitNext(login).getComponent().getClassName());
        // The default is an empty string, so a missing token key fails this check just as an empty
        // value does.
        assertFalse(prefs().getString("token", "").isEmpty());
    }

    @Test
    public void loginChecksItsInputs() {
        // Each step satisfies only the earlier checks. The toasts therefore follow the screen's
        // order: no phone, short phone, no code, agreement unchecked, wrong code.
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.input_mobile), awaitToast());
        // Seven digits, which the get-code button refuses with the right-mobile message.
        type(login, R.id.et_phone, "1380000");
        click(login, R.id.tv_get_code);
        assertEquals(login.getString(R.string.input_right_mobile), awaitToast());
        type(login, R.id.et_phone, "13800000003");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.input_code), awaitToast());
        type(login, R.id.et_code, "123456");
        click(login, R.id.btn_login);
        // The checkbox is still unchecked here, so this toast comes before the code is checked at
        // all.
        assertEquals("请先阅读协议", awaitToast());
        String code = requestCode(login, R.id.et_phone, R.id.tv_get_code, "13800000003");
        // Picks a six-digit code that cannot equal the sent one. If the stub sent 000000, the test
        // types 111111; otherwise it types 000000.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.btn_login);
        assertEquals("验证码错误", awaitToast());
        // A refused code must start no activity. getNextStartedActivity returns null when nothing
        // was started.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unboundWeChatUserBindsPhone() throws Exception {
        // An open id the stub has no account for, so the sign-in goes to the bind screen instead
        // of the main screen.
        System.setProperty("sharesdk.wechat.openid", "wx-open-new");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.wx_login);
        Intent bind = awaitNext(login);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // follow starts the screen named by the intent. The bind screen takes a code through the
        // same fields and button ids as login, so requestCode works on it unchanged.
        Activity bindPhone = follow(bind);
        String code = requestCode(bindPhone, R.id.et_phone, R.id.tv_get_code, "13800000009");
        type(bindPhone, R.id.et_code, code);
        click(bindPhone, R.id.btn_bind);
        assertEquals(MainActivity.class.getName(), awaitNext(bindPhone).getComponent().getClassName());
        // The bound account now signs in with WeChat directly.
        prefs().edit().clear().commit();
        // A new instance after the prefs were cleared, so this second sign-in cannot lean on the
        // token saved by the first.
        login = start(LoginActivity.class, new Intent());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.wx_login);
        assertEquals(MainActivity.class.getName(), awaitNext(login).getComponent().getClassName());
    }

    /** The button of the agreement popup a second after the screen opens, or null without popup. */
    private static View popupButton(Activity screen, int id) {
        // Runs the main looper 1.5 seconds ahead, so a popup posted after a delay is up before the
        // windows are searched.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // The shadow window manager lists every root view added to the window manager. That
        // includes popup windows, which are outside the activity's own view tree.
        ShadowWindowManagerImpl windows = Shadow.extract(screen.getWindowManager());
        for (View root : windows.getViews()) {
            // Roots that are not shown are skipped, so only a visible popup's button is returned.
            if (root.isShown() && root.findViewById(id) != null) {
                return root.findViewById(id);
            }
        }
        return null;
    }

    @Test
    public void firstRunAgreementPopupIsShownUntilAccepted() {
        // Accepting writes isShow as false. The read uses true as its default, so a key that was
        // never written fails the check.
        popupButton(login, R.id.btn_know).performClick();
        assertFalse(prefs().getBoolean("isShow", true));
        // A second login screen opened after acceptance must show no popup at all.
        assertNull("accepted: shown again", popupButton(start(LoginActivity.class, new Intent()), R.id.btn_know));
        // Clearing prefs brings back the first-run state, so the popup appears again for the
        // disagree case.
        prefs().edit().clear().commit();
        login = start(LoginActivity.class, new Intent());
        popupButton(login, R.id.btn_disagree).performClick();
        assertTrue("disagreeing leaves the login screen", login.isFinishing());
    }

    @Test
    public void agreementLinkShowsTheText() throws Exception {
        // tv_user is the agreement link. Its intent carries the text as the content extra and the
        // title as the name extra.
        click(login, R.id.tv_user);
        Intent page = awaitNext(login);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertFalse(page.getStringExtra("content").isEmpty());
        Activity web = follow(page);
        // The web screen shows the name extra as its title, and this checks that the two match.
        assertEquals(page.getStringExtra("name"), ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(web.findViewById(R.id.webView) instanceof WebView);
    }
}
