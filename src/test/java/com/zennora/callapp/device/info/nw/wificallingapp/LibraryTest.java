package com.zennora.callapp.device.info.nw.wificallingapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Parcel;

import app.prefs.PrefsHelper;

import c.z.a;
import c.z.b_2;

import g.a.b0;
import g.a.c0;
import g.a.d_2;
import g.a.g0;
import g.a.k0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    private static b_2 reader(Parcel parcel) {
        parcel.setDataPosition(0);
        return new b_2(parcel);
    }

    @Test
    public void everyValueKindRoundTrips() {
        Parcel parcel = Parcel.obtain();
        b_2 out = new b_2(parcel);
        out.p(1); out.t(42);
        out.p(2); out.v("text");
        out.p(3); out.s("chars");
        out.p(4); out.q(true);
        out.p(5); out.r(new byte[] {1, 2, 3});
        out.p(6); out.r(null);
        out.p(7); out.u(new Rect(1, 2, 3, 4));
        out.p(8);
        a nestedOut = out.b();
        nestedOut.p(1); nestedOut.t(7);
        nestedOut.a();
        out.a();

        b_2 in = reader(parcel);
        assertTrue(in.i(1)); assertEquals(42, in.j());
        assertTrue(in.i(2)); assertEquals("text", in.n());
        assertTrue(in.i(3)); assertEquals("chars", in.h().toString());
        assertTrue(in.i(4)); assertTrue(in.f());
        assertTrue(in.i(5)); assertArrayEquals(new byte[] {1, 2, 3}, in.g());
        assertTrue(in.i(6)); assertNull(in.g());
        assertTrue(in.i(7)); assertEquals(new Rect(1, 2, 3, 4), in.l());
        assertTrue(in.i(8));
        a nestedIn = in.b();
        assertTrue(nestedIn.i(1)); assertEquals(7, nestedIn.j());
        parcel.recycle();
    }

    @Test
    public void idsAreReadInTheirTextOrder() {
        Parcel parcel = Parcel.obtain();
        b_2 out = new b_2(parcel);
        for (int id : new int[] {1, 2, 5}) {
            out.p(id); out.t(id * 100);
        }
        out.a();
        b_2 in = reader(parcel);
        assertTrue(in.i(5)); assertEquals(500, in.j());   // 1 and 2 are skipped over
        assertFalse(in.i(2));                             // an id behind the last one read is not found
        assertFalse(in.i(9));                             // nor one never written

        parcel = Parcel.obtain();
        out = new b_2(parcel);
        out.p(9); out.t(9);
        out.p(10); out.t(10);
        out.a();
        in = reader(parcel);
        assertTrue(in.i(9));
        assertFalse(in.i(10));                            // "9" sorts after "10", so 10 written after 9 is missed

        parcel = Parcel.obtain();
        out = new b_2(parcel);
        out.p(10); out.t(10);
        out.p(9); out.t(9);
        out.a();
        in = reader(parcel);
        assertTrue(in.i(10)); assertEquals(10, in.j());
        assertTrue(in.i(9)); assertEquals(9, in.j());
    }

    private static b0 flags(int s, boolean j, boolean k, boolean o, boolean q) {
        return new b0(new k0(s), j, k, false, false, false, o, false, false, q);
    }

    @Test
    public void b0EqualityIgnoresKAndOrdersFalseFirstThenS() {
        b0 base = flags(1, false, false, true, false);
        b0 onlyK = flags(1, false, true, true, false);
        assertEquals(base, onlyK);
        assertEquals(base.hashCode(), onlyK.hashCode());
        assertEquals(0, base.compareTo(onlyK));
        assertNotEquals(base, flags(2, false, false, true, false));

        assertEquals(0x20000000, flags(1, true, false, false, false).hashCode());
        assertTrue(base.compareTo(flags(1, true, false, false, false)) < 0);   // j false before true
        assertTrue(base.compareTo(flags(1, false, false, true, true)) < 0);    // q false before true
        assertTrue(base.compareTo(flags(2, false, false, true, false)) < 0);   // then by s
        assertTrue(flags(2, false, false, true, false).compareTo(base) > 0);
    }

    @Test
    public void ipVersionCounts() {
        assertEquals(32, c0.e0(c0.a.IPV4));
        assertEquals(128, c0.e0(c0.a.IPV6));
        assertEquals(4, c0.j0(c0.a.IPV4));
        assertEquals(8, c0.j0(c0.a.IPV6));
        assertEquals(16, new d_2(new g0[] {new g0(8), new g0(16)}).a(1));
    }

    @Test
    public void prefsHelperWritesToXproVpnPrefs() {
        PrefsHelper helper = new PrefsHelper(RuntimeEnvironment.getApplication());
        assertTrue(helper.editor.putString("server", "de").commit());
        assertEquals("de", RuntimeEnvironment.getApplication()
                .getSharedPreferences("XproVPN_pref", 0).getString("server", null));
    }
}
