/*
 * A composable body that stores a long list of screen parameters and draws a horizontally padded
 * column when invoked. The composer and changed bits arrive as the second and third invoke
 * arguments; when the composer allows skipping, nothing is redrawn. Otherwise, if visible, the
 * column gets a click handler only when clickable, enabled and onClick all hold. It holds the icon
 * slot, one title text, the supporting text and the error text, all coloured from the AppColors
 * composition local.
 */
package unnamed;

/**
 * The body ScreenContentLambda shows inside its full-size box: one field-like row built from the
 * screen parameters it is handed by position (the constructor order is ScreenContentLambda's).
 * Inferred from the parameter names only (nothing in the tree builds it): when visible, a column
 * padded by horizontalPadding, clickable with onClick while clickable and enabled, holding the
 * icon content, the label (maxLines lines, one when singleLine), the hint or placeholder when
 * there is no label, the supporting text, and the error message in the error colour while
 * isError. The other values (styles, states, typing callbacks) are only held, as handed over.
 */
public final class ScreenContentBody implements ContentFunction2 {
    /**
     * The amount passed to paddingHorizontal for the column, which is the column's only modifier
     * besides the optional click handler.
     */
    public final float horizontalPadding;
    public final ReaderConfig shape;
    public final float tonalElevation;
    public final boolean enabled;
    public final boolean selected;
    public final DensityScale density;
    public final TxtChapterContent textStyle;
    /**
     * First choice for the title text, and the only one of the three drawn in textColor.
     */
    public final String label;
    public final BookSource colors;
    public final boolean isLoading;
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec subtitleStyle;
    /**
     * When true, the title is limited to one line whatever maxLines holds.
     */
    public final boolean singleLine;
    public final boolean readOnly;
    public final long backgroundColor;
    public final String hint;
    /**
     * The title line limit when singleLine is false, passed on unchanged with minLines as the
     * lower bound.
     */
    public final int maxLines;
    /**
     * A composable slot invoked with the inner composer and flags 0; null draws no icon and leaves
     * no space.
     */
    public final Callback2 icon;
    public final String contentDescription;
    public final String prefix;
    public final String suffix;
    /**
     * False makes invoke emit nothing once the skip check has passed.
     */
    public final boolean visible;
    public final String supportingText;
    /**
     * errorMessage is shown only while this is true.
     */
    public final boolean isError;
    public final TextStyleSpec errorStyle;
    public final TxtChapterContent placeholderStyle;
    public final TxtChapterContent counterStyle;
    public final Integer iconRes;
    public final ImeOptions keyboardOptions;
    public final int minLines;
    public final int imeAction;
    public final int inputType;
    public final int alignment;
    /**
     * Last fallback for the title, after label and hint.
     */
    public final String placeholder;
    public final String tag;
    public final String testTag;
    public final String errorMessage;
    public final int animationDuration;
    public final ObservableState interactionSource;
    public final ObservableState pressedInteraction;
    public final int weight;
    public final PageTurner scrollState;
    public final int startPadding;
    public final int endPadding;
    /**
     * The click handler, installed only while clickable and enabled also hold.
     */
    public final Action onClick;
    public final Action onLongClick;
    public final Action onFocus;
    public final IntStateHolder leadingIcon;
    public final IntStateHolder trailingIcon;
    public final FloatStateHolder startAction;
    public final FloatStateHolder endAction;
    public final CoroutineScope2 shadow;
    public final ProviderConfig clip;
    public final int zIndex;
    public final ValueCallback3 onValueChange;
    public final boolean autoCorrect;
    public final boolean enabledSecure;
    public final boolean showDivider;
    public final boolean expanded;
    public final boolean checked;
    public final Action onExpand;
    public final Action onCollapse;
    public final Action onAction;
    public final ValueCallback3 onSelect;
    public final boolean clickable;
    public final boolean focusable;
    public final ObservableState dragState;
    public final Action onDragStart;
    public final Action onDragEnd;
    public final float dragThreshold;

