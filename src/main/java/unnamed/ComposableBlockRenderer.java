/*
 * Two-argument composable function whose mode picks one of five bodies, each given the same two
 * actions. Mode 0, mode 1 and any other value cast the first argument to a Composer and forward
 * both actions to PrivacyContent, SettingsScreen or showLabel with changedFlag(1). Modes 2 and 3
 * may skip their group, and otherwise they build a column layout node inline. Mode 2 shows two
 * text entries wired to the two actions. Mode 3 shows a titled prompt whose toggle uses
 * onTitleClick and whose clickable text uses onReset.
 */
package unnamed;

public final class ComposableBlockRenderer implements Function2 {
    // Selects which composable content this lambda renders.
    public final int mode;
    public final Action onTitleClick;
    public final Action onReset;

    /**
     * Stores both actions and the mode that the switch in invoke dispatches on.
     */
    public ComposableBlockRenderer(Action onTitleClick, Action onReset, int mode) {
        this.onTitleClick = onTitleClick;
        this.onReset = onReset;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // alignment is the node factory applied when cases 2 and 3 insert their column node.
        // instance is the base modifier that every modifier chain below starts from.
        NodeFactory alignment = Placeholders.alignment;
        Modifier2 instance = Modifier2.Instance;
        Action onTitleClick = this.onTitleClick;
        Unit unit = Unit.INSTANCE;
        Action onReset = this.onReset;
        switch (mode) {
            // The forwarding cases ignore the Integer flags apart from the cast and pass a fresh
            // changedFlag(1) to the target.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PrivacyDialogKt.PrivacyContent(onTitleClick, onReset, composer, ComposerKt.changedFlag(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsScreenKt.SettingsScreen(onTitleClick, onReset, composer2, ComposerKt.changedFlag(1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // When the flags masked with 3 equal 2 (for example flags 2 or 6) and
                // shouldExecute returns false, the group is skipped with no node created.
                if (!composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer3.skipCurrentGroup();
                    return unit;
                }
                // A column measure policy with top arrangement and start alignment becomes the
                // node's layout policy below.
                ColumnLayoutPolicy lambda = MeasurePolicies.column(Arrangements.top, CompositionKeys.start, composer3, 0);
                // Long.hashCode folds the 64-bit compound key into an int, which is stored on the
                // node under HASH.
                int keyHash = Long.hashCode(composer3.compoundKeyHash);
                CompositionLocals locals = composer3.getCompositionLocalMap();
                Modifier3 modifier = TextToolbarStrings.toolbarModifier(composer3, instance);
                Theme2.INSTANCE.getClass();
                // A new node group makes its layout node (apply of the node factory) while
                // inserting; during recomposition the node made before is kept.
                composer3.startRestartGroup();
                if (composer3.inserting) {
                    composer3.apply(alignment);
                } else {
                    composer3.useNode();
                }
                // Node properties are handed over in a fixed order: measure policy, composition
                // locals, key hash, then the modifier after provideEmptyState.
                ComposerHelpers.updateIfChanged(ComposeKeys.LAMBDA, composer3, lambda);
                ComposerHelpers.updateIfChanged(ComposeKeys.LOCALS, composer3, locals);
                Integer integer = keyHash;
                ComposerHelpers.updateIfChanged(ComposeKeys.HASH, composer3, integer);
                ComposerHelpers.provideEmptyState(composer3);
                ComposerHelpers.updateIfChanged(ComposeKeys.MODIFIER, composer3, modifier);
                // First entry, wired to onTitleClick, followed by an element with a full-width
                // modifier padded by 16 and styled with the theme's accent color.
                MathUtil.showText(StringResources.getString("检测引用重复"), onTitleClick, composer3, 0);
                TextPaintFactory.create(composer3, TextToolbarStrings.style(SizeModifiers.height(ComposeUtils.paddingValues(SizeModifiers.fillWidth(instance, 1.0f), 16.0f, 0.0f, 0.0f, 0.0f, 14), CharUtils.defaultTextColor(composer3)), ((AppColors) composer3.consume(LocalAppColors.value)).accent, SliderComponents.DEFAULT_STYLE));
                // Second entry, wired to onReset.
                MathUtil.showText(StringResources.getString("检测名称重复"), onReset, composer3, 0);
                // Closes the node group opened by startRestartGroup; every path that opens one
                // must reach this call.
                composer3.endGroup(true);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer4.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer4.skipCurrentGroup();
                    return unit;
                }
                // Same column-node sequence as case 2, but the modifier chain starts with padding
                // of 20.
                Modifier3 paddedModifier = ComposeUtils.padding(instance, 20.0f);
                ColumnLayoutPolicy lambda2 = MeasurePolicies.column(Arrangements.top, CompositionKeys.start, composer4, 0);
                int keyHash2 = Long.hashCode(composer4.compoundKeyHash);
                CompositionLocals locals2 = composer4.getCompositionLocalMap();
                Modifier3 toolbarModifier = TextToolbarStrings.toolbarModifier(composer4, paddedModifier);
                Theme2.INSTANCE.getClass();
                composer4.startRestartGroup();
                if (composer4.inserting) {
                    composer4.apply(alignment);
                } else {
                    composer4.useNode();
                }
                ComposerHelpers.updateIfChanged(ComposeKeys.LAMBDA, composer4, lambda2);
                ComposerHelpers.updateIfChanged(ComposeKeys.LOCALS, composer4, locals2);
                Integer integer2 = keyHash2;
                ComposerHelpers.updateIfChanged(ComposeKeys.HASH, composer4, integer2);
                ComposerHelpers.provideEmptyState(composer4);
                ComposerHelpers.updateIfChanged(ComposeKeys.MODIFIER, composer4, toolbarModifier);
                String title = StringResources.getString("隐私政策和用户协议");
                long titleColor = ComposerKt.colorOf(18);
                Colors style = Colors.DEFAULT;
                CompositionLocalKey holder = LocalAppColors.value;
                // Title text colored with the theme's title color read from LocalAppColors.
                TextPanel.text(title, null, ((AppColors) composer4.consume(holder)).title, titleColor, style, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597440, 0, 262058);
                // The body text takes the theme's body color from the same composition local.
                String body = StringBuilderFloats.textWithPadding(instance, 12.0f, composer4, "我们仅会收集提供服务必要的信息；未经您同意，我们不会与第三方共享与披露您的个人隐私信息。");
                long bodyColor = ComposerKt.colorOf(14);
                TextPanel.text(body, null, ((AppColors) composer4.consume(holder)).body, bodyColor, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 24576, 0, 262122);
                // Spacers of height 8 and 16 surround the divider and separate the body from the
                // toggle row.
                TextPaintFactory.create(composer4, SizeModifiers.height(instance, 8.0f));
                ActivityFinder.divider(0, composer4);
                TextPaintFactory.create(composer4, SizeModifiers.height(instance, 16.0f));
                // Full-width row of height 44 for the toggle, which fires onTitleClick.
                Modifier3 checkboxModifier = SizeModifiers.height(SizeModifiers.fillWidth(instance, 1.0f), 44.0f);
                ComposableLambda lambda3 = ComparisonUtil.lambdaKey;
                ColorUtils.toggle(onTitleClick, checkboxModifier, false, null, null, null, null, lambda3, composer4, 805306416, 508);
                String disagree = StringBuilderFloats.textWithPadding(instance, 8.0f, composer4, "不同意");
                long disagreeColor = ColorUtils.colorLong(4288323750L);
                long disagreeSize = ComposerKt.colorOf(13);
                Modifier3 clickableModifier = ComposeUtils.offset(SizeModifiers.fillWidth(instance, 1.0f), 0.0f, 8.0f, 1);
                // The ClickCallback around onReset is rebuilt only when onReset changes or nothing
                // is remembered yet, so recompositions reuse one instance.
                boolean changed = composer4.changed(onReset);
                Object rememberedValue = composer4.rememberedValue();
                if (changed || rememberedValue == ComposerConstants.EMPTY) {
                    ClickCallback value = new ClickCallback(4, onReset);
                    rememberedValue = value;
                    composer4.updateRememberedValue(value);
                }
                // The last text is made clickable through the remembered callback, so tapping it
                // runs onReset.
                TextPanel.text(disagree, StateFlows.clickable(clickableModifier, false, null, (Action) rememberedValue, 15), disagreeColor, disagreeSize, null, null, 0L, null, new PressInteraction(3), 0L, 0, false, 0, 0, null, null, composer4, 24960, 0, 261096);
                composer4.endGroup(true);
                return unit;
            // Any mode outside 0 to 3, such as 4 or -1, ends up here.
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActivityFinder.showLabel(onTitleClick, onReset, composer5, ComposerKt.changedFlag(1));
                return unit;
        }
    }

    /**
     * Takes the same values in a different order, with mode last after an int that is not stored.
     */
    public ComposableBlockRenderer(Action onTitleClick, Action onReset, int unused, int mode) {
        this.mode = mode;
        this.onTitleClick = onTitleClick;
        this.onReset = onReset;
    }
}
