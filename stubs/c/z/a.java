// Stand-in for AndroidX VersionedParcelable's VersionedParcel, under its shrunk name c.z.a.
package c.z;

import android.os.Parcelable;

import java.lang.reflect.Method;

/** Abstract field reader/writer; c.z.b_2 implements it over a Parcel. */
public abstract class a {

    /** Read methods, write methods and parcelizer classes, shared with nested instances. */
    protected final c.f.a<String, Method> a_3;
    protected final c.f.a<String, Method> b;
    protected final c.f.a<String, Class> c;

    public a(c.f.a<String, Method> readMethods, c.f.a<String, Method> writeMethods,
             c.f.a<String, Class> classes) {
        this.a_3 = readMethods;
        this.b = writeMethods;
        this.c = classes;
    }

    // createSubParcel
    public abstract a b();

    // setOutputField
    public abstract void p(int fieldId);

    // closeField
    public abstract void a();

    // readField
    public abstract boolean i(int fieldId);

    // readInt
    public abstract int j();

    // readString
    public abstract String n();

    // readCharSequence
    public abstract CharSequence h();

    // readBoolean
    public abstract boolean f();

    // readByteArray
    public abstract byte[] g();

    // readParcelable
    public abstract <T extends Parcelable> T l();

    // writeInt
    public abstract void t(int value);

    // writeString
    public abstract void v(String value);

    // writeCharSequence
    public abstract void s(CharSequence value);

    // writeByteArray
    public abstract void r(byte[] value);

    // writeBoolean
    public abstract void q(boolean value);

    // writeParcelable
    public abstract void u(Parcelable value);
}