    /**
     * Takes every value positionally and stores it as is. No argument is checked or defaulted, so
     * a null String or Action reaches invoke unchanged, where the null checks decide what is
     * drawn.
     */
    public ScreenContentBody(float horizontalPadding, ReaderConfig shape, float tonalElevation, boolean enabled, boolean selected, DensityScale density, TxtChapterContent textStyle, String label, BookSource colors, boolean isLoading, TextStyleSpec titleStyle, TextStyleSpec subtitleStyle, boolean singleLine, boolean readOnly, long backgroundColor, String hint, int maxLines, Callback2 icon, String contentDescription, String prefix, String suffix, boolean visible, String supportingText, boolean isError, TextStyleSpec errorStyle, TxtChapterContent placeholderStyle, TxtChapterContent counterStyle, Integer iconRes, ImeOptions keyboardOptions, int minLines, int imeAction, int inputType, int alignment, String placeholder, String tag, String testTag, String errorMessage, int animationDuration, ObservableState interactionSource, ObservableState pressedInteraction, int weight, PageTurner scrollState, int startPadding, int endPadding, Action onClick, Action onLongClick, Action onFocus, IntStateHolder leadingIcon, IntStateHolder trailingIcon, FloatStateHolder startAction, FloatStateHolder endAction, CoroutineScope2 shadow, ProviderConfig clip, int zIndex, ValueCallback3 onValueChange, boolean autoCorrect, boolean enabledSecure, boolean showDivider, boolean expanded, boolean checked, Action onExpand, Action onCollapse, Action onAction, ValueCallback3 onSelect, boolean clickable, boolean focusable, ObservableState dragState, Action onDragStart, Action onDragEnd, float dragThreshold) {
        this.horizontalPadding = horizontalPadding;
        this.shape = shape;
        this.tonalElevation = tonalElevation;
        this.enabled = enabled;
        this.selected = selected;
        this.density = density;
        this.textStyle = textStyle;
        this.label = label;
        this.colors = colors;
        this.isLoading = isLoading;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.backgroundColor = backgroundColor;
        this.hint = hint;
        this.maxLines = maxLines;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.prefix = prefix;
        this.suffix = suffix;
        this.visible = visible;
        this.supportingText = supportingText;
        this.isError = isError;
        this.errorStyle = errorStyle;
        this.placeholderStyle = placeholderStyle;
        this.counterStyle = counterStyle;
        this.iconRes = iconRes;
        this.keyboardOptions = keyboardOptions;
        this.minLines = minLines;
        this.imeAction = imeAction;
        this.inputType = inputType;
        this.alignment = alignment;
        this.placeholder = placeholder;
        this.tag = tag;
        this.testTag = testTag;
        this.errorMessage = errorMessage;
        this.animationDuration = animationDuration;
        this.interactionSource = interactionSource;
        this.pressedInteraction = pressedInteraction;
        this.weight = weight;
        this.scrollState = scrollState;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.startAction = startAction;
        this.endAction = endAction;
        this.shadow = shadow;
        this.clip = clip;
        this.zIndex = zIndex;
        this.onValueChange = onValueChange;
        this.autoCorrect = autoCorrect;
        this.enabledSecure = enabledSecure;
        this.showDivider = showDivider;
        this.expanded = expanded;
        this.checked = checked;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.clickable = clickable;
        this.focusable = focusable;
        this.dragState = dragState;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.dragThreshold = dragThreshold;
    }

    @Override
    public Object invoke(Object scope, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // p2 is unboxed through a cast, so it must be a non-null Integer.
        int changed = (Integer) p2;
        // Bit 0 forces execution. (changed & 17) != 16 is false only when bit 4 is set and bit 0
        // clear; for example, changed 16 lets the composer skip, while 17 or 0 does not.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Skipping keeps the content emitted by the last composition in place.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // An invisible body returns before emitting anything, so no column node exists while
        // visible is false.
        if (!visible) {
            return Unit.INSTANCE;
        }
        Modifier modifier = SizeModifiers.paddingHorizontal(IdentityModifier.Instance, horizontalPadding);
        // All three conditions must hold. For example, clickable true but enabled false gives a
        // column that ignores taps, and a null onClick never installs the handler.
        if (clickable && enabled && onClick != null) {
            modifier = StateFlows.clickable(modifier, true, null, onClick, 0);
        }
        // Colours are read once outside the lambda and captured, so every text in the column uses
        // the same scheme.
        AppColors colors = (AppColors) composer.consume(LocalAppColors.current);
        Widgets.column(modifier, null, (ContentFunction2) (columnScope, c, flags) -> {
            Composer inner = (Composer) c;
            // The icon slot runs first with flags 0, which places it above the texts.
            if (icon != null) {
                icon.invoke(inner, 0);
            }
            // The title falls back from label to hint to placeholder; for example, a null label
            // and a hint of Name shows Name. If all three are null, no title is drawn.
            String title = label != null ? label : hint != null ? hint : placeholder;
            if (title != null) {
                // An absent prefix or suffix contributes an empty string; for example, prefix $
                // and title 5 give $5.
                String shown = (prefix != null ? prefix : "") + title + (suffix != null ? suffix : "");
                // Only a real label uses textColor, while a hint or placeholder gets
                // secondaryText. singleLine forces one line, otherwise maxLines is passed as
                // given. The remaining style arguments go through as zero or null.
                ScreenContent3.text(shown, null, label != null ? colors.textColor : colors.secondaryText, 0L, null, null, 0L, null, null, 0L,
                        2, true, singleLine ? 1 : maxLines, minLines, null, null, inner, 0, 0, 0);
            }
            // Supporting text is shown regardless of isError and is passed 0 for both line limits.
            if (supportingText != null) {
                ScreenContent3.text(supportingText, null, colors.secondaryText, 0L, null, null, 0L, null, null, 0L,
                        2, true, 0, 0, null, null, inner, 0, 0, 0);
            }
            // Both conditions must hold: an error with no message draws nothing extra, and a
            // message while isError is false stays hidden.
            if (isError && errorMessage != null) {
                ScreenContent3.text(errorMessage, null, colors.errorColor, 0L, null, null, 0L, null, null, 0L,
                        2, true, 0, 0, null, null, inner, 0, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
