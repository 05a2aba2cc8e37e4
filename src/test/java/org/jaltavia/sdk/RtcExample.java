package org.jaltavia.sdk;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.lorsario.melveto.AppRunner;
import com.lorsario.melveto.backend.StubBackend;

import org.jaltavia.sdk.adaptee.RtcAdapter;
import org.jaltavia.sdk.core.model.RoomInfo;
import org.jaltavia.sdk.model.input.JoinConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tx.rtc.cloud.RtcCloud;

/**
 * Not a test (surefire skips the name): the RTC adapter's example, run by
 * `mvn -q test-compile exec:java@rtc-example` (README). A caller creates the engine through
 * RtcAdapter, joins room 8001 with a signature the backend stand-in's token server knows, starts
 * the local preview, mutes and unmutes audio and video, sees a remote user join, and leaves;
 * each step and each event (with the thread it arrived on) is printed. The audio mute and unmute
 * and the leave are checked by what the RTC engine reports (its audio switch, whether it is in
 * the room) and the leave event arriving before the engine is released.
 */
@RunWith(RobolectricTestRunner.class)
public class RtcExample {
    static final String SIGNATURE = "rtc-sig-8001-1001";

    @Test
    public void run() {
        runJob(SIGNATURE);
    }

    /** The job; returns the events in the order they arrived. */
    public static List<String> runJob(String signature) {
        System.setProperty("brtc.api.url", StubBackend.start().replaceAll("/$", ""));
        Context context = ApplicationProvider.getApplicationContext();
        List<String> events = Collections.synchronizedList(new ArrayList<>());
        RtcAdapter adapter = new RtcAdapter(context);
        adapter.setEventHandler(new RtcEventHandler() {
            private void log(String event) {
                String line = event + (Looper.myLooper() == Looper.getMainLooper() ? " [main thread]" : " [other thread]");
                System.out.println("event: " + line);
                events.add(line);
            }

            @Override
            public void onError(int code) {
                log("error " + code);
            }

            @Override
            public void onJoinedRoom(String roomId, int uid, RoomInfo roomInfo) {
                log("joined room " + roomId + " as " + uid);
            }

            @Override
            public void onUserJoined(String roomId, int uid) {
                log("user " + uid + " joined room " + roomId);
            }

            @Override
            public void onLeaveRoom(Constant.BRTCUserOfflineReason reason) {
                log("left the room: " + reason);
            }
        });
        step("start the local preview and show it (queued until the engine exists)");
        adapter.startPreview();
        BaseVideoView local = adapter.createRenderView(context);
        adapter.setLocalView(local);
        JoinConfig config = new JoinConfig();
        config.context = context;
        config.appId = "melveto";
        config.sig = signature;
        config.roomId = "8001";
        config.userId = "1001";
        step("join room 8001 (token from " + System.getProperty("brtc.api.url") + ")");
        adapter.joinRoom(config);
        if (!AppRunner.await(() -> !events.isEmpty())) {
            step("no answer from the token server");
            return events;
        }
        if (events.get(0).startsWith("error")) {
            return events;
        }
        RtcCloud cloud = RtcCloud.getInstance(context);
        step("mute audio");
        adapter.enableLocalAudio(false);
        check(events, "audio off", () -> !cloud.audioEnabled);
        step("unmute audio");
        adapter.enableLocalAudio(true);
        check(events, "audio on", () -> cloud.audioEnabled);
        step("mute and unmute video");
        adapter.enableLocalVideo(false);
        adapter.enableLocalVideo(true);
        step("another client, user 2002, enters the room");
        int before = events.size();
        cloud.remoteUserEnter("2002");
        AppRunner.await(() -> events.size() > before);
        step("leave the room");
        int joined = events.size();
        adapter.leaveRoom();
        AppRunner.await(() -> events.size() > joined);
        check(events, "out of the room", () -> !cloud.inRoom);
        step("release the engine");
        adapter.stopPublishing();
        return events;
    }

    private static void step(String what) {
        System.out.println("step: " + what);
    }

    /** Waits for the RTC engine to report the state a step asked for, and records whether it did. */
    private static void check(List<String> events, String state, java.util.function.BooleanSupplier reported) {
        String line = (AppRunner.await(reported) ? "engine reports " : "engine does not report ") + state;
        System.out.println("check: " + line);
        events.add(line);
    }
}
