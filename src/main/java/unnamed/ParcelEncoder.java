/*
 * Writes style values into a parcel in call order, so the reader must read them back in the same
 * order.
 */
package unnamed;

import android.os.Parcel;

/**
 * Writes the values of a text style into a parcel, one after another, so that they can be stored
 * as an annotation: bytes, floats, and text units (a type byte: 0 unspecified, 1 sp, 2 em, then
 * the value as a float unless unspecified). kind is the encoding's version.
 */
public final class ParcelEncoder {
    public final int kind;
    /**
     * Must be set before any encode call; each call writes to whichever parcel is current.
     */
    public Parcel parcel;

    public ParcelEncoder(int kind) {
        this.kind = kind;
    }

    public void encodeByte(byte value) {
        parcel.writeByte(value);
    }

    public void encodeFloat(float value) {
        parcel.writeFloat(value);
    }

    public void encodeUnit(long unit) {
        // Bits 32 to 39 carry the unit type and the low 32 bits hold the float's raw bits; e.g.
        // type 1 with the value 14f writes the byte 1, then 14.0.
        int type = (int) ((unit & 0xFF00000000L) >>> 32);
        encodeByte((byte) type);
        if (type != 0) {
            encodeFloat(Float.intBitsToFloat((int) unit));
        }
    }
}
