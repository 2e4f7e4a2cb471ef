package c.z;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * Reads and writes fields in a Parcel. Each field is framed as a length int, then the id int, then
 * the value. A reader only covers the span from startPosition up to endPosition.
 */
public class b_2 extends a {

    public final String indent;
    public final int startPosition;
    public final int endPosition;

    public final Parcel parcel;
    public final SparseIntArray positions = new SparseIntArray();
    public int pendingStart = -1;
    public int readPosition = 0;
    public int lastFieldId = -1;

    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new c.f.a<String, Method>(), new c.f.a<String, Method>(), new c.f.a<String, Class>());
    }

    public b_2(Parcel parcel, int startPosition, int endPosition, String indent,
               c.f.a<String, Method> readMethods, c.f.a<String, Method> writeMethods,
               c.f.a<String, Class> classes) {
        super(readMethods, writeMethods, classes);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.indent = indent;
    }

    @Override
    public a b() {
        // The nested instance starts at the current parcel position. Before any field has been
        // searched it keeps this instance's end. After a search, readPosition points just past the
        // located field, so the nested instance is bounded by that field.
        return new b_2(parcel, parcel.dataPosition(),
                readPosition == startPosition ? endPosition : readPosition,
                e.c.a.a.a.i(new StringBuilder(), indent, "  "), a_3, b, c);
    }

    @Override
    public void p(int id) {
        // Patch the length of the field opened before, since only one field is pending at a time.
        a();

        // The length counts from the length int itself, so it includes the 8-byte header. A field
        // holding one int gets length 12.
        pendingStart = id;
        positions.put(pendingStart, parcel.dataPosition());
        parcel.writeInt(0);  // Will store full field length field later.
        parcel.writeInt(id);
    }

    @Override
    public void a() {
        // Must be called after the last field is written, or that field's length stays 0.
        if (pendingStart >= 0) {
            int fieldStart, pos = parcel.dataPosition();
            final int size = pos - (fieldStart = positions.get(pendingStart));

            parcel.setDataPosition(fieldStart);
            parcel.writeInt(size);
            parcel.setDataPosition(pos);
        }
    }

    @Override
    public boolean i(int id) {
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
                return false;
            }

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
    public int j() {
        return parcel.readInt();
    }

    @Override
    public String n() {
        return parcel.readString();
    }

    @Override
    public CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public boolean f() {
        // Any nonzero int reads as true. q() writes 1 or 0.
        return parcel.readInt() != 0;
    }


    @Override
    public byte[] g() {
        // A length of -1 stands for a null array, as written by r().
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        } else {
            byte[] result = new byte[size];
            parcel.readByteArray(result);
            return result;
        }
    }

    @Override
    public <T extends Parcelable> T l() {
        return parcel.readParcelable(b_2.class.getClassLoader());
    }

    @Override
    public void t(int i) {
        parcel.writeInt(i);
    }

    @Override
    public void v(String s) {
        parcel.writeString(s);
    }

    @Override
    public void s(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public void r(byte[] byteArray) {
        if (byteArray != null) {
            parcel.writeInt(byteArray.length);
            parcel.writeByteArray(byteArray);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void q(boolean b) {
        parcel.writeInt(b ? 1 : 0);
    }

    @Override
    public void u(Parcelable p) {
        parcel.writeParcelable(p, 0);
    }
}
