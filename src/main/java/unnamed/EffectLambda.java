/*
 * Every variant takes the one default branch. invoke ignores its scope and returns a new
 * Disposable whose dispose calls WxAuthController.cancelAuth, so nothing is cancelled until that
 * Disposable is disposed.
 */
package unnamed;

/**
 * Effect lambdas of the login screens. Variant 2 is the disposable effect of the WeChat login
 * content: run when the content enters the composition, it returns the Disposable that cancels a
 * pending QR authorisation (WxAuthController.cancelAuth) when the content leaves, so no listener
 * outlives the dialog.
 */
public final class EffectLambda implements Function1 {
    public final int variant;

    public EffectLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope) {
        switch (this.variant) {
            default:
                return (Disposable) WxAuthController::cancelAuth;
        }
    }
}
