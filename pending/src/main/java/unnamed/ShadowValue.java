package unnamed;

/** Another name for the text shadow Shadow (which it extends). */
public final class ShadowValue extends Shadow {
    public static final ShadowValue NONE = new ShadowValue(Shadow.NONE.color, 0L, 0f);

    public ShadowValue(long color, long offset, float blurRadius) {
        super(color, offset, blurRadius);
    }
}
