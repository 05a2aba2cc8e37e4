/*
 * Robolectric tests of password login and of resetting a forgotten password, run against the stub
 * backend. setUp opens PsdLoginActivity with the agreement box already checked, so no attempt is
 * stopped by the agreement check. loginWith reports whichever comes first, the next screen's class
 * name or a toast's text. The reset test then proves the new password by logging in with it on the
 * same screen.
 */
package com.lorsario.melveto.ui.login;

import static com.lorsario.melveto.AppRunner.await;
import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Logging in with a password, and resetting a forgotten one. */
@RunWith(RobolectricTestRunner.class)
public class PsdLoginActivityTest {
    private PsdLoginActivity login;

    @Before
    public void setUp() {
        AppRunner.startBackend();
        login = start(PsdLoginActivity.class, new Intent());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
    }

    /**
     * The password goes into the et_code field. The method returns the started activity's class
     * name, or the toast text if a toast appears first.
     */
    private String loginWith(String phone, String password) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_code, password);
        click(login, R.id.btn_confirm);
        // A one-element array, because a lambda can only capture effectively final locals but
        // still needs to store the intent it polls for.
        Intent[] next = new Intent[1];
        await(() -> ShadowToast.getLatestToast() != null
                || (next[0] = Shadows.shadowOf(login).getNextStartedActivity()) != null);
        // getNextStartedActivity takes the intent out of Robolectric's queue, so the one caught
        // during polling is kept rather than read a second time.
        return next[0] == null ? awaitToast() : next[0].getComponent().getClassName();
    }

    @Test
    public void passwordLogsIn() {
        assertEquals(MainActivity.class.getName(), loginWith("13800000001", "123456"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        // Only a substring of the refusal toast is checked, not its full text.
        assertTrue(loginWith("13800000001", "000000").contains("密码"));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        click(login, R.id.tv_forget_psd);
        // The forgot link's next intent is followed to reach the reset screen. That screen shares
        // phone, code and button ids with login, so requestCode can be reused.
        Activity forget = follow(awaitNext(login));
        String code = LoginActivityTest.requestCode(forget, R.id.et_phone, R.id.tv_get_code, "13800000001");
        type(forget, R.id.et_code, code);
        type(forget, R.id.et_psd, "newpass9");
        click(forget, R.id.btn_confirm);
        // The reset screen finishing is taken as the sign that the reset succeeded.
        assertTrue(await(forget::isFinishing));
        // Logging in with the new password on the original screen shows that the stub stored it.
        assertEquals(MainActivity.class.getName(), loginWith("13800000001", "newpass9"));
    }
}
