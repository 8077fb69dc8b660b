/*
 * Composable body that draws a ThemedSurface in color, using a fill fraction of 0.88 and rounded
 * corners of 18. Its inner content is a lambda built from all the other captured fields.
 */
package unnamed;

public final class ProgressCardContent implements TwoArgFunction {
    public final long color;
    public final String label;
    public final long textColor;
    public final ValueCallback3 icon;
    public final String contentDescription;
    public final ValueHolder3 width;
    public final ValueHolder3 height;
    public final ValueHolder3 minWidth;
    public final ValueHolder3 minHeight;
    public final Action onClick;
    public final ValueCallback3 content;

    public ProgressCardContent(long color, String label, long textColor, ValueCallback3 icon, String contentDescription, ValueHolder3 width, ValueHolder3 height, ValueHolder3 minWidth, ValueHolder3 minHeight, Action onClick, ValueCallback3 content) {
        this.color = color;
        this.label = label;
        this.textColor = textColor;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object flags) {
        UiComposer composer = (UiComposer) p0;
        int changes = (Integer) flags;
        // shouldExecute gets bit 0 of changes and whether the low two bits differ from 2. When it
        // declines, skipToGroupEnd runs and nothing is rebuilt.
        if (composer.shouldExecute(changes & 1, (changes & 3) != 2)) {
            UiModifier modifier = SizeModifiers.fillFraction(IdentityModifier.INSTANCE, 0.88F);
            ContentHost shape = CornerShapes.rounded(18.0F);
            // The fixed number keys the inner lambda for the composer. Label, text color, icon,
            // sizes, click and content all move into ColorSliderContent.
            ComposableLambda3 content = ComposeRuntime.composableLambda(625678464, new ColorSliderContent(this.label, this.textColor, this.icon, this.contentDescription, this.width, this.height, this.minWidth, this.minHeight, this.onClick, this.content), composer);
            // Only color comes from this object; 0L, 0.0F and null fill the other surface
            // parameters, followed by the two flag integers.
            ComposeHelpers.ThemedSurface(modifier, shape, this.color, 0L, 0.0F, null, content, composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
