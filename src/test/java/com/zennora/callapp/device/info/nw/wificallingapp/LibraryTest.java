/*
 * Tests VersionedParcelParcel round trips for each value kind and for a nested sub-parcel, its
 * field-id lookup order, and the equality and ordering expected of b0. It also checks counts from
 * c0 and d_2, and that PrefsHelper's editor writes to its named preference file. The parcel tests
 * call setOutputField before every value and closeField once at the end, then read through reader,
 * calling readField with the id before every read.
 */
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

import androidx.versionedparcelable.VersionedParcel;
import androidx.versionedparcelable.VersionedParcelParcel;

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

    private static VersionedParcelParcel reader(Parcel parcel) {
        // After writing, the parcel's position is at the end, so it is rewound here or the reader
        // would find no fields.
        parcel.setDataPosition(0);
        return new VersionedParcelParcel(parcel);
    }

    @Test
    public void everyValueKindRoundTrips() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel out = new VersionedParcelParcel(parcel);
        out.setOutputField(1); out.writeInt(42);
        out.setOutputField(2); out.writeString("text");
        out.setOutputField(3); out.writeCharSequence("chars");
        out.setOutputField(4); out.writeBoolean(true);
        out.setOutputField(5); out.writeByteArray(new byte[] {1, 2, 3});
        // A null byte array is expected to come back as null, not as an empty array.
        out.setOutputField(6); out.writeByteArray(null);
        out.setOutputField(7); out.writeParcelable(new Rect(1, 2, 3, 4));
        out.setOutputField(8);
        // The sub-parcel's contents become the value of field 8. Its closeField comes before the
        // outer closeField.
        VersionedParcel nestedOut = out.createSubParcel();
        nestedOut.setOutputField(1); nestedOut.writeInt(7);
        nestedOut.closeField();
        out.closeField();

        VersionedParcelParcel in = reader(parcel);
        assertTrue(in.readField(1)); assertEquals(42, in.readInt());
        assertTrue(in.readField(2)); assertEquals("text", in.readString());
        assertTrue(in.readField(3)); assertEquals("chars", in.readCharSequence().toString());
        assertTrue(in.readField(4)); assertTrue(in.readBoolean());
        assertTrue(in.readField(5)); assertArrayEquals(new byte[] {1, 2, 3}, in.readByteArray());
        assertTrue(in.readField(6)); assertNull(in.readByteArray());
        assertTrue(in.readField(7)); assertEquals(new Rect(1, 2, 3, 4), in.readParcelable());
        assertTrue(in.readField(8));
        // The sub-parcel is opened only after readField(8) has positioned the reader at that
        // field.
        VersionedParcel nestedIn = in.createSubParcel();
        assertTrue(nestedIn.readField(1)); assertEquals(7, nestedIn.readInt());
        parcel.recycle();
    }

    @Test
    public void idsAreReadInTheirTextOrder() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel out = new VersionedParcelParcel(parcel);
        // Writes ids 1, 2 and 5 in that order with the values 100, 200 and 500.
        for (int id : new int[] {1, 2, 5}) {
            out.setOutputField(id); out.writeInt(id * 100);
        }
        out.closeField();
        VersionedParcelParcel in = reader(parcel);
        assertTrue(in.readField(5)); assertEquals(500, in.readInt());   // 1 and 2 are skipped over
        assertFalse(in.readField(2));                             // an id behind the last one read is not found
        assertFalse(in.readField(9));                             // nor one never written

        // Each case uses a fresh parcel, because the reader does not go back to fields it has
        // already passed.
        parcel = Parcel.obtain();
        out = new VersionedParcelParcel(parcel);
        out.setOutputField(9); out.writeInt(9);
        out.setOutputField(10); out.writeInt(10);
        out.closeField();
        in = reader(parcel);
        assertTrue(in.readField(9));
        assertFalse(in.readField(10));                            // "9" sorts after "10", so 10 written after 9 is missed

        parcel = Parcel.obtain();
        out = new VersionedParcelParcel(parcel);
        // Writing 10 before 9 matches their text order, so both are found when read in that order.
        out.setOutputField(10); out.writeInt(10);
        out.setOutputField(9); out.writeInt(9);
        out.closeField();
        in = reader(parcel);
        assertTrue(in.readField(10)); assertEquals(10, in.readInt());
        assertTrue(in.readField(9)); assertEquals(9, in.readInt());
    }

    /**
     * The parameter names stand for these positions: s is the k0 value, and j, k, o and q are the
     * first, second, sixth and ninth booleans. The other booleans are always false.
     */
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
        // For IPV4, e0 is expected to give 32 and j0 to give 4; for IPV6 they are expected to give
        // 128 and 8. d_2.a(1) is expected to return the value of the g0 at index 1, which is 16.
        assertEquals(32, c0.e0(c0.a.IPV4));
        assertEquals(128, c0.e0(c0.a.IPV6));
        assertEquals(4, c0.j0(c0.a.IPV4));
        assertEquals(8, c0.j0(c0.a.IPV6));
        assertEquals(16, new d_2(new g0[] {new g0(8), new g0(16)}).a(1));
    }

    @Test
    public void prefsHelperWritesToXproVpnPrefs() {
        // The test uses the public editor field directly. commit returns true only when the write
        // succeeds, and the value is then read back through the preference file name to check that
        // it went to that file.
        PrefsHelper helper = new PrefsHelper(RuntimeEnvironment.getApplication());
        assertTrue(helper.editor.putString("server", "de").commit());
        assertEquals("de", RuntimeEnvironment.getApplication()
                .getSharedPreferences("XproVPN_pref", 0).getString("server", null));
    }
}
