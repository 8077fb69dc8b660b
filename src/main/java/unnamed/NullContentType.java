/*
 * invoke never looks at its argument, so one stateless object serves every interval and every
 * index; the private constructor prevents any other instance.
 */
package unnamed;

/**
 * The default content-type function of a keyed item interval (Keyed.getDefaultKey, Compose's
 * LazyLayoutIntervalContent.Interval.type default `{ null }`): every index has no content type,
 * so all items share one slot-reuse pool. INSTANCE is its single instance.
 */
public final class NullContentType implements SingleArgFunction {
    public static final NullContentType INSTANCE = new NullContentType();

    private NullContentType() {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
