/*
 * A process-wide singleton map from random UUID tokens to opened books. It is a concurrent map, so
 * the opener and the activity can reach it from different threads.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands a book already opened for reading to the reader activity: the opener saves the result
 * under a fresh token passed in the intent (reader_opening_token), the activity resolves (claims) it,
 * and a token that no reader claims is released. One thing with ReaderOpeningCache.
 */
public final class OpeningTokenRegistry {
    public static final OpeningTokenRegistry INSTANCE = new OpeningTokenRegistry();

    private final ConcurrentHashMap<String, BookResult> results = new ConcurrentHashMap<>();

    private OpeningTokenRegistry() {
    }

    public String saveToken(BookResult result) {
        String token = UUID.randomUUID().toString();
        results.put(token, result);
        return token;
    }

    /** Claims the result (as the opener's "no reader will claim the cached entry" says): a recreated reader reads the book again. */
    public BookResult resolve(String token) {
        // Removal makes each token claimable once; a second resolve, or an unknown token, gives
        // null.
        return results.remove(token);
    }

    /**
     * The same removal as resolve, with the result dropped.
     */
    public void releaseToken(String token) {
        results.remove(token);
    }
}
