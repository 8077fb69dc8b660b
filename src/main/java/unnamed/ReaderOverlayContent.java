/*
 * A three-argument composable body that draws a full-width themed surface with 10-unit rounded
 * corners and a ChapterProgressDialog inside it. Within this class the twelve constructor values
 * are only passed on: the timestamp to the surface, and the other eleven to the dialog.
 */
package unnamed;

public final class ReaderOverlayContent implements ContentFunction2 {
    public final long timestamp;
    public final String title;
    public final long offset;
    public final FlipMode style;
    public final int width;
    public final int height;
    public final long duration;
    public final OverlayShape shape;
    public final ValueCallback3 primaryColor;
    public final ValueCallback3 secondaryColor;
    public final ValueRange brush;
    public final long seed;

    public ReaderOverlayContent(long j, String str, long j2, FlipMode flipMode, int i, int i2, long j3, OverlayShape overlayShape, ValueCallback3 valueCallback3, ValueCallback3 valueCallback32, ValueRange overlayBrush, long j4) {
        this.timestamp = j;
        this.title = str;
        this.offset = j2;
        this.style = flipMode;
        this.width = i;
        this.height = i2;
        this.duration = j3;
        this.shape = overlayShape;
        this.primaryColor = valueCallback3;
        this.secondaryColor = valueCallback32;
        this.brush = overlayBrush;
        this.seed = j4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Scope scope = (Scope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // (intValue & 17) != 16 is false only when bit 4 of the flags is set and bit 0 is clear,
        // as with 16; with 17 or 0 it is true. When shouldExecute refuses, the whole group is
        // skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // primaryColor and secondaryColor must be SingleArgFunction instances or the casts
            // throw. The content lambda is remembered under the fixed key -510893820.
            ComposeHelpers.ThemedSurface(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0f), CornerShapes.roundedCorners(10.0f), this.timestamp, 0L, 0.0f, null, ComposeRuntime.rememberLambda(-510893820, new ChapterProgressDialog(this.title, this.offset, this.style, this.width, this.height, this.duration, this.shape, (SingleArgFunction) this.primaryColor, (SingleArgFunction) this.secondaryColor, this.brush, this.seed), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
