/*
 * Draws a rounded, padded card as a column. The first row is a box with a centred title and a
 * clickable close label that runs onClose. Below it is a 212-unit square that shows a spinner, the
 * QR bitmap, an error text or an empty spacer. At the bottom is a message line chosen from
 * qrContent, hint or a localized default. Each layout node is opened with startReusableNode,
 * created or reused, given its policy, locals, key hash and modifier, and closed by end(true) in
 * strict nesting order.
 */
package unnamed;

public final class WeChatLoginContent implements Function2 {

    public final long sceneId;
    public final String qrContent;
    public final String hint;
    public final long hintColor;
    public final Function0 onClose;
    public final boolean isLoading;
    public final byte[] imageBytes;
    public final BitmapBox qrBitmap;

    public WeChatLoginContent(long sceneId, String qrContent, String hint, long hintColor, Function0 onClose, boolean isLoading, byte[] imageBytes, BitmapBox qrBitmap) {
        this.sceneId = sceneId;
        this.qrContent = qrContent;
        this.hint = hint;
        this.hintColor = hintColor;
        this.onClose = onClose;
        this.isLoading = isLoading;
        this.imageBytes = imageBytes;
        this.qrBitmap = qrBitmap;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int i;
        int $composeReadOnlyFlags = (Integer) changed;
        // The card body runs only if shouldExecute accepts bit 1 of the flags and the test that
        // the low two bits are not exactly 2. Otherwise skipToGroupEnd is called.
        if (composer2.shouldExecute($composeReadOnlyFlags & 1, ($composeReadOnlyFlags & 3) != 2)) {
            Modifier2 modifier2 = Modifier2.Instance;
            Modifier3 fullWidth = SizeModifiers.fillMaxWidth(modifier2, 1.0F);
            Modifier3 clipped = ComposeUtils.clip(fullWidth, CornerShapes.rounded(24.0F));
            RoundedShape shape = Alignment2.ROUNDED_SHAPE;
            // sceneId fills the same background argument that the QR box fills with
            // ColorValue2.BACKGROUND.
            Modifier3 withBackground = TextToolbarStrings.background(clipped, sceneId, shape);
            Modifier3 padded = ComposeUtils.padding(withBackground, 24.0F, 22.0F);
            HorizontalAlignment horizontalAlignment = ComposeKeys.CENTER_HORIZONTALLY;
            // The column stacks from the top and centres its children horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.measurePolicy(Arrangements.TOP, horizontalAlignment, composer2, 48);
            i = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals columnLocals = composer2.currentLocals();

            Modifier3 modifier3 = padded;
            Modifier3 modifier4 = TextToolbarStrings.materialize(composer2, modifier3);
            Theme2.COMPANION.getClass();
            // A node is created while the composer is inserting and reused otherwise. The updates
            // that follow must come after this choice and before any child is emitted.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(Placeholders.NODE_FACTORY);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.updateIfChanged(ComposeKeys.SET_MEASURE_POLICY, composer2, columnPolicy);
            ComposerHelpers.updateIfChanged(ComposeKeys.SET_LOCALS, composer2, columnLocals);
            ComposerHelpers.updateIfChanged(ComposeKeys.SET_KEY_HASH, composer2, i);
            ComposerHelpers.provideEmptyState(composer2);
            ComposerHelpers.updateIfChanged(ComposeKeys.SET_MODIFIER, composer2, modifier4);
            Modifier3 modifier5 = SizeModifiers.fillMaxWidth(modifier2, 1.0F);
            // The header box spans the full width, so the title and the close label can align to
            // the centre and centre-end of the same row.
            BoxMeasurePolicy policy = BoxMeasure.measurePolicy(ComposeKeys.BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals locals = composer2.currentLocals();

            Modifier3 composed = TextToolbarStrings.materialize(composer2, modifier5);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(Placeholders.NODE_FACTORY);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.updateIfChanged(ComposeKeys.SET_MEASURE_POLICY, composer2, policy);
            ComposerHelpers.updateIfChanged(ComposeKeys.SET_LOCALS, composer2, locals);
            ComposeUtils.setKeyHash(hashCode, composer2, ComposeKeys.SET_KEY_HASH, composer2);
            ComposerHelpers.updateIfChanged(ComposeKeys.SET_MODIFIER, composer2, composed);
            String text = Localizer.localize("微信扫码登录");
            Alignment center = ComposeKeys.CENTER;
            Layout2 boxScope = Layout2.INSTANCE;
            Modifier3 titleModifier = boxScope.align(modifier2, center);
            long titleSize = PrivacyDialogKt.textSize(17.0F, composer2);
            Colors dark = Colors.STRONG;
            CompositionLocalKey colorsKey = LocalAppColors.LOCAL;
            TextPanel.text(text, titleModifier, ((AppColors) composer2.consume(colorsKey)).onBackground, titleSize, dark, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262056);
            String closeText = Localizer.localize("关闭");
            Modifier3 closeAligned = boxScope.align(modifier2, ComposeKeys.CENTER_END);
            // Tapping the close label calls onClose; the padding widens its touch area on the left
            // and top.
            Modifier3 modifier6 = StateFlows.clickable(closeAligned, false, null, this.onClose, 15);
            Modifier3 modifier7 = ComposeUtils.paddingSides(modifier6, 8.0F, 4.0F, 0.0F, 4.0F, 4);
            long closeSize = PrivacyDialogKt.textSize(14.0F, composer2);
            TextPanel.text(closeText, modifier7, ((AppColors) composer2.consume(colorsKey)).primary, closeSize, dark, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262056);
            // Closes the header box. The next end(true) closes the QR box, and the last one closes
            // the column.
            composer2.end(true);
            Spacers.spacer(composer2, SizeModifiers.height(modifier2, 22.0F));
            // The square is 212 units; its image is drawn at 188, leaving a margin inside the
            // rounded background.
            Modifier3 qrSize = SizeModifiers.size(modifier2, 212.0F);
            Modifier3 qrClipped = ComposeUtils.clip(qrSize, CornerShapes.rounded(18.0F));
            Modifier3 qrBackground = TextToolbarStrings.background(qrClipped, ColorValue2.BACKGROUND, shape);
            BoxMeasurePolicy policy2 = BoxMeasure.measurePolicy(center, false);
            int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocals locals2 = composer2.currentLocals();

            Modifier3 composed2 = TextToolbarStrings.materialize(composer2, qrBackground);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(Placeholders.NODE_FACTORY);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.updateIfChanged(ComposeKeys.SET_MEASURE_POLICY, composer2, policy2);
            ComposerHelpers.updateIfChanged(ComposeKeys.SET_LOCALS, composer2, locals2);
            ComposeUtils.setKeyHash(hashCode2, composer2, ComposeKeys.SET_KEY_HASH, composer2);
            ComposerHelpers.updateIfChanged(ComposeKeys.SET_MODIFIER, composer2, composed2);
            String content = qrContent;
            // Spinner until there is something to show, then the QR image, an error text or an empty spacer.
            if (isLoading || !(imageBytes != null || content != null)) {
                // Spinner case: loading, or both imageBytes and qrContent null. For example,
                // isLoading false with imageBytes null and qrContent "abc" goes on to the branches
                // below.
                composer2.startReplaceGroup(-778574555);
                ProgressIndicators.circular(SizeModifiers.size(modifier2, 28.0F), ((AppColors) composer2.consume(colorsKey)).primary, 2.5F, 0L, 0, 0.0F, composer2, 390, 56);
                composer2.end(false);
            } else if (qrBitmap != null) {
                // The decoded bitmap wins whenever it exists, regardless of imageBytes.
                composer2.startReplaceGroup(-778566305);
                ComparisonUtil.image(qrBitmap, null, SizeModifiers.size(modifier2, 188.0F), null, composer2, 432, 248);
                composer2.end(false);
            } else if (imageBytes != null) {
                // Bytes are present but no bitmap: shows the localized error text in a fixed
                // colour.
                composer2.startReplaceGroup(1634470500);
                String errorText = Localizer.localize("二维码图片解析失败");
                long errorSize = PrivacyDialogKt.textSize(13.0F, composer2);
                TextPanel.text(errorText, null, ComposeHelpers2.color(4294924895L), errorSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 384, 0, 262122);
                composer2.end(false);
            } else {
                // Neither bitmap nor bytes, only content: a 1-unit spacer keeps the box non-empty.
                composer2.startReplaceGroup(-778551631);
                Spacers.spacer(composer2, SizeModifiers.size(modifier2, 1.0F));
                composer2.end(false);
            }
            composer2.end(true);
            Spacers.spacer(composer2, SizeModifiers.height(modifier2, 16.0F));
            // A non-null qrContent is shown as the message in the fixed colour. Otherwise hint is
            // shown in hintColor, or the localized default if hint is null.
            String message = content == null ? (hint != null ? hint : Localizer.localize("请使用微信扫描二维码")) : content;
            long messageSize = PrivacyDialogKt.textSize(13.0F, composer2);
            TextPanel.text(message, null, content == null ? hintColor : ComposeHelpers2.color(4294924895L), messageSize, Colors.REGULAR, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1572864, 0, 262058);
            // Closes the column opened at the top, matching its startReusableNode.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
