package com.lorsario.melveto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lorsario.melveto.backend.StubBackend;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric against the backend stand-in: starts screens from their
 * intents, lets the main looper and the network threads run, follows the screens a screen opens.
 */
public final class AppRunner {
    // Every screen started here talks to the stand-in: the app reads the address once (BaseContent),
    // so it is set before the first screen, whichever test comes first.
    static {
        System.setProperty("melveto.base.url", StubBackend.start());
    }

    private AppRunner() {
    }

    /** Resets the stand-in's data and the app's saved state. */
    public static void startBackend() {
        // The screens' calls (BasePresenter: subscribeOn io) run on the calling thread, so their answers
        // come back in the order they were asked, as the stand-in answered them, not as threads race.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        StubBackend.reset();
        prefs().edit().clear().commit();
    }

    public static SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("melveto", Context.MODE_PRIVATE);
    }

    /** Saves a session as the password login screen does: the phone and the Base64 password. */
    public static void saveSession(String phone, String password) {
        String encoded = Base64.encodeToString(password.getBytes(), Base64.DEFAULT);
        prefs().edit().putString("phone", phone)
                .putString("password", encoded.substring(0, encoded.length() - 1)).commit();
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        idle();
        return activity;
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, moving its clock on, until the condition holds (at most 20 s). */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Waits until the activity starts another screen and returns that intent. */
    public static Intent awaitNext(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Types text into a field of the screen. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps a view of the screen and lets the main looper run (ButterKnife's debounce too). */
    public static void click(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        idle();
    }

    /** The first view under root showing the text, or null. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every view of the type under root, in drawing order. */
    public static <T extends View> List<T> findAll(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            findAll(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /** A finger put down in the middle of the view, moved by dy in steps, then lifted. */
    public static void drag(View view, int dy) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** Waits for a toast and returns its text. */
    public static String awaitToast() {
        await(() -> ShadowToast.getLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    /** Logs in through the splash screen with a saved session and shows the mine tab once the profile is in. */
    public static Activity mineTab(String phone, String password) throws ClassNotFoundException {
        saveSession(phone, password);
        Activity main = follow(awaitNext(start(com.lorsario.melveto.ui.splash.SplashActivity.class, new Intent())));
        click(main, R.id.rb_mine);
        TextView name = main.findViewById(R.id.tv_name);
        await(() -> name.getText().length() > 0);
        return main;
    }

    /** How many rows the screen's list (R.id.recycler) shows. */
    public static int rows(Activity screen) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recycler);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Scrolls the screen's list to its end (dy < 0) or top, pulls it by dy, lets the one-second delay pass. */
    public static void pull(Activity screen, int dy) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recycler);
        list.scrollToPosition(dy < 0 ? list.getAdapter().getItemCount() - 1 : 0);
        idle();
        drag(screen.findViewById(R.id.refreshLayout), dy);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** A field of an object, read by reflection (screens keep their popups and presenters private). */
    public static Object field(Object owner, Class<?> declaring, String name) {
        try {
            java.lang.reflect.Field f = declaring.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Makes every later call of the presenter fail as with no network (the connection refused). */
    public static void cutOff(Object presenter) {
        try {
            java.lang.reflect.Field server = com.lorsario.melveto.base.BasePresenter.class.getDeclaredField("apiServer");
            server.setAccessible(true);
            server.set(presenter, java.lang.reflect.Proxy.newProxyInstance(AppRunner.class.getClassLoader(),
                    new Class<?>[]{com.lorsario.melveto.http.ApiServer.class},
                    (proxy, method, args) -> io.reactivex.Observable.error(new java.net.ConnectException())));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The content of the popup window the owner holds (or comes to hold) in the named field, laid out so its rows exist. */
    public static View popup(Object owner, String name) {
        await(() -> field(owner, owner.getClass(), name) != null); // some popups are made when their data arrives
        View content = ((android.widget.PopupWindow) field(owner, owner.getClass(), name)).getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 720, 1200);
        return content;
    }

    /** Logs in as the app does at its start: saves the session, lets the splash screen log in; returns the screen it opens. */
    public static Intent login(String phone, String password) {
        saveSession(phone, password);
        Intent main = awaitNext(start(com.lorsario.melveto.ui.splash.SplashActivity.class, new Intent()));
        await(() -> !prefs().getString("token", "").isEmpty());
        return main;
    }


    /** Fills GoodsAddressActivity's form, picks the first area of city.json in its picker and saves. */
    public static void addAddress(Activity goods, String name, String phone, String detail) {
        type(goods, R.id.et_account, name);
        type(goods, R.id.et_phone, phone);
        type(goods, R.id.et_address, detail);
        click(goods, R.id.tv_area);
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        click(goods, R.id.tv_right);
    }

    /** The row view at a data position of a list (a BaseQuickAdapter) under the screen, once it is bound. */
    public static View row(Object screen, int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = root(screen).findViewById(listId);
        if (!await(() -> list.getAdapter() != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position) != null
                && list.findViewHolderForAdapterPosition(position) != null)) {
            throw new AssertionError("no row " + position);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a TextView under the screen (an Activity or a View). */
    public static String text(Object screen, int id) {
        return ((TextView) root(screen).findViewById(id)).getText().toString();
    }

    private static View root(Object screen) {
        return screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
    }
}
