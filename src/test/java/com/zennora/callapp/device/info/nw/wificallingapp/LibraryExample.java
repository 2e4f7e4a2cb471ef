/*
 * Writes two fields into a Parcel with VersionedParcelParcel, rewinds the parcel, and reads them
 * back by id, printing each value or "missing". It then builds three b0 values with equal
 * arguments except one, and prints the results of equals, hashCode and compareTo. Nothing is
 * asserted; the output is meant to be read.
 */
package com.zennora.callapp.device.info.nw.wificallingapp;

import android.os.Parcel;

import androidx.versionedparcelable.VersionedParcelParcel;

import g.a.b0;
import g.a.k0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's library example (run on its own, see README): prints what it reads back. */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void run() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel writer = new VersionedParcelParcel(parcel);
        writer.setOutputField(1);
        writer.writeInt(42);
        writer.setOutputField(2);
        writer.writeString("wifi");
        writer.closeField();
        // Writer and reader share one Parcel, so it is rewound to 0 before the reader is made.
        parcel.setDataPosition(0);
        VersionedParcelParcel reader = new VersionedParcelParcel(parcel);
        System.out.println("field 1: " + (reader.readField(1) ? reader.readInt() : "missing"));
        System.out.println("field 2: " + (reader.readField(2) ? reader.readString() : "missing"));

        // a and b differ only in the second boolean; a and c differ only in the k0 value, 7
        // against 8.
        b0 a = new b0(new k0(7), true, false, true, false, true, true, false, false, false);
        b0 b = new b0(new k0(7), true, true, true, false, true, true, false, false, false);
        b0 c = new b0(new k0(8), true, false, true, false, true, true, false, false, false);
        System.out.println("b0 equal when only k differs: " + a.equals(b) + ", same hash: " + (a.hashCode() == b.hashCode()));
        System.out.println("b0 order by s: " + a.compareTo(c));
    }
}
