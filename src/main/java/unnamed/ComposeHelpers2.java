/*
 * color forwards to ColorLong.fromArgb; button opens a replace group and emits one layout node
 * whose modifier adds a click element, a minimum size and inner padding, and whose
 * RowMeasurePolicy centers the content, which is composed inside the node with AlignScope before
 * the node and the group are closed.
 */
package unnamed;

/**
 * Small Material helpers: color is Color(argb) as a packed color; button is a text button, a box
 * at least 58 x 40 dp with 12 x 8 dp padding that runs onClick when tapped while enabled, its
 * content composed in it with the box scope and laid out as Button's row (centred both ways). Bits of defaults leave out the modifier (2), enabled
 * (4, then true) and the style arguments (8, 16, 32: shape, colors, border), which this button
 * draws without.
 */
public final class ComposeHelpers2 {
    private ComposeHelpers2() {
    }

    public static long color(long argb) {
        return ColorLong.fromArgb(argb);
    }

    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1776134358);
        // Bit 4 forces enabled to true whatever the argument; e.g. defaults 4 with enabled false
        // still gives a working button.
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        // Bit 2 or a null modifier starts the chain from Modifier3.INSTANCE.
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier3.INSTANCE : modifier;
        // Applied in this order: click element, then a 58 x 40 dp minimum size, then 12 dp by 8 dp
        // padding.
        Modifier2 target = ComposeUtils.padding(SizeModifiers.minSize(base.then(new ClickModifierElement(isEnabled, onClick, null)),
                58.0f, 40.0f), 12.0f, 8.0f);
        Modifier2 materialized = ModifierDraw.materialize(composer, target);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, new RowMeasurePolicy(Arrangements.CENTER, UiAlignment.CENTER_VERTICALLY));
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        // The content receives bits 19 to 21 of changed moved down to bits 1 to 3; e.g. changed
        // 0x80000 passes 2.
        Composer.invokeLambda(content, AlignScope.INSTANCE, composer, (changed >> 18) & 14);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
