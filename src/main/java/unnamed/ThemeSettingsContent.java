/*
 * Emits Compose layout nodes for theme settings, and the constructor used decides which invoke and
 * which body apply. Each body follows one node protocol: gather a measure policy, key hash, locals
 * and resolved modifier; call beginNode; insert a node on first composition or reuse it; push each
 * value through updateIfChanged; emit the children; then close the node. Click callbacks live in
 * composer slots and are rebuilt only when a captured input reports a change or the slot is empty.
 * The three-argument invoke reads themeStateFlow to choose its screen, and its sheets open and
 * close through MutableState2 fields written by those stored callbacks.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * One lambda class serving three composable bodies; branch picks which one invoke runs, and each
 * constructor fixes branch and the meaning of the shared Object fields.
 * The three-argument invoke is the theme settings screen body: theme import, sharing by code, and
 * the dialogs for adding, showing, editing, copying and deleting themes.
 */
public final class ThemeSettingsContent implements Function2, ComposableFunctionN, ContentFunction3 {
    /**
     * Selects the body of the two-argument invoke: 0 for the card, 1 for the re-invocation, and
     * any other value for the package row. Only the first three constructors set it, to 2, 0 and
     * 1. The fourteen-argument constructor leaves it at 0.
     */
    public int branch;
    /**
     * The types of these three fields depend on branch, and the casts in invoke must match them.
     * For branch 0 they are BackgroundStyle, ContentHost and Action. For branch 1 they are
     * BackgroundStyle and two Actions. For branch 2 they are ThemePackage, ColorPalette and
     * ImportParser.
     */
    public Object state;
    public Object theme;
    public Object onToggle;

    /**
     * In the card, large switches the border to a 2.0 width in the accent color and adds the
     * corner icon. In the package row, it widens the button from 72 to 76 and gives the button a
     * fixed color instead of the accent.
     */
    public boolean large;
    /**
     * In the card, a non-null value adds a clickable icon that runs it. In the package row, it is
     * the button's click action.
     */
    public Action extraContent;
    /**
     * In the card, showPro adds the PRO badge. In the package row, it shrinks the title from 18sp
     * with a 22sp line height to 15sp with an 18sp line height.
     */
    public boolean showPro;

    /**
     * In the card, darkMode is the switch's checked value. In the package row, it decides whether
     * the mode icon is shown next to the title.
     */
    public boolean darkMode;

    /**
     * Sets the row's materialized modifier on the row node just opened, then gives the weight
     * modifier (a share weight of the row's free space, filling it) of the row's first child.
     */
    private static Modifier applyWeight(Composer composer, Modifier rowModifier, NodeSetter modifierSetter, float weight, boolean fill) {
        // This finishes the node the caller opened by setting its modifier last, matching the
        // order of the other setters. The returned modifier is then applied to the first child
        // instead of to this node.
        ReaderUiUtils.updateIfChanged(modifierSetter, composer, rowModifier);
        return Modifier2.INSTANCE.then(new SizeModifierElement(6, weight, fill ? 1 : 0, 0, 0));
    }

    /**
     * Package-row form. Branch 2 falls to the default case of invoke.
     */
    public ThemeSettingsContent(
            ThemePackage state,
            ColorPalette theme,
            ImportParser onToggle,
            boolean large,
            Action extraContent,
            boolean showPro,
            boolean darkMode) {
        this.branch = 2;
        this.state = state;
        this.theme = theme;
        this.onToggle = onToggle;
        this.large = large;
        this.extraContent = extraContent;
        this.showPro = showPro;
        this.darkMode = darkMode;
    }

    /**
     * Card form with branch 0. theme holds the ContentHost used as the border shape, and onToggle
     * is the switch's callback.
     */
    public ThemeSettingsContent(
            BackgroundStyle state,
            boolean large,
            ContentHost theme,
            Action extraContent,
            boolean showPro,
            boolean darkMode,
            Action onToggle) {
        this.branch = 0;
        this.state = state;
        this.theme = theme;
        this.large = large;
        this.extraContent = extraContent;
        this.showPro = showPro;
        this.darkMode = darkMode;
        this.onToggle = onToggle;
    }

    /**
     * Branch 1 form. Its fields are passed back to themeSettingsCard in this same parameter order.
     * The trailing int is not stored.
     */
    public ThemeSettingsContent(
            BackgroundStyle state,
            boolean large,
            Action extraContent,
            boolean showPro,
            Action onToggle,
            Action theme,
            boolean darkMode,
            int i) {
        this.branch = 1;
        this.state = state;
        this.large = large;
        this.extraContent = extraContent;
        this.showPro = showPro;
        this.onToggle = onToggle;
        this.theme = theme;
        this.darkMode = darkMode;
    }

