package unnamed;

/**
 * R8-merged disposable-effect block (effect scope to its disposer), chosen by variant: 8 shows
 * a popup (lt2) and returns the disposer that closes it.
 */
public final class y82 implements kd1 {
    private final int variant;
    private final Object target;

    public y82(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke(Object effectScope) {
        switch (variant) {
            case 8:
                lt2 popup = (lt2) target;
                popup.show();
                return (Runnable) popup::dismiss;
            default:
                throw new IllegalStateException("y82 variant " + variant);
        }
    }
}
