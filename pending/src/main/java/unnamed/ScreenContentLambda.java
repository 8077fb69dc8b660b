package unnamed;

/**
 * Composable lambda that captures every screen parameter and passes them unchanged to
 * ScreenContentBody inside a full-size container.
 */
public final class ScreenContentLambda implements Callback2 {
    public final float horizontalPadding;
    public final ReaderConfig shape;
    public final float tonalElevation;
    public final boolean enabled;
    public final boolean selected;
    public final DensityScale density;
    public final TxtChapterContent textStyle;
    public final String label;
    public final BookSource colors;
    public final boolean isLoading;
    public final TextStyleSpec titleStyle;
    public final TextStyleSpec subtitleStyle;
    public final boolean singleLine;
    public final boolean readOnly;
    public final long backgroundColor;
    public final String hint;
    public final int maxLines;
    public final Callback2 icon;
    public final String contentDescription;
    public final String prefix;
    public final String suffix;
    public final boolean visible;
    public final String supportingText;
    public final boolean isError;
    public final TextStyleSpec errorStyle;
    public final TxtChapterContent placeholderStyle;
    public final TxtChapterContent counterStyle;
    public final Integer iconRes;
    public final InputOptions keyboardOptions;
    public final int minLines;
    public final int imeAction;
    public final int inputType;
    public final int alignment;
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
    public final Action onClick;
    public final Action onLongClick;
    public final Action onFocus;
    public final IntStateHolder leadingIcon;
    public final IntStateHolder trailingIcon;
    public final NumberStateHolder startAction;
    public final NumberStateHolder endAction;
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
     * The argument order must match ScreenContentBody's constructor exactly, since every field is
     * handed over by position in invoke; many fields share a type, so a swap would compile without
     * error.
     */
    public ScreenContentLambda(float f, ReaderConfig shape, float f2, boolean enabled, boolean selected, DensityScale density, TxtChapterContent textStyle, String label, BookSource colors, boolean isLoading, TextStyleSpec titleStyle, TextStyleSpec subtitleStyle, boolean singleLine, boolean readOnly, long backgroundColor, String hint, int maxLines, Callback2 icon, String contentDescription, String prefix, String suffix, boolean visible, String supportingText, boolean isError, TextStyleSpec errorStyle, TxtChapterContent placeholderStyle, TxtChapterContent counterStyle, Integer iconRes, InputOptions keyboardOptions, int minLines, int imeAction, int inputType, int alignment, String placeholder, String tag, String testTag, String errorMessage, int animationDuration, ObservableState interactionSource, ObservableState pressedInteraction, int weight, PageTurner scrollState, int startPadding, int endPadding, Action onClick, Action onLongClick, Action onFocus, IntStateHolder leadingIcon, IntStateHolder trailingIcon, NumberStateHolder startAction, NumberStateHolder endAction, CoroutineScope2 shadow, ProviderConfig clip, int zIndex, ValueCallback3 onValueChange, boolean autoCorrect, boolean enabledSecure, boolean showDivider, boolean expanded, boolean checked, Action onExpand, Action onCollapse, Action onAction, ValueCallback3 onSelect, boolean clickable, boolean focusable, ObservableState dragState, Action onDragStart, Action onDragEnd, float dragThreshold) {
        this.horizontalPadding = f;
        this.shape = shape;
        this.tonalElevation = f2;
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
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        int intValue = (Integer) p1;
        // The low bit set forces composition; otherwise the body runs unless ($intValue & 3)
        // equals 2, which marks unchanged inputs.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            // The composable lambda key must stay stable across compositions so the runtime can
            // match the remembered body group.
            NodeHelpers.container(SizeModifiers.fillSize(IdentityModifier.Instance, 1.0F), null,
                    ComposeRuntime.composableLambda(-136938731,
                    new ScreenContentBody(this.horizontalPadding, this.shape, this.tonalElevation, this.enabled, this.selected, this.density, this.textStyle, this.label, this.colors, this.isLoading, this.titleStyle, this.subtitleStyle, this.singleLine, this.readOnly, this.backgroundColor, this.hint, this.maxLines, this.icon, this.contentDescription, this.prefix, this.suffix, this.visible, this.supportingText, this.isError, this.errorStyle, this.placeholderStyle, this.counterStyle, this.iconRes, this.keyboardOptions, this.minLines, this.imeAction, this.inputType, this.alignment, this.placeholder, this.tag, this.testTag, this.errorMessage, this.animationDuration, this.interactionSource, this.pressedInteraction, this.weight, this.scrollState, this.startPadding, this.endPadding, this.onClick, this.onLongClick, this.onFocus, this.leadingIcon, this.trailingIcon, this.startAction, this.endAction, this.shadow, this.clip, this.zIndex, this.onValueChange, this.autoCorrect, this.enabledSecure, this.showDivider, this.expanded, this.checked, this.onExpand, this.onCollapse, this.onAction, this.onSelect, this.clickable, this.focusable, this.dragState, this.onDragStart, this.onDragEnd, this.dragThreshold), composer), composer, 3078, 6);
        } else {
            composer.skipGroupToEnd();
        }
        return UnitResult.INSTANCE;
    }
}