    /**
     * p1 must be a Composer and p2 an Integer of change flags. Every field is copied into a local
     * before the switch, and each composing case returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
      int i = this.branch;
      IdCallback nodeFactory = Gravity.nodeFactory;
      IdentityModifier identityModifier = IdentityModifier.Instance;
      boolean showPro = this.showPro;
      boolean large = this.large;
      Unit unit = Unit.INSTANCE;
      Object toggleObject = this.onToggle;
      Object themeObject = this.theme;
      Object stateObject = this.state;
        switch (i) {
            case 0: {
                BackgroundStyle theme = (BackgroundStyle) stateObject;
                ContentHost state = (ContentHost) themeObject;
                Action onToggle = (Action) toggleObject;
                Composer $this$ThemeSettingsCard = (Composer) p1;
                int actionName$delegate = (Integer) p2;

                BoxAlignment companion = CompositionKeys.centerAlignment;
                BoxAlignment companion2 = CompositionKeys.badgeAlignment;
                // Composition is decided from bit 0 and from whether the low two bits differ from
                // 2. For example, flags 2 gives (0, false), while flags 3 gives (1, true). When
                // composition is not needed, skipRest keeps the slot table aligned without
                // emitting children.
                if ($this$ThemeSettingsCard.shouldCompose(actionName$delegate & 1, (actionName$delegate & 3) != 2)) {
                    Modifier box = SizeModifiers.fillWidth(identityModifier, 1f);

                    // Two stops of the same backgroundColor form a gradient with no visible
                    // change, so brushBackground draws a flat fill.
                    long list = theme.backgroundColor;
                    List colors = CollectionUtils2.listOf(new Color3[] {
                            new Color3(list),
                            new Color3(list)});
                    Modifier box1 = ToastUtils.brushBackground(
                            box,
                            new GradientBrush(colors, null, 9187343241974906880L));
                    // When large is false, the border is a 0.5 width in black at 8 percent alpha.
                    long long2 = large ? theme.accentColor : Color3.withAlpha(0.08f, Color3.BLACK);
                    Modifier modifier = ToastUtils.border(
                            box1, large ? 2.0f : 0.5f, long2, state);
                    MeasurePolicy rememberBox = BoxMeasure.measurePolicy(
                            CompositionKeys.cardAlignment, false);

                    // The key hash and locals are read before beginNode because the setters
                    // applied after insertNode or reuseNode expect them.
                    int i1 = Long.hashCode($this$ThemeSettingsCard.keyHash);
                    ProviderValues compositionLocalMap = $this$ThemeSettingsCard.currentLocals();

                    Modifier rememberBox1 = ToastUtils.resolveModifier($this$ThemeSettingsCard, modifier);

                    Collections2.instance.getClass();
                    // insertNode runs only while the composer is inserting, which is on first
                    // composition. Later passes call reuseNode so the existing node keeps its
                    // state.
                    $this$ThemeSettingsCard.beginNode();
                    if ($this$ThemeSettingsCard.isInserting) $this$ThemeSettingsCard.insertNode(nodeFactory);
                    else $this$ThemeSettingsCard.reuseNode();

                    ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicySetter, $this$ThemeSettingsCard, rememberBox);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.localsSetter, $this$ThemeSettingsCard, compositionLocalMap);

                    Integer semanticsModifier = i1;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.keyHashSetter, $this$ThemeSettingsCard, semanticsModifier);

                    ReaderUiUtils.provideEmptyState($this$ThemeSettingsCard);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.modifierSetter, $this$ThemeSettingsCard, rememberBox1);

                    // The backdrop is emitted first as the box's first child, so the particles,
                    // badges and row drawn after it appear above it.
                    ComposeScreens.drawBackdrop(theme.backdrop, theme.backdropOverlay, theme.backdropDetail, $this$ThemeSettingsCard, 0, 0);

                    Modifier themeParticles = ComposeRuntime.padding(BoxScopeInstance.INSTANCE.align(identityModifier, CompositionKeys.cardAlignment), 10f, 30f, 10f, 0f, 8);

                    ComposeScreens.drawParticles(
                            theme, themeParticles, 0, $this$ThemeSettingsCard, 0, 4);

                    Action list1 = this.extraContent;

                    // Both paths open a group: a keyed group with the icon, or an empty group
                    // under 848919550. The single finishGroup(false) that follows closes whichever
                    // group opened, so begin and finish calls stay paired.
                    if (list1 != null) {
                        $this$ThemeSettingsCard.beginGroup(864918588);
                        // A 30 square, aligned to the badge corner and padded 15 from the top and
                        // the end. Tapping it runs extraContent.
                        Modifier modifier1 = StateFlows.clickable(
                                SizeModifiers.square(
                                        ComposeRuntime.padding(BoxScopeInstance.INSTANCE.align(identityModifier, companion2), 0f, 15f, 15f, 0f, 9),
                                        30.0f),
                                false, null, list1, 15);
                        MeasurePolicy l = BoxMeasure.measurePolicy(companion, false);
                        int i2 = Long.hashCode($this$ThemeSettingsCard.keyHash);
                        ProviderValues compositionLocalMap1 = $this$ThemeSettingsCard.currentLocals();

                        Modifier l2 = ToastUtils.resolveModifier($this$ThemeSettingsCard, modifier1);

                        $this$ThemeSettingsCard.beginNode();
                        if ($this$ThemeSettingsCard.isInserting) {
                            $this$ThemeSettingsCard.insertNode(nodeFactory);
                        } else {
                            $this$ThemeSettingsCard.reuseNode();
                        }

                        ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicySetter, $this$ThemeSettingsCard, l);
                        ReaderUiUtils.updateIfChanged(CompositionKeys.localsSetter, $this$ThemeSettingsCard, compositionLocalMap1);
                        StringBuilderFloats.setKeyHash(i2, $this$ThemeSettingsCard, CompositionKeys.keyHashSetter, $this$ThemeSettingsCard);
                        ReaderUiUtils.updateIfChanged(CompositionKeys.modifierSetter, $this$ThemeSettingsCard, l2);

                        ImageVector imageVector = EditIcon.get();

                        // The localized label and the edit icon are passed to IconView.show, and
                        // the icon is tinted with the theme's accent color.
                        String actionName = StringResources.localize("\u7f16\u8f91");

                        long themeColor = theme.accentColor;
                        IconView.show(imageVector, actionName, SizeModifiers.square(identityModifier, 18.0f), themeColor, $this$ThemeSettingsCard, 384, 0);
                        // finishGroup(true) closes the icon's box node. The finishGroup(false)
                        // after the if closes the surrounding group.
                        $this$ThemeSettingsCard.finishGroup(true);
                    } else {
                        $this$ThemeSettingsCard.beginGroup(848919550);
                    }

                    $this$ThemeSettingsCard.finishGroup(false);
                    // The badge is "PRO" in white bold 9sp text on a rounded background in the
                    // primary color of LocalAppColors, placed at the badge corner.
                    if (showPro) {
                        $this$ThemeSettingsCard.beginGroup(865681901);
                        Modifier container = ComposeRuntime.padding(
                                BoxScopeInstance.INSTANCE.align(identityModifier, companion2), 0.0f, 10f, 10f, 0f, 9);

                        Modifier scaleOnPress = ToastUtils.colorBackground(
                                container,
                                ((AppColors) $this$ThemeSettingsCard.readLocal(LocalAppColors.LOCAL)).primary,
                                CornerShapes.rounded(3.0f));

                        Modifier block = ComposeRuntime.symmetricPadding(scaleOnPress, 6.0f, 1.0f);
                        MeasurePolicy saveableEntryUri = BoxMeasure.measurePolicy(
                                companion, false);
                        int endNs = Long.hashCode($this$ThemeSettingsCard.keyHash);
                        ProviderValues compositionLocalMap2 = $this$ThemeSettingsCard.currentLocals();

                        Modifier wakeDurationSeconds = ToastUtils.resolveModifier($this$ThemeSettingsCard, block);
                        $this$ThemeSettingsCard.beginNode();
                        if ($this$ThemeSettingsCard.isInserting) {
                            $this$ThemeSettingsCard.insertNode(nodeFactory);
                        } else {
                            $this$ThemeSettingsCard.reuseNode();
                        }

                        ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicySetter, $this$ThemeSettingsCard, saveableEntryUri);

                        ReaderUiUtils.updateIfChanged(CompositionKeys.localsSetter, $this$ThemeSettingsCard, compositionLocalMap2);
                        StringBuilderFloats.setKeyHash(endNs, $this$ThemeSettingsCard, CompositionKeys.keyHashSetter, $this$ThemeSettingsCard);
                        ReaderUiUtils.updateIfChanged(CompositionKeys.modifierSetter, $this$ThemeSettingsCard, wakeDurationSeconds);
                        TextPanel.text("PRO", null, Color3.WHITE, Bits.sp(9), FontWeight.BOLD, null, 0L, null, null, Bits.sp(9), 0, false, 0, 0, null, null, $this$ThemeSettingsCard, 1597830, 48, 260010);

                        $this$ThemeSettingsCard.finishGroup(true);
                    } else {
                        // This uses the same empty-group key as the other else branches in this
                        // body, so absent optional parts all share one empty group shape.
                        $this$ThemeSettingsCard.beginGroup(848919550);
                    }

                    $this$ThemeSettingsCard.finishGroup(false);

                    // The bottom row sits at BOTTOM_START with padding 10 at each side and 15 at
                    // the bottom. Its label, weighted spacer and switch are vertically centered.
                    Modifier setProgressIndicator = ComposeRuntime.padding(BoxScopeInstance.INSTANCE.align(identityModifier, UiAlignment.BOTTOM_START), 10.0f, 0.0f, 10.0f, 15.0f, 2);
                    RowAlignment row = CompositionKeys.centerVertically;
                    RowLayoutPolicy rowMeasurePolicy = RowLayouts.rowPolicy(Arrangements.START, row, $this$ThemeSettingsCard, 48);
                    int offset = Long.hashCode($this$ThemeSettingsCard.keyHash);
                    ProviderValues fadeIn = $this$ThemeSettingsCard.currentLocals();

                    Modifier visibilityState = ToastUtils.resolveModifier($this$ThemeSettingsCard, setProgressIndicator);
                    $this$ThemeSettingsCard.beginNode();
                    if ($this$ThemeSettingsCard.isInserting) {
                        $this$ThemeSettingsCard.insertNode(nodeFactory);
                    } else {
                        $this$ThemeSettingsCard.reuseNode();
                    }

                    ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicySetter, $this$ThemeSettingsCard, rowMeasurePolicy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.localsSetter, $this$ThemeSettingsCard, fadeIn);
                    StringBuilderFloats.setKeyHash(offset, $this$ThemeSettingsCard, CompositionKeys.keyHashSetter, $this$ThemeSettingsCard);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.modifierSetter, $this$ThemeSettingsCard, visibilityState);
                    String str1 = StringResources.localize("\u591c\u95f4\u9ed8\u8ba4");

                    long cardElevation = theme.textColor;
                    TextPanel.text(
                            str1, null, cardElevation, Bits.sp(12), null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, $this$ThemeSettingsCard, 24576, 0, 262122
                    );
                    // The spacer takes all of the row's free width at weight 1, which pushes the
                    // switch to the row's end.
                    LayoutBuilder.spacer($this$ThemeSettingsCard, new WeightModifier(1.0f, true));

                    // The CallbackAction around onToggle is rebuilt only when onToggle has changed
                    // or the slot is still empty. Otherwise the same stored instance is handed to
                    // the switch on every pass.
                    boolean runnable$iv$iv$iv$iv = $this$ThemeSettingsCard.hasChanged(onToggle);

                    Object value$iv = $this$ThemeSettingsCard.cachedValue();

                    if (runnable$iv$iv$iv$iv || value$iv == ComposerConstants.EMPTY) {
                        value$iv = new CallbackAction(5, onToggle);
                        $this$ThemeSettingsCard.storeValue(value$iv);
                    }

                    ValueCallback3 toggleTheme = (ValueCallback3) value$iv;
                    Modifier themeToggle = SizeModifiers.size(
                            identityModifier,
                            51.0f,
                            31.0f);
                    // The switch is 51 by 31 and shows darkMode as its checked state.
                    SwitchView.toggle(this.darkMode, toggleTheme, themeToggle, false, null,
                            $this$ThemeSettingsCard, 384, 120
                    );

                    // Closes the row node. The finishGroup(true) at the end of this body closes
                    // the outer box.
                    $this$ThemeSettingsCard.finishGroup(true);
                    // When large is set, a 22 icon tinted with the accent color is placed at the
                    // corner alignment, 10 from the end and 52 from the bottom.
                    if (large) {
                        $this$ThemeSettingsCard.beginGroup(867432843);
                        ImageVector editPath2 = IconVector.placeholderImage();
                        long themeColors2 = theme.accentColor;
                        IconView.show(editPath2, null, SizeModifiers.square(
                                        ComposeRuntime.padding(BoxScopeInstance.INSTANCE.align(identityModifier, CompositionKeys.cornerIconAlignment), 0.0f, 0.0f, 10f, 52f, 3),
                                        22f),
                                themeColors2, $this$ThemeSettingsCard, 48, 0);
                    } else {
                        $this$ThemeSettingsCard.beginGroup(848919550);
                    }
                    $this$ThemeSettingsCard.finishGroup(false);
                    $this$ThemeSettingsCard.finishGroup(true);

                } else {
                    $this$ThemeSettingsCard.skipRest();
                }
                return unit;
            }
            case 1: {
                // Re-runs the card composable with refreshed change flags.
                Composer $composer = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                // The incoming p2 is read, but the flags passed on come from changedFlags(1).
                int changedFlags = Bits.changedFlags(1);
                BackgroundStyle moreIcon2 = (BackgroundStyle) stateObject;
                Action enterDismissLabel2 = (Action) toggleObject;
                Action exitDismissLabel2 = (Action) themeObject;
                boolean cardLarge = this.large;
                boolean cardShowPro = this.showPro;
                // Arguments go back in the branch-1 constructor's order: onToggle fifth, theme
                // sixth, then darkMode.
                ComposeScreens.themeSettingsCard(moreIcon2, cardLarge, this.extraContent, cardShowPro, enterDismissLabel2, exitDismissLabel2, this.darkMode, $composer, changedFlags);
                return unit;
            }
            default: {
                ThemePackage themePackage = (ThemePackage) stateObject;
                ColorPalette palette = (ColorPalette) themeObject;
                ImportParser parser = (ImportParser) toggleObject;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Same skip test as the card body.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    AccentColors primary = palette.primary;
                    TextColors textColors = palette.text;
                    // The preview background is emitted before the row, so the row is composed
                    // after it.
                    ThemeColors.drawPreviewBackground(themePackage, primary.background, parser, composer, 0);
                    // A full-width row with 20 of horizontal padding.
                    Modifier rowModifier = ComposeRuntime.symmetricPaddingMasked(SizeModifiers.fillWidth(identityModifier, 1.0f), 20.0f, 0.0f, 2);
                    RowAlignment centerVertically = CompositionKeys.centerVertically;
                    HorizontalArrangement start = Arrangements.START;
                    RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(start, centerVertically, composer, 48);
                    int rowHash = Long.hashCode(composer.keyHash);
                    ProviderValues rowLocals = composer.currentLocals();
                    Modifier resolvedRow = ToastUtils.resolveModifier(composer, rowModifier);
                    Collections2.instance.getClass();
                    composer.beginNode();
                    if (composer.isInserting) {
                        composer.insertNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicySetter, composer, rowPolicy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.localsSetter, composer, rowLocals);
                    Integer rowHashValue = rowHash;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.keyHashSetter, composer, rowHashValue);
                    ReaderUiUtils.provideEmptyState(composer);
                    // applyWeight first sets the row's modifier and then gives the column weight 1
                    // with fill. The column takes the leftover width, which keeps the fixed-size
                    // button at the row's end. The column also gets 16 of top padding.
                    Modifier columnModifier = ComposeRuntime.padding(
                            applyWeight(composer, resolvedRow, CompositionKeys.modifierSetter, 1.0f, true),
                            0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // Children of the column are spaced 7 apart.
                    ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(
                            new SpacedArrangement(7.0f, true, new AlignmentProvider(13)), CompositionKeys.columnAlignment, composer, 6);
                    int columnHash = Long.hashCode(composer.keyHash);
                    ProviderValues columnLocals = composer.currentLocals();
                    Modifier resolvedColumn = ToastUtils.resolveModifier(composer, columnModifier);
                    composer.beginNode();
                    if (composer.isInserting) {
                        composer.insertNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicySetter, composer, columnPolicy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.localsSetter, composer, columnLocals);
                    StringBuilderFloats.setKeyHash(columnHash, composer, CompositionKeys.keyHashSetter, composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.modifierSetter, composer, resolvedColumn);
                    RowLayoutPolicy titlePolicy = RowLayouts.rowPolicy(start, centerVertically, composer, 48);
                    int titleHash = Long.hashCode(composer.keyHash);
                    ProviderValues titleLocals = composer.currentLocals();
                    Modifier resolvedTitle = ToastUtils.resolveModifier(composer, identityModifier);
                    composer.beginNode();
                    if (composer.isInserting) {
                        composer.insertNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicySetter, composer, titlePolicy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.localsSetter, composer, titleLocals);
                    StringBuilderFloats.setKeyHash(titleHash, composer, CompositionKeys.keyHashSetter, composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.modifierSetter, composer, resolvedTitle);
                    String name = themePackage.name;
                    ThemeMode mode = themePackage.mode;
                    String accentHex = primary.accent;
                    // The title and the mode icon both take their color from the hex string in
                    // palette.primary.accent.
                    long titleColor = ThemeColors.parseColor(accentHex);
                    FontWeight titleWeight = FontWeight.MEDIUM;
                    TextPanel.text(name, null, titleColor, showPro ? Bits.sp(15) : Bits.sp(18), titleWeight, null, 0L, null, null, Bits.sp(!showPro ? 22 : 18), 2,
                            false, 1, 0, null, null, composer, 1572864, 24960, 239530);
                    // The icon appears only when darkMode is set and the mode is not Automatic.
                    // LightOnly gets the light icon, and any other mode gets the dark icon.
                    if (this.darkMode && mode != ThemeMode.Automatic) {
                        composer.beginGroup(-983751384);
                        LayoutBuilder.spacer(composer, SizeModifiers.width(identityModifier, 6.0f));
                        ImageVector modeIcon;
                        if (mode == ThemeMode.LightOnly) {
                            // Icon vectors are built once and cached.
                            modeIcon = LightModeIcon.cached;
                            // The vector is built on first use and stored in LightModeIcon.cached,
                            // so later compositions reuse it.
                            if (modeIcon == null) {
                                IconBuilder builder = new IconBuilder("Filled.LightMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = PathFillTypes.DEFAULT;
                                SolidFill fill = new SolidFill(Color3.BLACK);
                                IconPath path = new IconPath((byte) 0, 2);
                                path.moveTo(12.0f, 7.0f);
                                path.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                                path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
                                path.reflectiveCurveToRelative(5.0f, -2.24f, 5.0f, -5.0f);
                                path.reflectiveCurveTo(14.76f, 7.0f, 12.0f, 7.0f);
                                path.lineTo(12.0f, 7.0f);
                                path.close();
                                path.moveTo(2.0f, 13.0f);
                                path.lineToRelative(2.0f, 0.0f);
                                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                                path.lineToRelative(-2.0f, 0.0f);
                                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                                path.reflectiveCurveTo(1.45f, 13.0f, 2.0f, 13.0f);
                                path.close();
                                path.moveTo(20.0f, 13.0f);
                                path.lineToRelative(2.0f, 0.0f);
                                path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                                path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                                path.lineToRelative(-2.0f, 0.0f);
                                path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                                path.reflectiveCurveTo(19.45f, 13.0f, 20.0f, 13.0f);
                                path.close();
                                path.moveTo(11.0f, 2.0f);
                                path.verticalLineToRelative(2.0f);
                                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                                path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                                path.verticalLineTo(2.0f);
                                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                                path.reflectiveCurveTo(11.0f, 1.45f, 11.0f, 2.0f);
                                path.close();
                                path.moveTo(11.0f, 20.0f);
                                path.verticalLineToRelative(2.0f);
                                path.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                                path.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
                                path.verticalLineToRelative(-2.0f);
                                path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                                path.curveTo(11.45f, 19.0f, 11.0f, 19.45f, 11.0f, 20.0f);
                                path.close();
                                path.moveTo(5.99f, 4.58f);
                                path.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                                path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                                path.lineToRelative(1.06f, 1.06f);
                                path.curveToRelative(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                                path.reflectiveCurveToRelative(0.39f, -1.03f, 0.0f, -1.41f);
                                path.lineTo(5.99f, 4.58f);
                                path.close();
                                path.moveTo(18.36f, 16.95f);
                                path.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                                path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                                path.lineToRelative(1.06f, 1.06f);
                                path.curveToRelative(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                                path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                                path.lineTo(18.36f, 16.95f);
                                path.close();
                                path.moveTo(19.42f, 5.99f);
                                path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                                path.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                                path.lineToRelative(-1.06f, 1.06f);
                                path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                                path.reflectiveCurveToRelative(1.03f, 0.39f, 1.41f, 0.0f);
                                path.lineTo(19.42f, 5.99f);
                                path.close();
                                path.moveTo(7.05f, 18.36f);
                                path.curveToRelative(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f);
                                path.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f);
                                path.lineToRelative(-1.06f, 1.06f);
                                path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f);
                                path.reflectiveCurveToRelative(1.03f, 0.39f, 1.41f, 0.0f);
                                path.lineTo(7.05f, 18.36f);
                                path.close();
                                IconBuilder.addPath(builder, path.nodes, 0, fill);
                                modeIcon = builder.build();
                                LightModeIcon.cached = modeIcon;
                            }
                        } else {
                            modeIcon = DarkModeIcon.cached;
                            // Same lazy build and store, using DarkModeIcon.cached.
                            if (modeIcon == null) {
                                IconBuilder builder = new IconBuilder("Filled.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                int fillType = PathFillTypes.DEFAULT;
                                SolidFill fill = new SolidFill(Color3.BLACK);
                                IconPath path = new IconPath((byte) 0, 2);
                                path.moveTo(12.0f, 3.0f);
                                path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                                path.reflectiveCurveToRelative(4.03f, 9.0f, 9.0f, 9.0f);
                                path.reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f);
                                path.curveToRelative(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f);
                                path.curveToRelative(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f);
                                path.curveToRelative(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f);
                                path.curveToRelative(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f);
                                path.curveTo(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f);
                                path.lineTo(12.0f, 3.0f);
                                path.close();
                                IconBuilder.addPath(builder, path.nodes, 0, fill);
                                modeIcon = builder.build();
                                DarkModeIcon.cached = modeIcon;
                            }
                        }
                        // A 6 spacer separates the 15 icon from the title.
                        long iconTint = ThemeColors.parseColor(accentHex);
                        IconView.show(modeIcon, null, SizeModifiers.square(identityModifier, 15.0f), iconTint, composer, 432, 0);
                    } else {
                        composer.beginGroup(-1009627456);
                    }
                    // finishGroup(false) closes the conditional group, whichever branch opened it,
                    // and finishGroup(true) closes the title row node.
                    composer.finishGroup(false);
                    composer.finishGroup(true);
                    // The description is drawn in the body color of the palette's text colors at
                    // 12sp.
                    TextPanel.text(themePackage.description, null, ThemeColors.parseColor(textColors.body), Bits.sp(12), null, null, 0L, null, null, Bits.sp(14), 2, false, 1, 0,
                            null, null, composer, 24576, 25008, 239594);
                    // The caption line holds the author and only the first ten characters of
                    // createdAt, drawn in the caption color.
                    TextPanel.text("\u6765\u81ea " + themePackage.author + " \u00b7 " + Texts.truncate(10, themePackage.createdAt), null, ThemeColors.parseColor(textColors.caption), Bits.sp(11),
                            null, null, 0L, null, null, Bits.sp(13), 0, false, 1, 0, null, null, composer, 24576, 24624,
                            243690);
                    // Closes the column node, so the button that follows becomes the row's second
                    // child.
                    composer.finishGroup(true);
                    // The button is 36 high, and 76 wide when large is set or 72 otherwise.
                    Modifier buttonModifier = SizeModifiers.height(SizeModifiers.width(identityModifier, large ? 76.0f : 72.0f), 36.0f);
                    Insets defaultPadding = ButtonStyles.CONTENT_PADDING;
                    ButtonPalette buttonColors = ButtonStyles.colors(large ? ColorUtils.color(4288849843L) : ThemeColors.parseColor(accentHex), 0L, 0L, 0L, composer, 14);
                    ContentHost buttonShape = CornerShapes.rounded(18.0f);
                    Insets buttonPadding = new Insets(0.0f, 0.0f, 0.0f, 0.0f);
                    // The label lambda is remembered under its fixed key and captures large and
                    // showPro.
                    ComposableLambda3 label = ComposeRuntime.rememberLambda(691619116, new ButtonLabel(large, showPro), composer);
                    // Clicking the button runs extraContent. The button has zero content padding
                    // and a rounded shape of radius 18.
                    ColorHelpers.button(this.extraContent, buttonModifier, false, buttonShape, buttonColors, null, buttonPadding, label, composer, 817889280, 356);
                    // Closes the row node.
                    composer.finishGroup(true);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
        }
    }


    /**
     * These fields are set only by the fourteen-argument constructor and read only by the
     * three-argument invoke.
     */
    public boolean enabled;
    public Context context;
    public Function0 onImport;
    public ShelfRepository themeCodeState;
    public Function1 shareCallback;
    /**
     * The value held here selects which screen the three-argument invoke builds, and several
     * stored actions write it back.
     */
    public MutableState2 themeStateFlow;
    /**
     * Wrapped in a LauncherAction to form the importItem's action.
     */
    public ActionHandler2 themeStateHolder;
    /**
     * Holds a Boolean that opens the first action sheet. ValueSetter instances with modes 13 and
     * 15 write it.
     */
    public MutableState2 showDialogState;
    /**
     * Handed to the paste, copy, save and preview actions.
     */
    public MutableState2 shareState;
    /**
     * Written by the ValueSetter behind addItem.
     */
    public MutableState2 manualAddState;
    /**
     * A non-null value opens the detail action sheet, and the closing ValueSetter writes it.
     */
    public MutableState2 detailState;
    /**
     * Written by the delete action's ThemeActionLambda.
     */
    public MutableState2 deleteState;
    /**
     * A non-null value opens the share sheet. The share icon button's ThemeActionLambda sets it,
     * and the ValueSetter with mode 14 clears it.
     */
    public MutableState2 editState;
    /**
     * Passed only to ThemeSaveAction.
     */
    public MutableState2 copyState;

