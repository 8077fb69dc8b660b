/*
 * An Action that, when invoked, passes text to callback only if text is non-empty and blocked is
 * false. Every kind takes the same path, so kind does not change the outcome.
 */
package unnamed;

public final class StringCallbackLambda implements Action {
    public final int kind;
    public final String text;
    public final boolean blocked;
    public final ValueCallback3 callback;

    public StringCallbackLambda(String text, boolean blocked, ValueCallback3 callback, int kind) {
        this.kind = kind;
        this.text = text;
        this.blocked = blocked;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // For example, text "" or blocked true does nothing but still returns Unit, while
                // "abc" with blocked false calls callback once with "abc". A null text throws
                // NullPointerException on length().
                if (this.text.length() > 0 && !this.blocked) {
                    this.callback.invoke(this.text);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (this.text.length() > 0 && !this.blocked) {
                    this.callback.invoke(this.text);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (this.text.length() > 0 && !this.blocked) {
                    this.callback.invoke(this.text);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (this.text.length() > 0 && !this.blocked) {
                    this.callback.invoke(this.text);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
