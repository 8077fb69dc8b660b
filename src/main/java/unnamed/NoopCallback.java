/*
 * Returns Unit for every call and ignores its argument, except one-argument calls with variant 20
 * or 21, which build a fresh SwitchCallback of that variant and return its result.
 */
package unnamed;

/**
 * Default callbacks that do nothing until their owner installs its own (variants 26-29: a
 * component holder's label, icon, colour and shape slots; 7: a page turner's onPageChanged).
 * Variants 20 and 21, the notes CSV's cell quoting (ReaderBackgroundTask 6), are SwitchCallback's.
 */
public final class NoopCallback implements Action, Action1 {
    public final int variant;

    public NoopCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        if (variant == 20 || variant == 21) return new SwitchCallback(variant).invoke(value);
        return Unit.INSTANCE;
    }
}
