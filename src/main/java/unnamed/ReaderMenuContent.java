/*
 * Composable content that places a popup menu next to a CharBox anchor, or around the center of
 * the available space when the anchor is null. It sizes the menu from maxItems as a grid of at
 * most five columns, decides whether the menu fits above the anchor, clamps it with a 10 margin,
 * and aims a 14 by 7 arrow at the anchor. The offsets are remembered in a MenuPositionProvider
 * that is rebuilt only when density, x, y or side change. The menu body comes from
 * ReaderMenuParts.FloatComparator inside a column, with the arrow before it when below and after
 * it when above.
 */
package unnamed;

public final class ReaderMenuContent implements ContentFunction2 {
    public final int maxItems;
    public final CharBox anchor;
    public final ComposableLambda3 onDismiss;

    public ReaderMenuContent(int i, CharBox charBox, ComposableLambda3 composableLambda3) {
        this.maxItems = i;
        this.anchor = charBox;
        this.onDismiss = composableLambda3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // When neither bit of 6 is set, the scope's change state is computed now: 4 if the
        // composer sees it changed, 2 otherwise.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            Density density = (Density) composer.consume(LocalProviders.density);
            int i = this.maxItems;
            // columns is maxItems capped at 5 and rows is maxItems divided by 5 rounded up, both
            // at least 1. With 7 items that is 5 by 2, giving width 54·5+18 = 288 and height
            // 8·1+48·2+18 = 122; with 0 items it is 1 by 1, giving 72 by 66.
            int columns = Math.min(i, 5);
            if (columns < 1) {
                columns = 1;
            }
            int rows = (i + 4) / 5;
            if (rows < 1) {
                rows = 1;
            }
            float menuWidth = 54.0f * columns + 18.0f;
            float menuHeight = 0.0f + (8.0f * (rows - 1) + 48.0f * rows + 18.0f);
            float offsetPx = density.toPx(100.0f);
            CharBox charBox = this.anchor;
            float anchorX;
            if (charBox != null) {
                // The x coordinate is the float whose bits are the upper 32 bits of getPackedX.
                anchorX = density.toPx(Float.intBitsToFloat((int) (charBox.getPackedX() >> 32)));
            } else {
                anchorX = scope.getMaxWidth() / 2.0f;
            }
            float anchorTop;
            if (charBox != null) {
                anchorTop = density.toPx(charBox.top);
            } else {
                anchorTop = scope.getMaxHeight() / 2.0f;
            }
            float anchorBottom;
            if (charBox != null) {
                // The lower reference point is the anchor bottom minus 100 converted units, but
                // never above anchorTop: top 200, bottom 260 and offset 100 give max(160, 200) =
                // 200.
                float bottom = density.toPx(charBox.bottom) - offsetPx;
                anchorBottom = ((FloatFormatter) MathUtils.maxComparable(new FloatFormatter(bottom), new FloatFormatter(anchorTop))).value;
            } else {
                anchorBottom = scope.getMaxHeight() / 2.0f;
            }
            // Not enough room above the anchor: the menu goes below it
            boolean placeBelow = FloatFormatter.compareFloat(anchorTop, menuHeight + 7.0f + 10.0f) < 0;
            float maxX = scope.getMaxWidth() - menuWidth - 10.0f;
            // The right limit keeps a 10 margin but is never below 10, so a menu wider than the
            // space sticks to the left margin. menuX centers the menu on anchorX and then clamps
            // it: max width 400 and menu width 288 give limit 102, so an anchor at 380 yields 236,
            // clamped to 102.
            float menuMaxX = ((FloatFormatter) MathUtils.maxComparable(new FloatFormatter(maxX), new FloatFormatter(10.0f))).value;
            float menuX = ((FloatFormatter) MathUtils.coerceInComparable(new FloatFormatter(anchorX - menuWidth / 2.0f), new FloatFormatter(10.0f), new FloatFormatter(menuMaxX))).value;
            float menuY;
            if (placeBelow) {
                FloatFormatter below = new FloatFormatter(anchorBottom + 7.0f);
                float maxY = scope.getMaxHeight() - menuHeight - 10.0f;
                // Below the anchor, the menu starts 7 under anchorBottom and moves up if needed so
                // its bottom edge stays 10 from the bottom.
                menuY = ((FloatFormatter) MathUtils.minComparable(below, new FloatFormatter(maxY))).value;
            } else {
                // Above the anchor, the menu ends 7 above anchorTop, with its top edge kept at
                // least 10 from the top.
                menuY = ((FloatFormatter) MathUtils.maxComparable(new FloatFormatter(anchorTop - menuHeight - 7.0f), new FloatFormatter(10.0f))).value;
            }
            // The arrow offset is the anchor's x relative to the menu minus half the 14-wide
            // arrow, kept at least 18 from each side of the menu: anchor 380 and menuX 102 give
            // 271, clamped to 288 − 32 = 256.
            float arrowX = ((FloatFormatter) MathUtils.coerceInComparable(new FloatFormatter(anchorX - menuX - 7.0f), new FloatFormatter(18.0f), new FloatFormatter(menuWidth - 14.0f - 18.0f))).value;
            // The non-short-circuit | runs every changed() call, so all four values are compared
            // and recorded on each pass; the provider is rebuilt only when one differs or nothing
            // is remembered yet.
            boolean zChanged = composer.changed(density) | composer.changed(menuX) | composer.changed(placeBelow) | composer.changed(menuY);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == ComposerConstants.Empty) {
                MenuPositionProvider menuPositionProvider = new MenuPositionProvider(density, menuX, placeBelow, menuY, 1);
                composer.updateRememberedValue(menuPositionProvider);
                objRememberedValue = menuPositionProvider;
            }
            ValueCallback3 positionCallback = (ValueCallback3) objRememberedValue;
            IdentityModifier modifier = IdentityModifier.Instance;
            Modifier2 positionedModifier = SliderComponents.positionModifier(modifier, positionCallback);
            ColumnMeasurePolicy columnMeasurePolicy = LayoutPolicies.createPolicy(StatsIntents.Vertical, CompositionKeys.Root, composer, 0);
            int hash = Long.hashCode(composer.compositeKeyHash);
            ProviderValues providers = composer.currentProviders();
            Modifier2 appliedModifier = ToastUtils.applyRememberedModifier(composer, positionedModifier);
            composer.startRestartGroup();
            // A new layout node is created while inserting; otherwise the existing node is reused
            // and updated below.
            if (composer.inserting) {
                composer.createNode(Gravity.nodeConstructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetMeasurePolicy, composer, columnMeasurePolicy);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetLocalProviders, composer, providers);
            Integer numValueOf = hash;
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositeKeyHash, composer, numValueOf);
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetModifier, composer, appliedModifier);
            // Each branch opens its own keyed group so the variants with and without an arrow
            // occupy distinct slots; the arrow drawn with true precedes the body only when the
            // menu is below the anchor.
            if (placeBelow) {
                composer.startGroup(-1678726899);
                ReaderMenuParts.triangle(true, SizeModifiers.size(ComposeRuntime.buildModifier(modifier, arrowX, 0.0f, 0.0f, 0.0f, 14), 14.0f, 7.0f), composer, 6);
            } else {
                composer.startGroup(-1694245189);
            }
            composer.endGroup(false);
            ReaderMenuParts.FloatComparator(menuWidth, menuHeight, this.onDismiss, composer, 0);
            // When the menu is above the anchor, the arrow drawn with false follows the body, so
            // in the vertical column it lies between the menu and the anchor.
            if (!placeBelow) {
                composer.startGroup(-1678271540);
                ReaderMenuParts.triangle(false, SizeModifiers.size(ComposeRuntime.buildModifier(modifier, arrowX, 0.0f, 0.0f, 0.0f, 14), 14.0f, 7.0f), composer, 6);
            } else {
                composer.startGroup(-1694245189);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
