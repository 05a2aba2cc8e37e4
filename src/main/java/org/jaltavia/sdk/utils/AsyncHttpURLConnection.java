/*
 * Sends one GET or POST on a new thread and reports back on that same thread, not the caller's.
 * send starts the thread, and sendSync opens the connection, writes the body for a POST, treats
 * any status but 200 as an IOException, and reads the whole answer as UTF-8. An IOException
 * reaches onHttpError and ends the run; otherwise onHttpComplete gets the body.
 */
package org.jaltavia.sdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** One HTTP request sent on its own thread; the answer's body, or the failure, goes to the callback. */
public class AsyncHttpURLConnection {
    public enum HTTPMETHOD { GET, POST }

    public interface HttpCallback {
        void onHttpError(Exception error);

        void onHttpComplete(String response);
    }

    private final HTTPMETHOD method;
    private final String url;
    private final String body;
    private final HttpCallback callback;
    private final int timeoutMs;
    /**
     * Optional and not final. It is read on the worker thread, so it must be set before send:
     * Thread.start makes only earlier writes visible to the new thread.
     */
    private String contentType;

    public AsyncHttpURLConnection(HTTPMETHOD method, String url, String body, HttpCallback callback, int timeoutMs) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.callback = callback;
        this.timeoutMs = timeoutMs;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void send() {
        new Thread(this::sendSync, "AsyncHttpURLConnection").start();
    }

    private void sendSync() {
        String response;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method.name());
            // The same value bounds the connect and, separately, each read; 0 means wait without
            // limit, as HttpURLConnection defines it.
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (contentType != null) {
                connection.setRequestProperty("Content-Type", contentType);
            }
            // A GET never sends a body, and a POST with a null body is sent without one.
            if (method == HTTPMETHOD.POST && body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Only 200 counts as success, so a 201 or a 204 is reported through onHttpError just
            // like a 500.
            if (status != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                // read returns -1 at the end of the stream; until then the loop copies each chunk
                // of up to 4096 bytes.
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buf.write(chunk, 0, n);
                }
                response = new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
            connection.disconnect();
        } catch (IOException e) {
            callback.onHttpError(e);
            return;
        }
        // This call sits outside the try, so whatever onHttpComplete throws is never turned into
        // an onHttpError call.
        callback.onHttpComplete(response);
    }
}
