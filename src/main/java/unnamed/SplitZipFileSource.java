/*
 * Reads a zip archive, which may be split over several files, through one RandomAccessFile that is
 * swapped as reading moves between parts. seek opens the part named by the request before
 * positioning. read fills any shortfall from the next part. close releases whichever part is open.
 * randomAccessFile must be open before any seek or read, and singleByteBuffer must be set before
 * the single-byte read.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class SplitZipFileSource extends SeekableSource {
    public RandomAccessFile randomAccessFile;
    public File zipFile;
    public int lastSplitIndex;
    public boolean isSplitArchive;
    public int currentSplitIndex;
    public byte[] singleByteBuffer;

    @Override
    public final void seek(SeekRequest seekRequest) throws IOException {
        // Parts are switched only for split archives, and only when the requested part differs
        // from the open one.
        if (this.isSplitArchive && this.currentSplitIndex != seekRequest.diskIndex) {
            openSplitFile(seekRequest.diskIndex);
            this.currentSplitIndex = seekRequest.diskIndex;
        }
        this.randomAccessFile.seek(seekRequest.offset);
    }

    // The last index is the zip file itself; earlier parts use numbered .z01, .z02, ... extensions
    public final void openSplitFile(int i) throws IOException {
        int i2 = this.lastSplitIndex;
        File file = this.zipFile;
        if (i != i2) {
            String canonicalPath = file.getCanonicalPath();
            String extension = i >= 9 ? ".z" : ".z0";
            // With a.zip, index 0 gives a.z01, index 8 gives a.z09 and index 9 gives a.z10.
            file = new File(canonicalPath.substring(0, canonicalPath.lastIndexOf(".")) + extension + (i + 1));
        }
        if (file.exists()) {
            this.randomAccessFile.close();
            this.randomAccessFile = new RandomAccessFile(file, "r");
            return;
        }
        throw new FileNotFoundException("zip split file does not exist: " + file);
    }

    @Override
    public final void close() throws IOException {
        RandomAccessFile randomAccessFile = this.randomAccessFile;
        if (randomAccessFile != null) {
            randomAccessFile.close();
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.randomAccessFile.read(bArr, i, i2);
        // A short read on a split archive opens the next part and reads the rest into the same
        // array. For example, 10 requested with 4 left gives 4 plus up to 6 from the next part.
        if ((read != i2 || read == -1) && this.isSplitArchive) {
            int i3 = this.currentSplitIndex + 1;
            openSplitFile(i3);
            this.currentSplitIndex = i3;
            if (read < 0) {
                read = 0;
            }
            int read2 = this.randomAccessFile.read(bArr, read, i2 - read);
            if (read2 > 0) {
                return read + read2;
            }
            return read;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public final int read() throws IOException {
        // Returns -1 only when the underlying read reports -1.
        if (read(this.singleByteBuffer, 0, this.singleByteBuffer.length) == -1) {
            return -1;
        }
        return this.singleByteBuffer[0] & 255;
    }
}
