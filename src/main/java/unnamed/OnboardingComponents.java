/*
 * Composable UI pieces: a welcome column listing three features, a picker between two NavStyle
 * values, a two-dot page indicator, and a modal bottom sheet. WelcomeScreen and LayoutStylePicker
 * build their column and row nodes by hand and fill them with FeatureRow and SelectableOption.
 * LayoutModeIcon opens a sheet whose content receives a remembered NavStyle state, an int state, a
 * coroutine scope, the selected flag and an availability flag. Each function opens a restart group
 * and uses the flags to decide whether to emit nodes or skip to the group end. It then closes by
 * storing a restart lambda that carries its own arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.R;

/**
 * Abstract holder for static composables and constants; nothing in it needs an instance.
 */
public abstract class OnboardingComponents {

    public static final int stability = 0;

    /**
     * In this file this fixed color is used only for the hint line in LayoutStylePicker.
     */
    public static final long accentColor = ColorLong.argb(4288257706L);

    /**
     * Shows a modal bottom sheet for choosing a NavStyle: onClick is handed to the sheet as its
     * first argument and onSelect goes to the sheet content. Only navStyle, selected and onSelect
     * are compared here, so the onClick slot reflects whatever the caller set in i.
     */
    public static final void LayoutModeIcon(NavStyle navStyle, boolean selected, Function0 onClick, Function1 onSelect, Composer composer, int i) {
        composer.startRestartGroup(-177221281);
        // Each parameter owns a three-bit slot: 4, 32 or 2048 marks a changed value and 2, 16 or
        // 1024 an unchanged one. These bits are ORed onto the caller's flags.
        int i2 = i | (composer.changedInt(navStyle.ordinal()) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 2048 : 1024);
        // The body may be skipped only when every masked slot reads unchanged. With navStyle,
        // selected and onSelect unchanged and the caller setting 128, i2 & 0x493 is 2+16+128+1024
        // = 1170.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            // The remembered instance is rebuilt whenever the current Context differs from the one
            // stored on the previous pass.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changed(context);
            Object authManager = composer.rememberedValue();
            EmptySlot empty = ComposerKt.empty;
            if (contextChanged || authManager == empty) {
                authManager = AuthManager.Companion.getInstance(context);
                composer.updateRememberedValue(authManager);
            }
            boolean available;
            // When the collected settings report isPro, availability is true without consulting
            // FeatureAccess. Each branch sits in a replace group with its own key, so the composer
            // can tell which one ran.
            if (((UserSettings) StateUtils.collectAsState(((AuthManager) authManager).state, composer).getValue()).isPro()) {
                composer.startReplaceGroup(-1083923733);
                composer.end(false);
                available = true;
            } else {
                composer.startReplaceGroup(1489055644);
                available = FeatureAccess.isAvailable(composer);
                composer.end(false);
            }
            // On first composition the int state starts at 0; it is handed to the sheet content.
            Object rememberedIntState = composer.rememberedValue();
            MutableIntState mutableIntState = (MutableIntState) (rememberedIntState == empty
                    ? ComposeUtils.rememberIntState(0, composer)
                    : rememberedIntState);
            // (i2 & 0xe) == 4 means navStyle changed, so a new MutableState seeded with it
            // replaces the old one. Otherwise values written into the state survive recomposition.
            boolean styleChanged = (i2 & 0xe) == 4;
            Object rememberedStyle = composer.rememberedValue();
            if (styleChanged || rememberedStyle == empty) {
                rememberedStyle = StateUtils.mutableStateOf(navStyle);
                composer.updateRememberedValue(rememberedStyle);
            }
            MutableState mutableState = (MutableState) rememberedStyle;
            // The coroutine scope has no key, so it is created once and kept for as long as this
            // call site stays in the composition.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = Delay.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope2 coroutineScope2 = (CoroutineScope2) rememberedScope;
            // The confirm callback captures selected, so it is rebuilt whenever the selected slot
            // reads 32 (changed).
            boolean selectedChanged = (i2 & 0x70) == 32;
            Object confirmChange = composer.rememberedValue();
            if (selectedChanged || confirmChange == empty) {
                confirmChange = new SheetConfirmLambda(0, selected);
                composer.updateRememberedValue(confirmChange);
            }
            // The sheet state is built from the remembered callback, so a new selected value
            // reaches it through that callback.
            ModalBottomSheetState sheetState = ModalBottomSheetDefaults.rememberSheetState((Function1) confirmChange, composer, 6, 0);
            // The sheet gets a rounded shape built from 28, 28 and 0, the theme's sheet
            // background, and a scrim of the base color at 32% alpha. Its content lambda receives
            // all the remembered state plus selected and available.
            ModalBottomSheetDefaults.sheet(onClick, null, sheetState, 0.0F, false, ShapeDefaults.iconSize(28.0F, 28.0F, 0.0F, 12),
                    ((AppColors) composer.consume(LocalAppColors.local)).sheetBackground, 0L,
                    Color3.withAlpha(0.32F, Color3.base), null, null, null,
                    ComposableLambdaKt.composableLambda(289470401,
                            new LayoutModeSheetContent(coroutineScope2, onSelect, mutableState, mutableIntState, sheetState, selected, available),
                            composer),
                    composer, 805306374, 6554);
        } else {
            // Nothing relevant changed, so the previously emitted sheet is kept as it is.
            composer.skipToGroupEnd();
        }
        // A null scope means this group cannot be restarted on its own. Otherwise the stored
        // lambda holds the arguments and flags needed to run the group again.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new LayoutModeIconRestart(navStyle, selected, onClick, onSelect, i);
        }
    }

    /**
     * Draws one horizontal entry: a 46-unit box holding a 40-unit icon tinted with j, an 18-unit
     * gap, then a column with the title above the description. j is not compared here, so the
     * caller must set bit 1024 in i or the row can never skip.
     */
    public static final void FeatureRow(ImageVector icon, String title, String description, long j, Composer composer, int i) {
        composer.startRestartGroup(-870269848);
        int i2 = i | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(description) ? 256 : 128);
        // For example, the caller passes 3072; with icon, title and description unchanged, i2 is
        // 3072|2|16|128 = 3218, and 3218 & 0x493 = 1170, so the body may be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The row fills the width at a fixed height of 112 and centers its children
            // vertically.
            Modifier2 rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 112.0F);
            VerticalAlignment centerVertically = CompositionKeys.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasure.create(AlignmentValues.start, centerVertically, composer, 48);
            // The key hash and local map are read before the node starts, so they can be written
            // into the new or reused node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materializedRow = TextToolbarStrings.materialize(composer, rowModifier);
            // Node protocol repeated for every layout here: start a reusable node, create it when
            // inserting or reuse the existing one, set the measure policy, local map, key hash and
            // modifier, then close it later with end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            ReaderUiUtils.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = CompositionKeys.setLocalMap;
            ReaderUiUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            ReaderUiUtils.set(setKeyHash, composer, keyHashValue);
            ReaderUiUtils.applyKeyHash(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ReaderUiUtils.set(setModifier, composer, materializedRow);
            // A 40-unit icon centered in the 46-unit box leaves 3 units on each side.
            Modifier2 iconBoxModifier = SizeModifiers.size(modifier, 46.0F);
            BoxMeasurePolicy boxPolicy = BoxMeasure.policy(CompositionKeys.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            Modifier2 materializedBox = TextToolbarStrings.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.set(setMeasurePolicy, composer, boxPolicy);
            ReaderUiUtils.set(setLocalMap, composer, boxLocalMap);
            ComposeUtils.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ReaderUiUtils.set(setModifier, composer, materializedBox);
            // i2 & 0xe passes the icon's change slot through as the first slot of the icon call.
            IconComposables.icon(icon, null, SizeModifiers.size(modifier, 40.0F), j, composer, i2 & 0xe | 0xdb0, 0);
            // Closes the icon box; the row stays open for the spacer and the text column.
            composer.end(true);
            SpacersKt.spacer(composer, SizeModifiers.width(modifier, 18.0F));
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.create(AlignmentValues.center, CompositionKeys.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Modifier2 materializedColumn = TextToolbarStrings.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.set(setMeasurePolicy, composer, columnPolicy);
            ReaderUiUtils.set(setLocalMap, composer, columnLocalMap);
            ComposeUtils.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ReaderUiUtils.set(setModifier, composer, materializedColumn);
            // The title uses the titleSmall style from the consumed local, medium weight and the
            // primary text color.
            TextStyleSpec titleStyle = ((ReaderSettings2) composer.consume(ThemeColorProvider.COLOR_SCHEME_KEY)).titleSmall;
            FontWeight fontWeightMedium = FontWeight.medium;
            CompositionLocalKey colorsLocal = LocalAppColors.local;
            // i2 >> 3 & 0xe shifts the title's slot (values 16/32) down to 2/4, so Text sees
            // whether the title changed.
            TextPanel.Text(title, null, ((AppColors) composer.consume(colorsLocal)).textPrimary, 0L, fontWeightMedium, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, i2 >> 3 & 0xe | 0x180000, 0, 131002);
            SpacersKt.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            CompositionLocalKey densityLocal = CompositionLocals.DENSITY;
            // The values 16 and 20 are converted through the current density and used below as the
            // description's font size and line height.
            long fontSize = FontKt.toTextUnit(16.0F, 4294967296L, (DataSource) composer.consume(densityLocal));
            long lineHeight = FontKt.toTextUnit(20.0F, 4294967296L, (DataSource) composer.consume(densityLocal));
            // i2 >> 6 & 0xe forwards the description's slot the same way, turning 128/256 into
            // 2/4.
            TextPanel.Text(description, null, ((AppColors) composer.consume(colorsLocal)).textSecondary, fontSize, null, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, null, composer, i2 >> 6 & 0xe, 0, 260074);
            // The first end closes the text column and the second closes the row; they must match
            // the two nodes still open.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new FeatureRowRestart(icon, title, description, j, i);
        }
    }

    /**
     * Clickable full-width card showing the icon, title and description. selected only changes the
     * background, and taps go to onClick.
     */
    public static final void SelectableOption(String title, String description, Painter icon, boolean selected, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(-1572930327);
        int i2 = i | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changedInstance(icon) ? 256 : 128) | (composer.changedBoolean(selected) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // All five parameters are compared here: under mask 0x2493, the all-unchanged pattern is
        // 2+16+128+1024+8192 = 9362.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            Modifier2 modifier2Q = ComposeHelpers.clickable(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), false, null, onClick, 15);
            // Corners are rounded with a radius of 18.
            RoundedShape shapeRoundedCorners = ShapeDefaults.roundedCorners(18.0F);
            long j;
            // Selected cards use the primary color at 12% alpha and others the card background;
            // each branch has its own replace-group key.
            if (selected) {
                composer.startReplaceGroup(-1073797908);
                j = Color3.withAlpha(0.12F, ((AppColors) composer.consume(LocalAppColors.local)).primary);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1073716192);
                j = ((AppColors) composer.consume(LocalAppColors.local)).cardBackground;
                composer.end(false);
            }
            // The surface content lambda is built from the icon, title and description.
            StringRedactKt.surface(modifier2Q, shapeRoundedCorners, j, 0L, 0.0F, null,
                    ComposableLambdaKt.composableLambda(2023907487, new AnnotationSpan(icon, title, description, 1), composer),
                    composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new SelectableOptionRestart(title, description, icon, selected, onClick, i);
        }
    }

    /**
     * Column offering the NavStyle.Drawer and NavStyle.Tabbar options. Each option gets a
     * remembered SelectStyleLambda built from onSelect and an index: 0 for the menu_left option
     * and 1 for the menu_bottom option.
     */
    public static final void LayoutStylePicker(NavStyle navStyle, Function1 onSelect, Composer composer, int i) {
        composer.startRestartGroup(427343112);
        int i2 = i | (composer.changedInt(navStyle.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // Mask 0x13 covers bit 0 and both slots; 18 = 2+16 is the pattern for navStyle and
        // onSelect both unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 columnModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.create(AlignmentValues.top, CompositionKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materializedColumn = TextToolbarStrings.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, columnPolicy);
            ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ReaderUiUtils.set(CompositionKeys.setKeyHash, composer, keyHashValue);
            ReaderUiUtils.applyKeyHash(composer);
            ReaderUiUtils.set(CompositionKeys.setModifier, composer, materializedColumn);
            // Each text in this column comes from spaceAbove, called with a gap (44, 16, 28, 16)
            // and a fixed string.
            String heading = ComposeUtils.spaceAbove(modifier, 44.0F, composer, "\u9009\u62e9 App \u98ce\u683c");
            CompositionLocalKey typographyLocal = ThemeColorProvider.COLOR_SCHEME_KEY;
            TextStyleSpec headingStyle = ((ReaderSettings2) composer.consume(typographyLocal)).title;
            FontWeight fontWeightSemiBold = FontWeight.semiBold;
            TextPanel.Text(heading, null, ((AppColors) composer.consume(LocalAppColors.local)).textPrimary, 0L, fontWeightSemiBold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headingStyle, composer, 1572864, 0, 131002);
            String hint = ComposeUtils.spaceAbove(modifier, 16.0F, composer,
                    "\u4e24\u79cd\u65b9\u5f0f\u90fd\u80fd\u9605\u8bfb\uff0c\u53ea\u662f\u5165\u53e3\u7ec4\u7ec7\u4e0d\u540c\uff0c\u4f60\u4e5f\u53ef\u4ee5\u7a0d\u540e\u5728\u8bbe\u7f6e\u91cc\u7ee7\u7eed\u8c03\u6574\u3002");
            TextStyleSpec hintStyle = ((ReaderSettings2) composer.consume(typographyLocal)).body;
            // The hint is drawn in accentColor with the body style; 384 is the flags value passed
            // for it.
            TextPanel.Text(hint, null, OnboardingComponents.accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle,
                    composer, 384, 0, 131066);
            String string2 = ComposeUtils.spaceAbove(modifier, 28.0F, composer, "\u5de6\u6ed1\u62bd\u5c49");
            String string3 = StringResources.getString("\u66f4\u805a\u7126\u9605\u8bfb");
            Painter painterN = MathUtils.painterResource(R.drawable.menu_left, 0, composer);
            // Enum constants compare by identity, so exactly one option is highlighted when
            // navStyle is Drawer or Tabbar.
            boolean z2 = navStyle == NavStyle.Drawer;
            // (i2 & 0x70) == 32 means onSelect changed, so both remembered lambdas are rebuilt to
            // capture the new callback.
            boolean onSelectChanged = (i2 & 0x70) == 32;
            Object objO = composer.rememberedValue();
            EmptySlot empty = ComposerKt.empty;
            if (onSelectChanged || objO == empty) {
                objO = new SelectStyleLambda(onSelect, 0);
                composer.updateRememberedValue(objO);
            }
            SelectableOption(string2, string3, painterN, z2, (Function0) objO, composer, 512);
            String string4 = ComposeUtils.spaceAbove(modifier, 16.0F, composer, "\u5e95\u90e8\u83dc\u5355");
            String string5 = StringResources.getString("\u8bbe\u7f6e\u66f4\u65b9\u4fbf");
            Painter painterN2 = MathUtils.painterResource(R.drawable.menu_bottom, 0, composer);
            boolean z3 = navStyle == NavStyle.Tabbar;
            Object objO2 = composer.rememberedValue();
            if (onSelectChanged || objO2 == empty) {
                objO2 = new SelectStyleLambda(onSelect, 1);
                composer.updateRememberedValue(objO2);
            }
            SelectableOption(string4, string5, painterN2, z3, (Function0) objO2, composer, 512);
            // Closes the column opened at the start of this body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new LyraComposer(navStyle, onSelect, i, 3);
        }
    }

    /**
     * Welcome column: a heading, a 52-unit gap, then three FeatureRow entries, each with its own
     * icon, strings and color. The only input is the flags value i.
     */
    public static final void WelcomeScreen(int i, Composer composer) {
        composer.startRestartGroup(-1366142046);
        // The second argument is true whenever the caller passes any flag bit; with i == 0 it is
        // false.
        if (composer.shouldExecute(i & 1, i != 0)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 columnModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
            HorizontalAlignment centerHorizontally = CompositionKeys.centerHorizontally;
            // Children are stacked from the top and centered horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.create(AlignmentValues.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materializedColumn = TextToolbarStrings.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            ReaderUiUtils.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = CompositionKeys.setLocalMap;
            ReaderUiUtils.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            ReaderUiUtils.set(setKeyHash, composer, keyHashValue);
            ReaderUiUtils.applyKeyHash(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ReaderUiUtils.set(setModifier, composer, materializedColumn);
            String heading = ComposeUtils.spaceAbove(modifier, 44.0F, composer, "\u6b22\u8fce\u4f7f\u7528 \ud83e\udd17");
            TextStyleSpec headingStyle = ((ReaderSettings2) composer.consume(ThemeColorProvider.COLOR_SCHEME_KEY)).headline;
            FontWeight fontWeightBold = FontWeight.bold;
            // The heading uses the headline style, bold weight and
            // PrivacyDialogKt.kaitiFontFamily.
            TextPanel.Text(heading, null, ((AppColors) composer.consume(LocalAppColors.local)).textPrimary, 0L, fontWeightBold, PrivacyDialogKt.kaitiFontFamily,
                    0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 1572864, 0, 130874);
            SpacersKt.spacer(composer, SizeModifiers.height(modifier, 52.0F));
            Modifier2 modifier1F = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            // The feature list fills the width and uses AlignmentValues.spaced for its vertical
            // arrangement.
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnMeasure.create(AlignmentValues.spaced, CompositionKeys.start, composer, 6);
            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap listLocalMap = composer.currentLocalMap();
            Modifier2 materializedList = TextToolbarStrings.materialize(composer, modifier1F);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.set(setMeasurePolicy, composer, columnMeasurePolicyA);
            ReaderUiUtils.set(setLocalMap, composer, listLocalMap);
            ComposeUtils.setKeyHash(listKeyHash, composer, setKeyHash, composer);
            ReaderUiUtils.set(setModifier, composer, materializedList);
            // 3072 supplies bit 1024, which FeatureRow's 0x493 mask needs in its color slot before
            // the row can skip.
            FeatureRow(ColorLong.documentIcon(), StringResources.getString("\u79c1\u4eba\u6587\u6863"),
                    StringResources.getString("\u4e30\u5bcc\u7684\u683c\u5f0f\u652f\u6301\uff0cTXT\u3001EPUB\u3001PDF\u3001MOBI\u3001AZW\u3001ZIP\u3001RAR\u30017z \u7b49"),
                    ColorLong.argb(4290809087L), composer, 3072);
            // The icon is built on first use and cached
            ImageVector imageVector = _PrimitivesKt.autoGraph;
            // A null field triggers the build; the result is stored in the static field, so later
            // compositions reuse the same vector.
            if (imageVector == null) {
                // The builder gets the name Outlined.AutoGraph and four 24 size values; the four
                // closed subpaths below are filled with Color3.base.
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AutoGraph", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidColor fill = new SolidColor(Color3.base);
                PathBuilder path = new PathBuilder((byte) 0, 2);
                path.moveTo(14.06F, 9.94F);
                path.lineTo(12.0F, 9.0F);
                path.lineToRelative(2.06F, -0.94F);
                path.lineTo(15.0F, 6.0F);
                path.lineToRelative(0.94F, 2.06F);
                path.lineTo(18.0F, 9.0F);
                path.lineToRelative(-2.06F, 0.94F);
                path.lineTo(15.0F, 12.0F);
                path.lineTo(14.06F, 9.94F);
                path.close();
                path.moveTo(4.0F, 14.0F);
                path.lineToRelative(0.94F, -2.06F);
                path.lineTo(7.0F, 11.0F);
                path.lineToRelative(-2.06F, -0.94F);
                path.lineTo(4.0F, 8.0F);
                path.lineToRelative(-0.94F, 2.06F);
                path.lineTo(1.0F, 11.0F);
                path.lineToRelative(2.06F, 0.94F);
                path.lineTo(4.0F, 14.0F);
                path.close();
                path.moveTo(8.5F, 9.0F);
                path.lineToRelative(1.09F, -2.41F);
                path.lineTo(12.0F, 5.5F);
                path.lineTo(9.59F, 4.41F);
                path.lineTo(8.5F, 2.0F);
                path.lineTo(7.41F, 4.41F);
                path.lineTo(5.0F, 5.5F);
                path.lineToRelative(2.41F, 1.09F);
                path.lineTo(8.5F, 9.0F);
                path.close();
                path.moveTo(4.5F, 20.5F);
                path.lineToRelative(6.0F, -6.01F);
                path.lineToRelative(4.0F, 4.0F);
                path.lineTo(23.0F, 8.93F);
                path.lineToRelative(-1.41F, -1.41F);
                path.lineToRelative(-7.09F, 7.97F);
                path.lineToRelative(-4.0F, -4.0F);
                path.lineTo(3.0F, 19.0F);
                path.lineTo(4.5F, 20.5F);
                path.close();
                // The path's nodes are added with the solid fill, and build() produces the
                // ImageVector that is then cached.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                imageVector = builder.build();
                _PrimitivesKt.autoGraph = imageVector;
            }
            FeatureRow(imageVector, StringResources.getString("\u9605\u8bfb\u7edf\u8ba1"),
                    StringResources.getString("\u8bb0\u5f55\u9605\u8bfb\u65f6\u95f4\uff0c\u901a\u8fc7\u6570\u636e\u6765\u611f\u53d7\u4f60\u7684\u9605\u8bfb\u8fdb\u5c55\uff0c\u4e86\u89e3\u9605\u8bfb\u4e60\u60ef"),
                    ColorLong.argb(4285053951L), composer, 3072);
            ImageVector imageVector2 = TextToolbarStrings.cloudSyncIcon;
            // Same build-and-store pattern, this time cached in TextToolbarStrings.cloudSyncIcon;
            // this icon also has four closed subpaths.
            if (imageVector2 == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CloudSync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidColor fill = new SolidColor(Color3.base);
                PathBuilder path = new PathBuilder((byte) 0, 2);
                path.moveTo(21.5F, 14.98F);
                path.curveToRelative(-0.02F, 0.0F, -0.03F, 0.0F, -0.05F, 0.01F);
                path.curveTo(21.2F, 13.3F, 19.76F, 12.0F, 18.0F, 12.0F);
                path.curveToRelative(-1.4F, 0.0F, -2.6F, 0.83F, -3.16F, 2.02F);
                path.curveTo(13.26F, 14.1F, 12.0F, 15.4F, 12.0F, 17.0F);
                path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                path.lineToRelative(6.5F, -0.02F);
                path.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                // reflectiveCurveTo mirrors the previous curve's second control point, so only the
                // new second control point and the end point are given.
                path.reflectiveCurveTo(22.88F, 14.98F, 21.5F, 14.98F);
                path.close();
                path.moveTo(21.51F, 18.0F);
                path.lineTo(21.51F, 18.0F);
                path.lineTo(15.0F, 18.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                path.horizontalLineToRelative(1.25F);
                path.verticalLineToRelative(-0.25F);
                path.curveToRelative(0.0F, -0.97F, 0.78F, -1.75F, 1.75F, -1.75F);
                path.reflectiveCurveToRelative(1.75F, 0.78F, 1.75F, 1.75F);
                path.verticalLineTo(17.0F);
                path.curveToRelative(0.0F, 0.0F, 1.75F, 0.0F, 1.76F, 0.0F);
                path.curveToRelative(0.28F, 0.0F, 0.5F, 0.22F, 0.5F, 0.5F);
                path.curveTo(22.0F, 17.77F, 21.78F, 18.0F, 21.51F, 18.0F);
                path.close();
                path.moveTo(10.0F, 4.26F);
                path.verticalLineToRelative(2.09F);
                path.curveTo(7.67F, 7.18F, 6.0F, 9.39F, 6.0F, 12.0F);
                path.curveToRelative(0.0F, 1.77F, 0.78F, 3.34F, 2.0F, 4.44F);
                path.verticalLineTo(14.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.73F);
                path.curveTo(5.06F, 16.54F, 4.0F, 14.4F, 4.0F, 12.0F);
                path.curveTo(4.0F, 8.27F, 6.55F, 5.15F, 10.0F, 4.26F);
                path.close();
                path.moveTo(20.0F, 6.0F);
                path.horizontalLineToRelative(-2.73F);
                path.curveToRelative(1.43F, 1.26F, 2.41F, 3.01F, 2.66F, 5.0F);
                path.lineToRelative(-2.02F, 0.0F);
                path.curveTo(17.68F, 9.64F, 16.98F, 8.45F, 16.0F, 7.56F);
                path.verticalLineTo(10.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(6.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                imageVector2 = builder.build();
                TextToolbarStrings.cloudSyncIcon = imageVector2;
            }
            FeatureRow(imageVector2, StringResources.getString("\u81ea\u5b9a\u4e49\u914d\u7f6e"),
                    StringResources.getString("\u5f3a\u5927\u7684\u4e66\u7c4d\u7ba1\u7406\u529f\u80fd\uff0c\u652f\u6301\u81ea\u5b9a\u4e49\u5206\u7ec4\uff0c\u4fee\u6539\u4e66\u540d\uff0c\u5c01\u9762\uff0c\u80cc\u666f"),
                    ColorLong.argb(4281584848L), composer, 3072);
            // Closes the feature list column first, then the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new FileChargeListener(i, 8);
        }
    }

    /**
     * Two dots in a centered row: i is the current page index and i2 the caller's flags.
     */
    public static final void PageIndicator(int i, int i2, Composer composer) {
        composer.startRestartGroup(-1835843751);
        // Only i is compared; (i3 & 3) == 2 means i is unchanged and bit 0 is clear, so the body
        // may be skipped.
        int i3 = (composer.changedInt(i) ? 4 : 2) | i2;
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 modifier1F = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowMeasure.create(AlignmentValues.center, CompositionKeys.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materializedRow = TextToolbarStrings.materialize(composer, modifier1F);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, rowPolicy);
            ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ReaderUiUtils.set(CompositionKeys.setKeyHash, composer, keyHashValue);
            ReaderUiUtils.applyKeyHash(composer);
            ReaderUiUtils.set(CompositionKeys.setModifier, composer, materializedRow);
            // The loop sits in one replace group, and each branch inside it opens its own keyed
            // group, so current and other dots are tracked separately.
            composer.startReplaceGroup(688497151);
            // The count is fixed at two dots, so if i is neither 0 nor 1, no dot is highlighted.
            for (int i6 = 0; i6 < 2; i6++) {
                // For example, i = 1 gives dot 0 size 7 in the outline color at 45% alpha and dot
                // 1 size 8 in primary. Each dot is padded with padding(4, 0) before sizing.
                Modifier2 modifier1N = SizeModifiers.size(ComposableLambdaKt.padding(modifier, 4.0F, 0.0F, 2), i6 == i ? 8.0F : 7.0F);
                long jC;
                if (i6 == i) {
                    composer.startReplaceGroup(553339484);
                    jC = ((AppColors) composer.consume(LocalAppColors.local)).primary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(553434344);
                    jC = Color3.withAlpha(0.45F, ((AppColors) composer.consume(LocalAppColors.local)).outline);
                    composer.end(false);
                }
                // Each dot is a box whose background is clipped to a circle.
                BoxMeasure.box(TextToolbarStrings.background(modifier1N, jC, ShapeDefaults.CircleShape), composer, 0);
            }
            // end(false) closes the loop's replace group and end(true) closes the row node, in
            // that order.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new PageIndicatorRestart(i, i2, 0);
        }
    }
}
