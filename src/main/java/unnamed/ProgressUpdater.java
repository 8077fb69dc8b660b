/*
 * Raises one reader layout setting by a fixed step, caps it at its configured maximum and passes
 * the result to the callback; the config itself is not changed here. Kinds 0 to 3 add 1 to top
 * body, bottom body, left and right space, capped by the body or horizontal maximum. Kind 4 adds
 * 0.1 to letter spacing, and any other kind adds 1 to paragraph space.
 */
package unnamed;

public final class ProgressUpdater implements Action {
    public final int kind;
    public final ValueCallback3 callback;
    public final ReaderConfig state;
    public final ReaderLayoutLimits bounds;

    public ProgressUpdater(ValueCallback3 callback, ReaderConfig state, ReaderLayoutLimits bounds, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke() {
        ValueCallback3 callback;
        float invoked;
        switch (kind) {
            case 0: {
                invoked = this.state.bodyTopSpace + 1f;
                callback = this.callback;
                float limit = bounds.maxBodySpaceDp;
                // Only the upper bound is checked: 19.5 with a maximum of 20 gives 20, and a value
                // already above the maximum comes back as the maximum.
                invoked = invoked > limit ? limit : invoked;
                callback.invoke(Float.valueOf(invoked));
                return Unit.INSTANCE;
            }
            case 1: {
                invoked = this.state.bodyBottomSpace + 1f;
                callback = this.callback;
                float limit = bounds.maxBodySpaceDp;
                invoked = invoked > limit ? limit : invoked;
                callback.invoke(Float.valueOf(invoked));
                return Unit.INSTANCE;
            }
            case 2: {
                invoked = this.state.leftSpace + 1f;
                callback = this.callback;
                float limit = bounds.maxHorizontalSpaceDp;
                invoked = invoked > limit ? limit : invoked;
                callback.invoke(Float.valueOf(invoked));
                return Unit.INSTANCE;
            }
            case 3: {
                invoked = this.state.rightSpace + 1f;
                callback = this.callback;
                float limit = bounds.maxHorizontalSpaceDp;
                invoked = invoked > limit ? limit : invoked;
                callback.invoke(Float.valueOf(invoked));
                return Unit.INSTANCE;
            }
            case 4: {
                // Letter spacing alone moves by 0.1 and is capped by maxLetterSpacingSp.
                invoked = this.state.letterSpacingSp + 0.1f;
                callback = this.callback;
                float limit = bounds.maxLetterSpacingSp;
                invoked = invoked > limit ? limit : invoked;
                callback.invoke(Float.valueOf(invoked));
                return Unit.INSTANCE;
            }
            default: {
                invoked = this.state.paragraphSpace + 1f;
                callback = this.callback;
                float limit = bounds.maxParagraphSpaceDp;
                invoked = invoked > limit ? limit : invoked;
                callback.invoke(Float.valueOf(invoked));
                return Unit.INSTANCE;
            }
        }
    }
}
