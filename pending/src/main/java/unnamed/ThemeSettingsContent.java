package unnamed;

import java.util.List;

/**
 * One lambda class serving three composable bodies; branch picks which one invoke runs, and each
 * constructor fixes branch and the meaning of the shared Object fields.
 */
public final class ThemeSettingsContent implements Function2 {
    public final int branch;
    public final Object state;
    public final Object theme;
    public final Object onToggle;

    public final boolean large;
    public final Action extraContent;
    public final boolean showPro;

    public final boolean darkMode;

    /**
     * Branch 2 (default case): state is the theme package, theme its palette, onToggle the import
     * parser.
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
     * Branch 0: the theme card body; state holds the card shape, theme the background style, so
     * invoke swaps them back when casting.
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
     * Branch 1: a restart lambda that re-invokes themeSettingsCard with the same arguments; the
     * trailing int is not stored.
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
     * p1 is the Composer and p2 the change-flag int; every branch returns Unit.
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
                // The casts are crossed on purpose: the constructor stored the BackgroundStyle in
                // state and the ContentHost in theme.
                BackgroundStyle theme = (BackgroundStyle) stateObject;
                ContentHost state = (ContentHost) themeObject;
                Action onToggle = (Action) toggleObject;
                Composer $this$ThemeSettingsCard = (Composer) p1;
                int actionName$delegate = (Integer) p2;

                BoxAlignment companion = CompositionKeys.centerAlignment;
                BoxAlignment companion2 = CompositionKeys.badgeAlignment;
                // Bit 0 forces composition; when bits 0-1 equal 2 nothing changed and the whole
                // body may be skipped via skipRest.
                if ($this$ThemeSettingsCard.shouldCompose(actionName$delegate & 1, (actionName$delegate & 3) != 2)) {
                    Modifier box = SizeModifiers.fillWidth(identityModifier, 1f);

                    long list = theme.backgroundColor;
                    // Both gradient stops are the same color, so the brush paints a flat fill
                    // through the gradient path.
                    List colors = CollectionUtils2.listOf(new Color3[] {
                            new Color3(list),
                            new Color3(list)});
                    Modifier box1 = ToastUtils.brushBackground(
                            box,
                            new GradientBrush(colors, null, 9187343241974906880L));
                    // Large (selected) cards get a 2dp accent border; others a 0.5dp black border
                    // at 8% alpha.
                    long long2 = large ? theme.accentColor : Color3.withAlpha(0.08f, Color3.BLACK);
                    Modifier modifier = ToastUtils.border(
                            box1, large ? 2.0f : 0.5f, long2, state);
                    MeasurePolicy rememberBox = BoxMeasure.measurePolicy(
                            CompositionKeys.cardAlignment, false);

                    int i1 = Long.hashCode($this$ThemeSettingsCard.keyHash);
                    ProviderValues compositionLocalMap = $this$ThemeSettingsCard.currentLocals();

                    Modifier rememberBox1 = ToastUtils.resolveModifier($this$ThemeSettingsCard, modifier);

                    Collections2.instance.getClass();
                    // Every layout node follows the same sequence: begin node, insert or reuse,
                    // then set measure policy, locals, key hash and modifier; the node is closed
                    // later by finishGroup(true).
                    $this$ThemeSettingsCard.beginNode();
                    if ($this$ThemeSettingsCard.isInserting) $this$ThemeSettingsCard.insertNode(nodeFactory);
                    else $this$ThemeSettingsCard.reuseNode();

                    ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicySetter, $this$ThemeSettingsCard, rememberBox);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.localsSetter, $this$ThemeSettingsCard, compositionLocalMap);

                    Integer semanticsModifier = i1;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.keyHashSetter, $this$ThemeSettingsCard, semanticsModifier);

                    ReaderUiUtils.provideEmptyState($this$ThemeSettingsCard);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.modifierSetter, $this$ThemeSettingsCard, rememberBox1);

                    ComposeScreens.drawBackdrop(theme.backdrop, theme.backdropOverlay, theme.backdropDetail, $this$ThemeSettingsCard, 0, 0);

                    Modifier themeParticles = ComposeRuntime.padding(BoxScopeInstance.INSTANCE.align(identityModifier, CompositionKeys.cardAlignment), 10f, 30f, 10f, 0f, 8);

                    ComposeScreens.drawParticles(
                            theme, themeParticles, 0, $this$ThemeSettingsCard, 0, 4);

                    Action list1 = this.extraContent;

                    // The edit button exists only when an extraContent action is given; it also
                    // serves as the click handler.
                    if (list1 != null) {
                        // Each conditional opens a group with its own key and the absent case uses
                        // the shared empty key, so both paths leave exactly one group for the
                        // finishGroup(false) after the if.
                        $this$ThemeSettingsCard.beginGroup(864918588);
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

                        String actionName = StringResources.localize("\u7f16\u8f91");

                        long themeColor = theme.accentColor;
                        IconView.show(imageVector, actionName, SizeModifiers.square(identityModifier, 18.0f), themeColor, $this$ThemeSettingsCard, 384, 0);
                        // Closes the edit button node; the enclosing conditional group is closed
                        // below.
                        $this$ThemeSettingsCard.finishGroup(true);
                    } else {
                        $this$ThemeSettingsCard.beginGroup(848919550);
                    }

                    $this$ThemeSettingsCard.finishGroup(false);
                    // The PRO badge shares the top-end alignment with the edit button, inset 10dp
                    // instead of 15dp.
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
                        $this$ThemeSettingsCard.beginGroup(848919550);
                    }

                    $this$ThemeSettingsCard.finishGroup(false);

                    Modifier setProgressIndicator = ComposeRuntime.padding(BoxScopeInstance.INSTANCE.align(identityModifier, CompositionKeys.rowAlignment), 10.0f, 0.0f, 10.0f, 15.0f, 2);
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
                    LayoutBuilder.spacer($this$ThemeSettingsCard, new WeightModifier(1.0f, true));

                    // The toggle callback is rebuilt only when onToggle changed or nothing is
                    // cached yet, so recomposition reuses the same callback instance.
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
                    SwitchView.toggle(this.darkMode, toggleTheme, themeToggle, false, null,
                            $this$ThemeSettingsCard, 384, 120
                    );

                    // Closes the bottom row node opened above.
                    $this$ThemeSettingsCard.finishGroup(true);
                    // Large cards also draw a selected icon in a corner, offset 52dp up from the
                    // bottom.
                    if (large) {
                        $this$ThemeSettingsCard.beginGroup(867432843);
                        ImageVector editPath2 = ColorLong.selectedIcon();
                        long themeColors2 = theme.accentColor;
                        IconView.show(editPath2, null, SizeModifiers.square(
                                        ComposeRuntime.padding(BoxScopeInstance.INSTANCE.align(identityModifier, CompositionKeys.cornerIconAlignment), 0.0f, 0.0f, 10f, 52f, 3),
                                        22f),
                                themeColors2, $this$ThemeSettingsCard, 48, 0);
                    } else {
                        $this$ThemeSettingsCard.beginGroup(848919550);
                    }
                    $this$ThemeSettingsCard.finishGroup(false);
                    // Closes the outer box node begun after the measure policy was built.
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
                // Recomputes change flags for the restart call instead of forwarding the incoming
                // $changed.
                int changedFlags = Bits.changedFlags(1);
                BackgroundStyle moreIcon2 = (BackgroundStyle) stateObject;
                Action enterDismissLabel2 = (Action) toggleObject;
                Action exitDismissLabel2 = (Action) themeObject;
                boolean cardLarge = this.large;
                boolean cardShowPro = this.showPro;
                ComposeScreens.themeSettingsCard(moreIcon2, cardLarge, this.extraContent, cardShowPro, enterDismissLabel2, exitDismissLabel2, this.darkMode, $composer, changedFlags);
                return unit;
            }
            default: {
                ThemePackage themePackage = (ThemePackage) stateObject;
                ColorPalette palette = (ColorPalette) themeObject;
                ImportParser parser = (ImportParser) toggleObject;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Same skip rule as branch 0: recompose when forced or when the flags report a
                // change.
                if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
                    PrimaryColors primary = palette.primary;
                    TextColors textColors = palette.text;
                    ThemeColors.drawPreviewBackground(themePackage, primary.background, parser, composer, 0);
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
                    // The column takes weight 1 inside the row so the button keeps its fixed width
                    // at the end.
                    Modifier columnModifier = ComposeRuntime.padding(
                            LayoutHelpers.applyWeight(composer, resolvedRow, CompositionKeys.modifierSetter, 1.0f, true).chain(new ChildModifier()),
                            0.0f, 16.0f, 0.0f, 0.0f, 13);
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
                    long titleColor = ThemeColors.parseColor(accentHex);
                    FontWeight titleWeight = FontWeight.MEDIUM;
                    // The title is smaller when showPro is set: 15sp on 18sp line height,
                    // otherwise 18sp on 22sp; at most two lines.
                    TextPanel.text(name, null, titleColor, showPro ? Bits.sp(15) : Bits.sp(18), titleWeight, null, 0L, null, null, Bits.sp(!showPro ? 22 : 18), 2,
                            false, 1, 0, null, null, composer, 1572864, 24960, 239530);
                    // The mode icon appears only when darkMode is set and the package is tied to
                    // one mode; Automatic packages show no icon.
                    if (this.darkMode && mode != ThemeMode.Automatic) {
                        composer.beginGroup(-983751384);
                        LayoutBuilder.spacer(composer, SizeModifiers.width(identityModifier, 6.0f));
                        ImageVector modeIcon;
                        if (mode == ThemeMode.LightOnly) {
                            // Icon vectors are built once and cached.
                            modeIcon = LightModeIcon.cached;
                            // The vector is built on first use and kept in a static field; later
                            // cards reuse it.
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
                        long iconTint = ThemeColors.parseColor(accentHex);
                        IconView.show(modeIcon, null, SizeModifiers.square(identityModifier, 15.0f), iconTint, composer, 432, 0);
                    } else {
                        composer.beginGroup(-1009627456);
                    }
                    composer.finishGroup(false);
                    // Closes the title row; the column is closed after the two text lines below.
                    composer.finishGroup(true);
                    TextPanel.text(themePackage.description, null, ThemeColors.parseColor(textColors.body), Bits.sp(12), null, null, 0L, null, null, Bits.sp(14), 2, false, 1, 0,
                            null, null, composer, 24576, 25008, 239594);
                    // Author line; createdAt is cut to 10 characters by Texts.truncate.
                    TextPanel.text("\u6765\u81ea " + themePackage.author + " \u00b7 " + Texts.truncate(10, themePackage.createdAt), null, ThemeColors.parseColor(textColors.caption), Bits.sp(11),
                            null, null, 0L, null, null, Bits.sp(13), 0, false, 1, 0, null, null, composer, 24576, 24624,
                            243690);
                    composer.finishGroup(true);
                    // Button is 76x36 when large, 72x36 otherwise; large uses a fixed color
                    // instead of the package accent.
                    Modifier buttonModifier = SizeModifiers.height(SizeModifiers.width(identityModifier, large ? 76.0f : 72.0f), 36.0f);
                    Insets defaultPadding = ButtonStyles.CONTENT_PADDING;
                    ButtonPalette buttonColors = ButtonStyles.colors(large ? ColorLong.color(4288849843L) : ThemeColors.parseColor(accentHex), 0L, 0L, 0L, composer, 14);
                    ContentHost buttonShape = CornerShapes.rounded(18.0f);
                    Insets buttonPadding = new Insets(0.0f, 0.0f, 0.0f, 0.0f);
                    ContentLambda label = ComposeRuntime.rememberLambda(691619116, new ButtonLabel(large, showPro), composer);
                    ColorLong.button(this.extraContent, buttonModifier, false, buttonShape, buttonColors, null, buttonPadding, label, composer, 817889280, 356);
                    composer.finishGroup(true);
                } else {
                    composer.skipRest();
                }
                return unit;
            }
        }
    }

}
