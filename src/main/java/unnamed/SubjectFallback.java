/*
 * Builds a fallback SessionResult when invoked: every variant returns result code -6 with a Bundle
 * carrying the stored index.
 */
package unnamed;

/**
 * The result a session command gets when no matcher had one for its subject (variant 5): a
 * SessionResult with the not-supported code (-6), its extras naming the sequence index.
 */
public class SubjectFallback implements Callback0 {
    public static final int RESULT_NOT_SUPPORTED = -6;

    public final MatchSubject subject;
    public final ControllerInfo controller;
    public final int index;
    public final int variant;

    public SubjectFallback(MatchSubject subject, ControllerInfo controller, int index, int variant) {
        this.subject = subject;
        this.controller = controller;
        this.index = index;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            default: {
                android.os.Bundle extras = new android.os.Bundle();
                // The Bundle carries only the index, under the key "sequence"; for example, index
                // 3 yields a result with code -6 and sequence 3.
                extras.putInt("sequence", index);
                return new SessionResult(RESULT_NOT_SUPPORTED, extras);
            }
        }
    }
}
