/*
 * Checks two account-safety flows. The first shows the phone number, opens the phone and password
 * screens, and walks the password form's checks until the change succeeds and alters which
 * password logs in. The second shows that the phone change moves on only with the code sent to the
 * current number. StubBackend supplies the SMS code, and the splash screen's choice of main or
 * login screen proves the stored password.
 */
package com.lorsario.melveto.ui.main.mine.account;

import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.backend.StubBackend;
import com.lorsario.melveto.ui.login.LoginActivity;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.ui.main.mine.account.mobile.ModifyMobileActivity;
import com.lorsario.melveto.ui.main.mine.account.mobile.NewMobileActivity;
import com.lorsario.melveto.ui.splash.SplashActivity;
import com.lorsario.melveto.widget.CommomLineView1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The account-safety screen (started by its intent), the password form's checks and the change of password. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafetyActivityTest {

    @Test
    public void opensPhoneAndPasswordScreensAndChangesThePassword() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        // Running the splash first lets the saved session log in before the account screen is
        // started directly.
        awaitNext(start(SplashActivity.class, new Intent()));
        AccountSafetyActivity safety = start(AccountSafetyActivity.class, new Intent());
        assertEquals("13800000001", ((CommomLineView1) safety.findViewById(R.id.clv_change)).getTvRight());
        click(safety, R.id.clv_change);
        assertEquals(ModifyMobileActivity.class.getName(), awaitNext(safety).getComponent().getClassName());
        click(safety, R.id.clv_modify);
        Activity password = follow(awaitNext(safety));
        // Each confirm checks the fields in a fixed order: current password, new password, repeat,
        // then whether the two new entries match. Only the first failing check shows a toast, so
        // filling one field per click walks the toasts in turn.
        click(password, R.id.btn_confirm_);
        assertEquals("请输入当前密码", awaitToast());
        type(password, R.id.edt_current_psd, "123456");
        click(password, R.id.btn_confirm_);
        assertEquals("请输入新密码", awaitToast());
        type(password, R.id.edt_new_psd, "abc123");
        click(password, R.id.btn_confirm_);
        assertEquals("请再次输入新密码", awaitToast());
        type(password, R.id.edt_new_again, "abc124");
        click(password, R.id.btn_confirm_);
        assertEquals("两次输入的密码不一致", awaitToast());
        // Matching passwords go to the stand-in, which checks the current one
        type(password, R.id.edt_current_psd, "654321");
        type(password, R.id.edt_new_psd, "zxc321");
        type(password, R.id.edt_new_again, "zxc321");
        click(password, R.id.btn_confirm_);
        assertEquals("当前密码错误", awaitToast());
        assertFalse(password.isFinishing());
        type(password, R.id.edt_current_psd, "123456");
        click(password, R.id.btn_confirm_);
        assertEquals("密码修改成功", awaitToast());
        assertTrue(password.isFinishing());
        // the saved session now holds the new password and logs in; the old one no longer does
        assertEquals(MainActivity.class.getName(), awaitNext(start(SplashActivity.class, new Intent())).getComponent().getClassName());
        AppRunner.saveSession("13800000001", "123456");
        assertEquals(LoginActivity.class.getName(), awaitNext(start(SplashActivity.class, new Intent())).getComponent().getClassName());
    }

    @Test
    public void thePhoneChangeGoesOnOnlyWithTheCodeSentToTheCurrentPhone() throws Exception {
        AppRunner.startBackend();
        AppRunner.login("13800000001", "123456");
        ModifyMobileActivity step = start(ModifyMobileActivity.class, new Intent());
        click(step, R.id.tv_get_code);
        assertTrue(AppRunner.await(() -> StubBackend.lastSmsCode("13800000001") != null));
        String code = StubBackend.lastSmsCode("13800000001");
        // The wrong code is picked to differ from the sent one: "111111" if the sent code is
        // "000000", otherwise "000000".
        type(step, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(step, R.id.btn_next);
        assertEquals("验证码错误", awaitToast());
        // A rejected code starts no activity; the right code then opens the new-phone screen.
        assertNull(Shadows.shadowOf(step).getNextStartedActivity());
        type(step, R.id.et_code, code);
        click(step, R.id.btn_next);
        assertEquals(NewMobileActivity.class.getName(), awaitNext(step).getComponent().getClassName());
    }
}
