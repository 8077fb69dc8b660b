/*
 * Holds the progress holder and a variant; every variant, not just 2, reaches the slider branch.
 */
package unnamed;

/**
 * The progress panel's callbacks on its progress holder, chosen by variant. Variant 2 is the
 * slider's value change: the holder takes the new value.
 */
public final class ProgressCallback implements SingleArgFunction {
    public final ProgressHolder holder;
    public final int variant;

    public ProgressCallback(ProgressHolder holder, int variant) {
        this.holder = holder;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 2:
            default:
                // Any Number is accepted and narrowed to float before the holder takes it; the
                // callback then returns Unit.
                this.holder.set(((Number) value).floatValue());
                return Unit.INSTANCE;
        }
    }
}
