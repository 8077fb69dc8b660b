/*
 * Runs the stored Function2 with flag 0 unless the composer skips the group; the first argument is
 * never read. Mode 0 and every other mode take the same steps, so mode does not change what
 * happens.
 */
package unnamed;

public final class ToggleContentLambda
implements Function3 {
    public final int mode;
    public final Function2 content;

    public ToggleContentLambda(int n, Function2 function2) {
        this.mode = n;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)object2;
                int n = ((Number)object3).intValue();
                // The second argument is false only when n & 0x11 equals 16, for example n = 16 or
                // 18, and true for n = 0 or 1.
                if (composer.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    this.content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer)object2;
                int n = ((Number)object3).intValue();
                if (composer2.shouldExecute(n & 1, (n & 0x11) != 16)) {
                    this.content.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
