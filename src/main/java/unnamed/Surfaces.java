/*
 * Groups Compose helpers: surface overloads that delegate to SurfaceHelpers.ThemedSurface, clip
 * helpers, padding presets, a provider key, and four restartable composables. card and listItem
 * compute change flags for their arguments, wrap their slots in a remembered composable lambda
 * (TwoSlotContent or ConditionalDrawer) and hand it to surface or chip. chip looks up the
 * SurfaceContainer under PROVIDER_KEY and renders through it. Each composable opens a restart
 * group, may skip its body when the flags show no change, and registers a restart listener that
 * captures its arguments.
 */
package unnamed;

/**
 * Padding presets, the surface provider key and the card and list item
 * composables built on them.
 */
public abstract class Surfaces {

    /** A themed surface (SurfaceHelpers.ThemedSurface): shape, colour, content colour, elevation, border, content. */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        // Every argument, including changed and defaults, is passed through unchanged.
        SurfaceHelpers.ThemedSurface(modifier, shape, color, contentColor, elevation, border, content, composer, changed, defaults);
    }

    /** The pin icon of the shelf menu (PinIcons.pushPin). */
    public static VectorIcon pinIcon() {
        return PinIcons.pushPin();
    }

    /** The tag screen's name for surface (SurfaceHelpers.ThemedSurface). */
    public static void ThemedSurface(Modifier modifier, Object shape, long color, long contentColor, float elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        SurfaceHelpers.ThemedSurface(modifier, shape, color, contentColor, elevation, border, content, composer, changed, defaults);
    }

    /** The surface with tonal and shadow elevation: the shadow elevation is drawn; flags are recomputed. */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, ComposerBase composer, int changed, int defaults) {
        // shadowElevation fills ThemedSurface's elevation slot, and the flags passed on are 0 and
        // 0 rather than changed and defaults. composer must be a Composer for the cast to succeed.
        SurfaceHelpers.ThemedSurface(modifier, shape, color, contentColor, shadowElevation, border, content, (Composer) composer, 0, 0);
    }

    /** A surface that runs onClick when tapped (enabled), otherwise the same as surface. */
    public static void clickableSurface(Object onClick, Modifier modifier, boolean enabled, Object shape, long color,
            long contentColor, float elevation, Object border, Object interactionSource, Object content, Composer composer,
            int changed, int defaults) {
        // The clickable modifier wraps the given modifier with enabled and onClick, and the flags
        // passed on are 0 and 0.
        SurfaceHelpers.ThemedSurface(ClickModifiers.clickable(modifier, enabled, null, onClick, 0), shape, color,
                contentColor, elevation, border, content, composer, 0, 0);
    }

    /** modifier clipped to shape, as a pressable card's bounds. */
    public static Modifier2 pressableClip(Modifier modifier, Object shape, Composer composer) {
        return ComposeUtils.clip(modifier, shape);
    }

    /** Another name for pressableClip: modifier clipped to shape. */
    public static Modifier2 clip(Modifier modifier, Object shape, Composer composer) {
        return pressableClip(modifier, shape, composer);
    }

    /** Padding of 24 on all four sides. */
    public static final PaddingValuesImpl DEFAULT_PADDING_24 = new PaddingValuesImpl(24, 24, 24, 24);

    /** Smaller padding preset. */
    public static final PaddingValuesImpl SMALL_PADDING;

    /** Larger padding preset. */
    public static final PaddingValuesImpl LARGE_PADDING;

    /** Provider key looked up by {@link #chip} for the surface container. */
    public static final ProviderKey PROVIDER_KEY;

    static {
        ComposeUtils.paddingValuesOf(0, 16, 7);
        // SMALL_PADDING and LARGE_PADDING differ only in the second argument, 16 versus 24.
        // PROVIDER_KEY's default value comes from LocalDefaultFactory(0).
        SMALL_PADDING = ComposeUtils.paddingValuesOf(0, 16, 7);
        LARGE_PADDING = ComposeUtils.paddingValuesOf(0, 24, 7);
        PROVIDER_KEY = new ProviderKey(new LocalDefaultFactory(0));
    }

    /**
     * Card composable: the slots are laid out by {@link TwoSlotContent} inside
     * an s35 surface.
     */
    public static void card(
            ComposableLambda composableLambda,
            Modifier3 modifier3,
            Function2 function2,
            Function2 function22,
            AlignmentProvider alignmentProvider,
            long j,
            long j2,
            long j3,
            long j4,
            long j5,
            ComposerBase composer,
            int newLength) {

        // Every path below must reach endRestartGroup, which closes the group opened here.
        composer.startRestartGroup(1378716401);

        // Each argument gets a pair of bits: the higher one when the composer reports a change and
        // the lower one when it does not. For example, function2 contributes 2048 when changed and
        // 1024 when not. 0x30 sets both bits of the second slot without asking the composer. null
        // and 0f are checked in the slots of arguments that card does not take.
        int newLengthPrime = newLength
                | 0x30
                | (composer.changedInstance(null) ? 256 : 128)
                | (composer.changedInstance(function2) ? 2048 : 1024)
                | (composer.changedInstance(function22) ? 16384 : 8192)
                | (composer.changed(alignmentProvider) ? 131072 : 65536)
                | (composer.changed(j) ? 1048576 : 524288)
                | (composer.changed(0f) ? 8388608 : 4194304)
                | (composer.changed(j2) ? 67108864 : 33554432)
                | (composer.changed(j3) ? 536870912 : 268435456);

        // j4 and j5 do not fit in the first word, so their pairs start again at the low bits of a
        // second word: 4 or 2 for j4, 32 or 16 for j5.
        int lowFlag = composer.changed(j4) ? 4 : 2;
        int newLengthDoublePrime = (composer.changed(j5) ? 32 : 16) | lowFlag;

        Modifier3 modifier3Prime;
        // 0x12492493 keeps bit 0 and the lower bit of each pair. The result equals 306783378 only
        // when every pair of the first word reports no change and bit 0 is clear. (second word &
        // 19) == 18 makes the same test for j4 and j5. The second argument to shouldExecute is
        // true as soon as either word differs.
        if (composer.shouldExecute(newLengthPrime & 1, (0x12492493 & newLengthPrime) != 306783378 || (newLengthDoublePrime & 19) != 18)) {
            // The two slot functions, the colors and composableLambda are wrapped in a
            // TwoSlotContent. That content is remembered under its own group key and becomes the
            // surface's content.
            ComposableLambda composableLambdaPrime = ComposeUtils.rememberComposableLambda(
                    -652798794,
                    new TwoSlotContent(
                            function2, function22, j3, j4, j5, j2, composableLambda
                    ), composer);

            // The shifts move card's pairs into surface's slots. alignmentProvider (bits 16 to 17)
            // lands in the shape slot through & 0x70, and j (bits 20 to 21) in the color slot
            // through & 0x380. The 0f pair (bits 22 to 23) reaches the fifth slot through (>> 9) &
            // 0xe000. 0xc00006 sets both bits of the first and eighth slots.
            int shifted = newLengthPrime >> 12;
            Modifier2 modifier = Modifier2.Instance;
            surface(
                    modifier,
                    alignmentProvider,
                    j,
                    0L,
                    0f,
                    0f,
                    null,
                    composableLambdaPrime,
                    composer,
                    (shifted & 0x380)
                            | ((shifted & 0x70) | 0xc00006)
                            | ((newLengthPrime >> 9) & 0xe000),
                    104
            );
            // On the executing path, the modifier captured for restart is Modifier2.Instance. On
            // the skipping path, the caller's modifier3 is kept.
            modifier3Prime = modifier;
        } else {
            composer.skipToGroupEnd();
            modifier3Prime = modifier3;
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block calls card again with the same arguments (ColorPickerDialog's
            // slot-layout form restarts ColorDialogLayout.render, which takes other types).
            final Modifier3 restartModifier = modifier3Prime;
            // newLength | 1 sets bit 0, which is the first value that shouldExecute receives on
            // the restarted call.
            recomposeScope.listener = (c, f) -> {
                card(composableLambda, restartModifier, function2, function22, alignmentProvider, j, j2, j3, j4, j5,
                        (ComposerBase) c, newLength | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Emits a layout node with a {@link PlaceholderMeasurePolicy} and places the
     * content in it.
     */
    public static void scaffold(
            ComposableLambda content,
            ComposerBase composer,
            int changed) {

        composer.startRestartGroup(-917637668);

        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // The measure policy is created once. On first composition rememberedValue returns
            // ComposerEmpty.EMPTY, so a PlaceholderMeasurePolicy(8) is stored and reused on later
            // passes.
            Object value = composer.rememberedValue();
            if (value == ComposerEmpty.EMPTY) {
                value = new PlaceholderMeasurePolicy(8);
                composer.updateRememberedValue(value);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy) value;

            // newChanged is the current composite key hash, not a change flag. It is compared with
            // the remembered value before being written as the node's key.
            int newChanged = ComposerAnimationHelpers.currentCompositeKeyHash(composer);
            CompositionLocals compositionLocals = composer.getCurrentCompositionLocalMap();

            Modifier3 modifier = TextToolbarStrings.materializeForNode(composer, Modifier2.Instance);

            Theme2.INSTANCE.getClass();

            // startNode is followed by createNode on first insertion or by useNode on later
            // passes. The setters that follow apply to that node until endGroup(true) closes it.
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(Placeholders.CREATE_NODE);
            } else {
                composer.useNode();
            }

            // The measure policy, the composition locals, the key hash and the materialized
            // modifier are written in this order on every executing pass.
            ComposerHelpers.set(ComposeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposerHelpers.set(ComposeKeys.SET_DENSITY, composer, compositionLocals);
            LayoutNodeSetter setKey = ComposeKeys.SET_KEY;
            // The key is only written when inserting or when it has changed.
            if (composer.inserting || !LanguageChecks.areEqual(composer.rememberedValue(), newChanged)) {
                ComposeSupport.updateCompositeHash(newChanged, composer, newChanged, setKey);
            }
            ComposerHelpers.set(ComposeKeys.SET_MODIFIER, composer, modifier);

            // Content is emitted inside the node, before endGroup(true) closes it.
            content.invoke(composer, 6);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.listener = new ScaffoldLambda(content, changed, 0);
        }
    }

    /**
     * List item composable: the slots are laid out by {@link ConditionalDrawer}
     * and shown through {@link #chip}.
     */
    public static void listItem(
            Action labelScale,
            ComposableLambda accentColor,
            Modifier3 startColor,
            Function2 endColor,
            Function2 color,
            Function2 progressOffset,
            TextFieldShape progressLeftPadding,
            long cx,
            long progressWidth,
            long progressHeight,
            long progressColor,
            SurfaceItemColors progressBackgroundColor,
            ComposerBase composer,
            int strokeWidth,
            int additionalFlags) {

        composer.startRestartGroup(-867616355);

        int flags;
        // Unlike card, each pair is filled only when the caller left it at zero. Bits already in
        // strokeWidth are kept, otherwise the composer is asked. For example, with strokeWidth = 0
        // and labelScale changed, flags starts at 4.
        if ((strokeWidth & 6) == 0) {
            flags = (composer.changedInstance(labelScale) ? 4 : 2) | strokeWidth;
        } else {
            flags = strokeWidth;
        }
        if ((strokeWidth & 0x30) == 0) {
            flags |= (composer.changedInstance(accentColor) ? 32 : 16);
        }
        if ((strokeWidth & 0x180) == 0) {
            flags |= (composer.changed(startColor) ? 256 : 128);
        }
        if ((strokeWidth & 0xc00) == 0) {
            flags |= (composer.changedInstance(endColor) ? 2048 : 1024);
        }
        if ((strokeWidth & 0x6000) == 0) {
            // The fifth slot is checked against null and has no corresponding parameter.
            flags |= (composer.changedInstance(null) ? 16384 : 8192);
        }
        if ((strokeWidth & 0x30000) == 0) {
            flags |= (composer.changedInstance(color) ? 131072 : 65536);
        }
        if ((strokeWidth & 0x180000) == 0) {
            flags |= (composer.changedInstance(progressOffset) ? 1048576 : 524288);
        }
        if ((strokeWidth & 0xc00000) == 0) {
            flags |= (composer.changed(progressLeftPadding) ? 8388608 : 4194304);
        }
        if ((strokeWidth & 0x6000000) == 0) {
            flags |= (composer.changed(cx) ? 67108864 : 33554432);
        }
        if ((strokeWidth & 0x30000000) == 0) {
            flags |= (composer.changed(progressWidth) ? 536870912 : 268435456);
        }

        int extraFlags;
        // The second word covers the last four slots. It uses the same rule and asks the composer
        // only where additionalFlags has no bits for a slot.
        if ((additionalFlags & 6) == 0) {
            extraFlags = additionalFlags | (composer.changed(progressHeight) ? 4 : 2);
        } else {
            extraFlags = additionalFlags;
        }
        if ((additionalFlags & 0x30) == 0) {
            extraFlags |= (composer.changed(progressColor) ? 32 : 16);
        }
        if ((additionalFlags & 0x180) == 0) {
            extraFlags |= (composer.changed(0f) ? 256 : 128);
        }
        if ((additionalFlags & 0xc00) == 0) {
            extraFlags |= (composer.changed(progressBackgroundColor) ? 2048 : 1024);
        }

        // 1171 keeps bit 0 and the lower bit of the four pairs in the second word, and 1170 means
        // all four report no change. Together with the first-word test this decides whether the
        // body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x12492493) != 306783378 || (extraFlags & 1171) != 1170)) {
            ComposableLambda composableLambda = ComposeUtils.rememberComposableLambda(
                    527420759,
                    new ConditionalDrawer(
                            color,
                            progressOffset,
                            progressLeftPadding,
                            cx,
                            progressWidth,
                            progressHeight,
                            progressColor,
                            endColor,
                            accentColor
                    ), composer);

            // chip receives labelScale's pair as it is (flags & 14) and startColor's pair moved
            // from bits 7 to 8 down to 4 to 5. progressBackgroundColor's pair moves from bits 10
            // to 11 of the second word to 7 to 8, and 0xc00 fills the slot of the drawer lambda.
            chip(
                    labelScale,
                    startColor,
                    progressBackgroundColor,
                    composableLambda,
                    composer,
                    (flags & 14)
                            | 0xc00
                            | ((flags >> 3) & 112)
                            | ((extraFlags >> 3) & 896)
            );
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.listener = new ListItemRestart(
                    labelScale,
                    accentColor,
                    startColor,
                    endColor,
                    color,
                    progressOffset,
                    progressLeftPadding,
                    cx,
                    progressWidth,
                    progressHeight,
                    progressColor,
                    progressBackgroundColor,
                    strokeWidth,
                    additionalFlags,
                    0
            );
        }
    }

    /**
     * Shows the content through the surface container provided under
     * {@link #PROVIDER_KEY}.
     */
    public static void chip(
            Action labelScale,
            Modifier3 marks,
            SurfaceItemColors startColor,
            ComposableLambda endColor,
            ComposerBase composer,
            int mediaId) {

        composer.startRestartGroup(24925658);

        int flags;
        if ((mediaId & 6) == 0) {
            flags = (composer.changedInstance(labelScale) ? 4 : 2) | mediaId;
        } else {
            flags = mediaId;
        }
        if ((mediaId & 0x30) == 0) {
            flags |= (composer.changed(marks) ? 32 : 16);
        }
        if ((mediaId & 0x180) == 0) {
            flags |= (composer.changed(startColor) ? 256 : 128);
        }
        if ((mediaId & 0xc00) == 0) {
            flags |= (composer.changedInstance(endColor) ? 2048 : 1024);
        }

        // 0x493 is the same test as listItem's second word: bit 0 plus the lower bit of the four
        // pairs, and 1170 means nothing changed.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // The cast requires that whatever is provided under PROVIDER_KEY, or its
            // LocalDefaultFactory(0) default, is a SurfaceContainer.
            SurfaceContainer surfaceContainer =
                    (SurfaceContainer) composer.consume(PROVIDER_KEY);

            // All four arguments are bundled with 1 as a last argument, and the bundle is rendered
            // with flags 0.
            ByteBufferHolder byteBufferHolder =
                    new ByteBufferHolder(labelScale, marks, startColor, endColor, 1);

            surfaceContainer.renderContent(byteBufferHolder, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.listener = new ChipRestart(labelScale, marks, startColor, endColor, mediaId);
        }
    }
}
