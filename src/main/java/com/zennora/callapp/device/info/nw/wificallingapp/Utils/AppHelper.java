/*
 * Reads bundled JSON assets as UTF-8 text and builds cp values from fixed transport names. simJson
 * and brandJson both go through readAsset, which returns null on any IOException, including a
 * missing asset, so callers must check for null.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.Utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import n.a.a.cp;

/** The app's own helper: asset JSON text and the VPN transports. */
public class AppHelper {

    /** Text of the asset sim.json, or null when it cannot be read. */
    public static String simJson(Context context) {
        return readAsset(context, "sim.json");
    }

    /** Text of the asset brand.json, or null when it cannot be read. */
    public static String brandJson(Context context) {
        return readAsset(context, "brand.json");
    }

    /**
     * Each transport call builds a new cp from its name string.
     */
    public static cp hydraTransport() {
        return new cp("hydra");
    }

    public static cp openVpnTcpTransport() {
        return new cp("openvpn_tcp");
    }

    public static cp openVpnUdpTransport() {
        return new cp("openvpn_udp");
    }

    private static String readAsset(Context context, String name) {
        try (InputStream is = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads in 8 KB chunks until read returns -1, copying only the n bytes each read
            // filled.
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end avoids splitting a multi-byte UTF-8 character across chunk
            // edges.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
