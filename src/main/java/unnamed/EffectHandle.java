/*
 * dispose passes null to the delegate whatever the variant, because both branches do the same
 * thing. The delegate must accept null as its "nothing registered" value, and a second dispose
 * passes null again.
 */
package unnamed;

/**
 * The result of a disposable effect that CallbackAdapter (modes 6 and 8) sets up: when the effect
 * leaves the composition, dispose tells the delegate that nothing is registered any more.
 */
public final class EffectHandle implements Disposable {
    public final ValueCallback3 delegate;
    public final int variant;

    public EffectHandle(ValueCallback3 delegate, int variant) {
        this.delegate = delegate;
        this.variant = variant;
    }

    @Override
    public void dispose() {
        switch (this.variant) {
            case 0:
                this.delegate.invoke(null);
                return;
            default:
                this.delegate.invoke(null);
                return;
        }
    }
}
