/*
 * Random-access, read-only stream over a file. It loads the file in aligned 4096-byte blocks,
 * keeps them in a BlockCache keyed by block start, and serves bytes from currentBlock. position is
 * the absolute offset, and blockOffset must always equal position minus currentBlockStart. Only
 * seek loads blocks; the read methods call it once the current block is used up. IOExceptions are
 * rethrown unchecked.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Block-cached file stream.
 *
 * <p>Keeps recently read fixed-size blocks of the file in memory so random access can benefit
 * from recent reads.</p>
 */
public final class BlockCachedFileStream extends InputStream implements SeekableInput {

	public final RandomAccessFile file;

	public final int BLOCK_SIZE = 4 * 1024;
	/**
	 * Clears the low 12 bits, turning an offset into its block start: 10000 maps to 8192.
	 */
	public final long BLOCK_MASK = ~((long)BLOCK_SIZE - 1);
	public final int MAX_CACHED_BLOCKS = 1_000;

	// Block evicted from the cache, reused for the next block read from the file
	public byte[] spareBlock = null;

	public final BlockCache blockCache = new BlockCache(this);

	/**
	 * -1 never equals an aligned block start, so the first seek always loads a block.
	 */
	public long currentBlockStart = -1;
	public byte[] currentBlock = new byte[BLOCK_SIZE];
	public int blockOffset = 0;

	public long position = 0;

	public final long length;

	public BlockCachedFileStream(File file) {
		try {
			this.file = new RandomAccessFile(file, "r");
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
		// The length is taken once, so later growth of the file is not seen.
		this.length = file.length();
		this.seek(0);
	}

	@Override
	public byte[] readBytes(int count) {
		int bytesRead = 0;
		byte[] result = new byte[count];
		int n;
		// Reads stop at block boundaries, so the loop keeps calling until count bytes are gathered
		// or read returns -1. A count of 0 returns an empty array unless the stream is already at
		// the end.
		while ((n = read(result, bytesRead, count - bytesRead)) >= 0) {
			bytesRead += n;
			if (bytesRead >= count) {
				return result;
			}
		}
		// If the end comes before count bytes, the bytes already read are dropped and null is
		// returned.
		Logger.reportEndOfInput();
		return null;
	}

	@Override
	public boolean isAtEnd() {
		return this.peek() == -1;
	}

	@Override
	public long getPosition() {
		return this.position;
	}

	@Override
	public long length() {
		return this.length;
	}

	@Override
	public int available() {
		return (int)Math.min(this.length - this.position, Integer.MAX_VALUE);
	}

	@Override
	public int peek() {
		int firstByte = this.read();
		if (firstByte != -1) {
			// Steps back only when a byte was consumed, so peek leaves position unchanged.
			this.rewind(1);
		}
		return firstByte;
	}

	@Override
	public void close() throws IOException {
		this.file.close();
		this.blockCache.clear();
	}

	@Override
	public int read(byte[] b, int offset, int len) {
		if (position >= length) {
			return -1;
		}
		// The block is used up and position sits on the next block start, so seek loads that
		// block.
		if (this.blockOffset == BLOCK_SIZE) {
			this.seek(position);
		}
		// A single call never crosses a block boundary, so it may return fewer than len bytes.
		int bytesToRead = Math.min(this.BLOCK_SIZE - this.blockOffset, len);
		// Near the end of the file the unread tail of a block lies past length: with length 5000
		// and position 4096, at most 904 bytes are read.
		if (this.length - this.position < this.BLOCK_SIZE) {
			bytesToRead = Math.min(bytesToRead, (int)(this.length - this.position));
		}
		System.arraycopy(this.currentBlock, this.blockOffset, b, offset, bytesToRead);
		this.blockOffset += bytesToRead;
		this.position += (long)bytesToRead;
		return bytesToRead;
	}

	@Override
	public void rewind(int delta) {
		this.seek(this.position - (long)delta);
	}

	@Override
	public void seek(long pos) {
		try {
			// pos 5000 falls in the block at 4096, with blockOffset 904.
			long newBlockStart = pos & BLOCK_MASK;
			if (newBlockStart != this.currentBlockStart) {
				byte[] nextBlock = blockCache.get(newBlockStart);
				if (nextBlock == null) {
					this.file.seek(newBlockStart);
					// Reuses the buffer of an evicted block before allocating a new one.
					nextBlock = this.spareBlock;
					if (nextBlock != null) {
						this.spareBlock = null;
					} else {
						nextBlock = new byte[BLOCK_SIZE];
					}
					int totalBytesRead = 0;
					// RandomAccessFile.read may return fewer bytes than asked, so the loop repeats
					// until the block is full or the file ends.
					while (totalBytesRead < BLOCK_SIZE) {
						int bytesRead = this.file.read(nextBlock, totalBytesRead, BLOCK_SIZE - totalBytesRead);
						if (bytesRead < 0) {
							break;
						}
						totalBytesRead += bytesRead;
					}
					blockCache.put(newBlockStart, nextBlock);
				}
				this.currentBlockStart = newBlockStart;
				this.currentBlock = nextBlock;
			}

			// Even when the block is unchanged, the offsets must follow pos.
			this.blockOffset = (int)(pos - this.currentBlockStart);
			this.position = pos;
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public long skip(long n) {
		long actualSkip = n;
		if (this.length - this.position < n) {
			actualSkip = this.length - this.position;
		}
		// Fast path inside the current block with no seek: blockOffset 100 plus a skip of 50 gives
		// 150. Landing exactly on BLOCK_SIZE makes the next read reload the block.
		if (actualSkip < this.BLOCK_SIZE && this.blockOffset + actualSkip <= this.BLOCK_SIZE) {
			this.blockOffset = (int)(this.blockOffset + actualSkip);
			this.position += actualSkip;
			return actualSkip;
		}
		this.seek(this.position + actualSkip);
		return actualSkip;
	}

	@Override
	public int read(byte[] b) {
		return read(b, 0, b.length);
	}

	@Override
	public int read() {
		if (position >= length) {
			return -1;
		}
		if (this.blockOffset == BLOCK_SIZE) {
			this.seek(position);
		}
		position += 1;
		// Returns the byte at the old offset, masked to the range 0 to 255.
		return this.currentBlock[this.blockOffset++] & 0xff;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
