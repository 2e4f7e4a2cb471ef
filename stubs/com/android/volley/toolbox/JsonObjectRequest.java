// Stand-in for Volley's com.android.volley.toolbox.JsonObjectRequest (served only as an AAR).
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {
    private final JSONObject body;
    private final Response.Listener<JSONObject> listener;

    /** method 0 = GET, 1 = POST; body is sent as JSON and may be null. */
    public JsonObjectRequest(int method, String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    @Override
    public byte[] getBody() {
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    /**
     * Works on already-decoded text and throws on bad JSON, unlike Volley, which decodes bytes by
     * the response charset and returns a ParseError.
     */
    @Override
    public JSONObject parseResponse(String text) throws Exception {
        return new JSONObject(text);
    }

    @Override
    public void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
