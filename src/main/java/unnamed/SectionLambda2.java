/*
 * Stores every argument of one ComposeScreens.StyledTextField call and replays that call when
 * invoked with a composer and boxed flags, returning UnitType.UNIT. The captured values are final,
 * so each invocation repeats the same call and only the composer differs. The caller's flags are
 * unboxed and then ignored, and the changed flags passed on are rebuilt from the stored
 * changedFlags.
 */
package unnamed;

public final class SectionLambda2 implements AnyFunction2 {
    public final String title;
    public final SingleArgFunction content;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final MergeableTextStyle shape;
    public final AnyFunction2 leadingContent;
    public final AnyFunction2 trailingContent;
    public final boolean selected;
    public final VisualTransformation colors;
    public final KeyboardOptions typography;
    public final KeyboardActions textStyle;
    public final boolean expanded;
    public final int maxLines;
    public final int minLines;
    public final yq4 interactionSource;
    public final TextFieldColorSpec iconSpec;
    public final int changedFlags;
    public final int defaultFlags;

    public SectionLambda2(String title, SingleArgFunction content, ModifierChain modifier, boolean enabled, MergeableTextStyle shape, AnyFunction2 leadingContent, AnyFunction2 trailingContent, boolean selected, VisualTransformation colors, KeyboardOptions typography, KeyboardActions textStyle, boolean expanded, int maxLines, int minLines, yq4 interactionSource, TextFieldColorSpec iconSpec, int changedFlags, int defaultFlags) {
        this.title = title;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.selected = selected;
        this.colors = colors;
        this.typography = typography;
        this.textStyle = textStyle;
        this.expanded = expanded;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.iconSpec = iconSpec;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The local shape holds the composer and shares the field's name, so the call below reads
        // the captured shape as this.shape.
        ComposerBase shape = (ComposerBase) composerArg;
        ((Integer) flagsArg).intValue();

        // Sets the low bit before the conversion, so a stored changedFlags of 6 becomes 7;
        // defaultFlags goes through unchanged as the last argument.
        int intValue = BitsHelpers.updateChangedFlags(changedFlags | 1);
        // In this positional call the composer comes right after iconSpec, followed by the two
        // flag arguments.
        ComposeScreens.StyledTextField(title, content, this.modifier, enabled, this.shape, leadingContent, trailingContent, selected, colors, typography, textStyle, expanded, maxLines, minLines, interactionSource, iconSpec, shape, intValue, defaultFlags);
        return UnitType.UNIT;
    }
}
