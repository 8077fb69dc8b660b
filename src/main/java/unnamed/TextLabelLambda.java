/*
 * When text is blank, shows tag through ScreenContent3.text with the stored colour and padding,
 * then always runs the Function2 passed as the first argument.
 */
package unnamed;

public final class TextLabelLambda
implements Function3 {
    public final String text;
    public final String tag;
    public final long color;
    public final long padding;

    public TextLabelLambda(String string, String string2, long l, long l2) {
        this.text = string;
        this.tag = string2;
        this.color = l;
        this.padding = l2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n;
        Function2 function2 = (Function2)object;
        Composer composer = (Composer)object2;
        int n2 = (Integer)object3;
        function2.getClass();
        // If bits 1 and 2 of n2 are both clear, the content is marked as changed (4) or unchanged
        // (2); for example n2 = 16 with unchanged content gives 18.
        int n3 = (n2 & 6) == 0 ? n2 | (composer.changed(function2) ? 4 : 2) : n2;
        // Skipping is possible only when n3 & 0x13 equals 18, as in that example.
        if (composer.shouldExecute(n3 & 1, (n3 & 0x13) != 18)) {
            if (StringUtils.isBlank(this.text)) {
                composer.startReplaceGroup(1025135037);
                n = n3;
                ScreenContent3.text(this.tag, null, this.color, this.padding, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262122);
            } else {
                composer.startReplaceGroup(999026217);
                n = n3;
            }
            composer.endGroup(false);
            // Only bits 1 to 3 of the flags are passed on; for n = 18 the content receives 2.
            function2.invoke(composer, n & 0xE);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
