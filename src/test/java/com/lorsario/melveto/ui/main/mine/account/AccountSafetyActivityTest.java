package com.lorsario.melveto.ui.main.mine.account;

import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.main.mine.account.mobile.ModifyMobileActivity;
import com.lorsario.melveto.widget.CommomLineView1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 37: the account-safety screen (started by its intent) and the password form's checks. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafetyActivityTest {

    @Test
    public void opensPhoneAndPasswordScreensAndChecksThePasswords() throws Exception {
        AppRunner.startBackend();
        AppRunner.saveSession("13800000001", "123456");
        AccountSafetyActivity safety = start(AccountSafetyActivity.class, new Intent());
        assertEquals("13800000001", ((CommomLineView1) safety.findViewById(R.id.clv_change)).getTvRight());
        click(safety, R.id.clv_change);
        assertEquals(ModifyMobileActivity.class.getName(), awaitNext(safety).getComponent().getClassName());
        click(safety, R.id.clv_modify);
        Activity password = follow(awaitNext(safety));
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
        // Matching passwords pass the checks; its presenter sends nothing (no declared call takes them).
        type(password, R.id.edt_new_again, "abc123");
        click(password, R.id.btn_confirm_);
        AppRunner.idle();
        assertEquals(null, ShadowToast.getLatestToast());
        assertFalse(password.isFinishing());
    }
}
