// Stand-in for androidx.versionedparcelable.VersionedParcel (AndroidX VersionedParcelable, served only
// as an AAR).
package androidx.versionedparcelable;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/** Abstract field reader/writer; VersionedParcelParcel implements it over a Parcel. */
public abstract class VersionedParcel {

    /** Read methods, write methods and parcelizer classes, shared with nested instances. */
    protected final ArrayMap<String, Method> mReadCache;
    protected final ArrayMap<String, Method> mWriteCache;
    protected final ArrayMap<String, Class> mParcelizerCache;

    public VersionedParcel(ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods,
             ArrayMap<String, Class> classes) {
        this.mReadCache = readMethods;
        this.mWriteCache = writeMethods;
        this.mParcelizerCache = classes;
    }

    /**
     * Only these readers and writers are declared; the AndroidX class declares many more, such as
     * readLong and readBundle.
     */
    public abstract VersionedParcel createSubParcel();

    public abstract void setOutputField(int fieldId);

    public abstract void closeField();

    public abstract boolean readField(int fieldId);

    public abstract int readInt();

    public abstract String readString();

    public abstract CharSequence readCharSequence();

    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract void writeInt(int value);

    public abstract void writeString(String value);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeByteArray(byte[] value);

    public abstract void writeBoolean(boolean value);

    public abstract void writeParcelable(Parcelable value);
}
