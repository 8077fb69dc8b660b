/*
 * Tests whether a code point is visible, meaning it is neither whitespace nor an ISO control
 * character. Both kinds give the same answer: 'a' passes, while a space, a tab or U+0007 fails.
 */
package unnamed;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.util.function.IntPredicate;

public final class VisibleCharPredicate implements IntPredicate {
    public final int kind;

    public VisibleCharPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(int character) {
        switch (this.kind) {
            case 0: {
                int serviceState = ReaderListenForegroundService.STABLE;
                return !Character.isWhitespace(character) && !Character.isISOControl(character);
            }
            default:
                return !Character.isWhitespace(character) && !Character.isISOControl(character);
        }
    }

}
