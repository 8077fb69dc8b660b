/*
 * Adapts a long value and a ComposableLambda to a two-argument function. invoke dispatches on
 * variant to one of four composables, and each is given the value, the content, the composer and
 * ChangedFlags.update(49). Variants 0 to 2 pick Track, RoundedBox and ShowIconContainer, and any
 * other variant reaches BackgroundBox.
 */
package unnamed;

public final class StepInvoker implements Function2 {
    public final int variant;
    public final long value;
    public final ComposableLambda content;

    public StepInvoker(long l, ComposableLambda composableLambda, int n, int n2) {
        this.variant = n2;
        this.value = l;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        Unit unit = Unit.INSTANCE;
        ComposableLambda composableLambda = this.content;
        long l = this.value;
        // The second argument is cast to Integer and its getClass called, which throws if it is
        // null or not an Integer; its value is never read.
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        switch (n) {
            case 0: {
                SliderComponents.Track(l, composableLambda, composer, ChangedFlags.update(49));
                return unit;
            }
            case 1: {
                ComposeScreens.RoundedBox(l, composableLambda, composer, ChangedFlags.update(49));
                return unit;
            }
            case 2: {
                ReaderUiUtils.ShowIconContainer(l, composableLambda, composer, ChangedFlags.update(49));
                return unit;
            }
            default: 
        }
        ComposeHelpers.BackgroundBox(l, composableLambda, composer, ChangedFlags.update(49));
        return unit;
    }
}
