package com.lorsario.melveto.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.function.Function;

import static com.lorsario.melveto.backend.Session.num;
import static com.lorsario.melveto.backend.Session.str;
import static com.lorsario.melveto.backend.StubBackend.Reply;
import static com.lorsario.melveto.backend.StubBackend.Req;

/**
 * Stand-in for the RTC layer's token server (org.jaltavia.sdk, RtcAdapter.joinRoom): POST
 * vrm/api/auth/token/vt {sig, ts} answers the room token for a signature the seed's
 * `rtcSignatures` knows, issued within the last five minutes; anything else answers data [] and
 * code 0.
 */
final class Rtc {
    private static final long MAX_AGE_MS = 5 * 60 * 1000;
    private static JsonObject seed;

    private Rtc() {
    }

    static void load(JsonObject s) {
        seed = s;
    }

    static void register(Map<String, Function<Req, Reply>> r) {
        r.put("vrm/api/auth/token/vt", Rtc::token);
    }

    private static Reply token(Req q) {
        long ts;
        try {
            ts = Long.parseLong(q.s("ts"));
        } catch (NumberFormatException e) {
            ts = 0;
        }
        JsonObject signed = null;
        for (JsonElement e : seed.getAsJsonArray("rtcSignatures")) {
            if (str(e.getAsJsonObject(), "sig").equals(q.s("sig"))) {
                signed = e.getAsJsonObject();
            }
        }
        if (signed == null || Math.abs(System.currentTimeMillis() - ts) > MAX_AGE_MS) {
            return new Reply(200, 0, signed == null ? "unknown signature" : "signature expired", new JsonArray());
        }
        JsonObject engine = seed.getAsJsonObject("rtcEngine");
        JsonObject payload = new JsonObject();
        payload.addProperty("r", str(signed, "roomId"));
        payload.addProperty("m", num(engine, "engine"));
        payload.addProperty("c", num(engine, "tAppId"));
        payload.addProperty("l", str(engine, "trtcConfig"));
        payload.addProperty("sub", num(signed, "userId"));
        payload.addProperty("sig", q.s("sig"));
        payload.addProperty("s", StubBackend.baseUrl + "vrm/");
        payload.addProperty("u", str(signed, "appId"));
        payload.addProperty("p", num(signed, "privilege"));
        payload.addProperty("exp", (ts + MAX_AGE_MS) / 1000);
        String body = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + b64(payload.toString());
        JsonObject data = new JsonObject();
        // The third part is the unpadded standard Base64 of the lowercase hex SHA-256 of
        // header.payload, with no key, while HS256 in a JWT means an HMAC-SHA256 over that string
        // with a shared secret, encoded as base64url, so a client that checks the token with a key
        // would reject it.
        data.addProperty("ut", body + "." + b64(sha256(body)));
        JsonObject services = new JsonObject();
        services.addProperty("signal", StubBackend.baseUrl + "vrm/signal");
        data.add("services", services);
        JsonObject report = new JsonObject();
        report.add("rtc", engine.getAsJsonObject("report"));
        data.add("report", report);
        return StubBackend.ok(data);
    }

    private static String b64(String text) {
        return Base64.getEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
