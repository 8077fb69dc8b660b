/*
 * A stateless success marker, shared as one instance and printed by name.
 */
package unnamed;

/**
 * Posted on WxEvents.payResults when WeChat Pay answered errCode 0. It only forwards WeChat's
 * answer: the purchase still has to be confirmed by the server (entitlements) before anything
 * unlocks.
 */
public final class PaySuccess {
    /**
     * Only one instance exists, so receivers check for it with is or by identity.
     */
    public static final PaySuccess INSTANCE = new PaySuccess();

    private PaySuccess() {
    }

    @Override
    public final String toString() {
        return "PaySuccess";
    }
}
