/*
 * Runs the RTC adapter through RtcExample.runJob and compares the event lines it returns. Two of
 * the tests depend on the signature the token server knows. The third test builds its own
 * RtcAdapter after runJob has started the token server and set brtc.api.url. It then calls
 * startPreview and setLocalView before joinRoom, and reads the shared RtcCloud instance to see
 * whether those earlier calls took effect.
 */
package org.jaltavia.sdk.adaptee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lorsario.melveto.AppRunner;

import org.jaltavia.sdk.RtcEventHandler;
import org.jaltavia.sdk.RtcExample;
import org.jaltavia.sdk.core.model.RoomInfo;
import org.jaltavia.sdk.model.input.JoinConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import tx.rtc.cloud.RtcCloud;

/** The RTC adapter against the backend stand-in's token server and the RTC engine stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RtcAdapterTest {

    @Test
    public void joinsSeesARemoteUserOnTheMainThreadAndLeaves() {
        // Callback lines carry the looper they arrived on, so "[main thread]" shows that the
        // joined, user-joined and left callbacks were all delivered on the main looper; the
        // "engine reports" lines come from runJob's checks on RtcCloud.
        assertEquals(Arrays.asList(
                "joined room 8001 as 1001 [main thread]",
                "engine reports audio off",
                "engine reports audio on",
                "user 2002 joined room 8001 [main thread]",
                "left the room: BRtcUserOfflineReasonQuit [main thread]",
                "engine reports out of the room"), RtcExample.runJob("rtc-sig-8001-1001"));
    }

    @Test
    public void anUnknownSignatureEndsInTheTokenError() {
        // The token server does not know "forged", so runJob returns right after the first event,
        // which is an error, and no later steps add lines.
        List<String> events = RtcExample.runJob("forged");
        assertEquals(1, events.size());
        // The event text is the failure message, so a wrong code shows the actual line.
        assertTrue(events.get(0), events.get(0).startsWith("error 3002"));
    }

    @Test
    public void callsMadeBeforeTheEngineExistsRunOnceItDoes() {
        // Called first so the token server is running and brtc.api.url is set; its own events are
        // ignored.
        RtcExample.runJob("rtc-sig-8001-1001"); // starts the token server
        Context context = ApplicationProvider.getApplicationContext();
        boolean[] joined = new boolean[1];
        RtcAdapter adapter = new RtcAdapter(context);
        adapter.setEventHandler(new RtcEventHandler() {
            @Override
            public void onJoinedRoom(String roomId, int uid, RoomInfo roomInfo) {
                joined[0] = true;
            }
        });
        adapter.startPreview();
        adapter.setLocalView(adapter.createRenderView(context));
        JoinConfig config = new JoinConfig();
        config.context = context;
        config.appId = "melveto";
        config.sig = "rtc-sig-8001-1001";
        config.roomId = "8001";
        // Unlike runJob, no userId is set; joining still has to succeed for the assertion below.
        adapter.joinRoom(config);
        assertTrue(AppRunner.await(() -> joined[0]));
        RtcCloud cloud = RtcCloud.getInstance(context);
        // previewing and localView are only set on the engine if the earlier queued preview and
        // view calls were carried out once it existed.
        assertTrue("preview started", AppRunner.await(() -> cloud.previewing && cloud.localView != null));
        assertNotNull(adapter.engine);
    }
}
