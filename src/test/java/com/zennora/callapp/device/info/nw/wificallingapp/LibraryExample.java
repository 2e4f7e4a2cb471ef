package com.zennora.callapp.device.info.nw.wificallingapp;

import android.os.Parcel;

import c.z.b_2;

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
        b_2 writer = new b_2(parcel);
        writer.p(1);
        writer.t(42);
        writer.p(2);
        writer.v("wifi");
        writer.a();
        parcel.setDataPosition(0);
        b_2 reader = new b_2(parcel);
        System.out.println("field 1: " + (reader.i(1) ? reader.j() : "missing"));
        System.out.println("field 2: " + (reader.i(2) ? reader.n() : "missing"));

        b0 a = new b0(new k0(7), true, false, true, false, true, true, false, false, false);
        b0 b = new b0(new k0(7), true, true, true, false, true, true, false, false, false);
        b0 c = new b0(new k0(8), true, false, true, false, true, true, false, false, false);
        System.out.println("b0 equal when only k differs: " + a.equals(b) + ", same hash: " + (a.hashCode() == b.hashCode()));
        System.out.println("b0 order by s: " + a.compareTo(c));
    }
}
