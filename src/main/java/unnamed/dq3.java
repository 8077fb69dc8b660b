/*
 * Value record of two ints and two longs that is saved to and loaded from a file in a fixed
 * 24-byte big-endian layout (4 + 4 + 8 + 8), with value equality over all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class dq3 {
    public final int a;
    public final int b;
    public final long c;
    public final long d;

    public dq3(int a, int b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Reads fields in the same order write writes them; a shorter file throws EOFException.
     */
    public static dq3 read(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            return new dq3(in.readInt(), in.readInt(), in.readLong(), in.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The delete result is ignored; FileOutputStream then creates or truncates the file, so a
        // successful write leaves exactly the 24 bytes written.
        file.delete();

        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(this.a);
            out.writeInt(this.b);
            out.writeLong(this.c);
            out.writeLong(this.d);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || !(obj instanceof dq3))
            return false;
        dq3 that = (dq3)obj;
        return this.b == that.b && this.c == that.c && this.a == that.a
                && this.d == that.d;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, only in another order, so equal
        // objects get equal hashes; the ints and longs are boxed for Objects.hash.
        return Objects.hash(new Object[] { this.b, this.c, this.a, this.d });
    }
}
