/*
 * Renders the body of a WebDAV sync panel as a column. It shows a title chosen from the action
 * string, a row of four counts from the last result, a status message with a progress bar, and a
 * full-width button. It reads a WebDavSyncState that may be null, plus the isRestoring flag. Each
 * layout node goes through the same composer steps: compute the measure policy, key hash, locals
 * and materialized modifier, then start the node and create or reuse it. It then sets those four
 * values, emits the children and ends the group.
 */
package unnamed;

public final class WebDavSyncContent implements ContentFunction {
    /**
     * Chooses the title: backup, restore and merge each select their own text, and any other value
     * keeps the default title. A null value would throw when hashed.
     */
    public final String action;
    /**
     * May be null. The counts then show null, the message falls back to its default and progress
     * is 0.
     */
    public final WebDavSyncState backupState;
    /**
     * While true, the button is drawn at 0.55 alpha and cannot be clicked. The progress lambda and
     * the button label also receive it.
     */
    public final boolean isRestoring;
    public final Action onClick;

    public WebDavSyncContent(String str, WebDavSyncState webDavSyncState, boolean z, Action action) {
        this.action = str;
        this.backupState = webDavSyncState;
        this.isRestoring = z;
        this.onClick = action;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        UiComposer composer = (UiComposer) obj2;
        // The change flags are unboxed, so a null third argument throws NullPointerException.
        int intValue = (Integer) obj3;
        contentScope.getClass();
        // Bits 0 and 4 of the change flags feed the render check. For example, 16 (bit 4 set, bit
        // 0 clear) passes false as the second argument. When shouldRender declines, the else
        // branch skips the whole group.
        if (composer.shouldRender(intValue & 1, (intValue & 17) != 16)) {
            IdentityModifier identityModifier = IdentityModifier.Instance;
            // The outer box is full width and 350 tall, uses the default shape, and is padded by
            // 18, 24, 18 and 18.
            Modifier2 modifier2Y = ComposeRuntime.padding(ComposeRuntime.applyShape(SizeModifiers.height(SizeModifiers.fillWidth(identityModifier, 1.0f), 350.0f), ComposeRuntime.defaultShape), 18.0f, 24.0f, 18.0f, 18.0f);
            ColumnAlignment columnAlignment = CompositionKeys.columnAlignment;
            VerticalArrangement verticalArrangement = Arrangements.top;
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnPolicies.columnPolicy(verticalArrangement, columnAlignment, composer, 48);
            int i2 = Long.hashCode(composer.compoundKey);
            ProviderValues providerValuesL = composer.currentLocals();
            Modifier2 id22 = ToastUtils.materialize(composer, modifier2Y);
            UiNodeFactory.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            IdCallback layoutNode = NodeConstructors.layoutNode;
            // On first composition the node is created from the layout factory; on later passes
            // the existing node is reused. Either way, the following calls apply the policy,
            // locals, key hash and modifier to it.
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.reuseNode();
            }
            ComposeKey composeKey = CompositionKeys.setMeasurePolicy;
            ReaderUiUtils.updateIfChanged(composeKey, composer, columnMeasurePolicyA);
            ComposeKey composeKey2 = CompositionKeys.setLocals;
            ReaderUiUtils.updateIfChanged(composeKey2, composer, providerValuesL);
            Integer compositeKey = i2;
            ComposeKey composeKey3 = CompositionKeys.setCompositeKeyHash;
            ReaderUiUtils.updateIfChanged(composeKey3, composer, compositeKey);
            ReaderUiUtils.provideEmptyState(composer);
            ComposeKey composeKey4 = CompositionKeys.setModifier;
            ReaderUiUtils.updateIfChanged(composeKey4, composer, id22);
            String str = this.action;
            String str2 = "WebDAV 同步";
            // The switch on hashCode only narrows the candidates; equals must still confirm the
            // text. An unknown action whose hash happens to match therefore keeps the default
            // title.
            int iHashCode = str.hashCode();
            if (iHashCode != -1396673086) {
                if (iHashCode != 103785528) {
                    if (iHashCode == 1097519758 && str.equals("restore")) {
                        str2 = "从 WebDAV 恢复";
                    }
                } else if (str.equals("merge")) {
                    str2 = "文件合并";
                }
            } else if (str.equals("backup")) {
                str2 = "上传到 WebDAV";
            }
            CompositionLocalKey stateHolder = LocalAppColors.local;
            // The title is drawn at 19 sp in the theme's title color and weight.
            TextPanel.show(str2, null, ((AppColors) composer.consume(stateHolder)).titleText, Bits.spSize(19), FontWeights.titleWeight, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261034);
            TextPaintFactory.spacer(composer, SizeModifiers.height(identityModifier, 22.0f));
            WebDavSyncState webDavSyncState = this.backupState;
            // All four counts come from the state's result. A null state or a null result leaves
            // every label with a null count.
            WebDavSyncSummary webDavSyncSummary = webDavSyncState != null ? webDavSyncState.result : null;
            Modifier2 modifier2F = SizeModifiers.fillWidth(identityModifier, 1.0f);
            // Row that places four equally weighted labels with spacing 8 between them.
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0f, true, new ArrangementCallback(13)), CompositionKeys.rowAlignment, composer, 6);
            int i3 = Long.hashCode(composer.compoundKey);
            ProviderValues providerValuesL2 = composer.currentLocals();
            Modifier2 id23 = ToastUtils.materialize(composer, modifier2F);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.reuseNode();
            }
            ReaderUiUtils.updateIfChanged(composeKey, composer, rowMeasurePolicy);
            ReaderUiUtils.updateIfChanged(composeKey2, composer, providerValuesL2);
            StringBuilderFloats.updateCompositeKeyHash(i3, composer, composeKey3, composer);
            ReaderUiUtils.updateIfChanged(composeKey4, composer, id23);
            ComposeHelpers.IconLabel("数据", webDavSyncSummary != null ? Integer.valueOf(webDavSyncSummary.dataCount) : null, RowWeights.weight(1.0f), composer, 6);
            ComposeHelpers.IconLabel("文件", webDavSyncSummary != null ? Integer.valueOf(webDavSyncSummary.filesCount) : null, RowWeights.weight(1.0f), composer, 6);
            ComposeHelpers.IconLabel("封面", webDavSyncSummary != null ? Integer.valueOf(webDavSyncSummary.coversCount) : null, RowWeights.weight(1.0f), composer, 6);
            ComposeHelpers.IconLabel("重复", webDavSyncSummary != null ? Integer.valueOf(webDavSyncSummary.pendingCount) : null, RowWeights.weight(1.0f), composer, 6);
            // Closes the row node; each startNode in this method is paired with an endGroup(true).
            composer.endGroup(true);
            TextPaintFactory.spacer(composer, SizeModifiers.height(identityModifier, 18.0f));
            Modifier2 modifier2O = ComposeRuntime.paddingAxes(SizeModifiers.fillWidth(identityModifier, 1.0f), 10.0f, 0.0f, 2);
            ColumnMeasurePolicy columnMeasurePolicyA2 = ColumnPolicies.columnPolicy(verticalArrangement, columnAlignment, composer, 48);
            int i4 = Long.hashCode(composer.compoundKey);
            ProviderValues providerValuesL3 = composer.currentLocals();
            Modifier2 id24 = ToastUtils.materialize(composer, modifier2O);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.reuseNode();
            }
            ReaderUiUtils.updateIfChanged(composeKey, composer, columnMeasurePolicyA2);
            ReaderUiUtils.updateIfChanged(composeKey2, composer, providerValuesL3);
            StringBuilderFloats.updateCompositeKeyHash(i4, composer, composeKey3, composer);
            ReaderUiUtils.updateIfChanged(composeKey4, composer, id24);
            String str4;
            // The message falls back to a fixed default text when the state or its message is
            // null.
            if (webDavSyncState == null || (str4 = webDavSyncState.message) == null) {
                str4 = "准备同步";
            }
            long j;
            // The error and normal paths open replace groups with different keys so the composer
            // keeps their contents apart. The endGroup(false) after the branch closes whichever
            // one was opened.
            if (webDavSyncState != null && webDavSyncState.isError) {
                composer.startReplaceGroup(-725193461);
                j = ((AppColors) composer.consume(stateHolder)).errorText;
            } else {
                composer.startReplaceGroup(-725192266);
                j = ((AppColors) composer.consume(stateHolder)).secondaryText;
            }
            composer.endGroup(false);
            long size2 = Bits.spSize(13);
            long size3 = Bits.spSize(18);
            TextPanel.show(str4, null, j, size2, null, null, 0L, null, new TextAlignValue(3), size3, 0, false, 0, 0, null, null, composer, 24576, 48, 259050);
            TextPaintFactory.spacer(composer, SizeModifiers.height(identityModifier, 13.0f));
            int i5;
            float f;
            // Progress is current divided by total in float and clamped to 0..1; for example
            // current 3 and total 12 give 0.25. A null state or a total of 0 or less gives 0 and
            // never divides.
            if (webDavSyncState != null && (i5 = webDavSyncState.total) > 0) {
                f = MathUtils.clamp((float) webDavSyncState.current / i5, 0.0f, 1.0f);
            } else {
                f = 0.0f;
            }
            boolean z2 = this.isRestoring;
            // The bitwise or makes both changed checks run on every pass instead of stopping at
            // the first true.
            boolean zC = composer.changedBoolean(z2) | composer.changedFloat(f);
            Object objO = composer.rememberedValue();
            // The lambda is rebuilt only when isRestoring or the fraction changed, or when nothing
            // was remembered yet. Otherwise the stored instance is reused.
            if (zC || objO == ComposerConstants.empty) {
                objO = new ProgressLambda(f, z2);
                composer.updateRememberedValue(objO);
            }
            Action progress = (Action) objO;
            Modifier2 modifier2H = SizeModifiers.height(SizeModifiers.fillWidth(identityModifier, 1.0f), 3.0f);
            long progressColor;
            // The bar uses the error color for a failed state and the accent color otherwise,
            // again in separate replace groups.
            if (webDavSyncState != null && webDavSyncState.isError) {
                composer.startReplaceGroup(-725170037);
                progressColor = ((AppColors) composer.consume(stateHolder)).errorText;
            } else {
                composer.startReplaceGroup(-725168851);
                progressColor = ((AppColors) composer.consume(stateHolder)).accent;
            }
            composer.endGroup(false);
            // The track color is the theme's trackBase at 45% alpha.
            ProgressBars.linear(progress, modifier2H, progressColor, Color3.withAlpha(0.45f, ((AppColors) composer.consume(stateHolder)).trackBase), 0, 0.0f, null, composer, 48, 112);
            composer.endGroup(true);
            // A weight-1 spacer takes up the column's leftover height, pushing the button toward
            // the bottom of the 350-tall box.
            TextPaintFactory.spacer(composer, new WeightModifier(1.0f, true));
            TextPaintFactory.spacer(composer, SizeModifiers.height(identityModifier, 24.0f));
            // The button is 46 tall with 12 rounded corners. onClick is enabled only when not
            // restoring, and the label lambda also receives isRestoring.
            ComposeHelpers.ThemedSurface(StateFlows.clickable(SizeModifiers.height(SizeModifiers.fillWidth(identityModifier, 1.0f), 46.0f), !z2, null, this.onClick, 14), RoundedShapes.rounded(12.0f),
                    Color3.withAlpha(z2 ? 0.55f : 1.0f, ((AppColors) composer.consume(stateHolder)).accent), 0L, 0.0f, null, ComposeRuntime.composableLambda(-915681946, new ButtonLabelLambda(3, z2), composer),
                    composer, 12582912, 120);
            // Closes the outer column opened at the start of the render branch.
            composer.endGroup(true);
        } else {
            // The render check declined, so the previously emitted content is kept as it is.
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
