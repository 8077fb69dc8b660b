/*
 * Composables for the settings and about screens. AboutScreen builds three SettingsGroup sections
 * of SettingsRow items, remembering their click actions against the current Context, and hands
 * them to a lazy column's content builder. SettingsSection draws a group on a rounded card.
 * SettingsItem draws one row with a title, an optional subtitle and a trailing glyph when the row
 * is clickable. Each composable registers a restart block with its own arguments so the runtime
 * can recompose it alone.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.R;

import java.util.List;

public abstract class SettingsComposablesKt {
    /**
     * LoadingIndicator's surface content (the files named it TextLayoutUtils.loadingContent, a src
     * class that can't name pending composables): the default circular spinner centred in the box.
     */
    public static final Function2 loadingContent = (composer, changed) -> {
        ComposerBase c = (ComposerBase) composer;
        // The box opened here must be closed by ScreenKit.end after the indicator, or the group
        // structure breaks.
        ScreenKit.box(c, SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), UiAlignment.CENTER);
        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, c, 0, 31);
        ScreenKit.end(c);
        return Unit.INSTANCE;
    };

    /**
     * A font family built from one bundled font resource.
     */
    public static final TypefaceFamily kaitiFontFamily = CloseUtils.fontFamilyOf(ComposeBuilders.fontOf(R.font.kaiti_gb2312));


    public static final void LoadingIndicator(int $changed, ComposerBase $composer) {
        $composer.beginRestartGroup(891147401);
        // The body is skipped only when $changed is 0: both arguments are then false. Any set bit
        // makes it compose, for example $changed = 1 forces composition.
        if ($composer.shouldCompose($changed & 1, $changed != 0)) {
            // A full-width surface 170 high with 12-unit rounded corners and a transparent colour,
            // filled by loadingContent.
            ComposeHelpers.ThemedSurface(SizeModifiers.withHeight(SizeModifiers.fillWidth(IdentityModifier.Instance, 1.0f), 170.0f), CornerShapes.rounded(12.0f), Color3.transparent, 0L, 0.0f, null, loadingContent, $composer, 12804486, 72);
        } else {
            $composer.skipGroupToEnd();
        }
        RestartScope it = $composer.finishRestartGroup();
        if (it != null) {
            // The restart block recomposes this function with the same $changed value.
            it.updateBlock = new DispatchLambda3($changed, 0);
        }
    }


    public static final void SettingsItem(SettingsRow item, UiComposer $composer, int $changed) {
        $composer.beginRestartGroup(-862982161);
        // $dirty gains 4 if the item changed and 2 if not. For example, $changed 0 with a changed
        // item gives $dirty 4, which the 0xe test below reads as 4, so the click lambda is
        // rebuilt.
        int $dirty = $changed | ($composer.hasChanged(item) ? 4 : 2);
        if ($composer.shouldCompose($dirty & 1, ($dirty & 3) != 2)) {
            // Rows without onClick get a disabled clickable modifier, and later no trailing glyph.
            boolean enabled = item.onClick != null;
            // invalid is 1 only when the item's change bits equal 4.
            int invalid = ($dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedClick = $composer.getRemembered();
            if (invalid != 0 || rememberedClick == ComposerConstants.empty) {
                rememberedClick = new RowClickLambda(0, item);
                $composer.putRemembered(rememberedClick);
            }
            Action onClick = (Action) rememberedClick;
            IdentityModifier base = IdentityModifier.Instance;
            Modifier2 clickModifier = StateFlows.clickableModifier(base, enabled, null, onClick, 14);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, CompositionKeys.startAlignment, $composer, 0);
            int keyHash = Long.hashCode($composer.keyHash);
            LocalsMap locals = $composer.localsMap();
            Modifier2 materialized = ToastUtils.materialize($composer, clickModifier);
            Collections2.instance.getClass();
            // Emits the column node in the fixed order: create or reuse, then measure policy,
            // locals, key hash and modifier. The endGroup(true) calls at the end close it.
            $composer.beginReusableNode();
            boolean inserting = $composer.isInserting;
            NodeFactory factory = NodeConstructors.layoutNodeFactory;
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.reuseNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            NodeUpdater.update(setMeasurePolicy, $composer, columnPolicy);
            NodeSetter setLocals = CompositionKeys.setLocals;
            NodeUpdater.update(setLocals, $composer, locals);
            Integer hashValue = keyHash;
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            NodeUpdater.update(setKeyHash, $composer, hashValue);
            NodeUpdater.applyPending($composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            NodeUpdater.update(setModifier, $composer, materialized);
            // The inner row is full width and 50 high, with 20 of start padding and 15 of end
            // padding.
            Modifier2 rowModifier = ComposeRuntime.padding(SizeModifiers.withHeight(SizeModifiers.fillWidth(base, 1.0f), 50.0f), 20.0f, 0.0f, 15.0f, 0.0f, 10);
            VerticalAlign centerVertically = CompositionKeys.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.keyHash);
            LocalsMap rowLocals = $composer.localsMap();
            Modifier2 rowMaterialized = ToastUtils.materialize($composer, rowModifier);
            $composer.beginReusableNode();
            if ($composer.isInserting) {
                $composer.createNode(factory);
            } else {
                $composer.reuseNode();
            }
            NodeUpdater.update(setMeasurePolicy, $composer, rowPolicy);
            NodeUpdater.update(setLocals, $composer, rowLocals);
            StringBuilderFloats.updateKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.update(setModifier, $composer, rowMaterialized);
            String title = item.title;
            LocalKey styleKey = ThemeColorProvider.COLOR_SCHEME_KEY;
            TextStyleSpec titleStyle = ((ReaderSettings2) $composer.readLocal(styleKey)).itemTextStyle;
            long titleSize = Bits.sp(13);
            WeightValues titleWeight = WeightValues.medium;
            LocalKey colorsKey = LocalAppColors.COLORS_KEY;
            TextPanel.showText(title, null, ((AppColors) $composer.readLocal(colorsKey)).primaryText, titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 1597440, 0,
                    130986);
            // A weighted, filling spacer pushes the subtitle and the trailing glyph to the end of
            // the row.
            SpacerHelper.spacer($composer, new RowColumnParentData(1.0f, true));
            String subtitle = item.subtitle;
            // Each branch opens a replace group with its own key, so the slot table stays
            // consistent when subtitle switches between null and non-null.
            if (subtitle == null) {
                $composer.beginReplaceGroup(-1344291747);
                $composer.endGroup(false);
            } else {
                $composer.beginReplaceGroup(-1344291746);
                TextStyleSpec subtitleStyle = ((ReaderSettings2) $composer.readLocal(styleKey)).hintTextStyle;
                // The subtitle size is converted through the current density, while the title uses
                // Bits.sp(13).
                long subtitleSize = FloatHashing.toTextUnit(13.0f, 4294967296L, (DensityScale) $composer.readLocal(UiLocals.density));
                WeightValues subtitleWeight = WeightValues.normal;
                TextPanel.showText(subtitle, null, ((AppColors) $composer.readLocal(colorsKey)).secondaryText, subtitleSize, subtitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer,
                        1572864, 0, 130986);
                SpacerHelper.spacer($composer, SizeModifiers.withWidth(base, 10.0f));
                $composer.endGroup(false);
            }
            // The trailing glyph is drawn only for clickable rows. Otherwise an empty group is
            // opened so one group is always closed below.
            if (item.onClick != null) {
                $composer.beginReplaceGroup(-1343881151);
                long chevronSize = Bits.sp(22);
                WeightValues chevronWeight = WeightValues.light;
                TextPanel.showText("\u203a", null, ((AppColors) $composer.readLocal(colorsKey)).secondaryText, chevronSize, chevronWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        $composer, 1597446, 0, 262058);
            } else {
                $composer.beginReplaceGroup(-1350938983);
            }
            // Closes the glyph group, then the row node and the column node, in that order.
            $composer.endGroup(false);
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipGroupToEnd();
        }
        RestartScope it = $composer.finishRestartGroup();
        if (it != null) {
            it.updateBlock = new SettingsRowRestart(item, $changed, 0);
        }
    }


    public static final void SettingsSection(SettingsGroup section, UiComposer $composer, int $changed) {
        $composer.beginRestartGroup(1871944424);
        // Only an instance change of the section sets bit 4, which decides whether the card
        // recomposes.
        int $dirty = ($composer.hasInstanceChanged(section) ? 4 : 2) | $changed;
        if ($composer.shouldCompose($dirty & 1, ($dirty & 3) != 2)) {
            // Draws a card with 22-unit rounded corners in the theme's card colour. The group's
            // rows are drawn by GroupContentLambda wrapped under a fixed key.
            ComposeHelpers.ThemedSurface(null, CornerShapes.rounded(22.0f), ((AppColors) $composer.readLocal(LocalAppColors.COLORS_KEY)).cardColor, 0L, 0.0f, null, ComposeRuntime.composableLambda(-1915176078, new GroupContentLambda(section), $composer), $composer,
                    12804096, 73);
        } else {
            $composer.skipGroupToEnd();
        }
        RestartScope it = $composer.finishRestartGroup();
        if (it != null) {
            // The restart block keeps the section and the original $changed.
            it.updateBlock = new GroupContentLambda(section, $changed);
        }
    }


    public static final void AboutScreen(Theme theme, Action onAbout, UiComposer $composer, int $changed) {
        // theme and onAbout must be non-null: getClass throws NullPointerException before any
        // composition starts.
        theme.getClass();
        onAbout.getClass();
        $composer.beginRestartGroup(-1670357651);
        int $dirty = ($composer.hasChanged(theme) ? 4 : 2) | $changed;
        // Mask 0x13 checks bit 0 plus bits 2 and 16. With theme unchanged and the caller passing
        // 16, $dirty is 18 and the body can skip. With $changed 0, $dirty is 2 and it composes.
        if ($composer.shouldCompose($dirty & 1, ($dirty & 0x13) != 18)) {
            Context context = (Context) $composer.readLocal(AndroidCompositionLocals_androidKt.LocalContext);
            String legalTitle = StringResources.get("\u2696\uFE0F  用户协议");
            boolean legalChanged = $composer.hasInstanceChanged(context);
            Object legalValue = $composer.getRemembered();
            EmptyMarker empty = ComposerConstants.empty;
            // Each row's click action is remembered in its own slot and rebuilt only when the
            // Context instance changes. The index 0 to 4 given to ClickAction tells the five
            // actions apart.
            if (legalChanged || legalValue == empty) {
                legalValue = new ClickAction(context, 0);
                $composer.putRemembered(legalValue);
            }
            SettingsRow legalRow = new SettingsRow(legalTitle, null, (Action) legalValue);
            String privacyTitle = StringResources.get("\uD83D\uDD10  隐私政策");
            boolean privacyChanged = $composer.hasInstanceChanged(context);
            Object privacyValue = $composer.getRemembered();
            if (privacyChanged || privacyValue == empty) {
                privacyValue = new ClickAction(context, 1);
                $composer.putRemembered(privacyValue);
            }
            SettingsRow privacyRow = new SettingsRow(privacyTitle, null, (Action) privacyValue);
            // The third row uses the caller's onAbout directly instead of a remembered
            // ClickAction.
            SettingsRow aboutRow = new SettingsRow(StringResources.get("\u2728  App介绍"), null, onAbout);
            // The sections are, in order, three rows; then two rows, the first with a subtitle;
            // then a single row with a subtitle.
            SettingsGroup section = new SettingsGroup(CollectionUtils2.listOf(legalRow, privacyRow, aboutRow));
            String str = StringResources.get("\uD83D\uDCD5  小红书");
            String str2 = StringResources.get("欢迎关注");
            boolean followChanged = $composer.hasInstanceChanged(context);
            Object followValue = $composer.getRemembered();
            if (followChanged || followValue == empty) {
                followValue = new ClickAction(context, 2);
                $composer.putRemembered(followValue);
            }
            SettingsRow followRow = new SettingsRow(str, str2, (Action) followValue);
            String titleText2 = StringResources.get("\u2764\uFE0F  分享给朋友");
            boolean shareChanged = $composer.hasInstanceChanged(context);
            Object shareValue = $composer.getRemembered();
            if (shareChanged || shareValue == empty) {
                shareValue = new ClickAction(context, 3);
                $composer.putRemembered(shareValue);
            }
            SettingsRow shareRow = new SettingsRow(titleText2, null, (Action) shareValue);
            SettingsGroup socialSection = new SettingsGroup(CollectionUtils2.listOf(followRow, shareRow));
            String str3 = StringResources.get("\uD83D\uDCDD  备案号");
            String str4 = StringResources.get("浙ICP备0000000000号-0A");
            boolean filingChanged = $composer.hasInstanceChanged(context);
            Object filingValue = $composer.getRemembered();
            if (filingChanged || filingValue == empty) {
                filingValue = new ClickAction(context, 4);
                $composer.putRemembered(filingValue);
            }
            SettingsRow filingRow = new SettingsRow(str3, str4, (Action) filingValue);
            List sections = CollectionUtils2.listOf(section, socialSection, new SettingsGroup(CollectionUtils2.singletonList(filingRow)));
            // The list fills its parent, takes a role and then padding from theme, with 16 by 18
            // content padding and 15 of spacing between items.
            Modifier2 listModifier = ComposeRuntime.applyPadding(ContentComponents.withRole(SizeModifiers.fillSize(IdentityModifier.Instance, 1.0f), DragEvent.List, $composer), theme);
            PaddingInsets contentPadding = new PaddingInsets(16.0f, 18.0f, 16.0f, 18.0f);
            SpacedArrangement spacing = new SpacedArrangement(15.0f, true, new ArrangementAlignment(13));
            // The content builder is remembered against the sections list instance and is rebuilt
            // when the composer reports that instance as changed.
            boolean sectionsChanged = $composer.hasInstanceChanged(sections);
            Object content = $composer.getRemembered();
            if (sectionsChanged || content == empty) {
                content = new SectionsContent(0, sections);
                $composer.putRemembered(content);
            }
            ComposeBuilders.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (ValueCallback3) content, $composer, 24960, 490);
        } else {
            $composer.skipGroupToEnd();
        }
        RestartScope it = $composer.finishRestartGroup();
        if (it != null) {
            it.updateBlock = new AboutScreenRestart(theme, onAbout, $changed, 0);
        }
    }


    public static final void openUrl(Context context, String url) {
        // Builds an ACTION_VIEW intent from the parsed URL. startActivity throws
        // ActivityNotFoundException when no installed app handles it.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
