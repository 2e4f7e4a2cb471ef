// Stand-in for Volley's com.android.volley.RequestQueue (served only as an AAR).
// Each added request is sent over HTTP on its own background thread; the result or error is
// delivered on the main thread. If the system property "config.server" is set (for example
// "http://127.0.0.1:8765"), requests to the host config.example go to that base instead,
// keeping the path and query.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RequestQueue {
    private static final String SERVER_PROPERTY = "config.server";
    private static final String REDIRECTED_HOST = "config.example";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> Request<T> add(final Request<T> request) {
        // The request is sent at once on its own new thread, with no start() needed; Volley's
        // queue sends only after start(), through a cache and a fixed pool of network threads.
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                perform(request);
            }
        }, "request-queue");
        worker.setDaemon(true);
        worker.start();
        return request;
    }

    private <T> void perform(final Request<T> request) {
        T result;
        try {
            String text = send(request);
            try {
                result = request.parseResponse(text);
            } catch (Exception e) {
                throw new VolleyError("Unreadable response from " + request.url, e);
            }
        } catch (final VolleyError error) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    request.deliverError(error);
                }
            });
            return;
        }
        final T response = result;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                request.deliverResponse(response);
            }
        });
    }

    private static String send(Request<?> request) throws VolleyError {
        String verb;
        if (request.method == 0) {
            verb = "GET";
        } else if (request.method == 1) {
            verb = "POST";
        } else {
            // Only GET (0) and POST (1) are sent; Volley also supports PUT, DELETE and other
            // methods.
            throw new VolleyError("Unsupported request method " + request.method);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) resolve(request.url).openConnection();
            connection.setRequestMethod(verb);
            // Fixed ten-second timeouts and no retry, where Volley applies the request's retry
            // policy.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Accept", "application/json");
            byte[] body = request.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            // Only 400 and above fail here; Volley treats any status outside 200 to 299 as an
            // error.
            if (status >= 400) {
                throw new VolleyError("HTTP " + status + " from " + request.url + ": "
                        + readAll(connection.getErrorStream()));
            }
            return readAll(connection.getInputStream());
        } catch (IOException e) {
            throw new VolleyError("Request to " + request.url + " failed: " + e, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static URL resolve(String address) throws IOException {
        URL url = new URL(address);
        String base = System.getProperty(SERVER_PROPERTY);
        if (base == null || base.isEmpty() || !REDIRECTED_HOST.equalsIgnoreCase(url.getHost())) {
            return url;
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String file = url.getFile();
        return new URL(base + (file.isEmpty() ? "/" : file));
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