    /**
     * This constructor leaves branch at 0 and every card field at its default, so the two-argument
     * invoke is not meant for objects built here.
     */
    public ThemeSettingsContent(boolean enabled, Context context, Function0 onImport,
                                ShelfRepository themeCodeState, Function1 shareCallback,
                                MutableState2 themeStateFlow, ActionHandler2 themeStateHolder,
                                MutableState2 showDialogState, MutableState2 shareState,
                                MutableState2 manualAddState, MutableState2 detailState,
                                MutableState2 deleteState, MutableState2 editState,
                                MutableState2 copyState) {
        this.enabled = enabled;
        this.context = context;
        this.onImport = onImport;
        this.themeCodeState = themeCodeState;
        this.shareCallback = shareCallback;
        this.themeStateFlow = themeStateFlow;
        this.themeStateHolder = themeStateHolder;
        this.showDialogState = showDialogState;
        this.shareState = shareState;
        this.manualAddState = manualAddState;
        this.detailState = detailState;
        this.deleteState = deleteState;
        this.editState = editState;
        this.copyState = copyState;
    }

    /**
     * scope, composer and flags must be a ComposeScope, a Composer and an Integer. The value of
     * themeStateFlow picks one of four screens, each inside its own replace group with a distinct
     * key. Changing the state type therefore replaces the whole subtree instead of reusing its
     * slots.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Context ctx = context;
        ShelfRepository repo = themeCodeState;
        ComposerKey empty = ComposerEmpty.EMPTY;
        LayoutNodeFactory nodeFactory = LayoutNodes.nodeFactory;

        ComposeScope composeScope = (ComposeScope) scope;
        Composer composer2 = (Composer) composer;
        Alignment alignment = ComposeKeys.centerAlignment;
        int flagValue = ((Integer) flags).intValue();
        // getClass on the scope throws if it is null.
        composeScope.getClass();

        // When shouldSkip returns false, the group is skipped and Unit is returned. Its second
        // argument is false only when bit 4 is set and bit 0 is clear, for example with flags 16.
        if (!composer2.shouldSkip(flagValue & 1, (flagValue & 17) != 16)) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ThemeDetailSource currentDetail = (ThemeDetailSource) themeStateFlow.getValue();
        // In the NONE state the screen shows an icon button that opens a three-item action sheet.
        if (CoreUtils.areEqual(currentDetail, ThemeDetailSources.NONE)) {
            composer2.startReplaceGroup(-424377762);
            MeasurePolicy policy1 = BoxMeasure.measure(alignment, false);
            int hash = Long.hashCode(composer2.compositionKey);
            CompositionLocals locals1 = composer2.currentLocals();
            Modifier3 mod1 = TextToolbarStrings.applyModifier(composer2, Modifier2.Instance);
            Theme2 theme2 = Theme2.INSTANCE;
            theme2.getClass();
            ComposeKey hashKey = ComposeKeys.hashKey;
            ComposeKey localsKey = ComposeKeys.localsKey;
            ComposeKey modifierKey = ComposeKeys.modifierKey;
            ComposeKey measurePolicyKey = ComposeKeys.measurePolicyKey;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.updateIfChanged(measurePolicyKey, composer2, policy1);
            ComposerHelpers.updateIfChanged(localsKey, composer2, locals1);
            CompositionHashes.setComposeHash(hash, composer2, hashKey, composer2);
            ComposerHelpers.updateIfChanged(modifierKey, composer2, mod1);
            // The ValueSetter is created only while the slot is empty, which is on first
            // composition. Later passes reuse the stored instance because showDialogState is a
            // fixed field.
            Object dialogSlot = composer2.nextSlot();
            if (dialogSlot == empty) {
                ValueSetter setter = new ValueSetter(showDialogState, 13);
                composer2.updateValue(setter);
                dialogSlot = setter;
            }
            TextToolbarStrings.IconButton((Function0) dialogSlot, null, false, null, null,
                    PlaceholderIconContent.INSTANCE, composer2, 1572870, 62);
            // Reading showDialogState here makes the sheet's visibility follow its value on
            // recomposition.
            boolean dialogOpen = ((Boolean) showDialogState.getValue()).booleanValue();
            Object dialogDismissSlot = composer2.nextSlot();
            if (dialogDismissSlot == empty) {
                ValueSetter setter = new ValueSetter(showDialogState, 15);
                composer2.updateValue(setter);
                dialogDismissSlot = setter;
            }
            Function0 dialogDismiss = (Function0) dialogDismissSlot;

            // The icon vector is built once and kept in IconCache.fileOpenIcon.
            ImageVector fileOpenIcon = IconCache.fileOpenIcon;
            if (fileOpenIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FileOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int solidColor = Defaults.DEFAULT_FILL;
                SolidColor solidColor2 = new SolidColor(ColorValue2.black);
                PathBuilder pb = new PathBuilder((byte) 0, 2);
                pb.moveTo(15.0f, 22.0f);
                pb.horizontalLineTo(6.0f);
                pb.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                pb.verticalLineTo(4.0f);
                pb.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                pb.horizontalLineToRelative(8.0f);
                pb.lineToRelative(6.0f, 6.0f);
                pb.verticalLineToRelative(6.0f);
                pb.horizontalLineToRelative(-2.0f);
                pb.verticalLineTo(9.0f);
                pb.horizontalLineToRelative(-5.0f);
                pb.verticalLineTo(4.0f);
                pb.horizontalLineTo(6.0f);
                pb.verticalLineToRelative(16.0f);
                pb.horizontalLineToRelative(9.0f);
                pb.verticalLineTo(22.0f);
                pb.close();
                pb.moveTo(19.0f, 21.66f);
                pb.lineToRelative(0.0f, -2.24f);
                pb.lineToRelative(2.95f, 2.95f);
                pb.lineToRelative(1.41f, -1.41f);
                pb.lineTo(20.41f, 18.0f);
                pb.horizontalLineToRelative(2.24f);
                pb.verticalLineToRelative(-2.0f);
                pb.horizontalLineTo(17.0f);
                pb.verticalLineToRelative(5.66f);
                pb.horizontalLineTo(19.0f);
                pb.close();
                ImageVectorBuilder.addPath(builder, pb.nodes, 0, solidColor2);
                fileOpenIcon = builder.build();
                IconCache.fileOpenIcon = fileOpenIcon;
            }

            // The import action is rebuilt whenever themeStateHolder reports a change.
            boolean importChanged = composer2.changedValue(themeStateHolder);
            Object importSlot = composer2.nextSlot();
            if (importChanged || importSlot == empty) {
                LauncherAction launchAction = new LauncherAction(themeStateHolder, 1);
                composer2.updateValue(launchAction);
                importSlot = launchAction;
            }
            Function0 importAction = (Function0) importSlot;
            ActionItem importItem = new ActionItem("导入", fileOpenIcon, false, importAction);

            ImageVector pasteIcon = MathUtil.pasteIcon;
            if (pasteIcon == null) {
                ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int solidColor3 = Defaults.DEFAULT_FILL;
                SolidColor sc3 = new SolidColor(ColorValue2.black);
                PathBuilder pb2 = new PathBuilder((byte) 0, 2);
                pb2.moveTo(19.0f, 2.0f);
                pb2.horizontalLineToRelative(-4.18f);
                pb2.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                pb2.reflectiveCurveTo(9.6f, 0.84f, 9.18f, 2.0f);
                pb2.lineTo(5.0f, 2.0f);
                pb2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pb2.verticalLineToRelative(16.0f);
                pb2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pb2.horizontalLineToRelative(14.0f);
                pb2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pb2.lineTo(21.0f, 4.0f);
                pb2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pb2.close();
                pb2.moveTo(12.0f, 2.0f);
                pb2.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                pb2.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                pb2.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                pb2.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                pb2.close();
                pb2.moveTo(19.0f, 20.0f);
                pb2.lineTo(5.0f, 20.0f);
                pb2.lineTo(5.0f, 4.0f);
                pb2.horizontalLineToRelative(2.0f);
                pb2.verticalLineToRelative(3.0f);
                pb2.horizontalLineToRelative(10.0f);
                pb2.lineTo(17.0f, 4.0f);
                pb2.horizontalLineToRelative(2.0f);
                pb2.verticalLineToRelative(16.0f);
                pb2.close();
                ImageVectorBuilder.addPath(builder2, pb2.nodes, 0, sc3);
                pasteIcon = builder2.build();
                MathUtil.pasteIcon = pasteIcon;
            }

            // The non-short-circuit | makes both changedValue calls run on every pass, so the
            // composer always sees the same sequence of calls.
            boolean pasteChanged = composer2.changedValue(ctx) | composer2.changedValue(repo);
            Object pasteSlot = composer2.nextSlot();
            if (pasteChanged || pasteSlot == empty) {
                // The paste action captures the context, the repository and both state fields.
                ActionDispatcher2 dispatcher2 = new ActionDispatcher2(ctx, repo, shareState, themeStateFlow, 20);
                composer2.updateValue(dispatcher2);
                pasteSlot = dispatcher2;
            }
            Function0 pasteAction = (Function0) pasteSlot;
            ActionItem pasteItem = new ActionItem("粘贴主题码", pasteIcon, false, pasteAction);

            ImageVector addIcon = IconVector.placeholderImage();
            Object addSlot = composer2.nextSlot();
            if (addSlot == empty) {
                ValueSetter setter2 = new ValueSetter(manualAddState, 16);
                composer2.updateValue(setter2);
                addSlot = setter2;
            }
            ActionItem addItem = new ActionItem("手动增加", addIcon, false, (Function0) addSlot);
            // The sheet lists importItem, pasteItem and addItem in that order, and dialogDismiss
            // closes it.
            BlurUtils.actionSheet(dialogOpen, dialogDismiss, Launch.listOf(new ActionItem[]{importItem, pasteItem, addItem}),
                    null, null, composer2, 48, 24);
            // endGroup(true) closes the box node and endGroup(false) closes the replace group.
            composer2.endGroup(true);
            composer2.endGroup(false);
            return Unit.INSTANCE;
        }

        // For an imported theme, two sibling boxes appear: one with the detail sheet and one with
        // the share sheet.
        if (currentDetail instanceof ImportSuccess) {
            composer2.startReplaceGroup(-268640685);
            MeasurePolicy policy2 = BoxMeasure.measure(alignment, false);
            int hash2 = Long.hashCode(composer2.compositionKey);
            CompositionLocals locals2 = composer2.currentLocals();
            Modifier3 mod2 = TextToolbarStrings.applyModifier(composer2, Modifier2.Instance);
            Theme2 theme3 = Theme2.INSTANCE;
            theme3.getClass();
            ComposeKey hashKey2 = ComposeKeys.hashKey;
            ComposeKey localsKey2 = ComposeKeys.localsKey;
            ComposeKey modifierKey2 = ComposeKeys.modifierKey;
            ComposeKey measurePolicyKey2 = ComposeKeys.measurePolicyKey;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.updateIfChanged(measurePolicyKey2, composer2, policy2);
            ComposerHelpers.updateIfChanged(localsKey2, composer2, locals2);
            CompositionHashes.setComposeHash(hash2, composer2, hashKey2, composer2);
            ComposerHelpers.updateIfChanged(modifierKey2, composer2, mod2);

            // Actions capturing currentDetail are rebuilt when the detail object changes, so they
            // always refer to the theme shown.
            boolean detailChanged = composer2.changedValue(currentDetail);
            Object showDetailSlot = composer2.nextSlot();
            if (detailChanged || showDetailSlot == empty) {
                ThemeActionLambda action = new ThemeActionLambda((ImportSuccess) currentDetail, detailState, 1);
                composer2.updateValue(action);
                showDetailSlot = action;
            }
            TextToolbarStrings.IconButton((Function0) showDetailSlot, null, false, null, null,
                    PlaceholderIconContent.INSTANCE, composer2, 1572864, 62);

            boolean hasDetail = detailState.getValue() != null;
            ThemePackage detailTheme = ((ImportSuccess) currentDetail).theme;
            String title = detailTheme.name;
            // createTime and updateTime always start with a non-blank prefix, so the blank filter
            // can only drop the other entries, such as an empty description.
            String author = InlineHelpers.concat("作者：", detailTheme.author);
            String version = LogBuilderKt.withPrefix(detailTheme.version, "版本：");
            String createTime = "创建：".concat(StringExt.take(10, detailTheme.createdAt));
            String updateTime = "更新：".concat(StringExt.take(10, detailTheme.updatedAt));
            String rawInfo = detailTheme.description;
            Iterable infoList = Launch.listOf(new String[]{author, version, createTime, updateTime, rawInfo});

            ArrayList filtered = new ArrayList();
            for (Object tmp : infoList) {
                if (!StringExt.isBlank((String) tmp)) {
                    filtered.add(tmp);
                }
            }
            // The kept lines are joined with newlines into the sheet's subtitle.
            String subtitle = CollectionHelpers.joinToString(filtered, "\n", null, null, null, 62);

            composer2.startReplaceGroup(15341267);
            // Edit and copy are always added, and delete is added only for ids outside the
            // two-element set below.
            MutableListBuilder actionsResult = Launch.newMutableList();

            ImageVector editIcon = IconCache.edit();
            boolean editChanged = composer2.changedValue(currentDetail);
            Object editSlot = composer2.nextSlot();
            if (editChanged || editSlot == empty) {
                ThemeActionLambda editAction = new ThemeActionLambda((ImportSuccess) currentDetail, themeStateFlow, 2);
                composer2.updateValue(editAction);
                editSlot = editAction;
            }
            actionsResult.add(new ActionItem("编辑", editIcon, false, (Function0) editSlot));

            ImageVector copyIcon = CoreUtils.copyIcon();
            boolean copyChanged = composer2.changedValue(themeCodeState) | composer2.changedValue(currentDetail) | composer2.changedValue(ctx);
            Object copySlot = composer2.nextSlot();
            if (copyChanged || copySlot == empty) {
                ShelfRepository repo3 = themeCodeState;
                Object detailArg = currentDetail;
                Context ctx3 = ctx;
                MultiActionTask copyTask = new MultiActionTask(repo3, (ImportSuccess) detailArg, ctx3, shareState, themeStateFlow, 13);
                composer2.updateValue(copyTask);
                copySlot = copyTask;
            }
            actionsResult.add(new ActionItem("复制", copyIcon, false, (Function0) copySlot));

            // Both paths open a group with its own key, and the endGroup(false) after the if
            // closes either one.
            if (!ArraySets.setOf(new String[]{"classic-mint", "e-ink"}).contains(detailTheme.id)) {
                composer2.startReplaceGroup(-194248700);
                ImageVector deleteIcon = IconVector.placeholderImage();
                boolean deleteChanged = composer2.changedValue(currentDetail);
                Object deleteSlot = composer2.nextSlot();
                if (deleteChanged || deleteSlot == empty) {
                    ThemeActionLambda deleteAction = new ThemeActionLambda((ImportSuccess) currentDetail, deleteState, 3);
                    composer2.updateValue(deleteAction);
                    deleteSlot = deleteAction;
                }
                actionsResult.add(new ActionItem("删除", deleteIcon, true, (Function0) deleteSlot));
            } else {
                composer2.startReplaceGroup(-1740602564);
            }
            composer2.endGroup(false);

            // The list is finalized before the group is closed and before it is handed to the
            // sheet.
            MutableListBuilder actionsList = Launch.buildList(actionsResult);
            composer2.endGroup(false);
            Object closeDetailSlot = composer2.nextSlot();
            if (closeDetailSlot == empty) {
                ValueSetter closeSetter = new ValueSetter(detailState, 17);
                composer2.updateValue(closeSetter);
                closeDetailSlot = closeSetter;
            }
            // The detail sheet opens when detailState is non-null and is titled with the theme's
            // name.
            BlurUtils.actionSheet(hasDetail, (Function0) closeDetailSlot, actionsList, title, subtitle, composer2, 48, 0);
            // Closes the first box node. The share box that follows is its sibling inside the same
            // replace group.
            composer2.endGroup(true);

            MeasurePolicy policy3 = BoxMeasure.measure(alignment, false);
            int hash3 = Long.hashCode(composer2.compositionKey);
            CompositionLocals locals3 = composer2.currentLocals();
            Modifier3 mod3 = TextToolbarStrings.applyModifier(composer2, Modifier2.Instance);
            Theme2 theme4 = Theme2.INSTANCE;
            theme4.getClass();
            ComposeKey hashKey3 = ComposeKeys.hashKey;
            ComposeKey localsKey3 = ComposeKeys.localsKey;
            ComposeKey modifierKey3 = ComposeKeys.modifierKey;
            ComposeKey measurePolicyKey3 = ComposeKeys.measurePolicyKey;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.updateIfChanged(measurePolicyKey3, composer2, policy3);
            ComposerHelpers.updateIfChanged(localsKey3, composer2, locals3);
            CompositionHashes.setComposeHash(hash3, composer2, hashKey3, composer2);
            ComposerHelpers.updateIfChanged(modifierKey3, composer2, mod3);

            boolean shareChanged = composer2.changedValue(currentDetail);
            Object shareSlot = composer2.nextSlot();
            if (shareChanged || shareSlot == empty) {
                // This icon button's action captures editState, whose non-null value opens the
                // share sheet below.
                ThemeActionLambda shareAction = new ThemeActionLambda((ImportSuccess) currentDetail, editState, 0);
                composer2.updateValue(shareAction);
                shareSlot = shareAction;
            }
            TextToolbarStrings.IconButton((Function0) shareSlot, null, false, null, null,
                    PlaceholderIconContent.INSTANCE, composer2, 1572864, 62);

            boolean sheetOpen = editState.getValue() != null;
            Object closeShareSlot = composer2.nextSlot();
            if (closeShareSlot == empty) {
                ValueSetter closeShareSetter = new ValueSetter(editState, 14);
                composer2.updateValue(closeShareSetter);
                closeShareSlot = closeShareSetter;
            }
            Function0 closeShare = (Function0) closeShareSlot;

            ImageVector fileShareIcon = SliderValueMap.fileShareIcon();
            boolean fileShareChanged = composer2.changedValue(ctx) | composer2.changedValue(repo) | composer2.changedValue(currentDetail);
            Object fileShareSlot = composer2.nextSlot();
            if (fileShareChanged || fileShareSlot == empty) {
                // The file share and image share actions differ only in their last argument, 0 or
                // 1. The code share action uses the three-argument constructor.
                ShareActionLambda fileShareAction = new ShareActionLambda(ctx, repo, (ImportSuccess) currentDetail, 0);
                composer2.updateValue(fileShareAction);
                fileShareSlot = fileShareAction;
            }
            ActionItem fileShareItem = new ActionItem("文件分享", fileShareIcon, false, (Function0) fileShareSlot);

            ImageVector imageShareIcon = IconVector.placeholderImage();
            boolean imageShareChanged = composer2.changedValue(ctx) | composer2.changedValue(repo) | composer2.changedValue(currentDetail);
            Object imageShareSlot = composer2.nextSlot();
            if (imageShareChanged || imageShareSlot == empty) {
                ShareActionLambda imageShareAction = new ShareActionLambda(ctx, repo, (ImportSuccess) currentDetail, 1);
                composer2.updateValue(imageShareAction);
                imageShareSlot = imageShareAction;
            }
            ActionItem imageShareItem = new ActionItem("带图片分享", imageShareIcon, false, (Function0) imageShareSlot);

            // The code icon is built once and kept in CodeIconCache.codeIcon.
            ImageVector codeIcon = CodeIconCache.codeIcon;
            if (codeIcon == null) {
                ImageVectorBuilder builder3 = new ImageVectorBuilder("Outlined.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int solidColor4 = Defaults.DEFAULT_FILL;
                SolidColor sc4 = new SolidColor(ColorValue2.black);
                PathBuilder pb3 = new PathBuilder((byte) 0, 2);
                pb3.moveTo(9.4f, 16.6f);
                pb3.lineTo(4.8f, 12.0f);
                pb3.lineToRelative(4.6f, -4.6f);
                pb3.lineTo(8.0f, 6.0f);
                pb3.lineToRelative(-6.0f, 6.0f);
                pb3.lineToRelative(6.0f, 6.0f);
                pb3.lineToRelative(1.4f, -1.4f);
                pb3.close();
                pb3.moveTo(14.6f, 16.6f);
                pb3.lineToRelative(4.6f, -4.6f);
                pb3.lineToRelative(-4.6f, -4.6f);
                pb3.lineTo(16.0f, 6.0f);
                pb3.lineToRelative(6.0f, 6.0f);
                pb3.lineToRelative(-6.0f, 6.0f);
                pb3.lineToRelative(-1.4f, -1.4f);
                pb3.close();
                ImageVectorBuilder.addPath(builder3, pb3.nodes, 0, sc4);
                codeIcon = builder3.build();
                CodeIconCache.codeIcon = codeIcon;
            }

            boolean codeShareChanged = composer2.changedValue(repo) | composer2.changedValue(currentDetail) | composer2.changedValue(ctx);
            Object codeShareSlot = composer2.nextSlot();
            if (codeShareChanged || codeShareSlot == empty) {
                ShareActionLambda codeShareAction = new ShareActionLambda(repo, (ImportSuccess) currentDetail, ctx);
                composer2.updateValue(codeShareAction);
                codeShareSlot = codeShareAction;
            }
            ActionItem codeShareItem = new ActionItem("主题码分享", codeIcon, false, (Function0) codeShareSlot);

            // The share sheet lists fileShareItem, imageShareItem and codeShareItem in that order.
            BlurUtils.actionSheet(sheetOpen, closeShare,
                    Launch.listOf(new ActionItem[]{fileShareItem, imageShareItem, codeShareItem}), null, null,
                    composer2, 48, 24);
            composer2.endGroup(true);
            composer2.endGroup(false);
            return Unit.INSTANCE;
        }

        // In editor mode, a floating button runs a ThemeSaveAction. The action is rebuilt when
        // enabled, the detail, the context, onImport, the repository or shareCallback reports a
        // change.
        if (currentDetail instanceof ThemeEditorSource) {
            composer2.startReplaceGroup(-424194593);
            boolean enabledFlag = enabled;
            // changed is used for the boolean and changedRef for the two callbacks, and
            // non-short-circuit | keeps every check running.
            boolean editorChanged = composer2.changed(enabledFlag) | composer2.changedValue(currentDetail) | composer2.changedValue(ctx);
            Function0 importCallback = onImport;
            editorChanged = editorChanged | composer2.changedRef(importCallback) | composer2.changedValue(repo);
            Function1 callback = shareCallback;
            editorChanged = editorChanged | composer2.changedRef(callback);
            Object editorSlot = composer2.nextSlot();
            if (editorChanged || editorSlot == empty) {
                ThemeSaveAction saveAction = new ThemeSaveAction(enabledFlag, (ThemeEditorSource) currentDetail, ctx,
                        importCallback, repo, callback, copyState, shareState, themeStateFlow);
                composer2.updateValue(saveAction);
                editorSlot = saveAction;
            }
            // The button content is an ImageOptions lambda with mode 13 that captures the editor
            // source, remembered under a fixed key.
            SliderValueMap.floatingButton((Function0) editorSlot, null, false, null, null, null,
                    ComposeUtils.rememberLambda(-1051431184, new ImageOptions(13, (ThemeEditorSource) currentDetail), composer2),
                    composer2, 805306368, 510);
            // No node was opened in this branch, so only the replace group is closed.
            composer2.endGroup(false);
            return Unit.INSTANCE;
        }

        // For any other state type, an empty group is opened and closed before unexpectedState is
        // called. If that call returns, invoke returns null instead of Unit.
        if (!(currentDetail instanceof ThemePreviewSource)) {
            composer2.startReplaceGroup(-424375084);
            composer2.endGroup(false);
            ErrorReporter.unexpectedState();
            return null;
        }

        composer2.startReplaceGroup(-424170537);
        boolean errorChanged = composer2.changedValue(currentDetail) | composer2.changedValue(ctx) | composer2.changedValue(repo);
        Object errorSlot = composer2.nextSlot();
        if (errorChanged || errorSlot == empty) {
            // The preview action captures the source, the context, the repository and both state
            // fields, and is rebuilt when the source, the context or the repository changes.
            MultiActionTask errorAction = new MultiActionTask((ThemePreviewSource) currentDetail, ctx, repo, shareState, themeStateFlow, 12);
            composer2.updateValue(errorAction);
            errorSlot = errorAction;
        }
        // This mirrors the editor button, but its content lambda is ImageOptions with mode 14
        // under its own key.
        SliderValueMap.floatingButton((Function0) errorSlot, null, false, null, null, null,
                ComposeUtils.rememberLambda(-819762673, new ImageOptions(14, (ThemePreviewSource) currentDetail), composer2),
                composer2, 805306368, 510);
        composer2.endGroup(false);
        return Unit.INSTANCE;
    }
}
