/*
 * Holds two static EventChannel instances, created when the class loads, for sign-in and for
 * payment results. The private constructor keeps the class a pure holder, so every sender and
 * receiver shares the same two channels.
 */
package unnamed;

/**
 * The channels on which the WeChat callback activities hand WeChat's answers to the app:
 * authResults receives the sign-in results (AuthResult: SuccessResult, AuthFailure,
 * AuthCancelled) from WXEntryActivity, payResults the payment results (PaySuccess, PayFailure,
 * PayCancelled) from WXPayEntryActivity. Each is unbounded, so a result posted while no one is
 * collecting waits for the sign-in or pay code that takes it.
 */
public final class WxEvents {
    public static final EventChannel authResults = new EventChannel();
    public static final EventChannel payResults = new EventChannel();

    private WxEvents() {
    }
}
