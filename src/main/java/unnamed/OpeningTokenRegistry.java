package unnamed;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands a book already opened for reading to the reader activity: the opener saves the result
 * under a fresh token passed in the intent (reader_opening_token), the activity resolves it, and
 * the token is released when it is no longer needed. One thing with ReaderOpeningCache.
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

    public BookResult resolve(String token) {
        return results.get(token);
    }

    public void releaseToken(String token) {
        results.remove(token);
    }
}
