/*
 * Finds a stream decoder for an archive coder's compression method and builds the decoding stream.
 * createDecoder matches the coder's method id bytes against the CompressionMethod constants, then
 * looks up that constant in the shared decoders table. The static block fills that table once,
 * when the class initialises. It holds fourteen entries: DecoderSpec objects listing argument
 * classes, and FilterSpec objects wrapping a BcjFilter.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public abstract class CompressionRegistry {
	public static final DecoderMap decoders;

	public static InputStream createDecoder(String str, InputStream inputStream, long j,
			CoderInfo coder, byte[] data, int i) throws IOException {
		byte[] methodId = coder.methodId;
		CompressionMethod[] values = CompressionMethod.class.getEnumConstants();
		CompressionMethod next = null;
		// Linear scan over every constant. Arrays.equals compares length and content, so an id
		// that matches none leaves next as null.
		for (CompressionMethod candidate : values) {
			if (Arrays.equals(candidate.id, methodId)) {
				next = candidate;
				break;
			}
		}
		// With no matching constant the lookup is made with null. Any method without an entry
		// falls through to the IOException below.
		StreamFilter decoder = decoders.get(next);
		if (decoder != null) {
			return decoder.transform(str, inputStream, j, coder, data, i);
		}
		// The message names the raw method id bytes and the str argument, so the failing entry can
		// be found.
		throw new IOException("Unsupported compression method " + Arrays.toString(methodId) + " used in " + str);
	}

	static {
		// The table is complete before it is assigned to the final field, so readers never see it
		// half filled.
		DecoderMap map = new DecoderMap();
		map.put(CompressionMethod.COPY,
				new DecoderSpec(new Class[0], 3));
		map.put(CompressionMethod.LZMA,
				new DecoderSpec(new Class[]{LzmaOptions.class, Number.class}, 7));
		map.put(CompressionMethod.LZMA2,
				new DecoderSpec(new Class[]{LzmaOptions.class, Number.class}, 6));
		map.put(CompressionMethod.DEFLATE,
				new DecoderSpec(new Class[]{Number.class}, 0));
		map.put(CompressionMethod.DEFLATE64,
				new DecoderSpec(new Class[]{Number.class}, 4));
		map.put(CompressionMethod.BZIP2,
				new DecoderSpec(new Class[]{Number.class}, 2));
		map.put(CompressionMethod.AES256SHA256,
				new DecoderSpec(new Class[]{ToastUtils.class}, 1));
		map.put(CompressionMethod.BCJ_X86_FILTER, new FilterSpec(new BcjFilter(5)));
		map.put(CompressionMethod.BCJ_PPC_FILTER, new FilterSpec(new BcjFilter(3)));
		map.put(CompressionMethod.BCJ_IA64_FILTER, new FilterSpec(new BcjFilter(2)));
		map.put(CompressionMethod.BCJ_ARM_FILTER, new FilterSpec(new BcjFilter(0)));
		map.put(CompressionMethod.BCJ_ARM_THUMB_FILTER, new FilterSpec(new BcjFilter(1)));
		map.put(CompressionMethod.BCJ_SPARC_FILTER, new FilterSpec(new BcjFilter(4)));
		map.put(CompressionMethod.DELTA_FILTER,
				new DecoderSpec(new Class[]{Number.class}, 5));
		decoders = map;
	}
}
