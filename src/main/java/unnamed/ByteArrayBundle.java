/*
 * Splits a byte array into Bundles of at most CHUNK_SIZE bytes, each stored under "bytes" and
 * collected into a BinderUtils list. readByteArray rebuilds the array from a Bundle that carries
 * that list as a binder. It returns null when the binder is absent, the list can't be read, or any
 * chunk is missing or has the wrong length.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import java.util.Arrays;
import java.util.List;

public final class ByteArrayBundle {
    public static final int CHUNK_SIZE = BundleLimits.MAX_CHUNK;
    public final BinderUtils bundles;

    public ByteArrayBundle(byte[] bytes) {
        ImmutableListBuilder builder = ImmutableList.builder();
        // Rounds up so a short tail gets its own chunk; for example, two and a half chunks of
        // bytes make 3 bundles, and an empty array makes none.
        int chunkCount = Checks.divideRoundingUp(bytes.length, CHUNK_SIZE);
        for (int i = 0; i < chunkCount; i++) {
            Bundle bundle = new Bundle();
            int from = i * CHUNK_SIZE;
            // copyOfRange makes a copy, so later writes to bytes don't reach the bundles; capping
            // the end at the array length sizes the last chunk.
            bundle.putByteArray("bytes", Arrays.copyOfRange(bytes, from, Math.min(from + CHUNK_SIZE, bytes.length)));
            builder.add(bundle);
        }
        bundles = new BinderUtils(builder.build());
    }

    public static byte[] readByteArray(Bundle bundle) {
        List bundles;
        IBinder binder = bundle.getBinder(BundleKeys.BUNDLE_KEY);
        if (binder == null) {
            return null;
        }
        try {
            bundles = BinderUtils.readList(binder);
        } catch (RuntimeException e) {
            CloseUtils.logError("BundleableByteArray", e, "Failed to read byte array from bundle list retriever");
            return null;
        }
        // An empty list decodes to the empty array, matching the zero-bundle case of the
        // constructor.
        if (bundles.isEmpty()) {
            return Checks.EMPTY_BYTES;
        }
        // the last chunk may be shorter; all others are exactly CHUNK_SIZE long
        byte[] byteArray = ((Bundle) StateFlows.last(bundles)).getByteArray("bytes");
        if (byteArray == null) {
            return null;
        }
        // The last chunk is read first because its length sets the total; three chunks with a
        // 10-byte tail give 2*CHUNK_SIZE + 10 bytes, with the tail at offset 2*CHUNK_SIZE.
        int fullChunks = bundles.size() - 1;
        int lastOffset = fullChunks * CHUNK_SIZE;
        byte[] result = new byte[byteArray.length + lastOffset];
        System.arraycopy(byteArray, 0, result, lastOffset, byteArray.length);
        for (int i = 0; i < fullChunks; i++) {
            byte[] byteArray2 = ((Bundle) bundles.get(i)).getByteArray("bytes");
            if (byteArray2 == null || byteArray2.length != CHUNK_SIZE) {
                return null;
            }
            System.arraycopy(byteArray2, 0, result, CHUNK_SIZE * i, CHUNK_SIZE);
        }
        return result;
    }
}
