/*
 * Walks the registration screens opened with flag 1, page 1 of 3. The phone and agreement switch
 * come first, then the SMS code read back from StubBackend.lastSmsCode, then a password. Last is
 * the profile screen, whose completion insists on a region and then a grade before opening the
 * main screen. After preferences are cleared, the new phone and password log in again through
 * PsdLoginActivity. The other two tests check the three errors the first screen gives, in order,
 * and that the agreement link opens WebViewActivity with some text.
 */
package com.lorsario.melveto.ui.register;

import static com.lorsario.melveto.AppRunner.awaitNext;
import static com.lorsario.melveto.AppRunner.awaitToast;
import static com.lorsario.melveto.AppRunner.click;
import static com.lorsario.melveto.AppRunner.follow;
import static com.lorsario.melveto.AppRunner.prefs;
import static com.lorsario.melveto.AppRunner.start;
import static com.lorsario.melveto.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.R;
import com.lorsario.melveto.backend.StubBackend;
import com.lorsario.melveto.ui.login.PsdLoginActivity;
import com.lorsario.melveto.ui.main.MainActivity;
import com.lorsario.melveto.ui.register.account.RegisterAccountActivity;
import com.lorsario.melveto.ui.register.perfect.PerfectInfoActivity;
import com.lorsario.melveto.ui.web.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Registering a phone account through its four screens, then logging in with it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAccountActivityTest {
    /**
     * Used both to register and, at the end of the first test, to log in with the new password.
     */
    private static final String PHONE = "13900000005";
    private RegisterAccountActivity register;

    @Before
    public void setUp() {
        AppRunner.startBackend();
        register = start(RegisterAccountActivity.class, new Intent().putExtra("flag", 1)
                .putExtra("current", 1).putExtra("totalPage", 3).putExtra("register", "注册账号"));
    }

    @Test
    public void newAccountRegistersAndLogsIn() throws Exception {
        type(register, R.id.et_userName, PHONE);
        ((Switch) register.findViewById(R.id.switch_)).setChecked(true);
        click(register, R.id.btn_next);
        Activity verify = follow(awaitNext(register));
        ViewGroup codeView = verify.findViewById(R.id.verify_code);
        ((EditText) codeView.getChildAt(1)).setText(StubBackend.lastSmsCode(PHONE));
        click(verify, R.id.btn_next);
        Activity password = follow(awaitNext(verify));
        type(password, R.id.et_password, "reg123456");
        click(password, R.id.btn_confirm);
        Intent profile = awaitNext(password);
        assertEquals(PerfectInfoActivity.class.getName(), profile.getComponent().getClassName());
        Activity perfect = follow(profile);
        click(perfect, R.id.btn_complete);
        // Completing with nothing chosen gives the region error first; the grade error only
        // appears once a region is set.
        assertEquals("请选择地区", awaitToast());
        click(perfect, R.id.tv_select);
        // Pressing 确定 in the latest dialog accepts its default selection as the region.
        AppRunner.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        click(perfect, R.id.btn_complete);
        assertEquals("请选择在读年级", awaitToast());
        click(perfect, R.id.middle1);
        click(perfect, R.id.btn_complete);
        assertEquals(MainActivity.class.getName(), awaitNext(perfect).getComponent().getClassName());
        // Choosing middle1 stores gradeId 10 in the preferences.
        assertEquals(10, prefs().getInt("gradeId", 0));

        // Clearing the preferences drops what registration saved, so the login below has to use
        // the phone and password itself; commit writes at once.
        prefs().edit().clear().commit();
        PsdLoginActivity login = start(PsdLoginActivity.class, new Intent());
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_code, "reg123456");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.btn_confirm);
        assertEquals(MainActivity.class.getName(), awaitNext(login).getComponent().getClassName());
    }

    @Test
    public void nextChecksPhoneAndAgreement() {
        click(register, R.id.btn_next);
        assertEquals(register.getString(R.string.input_mobile), awaitToast());
        // Seven digits fail the phone check. An empty field gives input_mobile, a malformed number
        // gives the next toast, and a valid number with the switch off gives the agreement toast.
        type(register, R.id.et_userName, "2390000");
        click(register, R.id.btn_next);
        assertEquals("请输入正确的手机号", awaitToast());
        type(register, R.id.et_userName, PHONE);
        click(register, R.id.btn_next);
        assertEquals("请先阅读协议", awaitToast());
    }

    @Test
    public void agreementSpanOpensTheText() {
        TextView links = register.findViewById(R.id.tv_user);
        android.text.Spanned text = (android.text.Spanned) links.getText();
        // The span covering characters 10 to 14 of tv_user's text is the agreement link. Calling
        // onClick directly needs no touch at its position on screen.
        text.getSpans(10, 14, android.text.style.ClickableSpan.class)[0].onClick(links);
        Intent page = awaitNext(register);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("content").length() > 0);
    }
}
