/*
 * Builds one composable colour editor that the composer runs with a Composer and a changed-flags
 * integer. It lays out a padded column holding a label, a preview strip, four channel sliders, a
 * hex text field and a row of two buttons. The preview and the slider positions read the four
 * ValueHolder3 channels. Each slider or text edit goes through a remembered ParamSyncFunction,
 * which also gets the other channel states and the wrapped onChange. The confirm button passes the
 * current text to onTextChange through a remembered PageAction and is enabled only while that text
 * passes isValidHex.
 */
package unnamed;

public final class ColorSliderContent implements Function2 {
    public final String label;
    public final long textColor;
    public final Function1 onChange;
    public final String text;
    /**
     * The four channel holders are cast to FloatState when callbacks are built, so each must be a
     * FloatState or the first composition throws ClassCastException.
     */
    public final ValueHolder3 red;
    public final ValueHolder3 green;
    public final ValueHolder3 blue;
    public final ValueHolder3 alpha;
    /**
     * prefix is passed unchanged to the first button as its click action.
     */
    public final Function0 prefix;
    public final Function1 onTextChange;

    public ColorSliderContent(String label, long textColor, Function1 onChange, String text, ValueHolder3 red, ValueHolder3 green, ValueHolder3 blue, ValueHolder3 alpha, Function0 prefix, Function1 onTextChange) {
        this.label = label;
        this.textColor = textColor;
        this.onChange = onChange;
        this.text = text;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.prefix = prefix;
        this.onTextChange = onTextChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Bit 0 of the flags, and whether the low two bits equal 2, decide whether the body runs.
        // When shouldExecute returns false the whole group is skipped and the previous output
        // stays.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier2 modifier = Modifier2.Instance;
            Modifier3 paddedModifier = ComposeUtils.padding(modifier, 16.0f);
            // The column spaces its children 8 apart and aligns them to the start edge.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new Spacing(8.0f, true, new SpacingAlignment(13)), ComposeKeys.start, composer, 6);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, because the updates below write them into that node.
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals columnLocals = composer.currentCompositionLocalMap();
            Modifier3 columnModifier = TextToolbarStrings.materialize(composer, paddedModifier);
            Theme2.companion.getClass();
            // Outer column node
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node at this
            // position is reused, so the same sequence of nodes must be emitted every time.
            if (composer.inserting) {
                composer.createNode(Placeholders.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.update(ComposeKeys.SetMeasurePolicy, composer, columnPolicy);
            ComposerHelpers.update(ComposeKeys.SetCompositionLocals, composer, columnLocals);
            ComposerHelpers.update(ComposeKeys.SetCompositeKeyHash, composer, Integer.valueOf(columnKeyHash));
            // Here reconcile runs between the key-hash and modifier updates; the nested nodes
            // below set their key hash through KeyHashUpdater instead.
            ComposerHelpers.reconcile(composer);
            ComposerHelpers.update(ComposeKeys.SetModifier, composer, columnModifier);
            TextPanel.Text(this.label, null, this.textColor, RuntimeUtils.sp(16), TextWeight.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // The preview is full width, 64 high, clipped to corners of radius 14 and given the
            // base colour as background.
            Modifier3 clippedModifier = ComposeUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 64.0f), CornerShapes.rounded(14.0f));
            long base = Color3.base;
            Shape shape = SliderComponents.rectangleShape;
            Modifier3 previewModifier = TextToolbarStrings.background(clippedModifier, base, shape);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(ComposeKeys.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals boxLocals = composer.currentCompositionLocalMap();
            Modifier3 boxModifier = TextToolbarStrings.materialize(composer, previewModifier);
            // Colour preview box
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.update(ComposeKeys.SetMeasurePolicy, composer, boxPolicy);
            ComposerHelpers.update(ComposeKeys.SetCompositionLocals, composer, boxLocals);
            KeyHashUpdater.setCompositeKeyHash(boxKeyHash, composer, ComposeKeys.SetCompositeKeyHash, composer);
            ComposerHelpers.update(ComposeKeys.SetModifier, composer, boxModifier);
            Modifier3 backdropFill = SizeModifiers.fillMaxSize(modifier, 1.0f);
            RowPolicy backdropPolicy = RowLayout.measurePolicy(Arrangements.start, ComposeKeys.top, composer, 0);
            int backdropKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals backdropLocals = composer.currentCompositionLocalMap();
            Modifier3 backdropModifier = TextToolbarStrings.materialize(composer, backdropFill);
            // Two-tone backdrop row behind the colour
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.update(ComposeKeys.SetMeasurePolicy, composer, backdropPolicy);
            ComposerHelpers.update(ComposeKeys.SetCompositionLocals, composer, backdropLocals);
            KeyHashUpdater.setCompositeKeyHash(backdropKeyHash, composer, ComposeKeys.SetCompositeKeyHash, composer);
            ComposerHelpers.update(ComposeKeys.SetModifier, composer, backdropModifier);
            // Two boxes of weight 1 each split the row into equal halves, one in the base colour
            // and one in a second fixed colour, so a translucent colour shows against both.
            BoxLayout.Box(TextToolbarStrings.background(SizeModifiers.fillMaxSize(RowScopes.weight(1.0f), 1.0f), base, shape), composer, 0);
            BoxLayout.Box(TextToolbarStrings.background(SizeModifiers.fillMaxSize(RowScopes.weight(1.0f), 1.0f), ColorUtils.color(4286019447L), shape), composer, 0);
            // Closes the backdrop row. Each end(true) must match one startReusableNode, so the
            // four end calls close row, box, button row and column in nesting order.
            composer.end(true);
            Modifier3 overlayFill = SizeModifiers.fillMaxSize(modifier, 1.0f);
            // Drawn after the backdrop so it lies on top, the overlay fills the preview with the
            // current red, green, blue and alpha values.
            BoxLayout.Box(TextToolbarStrings.background(overlayFill, ColorUtils.rgba(this.red.getFloatValue(), this.green.getFloatValue(), this.blue.getFloatValue(), this.alpha.getFloatValue(), 16), shape), composer, 0);
            composer.end(true);
            float redLevel = this.red.getFloatValue();
            long redTint = ColorUtils.color(4294921551L);
            Function1 function1 = this.onChange;
            // rememberedValue returns the composer's next cached slot, which is EMPTY on first
            // composition. A callback is rebuilt only when onChange has changed, so state changes
            // alone keep the same instance. These calls must stay in this order because slots are
            // matched by position.
            boolean redChanged = composer.changed(function1);
            Object redCallback = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (redChanged || redCallback == empty) {
                // The edited channel comes first, then the wrapped onChange, then the other three
                // channels; the trailing 0 selects red.
                redCallback = new ParamSyncFunction((FloatState) this.red, onColor(function1), (FloatState) this.alpha, (FloatState) this.green, (FloatState) this.blue, 0);
                composer.updateRememberedValue(redCallback);
            }
            BlurUtils.ChannelSlider("R", redLevel, redTint, this.textColor, (Function1) redCallback, composer, 390);
            float greenLevel = this.green.getFloatValue();
            long greenTint = ColorUtils.color(4281648985L);
            boolean greenChanged = composer.changed(function1);
            Object greenCallback = composer.rememberedValue();
            if (greenChanged || greenCallback == empty) {
                // Same pattern with green as the edited channel and kind 1.
                greenCallback = new ParamSyncFunction((FloatState) this.green, onColor(function1), (FloatState) this.alpha, (FloatState) this.red, (FloatState) this.blue, 1);
                composer.updateRememberedValue(greenCallback);
            }
            BlurUtils.ChannelSlider("G", greenLevel, greenTint, this.textColor, (Function1) greenCallback, composer, 390);
            float blueLevel = this.blue.getFloatValue();
            long blueTint = ColorUtils.color(4278221567L);
            boolean blueChanged = composer.changed(function1);
            Object blueCallback = composer.rememberedValue();
            if (blueChanged || blueCallback == empty) {
                blueCallback = new ParamSyncFunction((FloatState) this.blue, onColor(function1), (FloatState) this.alpha, (FloatState) this.red, (FloatState) this.green, 2);
                composer.updateRememberedValue(blueCallback);
            }
            BlurUtils.ChannelSlider("B", blueLevel, blueTint, this.textColor, (Function1) blueCallback, composer, 390);
            float alphaLevel = this.alpha.getFloatValue();
            // The alpha slider's tint is the current RGB colour at alpha 0.
            long alphaTint = ColorUtils.rgba(this.red.getFloatValue(), this.green.getFloatValue(), this.blue.getFloatValue(), 0.0f, 24);
            boolean alphaChanged = composer.changed(function1);
            Object alphaCallback = composer.rememberedValue();
            if (alphaChanged || alphaCallback == empty) {
                // For alpha the other states are passed as red, green, blue, with kind 3.
                alphaCallback = new ParamSyncFunction((FloatState) this.alpha, onColor(function1), (FloatState) this.red, (FloatState) this.green, (FloatState) this.blue, 3);
                composer.updateRememberedValue(alphaCallback);
            }
            BlurUtils.ChannelSlider("透明度", alphaLevel, alphaTint, this.textColor, (Function1) alphaCallback, composer, 6);
            Modifier3 fieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            String str = this.text;
            // A blank text is not flagged; only non-blank text that fails isValidHex marks the
            // field invalid.
            boolean invalid = (StringExt.isBlank(str) || ColorUtilsKt.isValidHex(str)) ? false : true;
            CompositionLocalKey appColors = ThemeLocals.colorScheme;
            long primary = ((AppColorScheme) composer.consume(appColors)).primary;
            // withAlpha gives the text colour at 0.35 and 0.65 opacity. In the copy below, the
            // text colour fills three slots, the theme primary two, these shades sit beside the
            // primaries, and all other slots receive unspecified or null.
            long faded = Color3.withAlpha(0.35f, this.textColor);
            long primary2 = ((AppColorScheme) composer.consume(appColors)).primary;
            long stronger = Color3.withAlpha(0.65f, this.textColor);
            long unspecified = Color3.unspecified;
            long color = this.textColor;
            FieldColors fieldColors = FieldDefaults.colors((AppColorScheme) composer.consume(appColors), composer)
                    .copy(color, color, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, color, unspecified, null, primary, faded, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, primary2, stronger, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
            boolean textChanged = composer.changed(function1);
            Object textCallback = composer.rememberedValue();
            if (textChanged || textCallback == empty) {
                // The text-field callback uses the constructor without a leading channel or kind,
                // taking the wrapped onChange and all four states.
                textCallback = new ParamSyncFunction(onColor(function1), (FloatState) this.alpha, (FloatState) this.red, (FloatState) this.green, (FloatState) this.blue);
                composer.updateRememberedValue(textCallback);
            }
            ComposeScreens.InputField(str, (Function1) textCallback, fieldModifier, false, null, Launch.fieldLabel, null, invalid, null, null, null, true, 0, 0, null, fieldColors, composer, 1573248, 4054968);
            Modifier3 buttonRowFill = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            // The buttons sit in a full-width row with the ROW_SPACED arrangement.
            RowPolicy buttonRowPolicy = RowLayout.measurePolicy(Arrangements.ROW_SPACED, ComposeKeys.top, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals buttonRowLocals = composer.currentCompositionLocalMap();
            Modifier3 buttonRowModifier = TextToolbarStrings.materialize(composer, buttonRowFill);
            // Button row
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Placeholders.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.update(ComposeKeys.SetMeasurePolicy, composer, buttonRowPolicy);
            ComposerHelpers.update(ComposeKeys.SetCompositionLocals, composer, buttonRowLocals);
            KeyHashUpdater.setCompositeKeyHash(buttonRowKeyHash, composer, ComposeKeys.SetCompositeKeyHash, composer);
            ComposerHelpers.update(ComposeKeys.SetModifier, composer, buttonRowModifier);
            ColorUtils.Button(this.prefix, null, false, null, null, null, Launch.firstButtonLabel, composer, 805306368, 510);
            boolean valid = ColorUtilsKt.isValidHex(str);
            Function1 function12 = this.onTextChange;
            // The confirm action captures the text, so it is keyed on both onTextChange and the
            // text; a change in either builds a new PageAction with the latest string. The single
            // | makes both changed calls run every time, keeping slot reads in step.
            boolean confirmChanged = composer.changed(function12) | composer.changed(str);
            Object confirmCallback = composer.rememberedValue();
            if (confirmChanged || confirmCallback == empty) {
                confirmCallback = new PageAction(function12, str, 7);
                composer.updateRememberedValue(confirmCallback);
            }
            // The confirm button is enabled only when valid is true.
            ColorUtils.Button((Function0) confirmCallback, null, valid, null, null, null, Launch.secondButtonLabel, composer, 805306368, 506);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The channel callbacks are the first commit's ParamSyncFunction (kinds 0-3 the R, G, B and
     * alpha sliders, 4 the hex field); its states are FloatState (the float states here are
     * FloatStateHolders) and its callback a ValueCallback3.
     */
    private static ValueCallback3 onColor(Function1 onChange) {
        // A ValueCallback3 is passed through as is; any other Function1 is wrapped in a lambda
        // that forwards each value to invoke.
        return onChange instanceof ValueCallback3 ? (ValueCallback3) onChange : value -> onChange.invoke(value);
    }
}
