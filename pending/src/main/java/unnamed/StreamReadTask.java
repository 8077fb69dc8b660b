/*
 * Loads an entire upstream stream into one byte array through a byte-counting wrapper, growing the
 * array as data arrives. Construction takes an id from the shared counter. load opens the spec,
 * reads until the source reports -1, and closes the source whether reading ends normally or
 * throws.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class StreamReadTask implements Loadable {
    public byte[] buffer;
    public final StatsDataSource dataSource;
    public final DataSpec dataSpec;

    public StreamReadTask(DataSpec dataSpec, DataSource upstream) {
        LoaderCounter.nextId.getAndIncrement();
        this.dataSpec = dataSpec;
        this.dataSource = new StatsDataSource(upstream);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void load() throws LoadException, StreamException {
        StatsDataSource statsDataSource = this.dataSource;
        // The count is reset so the write offset starts at zero for this load.
        statsDataSource.bytesRead = 0L;
        try {
            statsDataSource.open(this.dataSpec);
            int i = 0;
            // Grow the buffer as needed and read until the end of the stream.
            while (i != -1) {
                // Bytes read so far double as the write offset. For example, once 1024 bytes fill
                // the first buffer, it is copied into a 2048-byte array before the next read.
                int i2 = (int) statsDataSource.bytesRead;
                byte[] bArr = this.buffer;
                if (bArr == null) {
                    this.buffer = new byte[1024];
                } else if (i2 == bArr.length) {
                    this.buffer = Arrays.copyOf(bArr, bArr.length * 2);
                }
                byte[] bArr2 = this.buffer;
                i = statsDataSource.read(bArr2, i2, bArr2.length - i2);
            }
            try {
                statsDataSource.close();
            } catch (IOException unused) {
            }
        } catch (Throwable th) {
            try {
                statsDataSource.close();
            } catch (IOException unused2) {
            }
            throw th;
        }
    }
}
