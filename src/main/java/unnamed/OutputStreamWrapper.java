/*
 * Adapts the stored byte sink to the OutputStream API. Each write overload (whole array, array
 * slice and single int) is forwarded unchanged to the sink, with no buffering of its own.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamWrapper extends OutputStream {
    public final ByteSink sink;

    public OutputStreamWrapper(ByteOutput byteOutput) {
        this.sink = byteOutput;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        this.sink.write(bArr, i, i2);
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        this.sink.write(bArr);
    }

    @Override
    public final void write(int i) throws IOException {
        this.sink.write(i);
    }
}
