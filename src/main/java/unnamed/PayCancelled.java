/*
 * A stateless result marker shared as one instance and printed by name.
 */
package unnamed;

/**
 * Posted on WxEvents.payResults when the user cancelled the payment in WeChat (errCode -2).
 */
public final class PayCancelled {
    /**
     * Only this instance exists, so receivers can test for it by identity or with is.
     */
    public static final PayCancelled INSTANCE = new PayCancelled();

    private PayCancelled() {
    }

    @Override
    public final String toString() {
        return "PayCancelled";
    }
}
