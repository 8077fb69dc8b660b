/*
 * Serves one sample held in memory by the owner. The first read hands back the owner's format and
 * a later read copies the whole sample once; after that, every read reports the end. readState
 * records this progress, and skip jumps straight to the end state. The first read or skip posts a
 * single start event through the owner's eventSource. flush surfaces the owner's loader errors as
 * unchecked exceptions unless the owner ignores load errors.
 */
package unnamed;

import java.io.IOException;

/**
 * A {@link TrackReader} that reads the single sample held by a {@link StreamHolder}.
 */
public final class ChunkSampleStream implements TrackReader {

	/**
	 * Set after the first post, so sendStartEvent posts at most once for each instance.
	 */
	public boolean startSent;
	public final StreamHolder owner;
	/**
	 * 0 until the format is delivered, then 1 until the sample is consumed or skipped, then 2.
	 * State 2 is also set when loading finished with no sample data.
	 */
	public int readState;

	public ChunkSampleStream(StreamHolder owner) {
		this.owner = owner;
	}

	public final void sendStartEvent() {
        if (!this.startSent) {
            StreamHolder chunk = this.owner;
            Asn1InputStream streamProvider = chunk.eventSource;
            int trackType = Util.getTrackType(chunk.format.mimeType);
            Format format = this.owner.format;
            StreamEvent event = new StreamEvent(
                trackType,
                format,
                Checks.toMillis(0L),
                -9223372036854775807L
            );
            streamProvider.post(new ActionRunnable2(streamProvider, 18, event));
            this.startSent = true;
        }
    }

	@Override
	public final boolean isReady() {
		return this.owner.loadingFinished;
	}

	@Override
	public final void flush() {
		try {
			StreamHolder chunk = this.owner;
			// With ignoreLoadErrors set, flush never throws, even if the loader holds an error.
			if (chunk.ignoreLoadErrors) return;
			Allocator loadable = chunk.loader;
			IOException error = (IOException) loadable.fatalError;
			if (error != null) {
				throw error;
			}
			LoadResult loadOp = (LoadResult) loadable.currentTask;
			if (loadOp != null) {
				int minRetryCount = loadOp.minRetryCount;
				IOException error2 = loadOp.currentError;
				// A task error is thrown only after more failures than minRetryCount: with
				// minRetryCount 3, three errors stay silent and a fourth one throws.
				if (error2 != null && loadOp.errorCount > minRetryCount) {
					throw error2;
				}
			}
		} catch (IOException e) {
			// Lets the checked IOException leave flush, whose signature declares none.
			throw sneakyThrow(e);
		}
	}

	@Override
	public final int skip(long n) {
		this.sendStartEvent();
		// Any positive n consumes the single sample and returns 1 once. Later calls, or n of 0 or
		// less, return 0.
		if (n > 0L && this.readState != 2) {
			this.readState = 2;
			return 1;
		}
		return 0;
	}

	@Override
	public final int read(Buffer2 formatHolder, Options2 buffer, int readFlags) {
		this.sendStartEvent();
		StreamHolder chunk = this.owner;
		boolean loadingFinished = chunk.loadingFinished;
		// A finished load with no data has nothing to serve, so it goes straight to the end state.
		if (loadingFinished && chunk.sampleData == null) {
			this.readState = 2;
		}
		if (this.readState == 2) {
			buffer.setFlags(4);
			return -4;
		}
		// Bit 2 of readFlags forces the format to be delivered again, even after it was sent.
		if ((readFlags & 2) != 0 || this.readState == 0) {
			formatHolder.format = this.owner.format;
			this.readState = 1;
			return -5;
		}
		// While the load is still running, neither data nor the end is reported.
		if (!loadingFinished) {
			return -3;
		}
		this.owner.sampleData.getClass();
		buffer.setFlags(1);
		buffer.timeUs = 0L;
		// With bit 4 set, only the flags and the time are set and no bytes are copied.
		if ((readFlags & 4) == 0) {
			buffer.ensureCapacity(this.owner.sampleSize);
			buffer.data.put(this.owner.sampleData, 0, this.owner.sampleSize);
		}
		// With bit 1 set, readState stays 1, so the same sample can be read again.
		if ((readFlags & 1) == 0) {
			this.readState = 2;
		}
		return -4;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
