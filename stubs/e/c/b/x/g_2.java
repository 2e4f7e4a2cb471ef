// Stand-in for Volley's com.android.volley.toolbox.JsonObjectRequest, under its shrunk name.
package e.c.b.x;

import e.c.b.o;
import e.c.b.q;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class g_2 extends o<JSONObject> {
    private final JSONObject body;
    private final q.b_2<JSONObject> listener;

    /** method 0 = GET, 1 = POST; body is sent as JSON and may be null. */
    public g_2(int method, String url, JSONObject body, q.b_2<JSONObject> listener, q.a errorListener) {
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

    @Override
    public JSONObject parseResponse(String text) throws Exception {
        return new JSONObject(text);
    }

    @Override
    public void deliverResponse(JSONObject response) {
        if (listener != null) {
            listener.a(response);
        }
    }
}
