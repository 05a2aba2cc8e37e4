/*
 * Drives the settings screen reached from the mine tab through Robolectric, with the backend that
 * AppRunner.startBackend brings up before each test. Each test opens settings through the settings
 * helper and then works one area: WeChat binding, phone change, password, cache and logout, or
 * account deletion. The helpers confirm, code and nextScreen wrap three things: the popup
 * confirmation, the SMS code round trip, and reading which screen was started next. Several tests
 * end by saving a session and starting SplashActivity, so whether the credentials still work is
 * judged by where the splash screen routes.
 */
package com.lorsario.melveto.ui.main.mine.set;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.mineTab;
import static com.lorsario.melveto.AppRunner.prefs;
import static com.lorsario.melveto.AppRunner.saveSession;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.backend.StubBackend;
import com.lorsario.melveto.ui.login.LoginActivity;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.ui.splash.SplashActivity;
import com.lorsario.melveto.widget.CommomLineView1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

/** The settings screen from the mine tab, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        AppRunner.startBackend();
    }

    @After
    public void tearDown() {
        // Cleared after each test so that an openid held in this property cannot carry over into
        // the next test.
        System.clearProperty("sharesdk.wechat.openid");
    }

    /**
     * Signs in through mineTab, taps the settings card and builds the activity from the intent
     * that awaitNext catches, so each call yields a fresh settings screen for that account.
     */
    private static Activity settings(String phone, String password) throws ClassNotFoundException {
        Activity main = mineTab(phone, password);
        click(main, R.id.card_set);
        return follow(awaitNext(main));
    }

    /**
     * The right-hand text of a CommomLineView1 row, where settings shows state such as the binding
     * label or the cache size.
     */
    private static String right(Activity screen, int row) {
        return ((CommomLineView1) screen.findViewById(row)).getTvRight();
    }

    /** Taps a row that asks first, and confirms in the popup (whose question is returned). */
    private static String confirm(Activity screen, int row) {
        click(screen, row);
        // The confirmation is a PopupWindow rather than a view of the activity, so it is reached
        // through the application's shadow as the latest popup shown.
        View popup = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        String question = ((TextView) popup.findViewById(R.id.tv_content)).getText().toString();
        popup.findViewById(R.id.tv_confirm).performClick();
        // Runs the work the confirm tap queued, so callers see its effect as soon as this returns.
        AppRunner.idle();
        return question;
    }

    private static String code(Activity screen, String phone) {
        click(screen, R.id.tv_get_code);
        // Waits until the backend has recorded a code for this number, and fails with the message
        // if none arrives.
        assertTrue("no code was sent", await(() -> StubBackend.lastSmsCode(phone) != null));
        // The countdown suffix shows the screen accepted the send; the result of this wait is not
        // asserted.
        await(() -> ((TextView) screen.findViewById(R.id.tv_get_code)).getText().toString().endsWith("后重新发送"));
        // Returns the recorded code, which callers type in as a user would.
        return StubBackend.lastSmsCode(phone);
    }

    private static String nextScreen(Activity screen) {
        // The class name of the next activity started from this screen, for comparison with a
        // screen class.
        return awaitNext(screen).getComponent().getClassName();
    }

    @Test
    public void unbindsAndBindsWeChat() throws Exception {
        // wx-open-1 belongs to account 1002: the refused openid is not kept, so a second tap signs in again
        Activity refused = settings("13800000001", "123456");
        click(refused, R.id.clv_bind_account);
        assertEquals("该微信已绑定其他账号", awaitToast());
        click(refused, R.id.clv_bind_account);
        assertEquals("该微信已绑定其他账号", awaitToast());
        // Both refusals leave settings open.
        assertFalse(refused.isFinishing());
        Activity bound = settings("13800000002", "abcdef");
        assertEquals("已绑定", right(bound, R.id.clv_bind_account));
        // Unbinding asks first; confirming signs the account out, so the next screen is login and
        // the token pref is removed.
        assertEquals("确定解绑微信?", confirm(bound, R.id.clv_bind_account));
        assertEquals(LoginActivity.class.getName(), nextScreen(bound));
        assertFalse(prefs().contains("token"));
        // wx-open-1 is free now: account 1001 binds it through the WeChat sign-in.
        Activity free = settings("13800000001", "123456");
        assertEquals("去绑定", right(free, R.id.clv_bind_account));
        click(free, R.id.clv_bind_account);
        // Binding goes through the WeChat sign-in, finishes settings and stores the openid under
        // wxOpenId.
        assertTrue(await(free::isFinishing));
        assertEquals("wx-open-1", prefs().getString("wxOpenId", ""));
    }

    @Test
    public void changesPhoneWithACodeForEachNumber() throws Exception {
        Activity set = settings("13800000001", "123456");
        click(set, R.id.clv_account);
        Activity modify = follow(awaitNext(set));
        // Tapping next with no code only toasts; the first step needs the code sent to the current
        // number.
        click(modify, R.id.btn_next);
        assertEquals("请输入验证码", awaitToast());
        type(modify, R.id.et_code, code(modify, "13800000001"));
        click(modify, R.id.btn_next);
        Activity fresh = follow(awaitNext(modify));
        // A seven-digit number is refused before any code is requested.
        type(fresh, R.id.et_new_phone, "1390000");
        click(fresh, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", awaitToast());
        type(fresh, R.id.et_new_phone, "13900000009");
        String code = code(fresh, "13900000009");
        // Types a code that is certain to be wrong: 111111 if the real code is 000000, otherwise
        // 000000.
        type(fresh, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(fresh, R.id.btn_login);
        assertEquals("验证码错误", awaitToast());
        type(fresh, R.id.et_code, code);
        click(fresh, R.id.btn_login);
        assertEquals(LoginActivity.class.getName(), nextScreen(fresh));
        assertEquals("13900000009", prefs().getString("phone", ""));
        assertTrue("the first step stays open", modify.isFinishing());
        // Signing in with the new number and the old password reaches MainActivity from the splash
        // screen, which shows the backend moved the account.
        saveSession("13900000009", "123456");
        assertEquals(MainActivity.class.getName(), nextScreen(start(SplashActivity.class, new Intent())));
    }

    @Test
    public void setsAPasswordWithACode() throws Exception {
        Activity set = settings("13800000001", "123456");
        click(set, R.id.clv_modify);
        Activity password = follow(awaitNext(set));
        // Only an SMS code and the new password are needed; the old password is never asked for.
        type(password, R.id.et_code, code(password, "13800000001"));
        type(password, R.id.et_password, "secret77");
        click(password, R.id.btn_confirm);
        assertTrue(await(password::isFinishing));
        // The new password works for a fresh sign-in through the splash screen.
        saveSession("13800000001", "secret77");
        assertEquals(MainActivity.class.getName(), nextScreen(start(SplashActivity.class, new Intent())));
    }

    @Test
    public void clearsTheCacheAndLogsOut() throws Exception {
        // Writes a 4096-byte file into the cache directory, which the row shows as 4.00KB (4096 /
        // 1024 = 4.00).
        File cached = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "pictures.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        Activity set = settings("13800000001", "123456");
        assertEquals("4.00KB", right(set, R.id.clv_cache));
        assertEquals("确定清除缓存?", confirm(set, R.id.clv_cache));
        // After clearing, the row reads 0KB and the file is gone from disk.
        assertEquals("0KB", right(set, R.id.clv_cache));
        assertFalse("the cache is still there", cached.exists());
        // The logout button uses the same confirmation popup; confirming it removes the token and
        // returns to login.
        assertEquals("是否退出APP?", confirm(set, R.id.btn_logout));
        assertEquals(LoginActivity.class.getName(), nextScreen(set));
        assertFalse(prefs().contains("token"));
    }

    @Test
    public void deletedAccountCannotLogIn() throws Exception {
        Activity set = settings("13800000001", "123456");
        click(set, R.id.clv_logout);
        Activity notice = follow(awaitNext(set));
        click(notice, R.id.tv_policy);
        // The policy link starts a screen whose "name" extra carries the notice title.
        assertEquals("账号注销须知", awaitNext(notice).getStringExtra("name"));
        click(notice, R.id.btn_logout);
        Activity verify = follow(awaitNext(notice));
        type(verify, R.id.et_code, code(verify, "13800000001"));
        click(verify, R.id.btn_logout);
        assertEquals(LoginActivity.class.getName(), nextScreen(verify));
        // The deleted account's credentials now route from splash back to login instead of to the
        // main screen.
        saveSession("13800000001", "123456");
        assertEquals(LoginActivity.class.getName(), nextScreen(start(SplashActivity.class, new Intent())));
    }
}
