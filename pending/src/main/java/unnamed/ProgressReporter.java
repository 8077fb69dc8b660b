package unnamed;

/**
 * Both kind branches do the same thing: forward a message whose position is shifted by the base
 * offset.
 */
public final class ProgressReporter implements yd1 {
    public final int kind;
    public final BaseOffset baseOffset;
    public final int tag;
    public final kd1 callback;

    public ProgressReporter(BaseOffset baseOffset, kd1 callback, int i, int i2) {
        this.kind = i2;
        this.baseOffset = baseOffset;
        this.callback = callback;
        this.tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        fr5 unit = fr5.a;
        int i2 = this.tag;
        kd1 callback = this.callback;
        BaseOffset baseOffset = this.baseOffset;
        switch (i) {
            case 0:
                String str = (String) obj;
                int intValue = (Integer) obj2;
                str.getClass();
                // For a base value of 100 and an argument of 7, the message carries position 107
                // and the fixed tag.
                callback.invoke(new ProgressMessage(str, baseOffset.value + intValue, i2));
                return unit;
            default:
                String str2 = (String) obj;
                int intValue2 = (Integer) obj2;
                str2.getClass();
                callback.invoke(new ProgressMessage(str2, baseOffset.value + intValue2, i2));
                return unit;
        }
    }
}
