/*
 * Emits one column layout node per call, with up to three optional children: the status text, the
 * clickable address with its copy button, and the last event. It reads the three states inside the
 * body, so the composition follows their changes. One copy action per address and context is kept
 * in the composer's remembered slot and shared by the address text and the button. Each optional
 * child sits in its own replace group, and a group is opened on the empty branch too.
 */
package unnamed;

import android.content.Context;

/**
 * Content of the Wi-Fi upload card (ToastUtils.UploadStartingPanel), a centred column: the server
 * status (the starting text, then empty once the server runs, or the failure), the address to open
 * in a browser on the same network (tapping it, or the 复制地址 button under it, copies it), and the
 * last event the server reported (a received book or an error). Variant 0 is that card; variant 1 is
 * the same card on the reader's WiFi导入字体 page (ReaderFontWifiScreen), whose address copies as that
 * page's (WifiCopyAction mode 1). The states are read here so the card recomposes when the server
 * updates them: urlState holds the address (null until started), statusState the status text and
 * eventState the last event.
 */
public final class WifiImportPageContent implements Function2 {
    public final long cardBackground;
    public final boolean isLight;
    public final long contentColor;
    public final long accentColor;
    public final long accentColorDark;
    public final MutableState2 urlState;
    public final Context context;
    public final MutableState2 statusState;
    public final MutableState2 eventState;
    public final int variant;

    public WifiImportPageContent(long cardBackground, boolean isLight, long contentColor, long accentColor,
            long accentColorDark, MutableState2 urlState, Context context, MutableState2 statusState,
            MutableState2 eventState, int variant) {
        this.cardBackground = cardBackground;
        this.isLight = isLight;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.accentColorDark = accentColorDark;
        this.urlState = urlState;
        this.context = context;
        this.statusState = statusState;
        this.eventState = eventState;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The low bits of changed carry the caller's change state. When shouldRun declines,
        // skipToGroupEnd keeps the column emitted before, and no state is read.
        if (!composer.shouldRun(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The column fills the full width (fraction 1) and is padded by 20 and 24.
        Modifier2 columnModifier = SizeModifiers.padding(SizeModifiers.fillWidth(IdentityModifier.Instance, 1.0F), 20.0F,
                24.0F);
        // The column policy lays the children out 14 apart and centres them horizontally.
        ColumnLayoutPolicy policy = LayoutHelper.columnPolicy(new SpacingSpec(14.0F, true, null),
                AlignmentBias.CENTER_HORIZONTALLY, composer, 0);
        // These are captured before the node is opened and written into it by the setters below.
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        Object locals = composer.currentLocals();
        Modifier2 materialized = Modifiers.materialize(composer, columnModifier);
        composer.startReusableNode();
        // On first composition a new node is created from the factory. Otherwise the existing node
        // is reused, and the setters below write into whichever node is current.
        if (composer.inserting) {
            composer.createNode(Placeholders.NodeFactory);
        } else {
            composer.useNode();
        }
        // Measure policy, locals and hash are set before finishNodeSetup, and the modifier after
        // it. The children emitted below belong to this node until endNode.
        ComposerHelpers.set(ComposeKeys.setMeasurePolicy, composer, policy);
        ComposerHelpers.set(ComposeKeys.setLocals, composer, locals);
        ComposerHelpers.set(ComposeKeys.setCompositeHash, composer, Integer.valueOf(keyHash));
        ComposerHelpers.finishNodeSetup(composer);
        ComposerHelpers.set(ComposeKeys.setModifier, composer, materialized);

        String status = (String) this.statusState.getValue();
        // Each branch opens and closes a replace group under its own key. Switching between text
        // and no text therefore replaces that group's slots instead of shifting those of the later
        // children.
        if (status != null && !status.isEmpty()) {
            composer.startReplaceGroup(-1810366001);
            // The status text is drawn at 15 sp in the content colour.
            TextPanel.Text(status, null, this.contentColor, Bits.sp(15), null, null, 0L, null, null, 0L, 0, true,
                    Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 131070);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1810365002);
            composer.endReplaceGroup();
        }

        // Null until the server has an address. An empty string is treated the same way, which
        // hides both the address and the copy button.
        final String url = (String) this.urlState.getValue();
        if (url != null && !url.isEmpty()) {
            composer.startReplaceGroup(-1810364003);
            // The address sits on the card colour; the darker accent keeps it readable on a light
            // card.
            long urlColor = this.isLight ? this.accentColorDark : this.accentColor;
            // The non-short-circuit | makes both changed checks run every time. The composer's
            // record of context therefore stays current even when url alone has changed.
            boolean invalid = composer.changed(url) | composer.changedInstance(this.context);
            Object remembered = composer.rememberedValue();
            // A new copy action is made when url or context differ from the last pass, or when
            // nothing is remembered yet. Otherwise the same instance is reused, so the clickable
            // and the button keep a stable action.
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                // The page's copy action (WifiCopyAction mode 0, HomeWifiTransferScreen's copyUrl; mode 1
                // ReaderFontWifiScreen's).
                remembered = new WifiCopyAction(this.context, this.urlState, this.variant);
                composer.updateRememberedValue(remembered);
            }
            // The modifier chain in order: full width, a card-coloured background with corners
            // rounded by 16, clickable with the copy action, then padding of 16 and 14 inside that
            // area.
            Modifier2 urlModifier = SizeModifiers.padding(StateFlows.clickable(
                    Modifiers.background(SizeModifiers.fillWidth(IdentityModifier.Instance, 1.0F), this.cardBackground,
                            CornerShapes.rounded(16.0F)), false, null, remembered, 15), 16.0F, 14.0F);
            // The address is drawn at 18 sp in medium weight, in urlColor.
            TextPanel.Text(url, urlModifier, urlColor, Bits.sp(18), FontWeight.medium, null, 0L, null, null, 0L, 0,
                    true, 2, 1, null, null, composer, 0, 0, 131064);
            // Under it, the page's 复制地址 button runs the same copy: the first commit's button content
            // (PdfToolbarContent 3 on the home WiFi传书 card, its twin 18 on the font page) on the card
            // colour, whose text colour (black on a light card) matches the content's untinted icon.
            ComposeHelpers.ClickableThemedSurface((Action) remembered, Modifier2.EMPTY, true, CornerShapes.rounded(20.0F),
                    this.cardBackground, 0L, ComposeUtils.composableLambda(-1810364013,
                            new PdfToolbarContent(this.variant == 1 ? 18 : 3), composer), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1810363004);
            composer.endReplaceGroup();
        }

        Object event = this.eventState.getValue();
        // Any non-null event is shown through String.valueOf, that is its toString, at 13 sp in
        // the content colour.
        if (event != null) {
            composer.startReplaceGroup(-1810362005);
            TextPanel.Text(String.valueOf(event), null, this.contentColor, Bits.sp(13), null, null, 0L, null, null, 0L,
                    0, true, 3, 1, null, null, composer, 0, 0, 131070);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1810361006);
            composer.endReplaceGroup();
        }
        // Closes the column node opened by startReusableNode. Every replace group above is already
        // closed by this point.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
