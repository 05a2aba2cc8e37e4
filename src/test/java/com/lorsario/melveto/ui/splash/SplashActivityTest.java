/*
 * Checks where the launch screen leads. It opens the login screen with flag 1 when nothing is
 * saved, when the saved password is wrong, or when a saved WeChat login cannot reach the backend.
 * It opens the main screen when a saved phone and password or a WeChat open id logs in. launch
 * starts SplashActivity and returns the first intent it starts, failing with a message if there is
 * none.
 */
package com.lorsario.melveto.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.ui.login.LoginActivity;
import com.lorsario.melveto.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.ConnectException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher screen logs a saved session in, or sends the user to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        AppRunner.startBackend();
    }

    private Intent launch() {
        SplashActivity splash = AppRunner.start(SplashActivity.class, new Intent());
        Intent next = AppRunner.awaitNext(splash);
        assertNotNull("the splash screen opened nothing", next);
        return next;
    }

    @Test
    public void withoutSessionOpensLogin() {
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default 0 makes this fail if flag is missing; it must be 1.
        assertEquals(1, next.getIntExtra("flag", 0));
    }

    @Test
    public void savedSessionLogsInToMain() {
        AppRunner.saveSession("13800000001", "123456");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
        // A non-empty token in the preferences shows the saved login was answered and its token
        // stored.
        assertFalse(AppRunner.prefs().getString("token", "").isEmpty());
    }

    @Test
    public void savedWeChatSessionLogsInToMain() {
        // isThird true plus an open id is the saved WeChat session; no phone or password is
        // stored.
        AppRunner.prefs().edit().putBoolean("isThird", true).putString("wxOpenId", "wx-open-1").commit();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void savedWeChatSessionWhoseLoginFailsOpensLogin() {
        AppRunner.prefs().edit().putBoolean("isThird", true).putString("wxOpenId", "wx-open-1").commit();
        // the backend can't be reached: every request fails as with no network
        RxJavaPlugins.setOnObservableAssembly(o -> o.getClass().getName().startsWith("retrofit2.")
                ? Observable.error(new ConnectException()) : o);
        try {
            assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
        } finally {
            // The hook is global to RxJavaPlugins, so it is reset in finally even when the
            // assertion fails; otherwise it would reach later tests.
            RxJavaPlugins.setOnObservableAssembly(null);
        }
    }

    @Test
    public void wrongSavedPasswordOpensLogin() {
        // 654321 is not the 123456 the other tests log in with, so the saved login is refused.
        AppRunner.saveSession("13800000001", "654321");
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }
}
