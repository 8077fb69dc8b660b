/*
 * Value provider whose kind fixes how get builds its result from functionRef and the stored
 * receiver.
 */
package unnamed;

public final class ProviderFactory implements ValueProvider {
    public final int kind;
    public final Object functionRef;
    public final StyleProvider receiver;

    public ProviderFactory( int kind, RestrictedStyleProvider receiver, Object functionRef ) {
        this.kind        = kind;
        this.functionRef = functionRef;
        this.receiver    = receiver;
    }

    @Override
    public final Object get() {
        StyleProvider styleProvider = receiver;
        Object        obj  = functionRef;
        // Kinds 0 to 2 all treat functionRef as a Class resolved against the receiver. Any other
        // kind expects a Binding and wraps its provider in a ScopedProvider together with the
        // receiver.
        switch ( kind ) {
            case 0 -> {
                return ProviderResolver.resolve((Class) obj, styleProvider);
            }
            case 1 -> {
                return ProviderResolver.resolve((Class) obj, styleProvider);
            }
            case 2 -> {
                return ProviderResolver.resolve((Class) obj, styleProvider);
            }
            default -> {
                return new ScopedProvider(styleProvider, (Provider) ((Binding) obj).provider);
            }
        }
    }
}
