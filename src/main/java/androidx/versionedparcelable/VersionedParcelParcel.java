/*
 * Implements VersionedParcel on an android Parcel. A writer opens each field with setOutputField,
 * writes its value with a write method, and closeField back-patches the field's length. A reader
 * calls readField to seek an id, then calls the matching read method. positions maps each open
 * field id to the offset of its length int, pendingStart names the field still waiting for its
 * length, and readPosition and lastFieldId track the read scan. createSubParcel shares the parcel
 * and the three method caches with a nested instance.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes fields in a Parcel. Each field is framed as a length int, then the id int, then
 * the value. A reader only covers the span from startPosition up to endPosition.
 */
public class VersionedParcelParcel extends VersionedParcel {

    /**
     * createSubParcel adds two spaces to this for each nested instance.
     */
    public final String indent;
    public final int startPosition;
    public final int endPosition;

    public final Parcel parcel;
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * -1 means no field is open, so closeField does nothing before the first setOutputField.
     */
    public int pendingStart = -1;
    /**
     * Offset of the next header to read. It starts at startPosition and only moves forward, by
     * each field's size.
     */
    public int readPosition = 0;
    /**
     * -1 before any header has been read. As text, "-1" sorts below every non-negative id, because
     * '-' comes before the digits, so the first readField call always scans.
     */
    public int lastFieldId = -1;

    public VersionedParcelParcel(Parcel parcel) {
        // Covers the span from the parcel's current position to its data size, with fresh, empty
        // caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new ArrayMap<String, Method>(), new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(Parcel parcel, int startPosition, int endPosition, String indent,
               ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods,
               ArrayMap<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.indent = indent;
    }

    @Override
    public VersionedParcel createSubParcel() {
        // The nested instance starts at the current parcel position. Before any field has been
        // searched it keeps this instance's end. After a search, readPosition points just past the
        // located field, so the nested instance is bounded by that field.
        return new VersionedParcelParcel(parcel, parcel.dataPosition(),
                readPosition == startPosition ? endPosition : readPosition,
                indent + "  ", mReadCache, mWriteCache, mParcelizerCache);
    }

    @Override
    public void setOutputField(int id) {
        // Patch the length of the field opened before, since only one field is pending at a time.
        closeField();

        // The length counts from the length int itself, so it includes the 8-byte header. A field
        // holding one int gets length 12.
        pendingStart = id;
        // Records where the length placeholder sits so closeField can return to it.
        positions.put(pendingStart, parcel.dataPosition());
        parcel.writeInt(0);  // Will store full field length field later.
        parcel.writeInt(id);
    }

    @Override
    public void closeField() {
        // Must be called after the last field is written, or that field's length stays 0.
        if (pendingStart >= 0) {
            // With a field opened at offset 40 and the parcel now at 52, size is 12. The int at 40
            // is overwritten, then the position goes back to 52 so writing continues at the end.
            int fieldStart, pos = parcel.dataPosition();
            final int size = pos - (fieldStart = positions.get(pendingStart));

            parcel.setDataPosition(fieldStart);
            parcel.writeInt(size);
            parcel.setDataPosition(pos);
        }
    }

    @Override
    public boolean readField(int id) {
        // Fields are searched in ascending order of their ids compared as strings.
        while (readPosition < endPosition) {
            // Checked before reading another header, so asking again for the id just found does
            // not skip past it.
            if (lastFieldId == id) {
                return true;
            }
            // Ids compare as text here, so 10 sorts before 9 ("10" < "9"). Writers must emit ids
            // in that order, or later fields are missed.
            if (String.valueOf(lastFieldId).compareTo(String.valueOf(id)) > 0) {
                // With fields 1 and 3 written, asking for 2 reads header 1, then header 3, and
                // stops here because "3" > "2". lastFieldId stays 3, so a later request for 3
                // matches at once.
                return false;
            }

            // Seeks to the stored header every time, because reading earlier values may have moved
            // the parcel position.
            parcel.setDataPosition(readPosition);
            final int size = parcel.readInt();
            // The parcel is left just after the id, so the caller reads the value next.
            lastFieldId = parcel.readInt();
            // Skip the whole field, header included, to reach the next header.
            readPosition += size;
        }
        // Reaching endPosition still matches if the last header read carried this id.
        return lastFieldId == id;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public boolean readBoolean() {
        // Any nonzero int reads as true. writeBoolean() writes 1 or 0.
        return parcel.readInt() != 0;
    }


    @Override
    public byte[] readByteArray() {
        // A length of -1 stands for a null array, as written by writeByteArray().
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        } else {
            byte[] result = new byte[size];
            // The array is allocated from the leading length, then Parcel.readByteArray fills it.
            parcel.readByteArray(result);
            return result;
        }
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Resolves the stored Parcelable class with this class's loader.
        return parcel.readParcelable(VersionedParcelParcel.class.getClassLoader());
    }

    @Override
    public void writeInt(int i) {
        parcel.writeInt(i);
    }

    @Override
    public void writeString(String s) {
        parcel.writeString(s);
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public void writeByteArray(byte[] byteArray) {
        if (byteArray != null) {
            parcel.writeInt(byteArray.length);
            // The length written first is the one readByteArray uses to size its array.
            parcel.writeByteArray(byteArray);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeBoolean(boolean b) {
        parcel.writeInt(b ? 1 : 0);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        parcel.writeParcelable(p, 0);
    }
}
