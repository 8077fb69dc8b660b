/*
 * Draws a 40-unit indicator surface for an offset state. Surface fills in theme colors and the
 * default threshold, then passes the state, active flag and modifier to SurfaceLayout together
 * with an IndicatorContent lambda. SurfaceLayout sizes the modifier, attaches a remembered
 * semantics block and a remembered IndicatorLayer layout block, paints the background, and emits a
 * box node whose content is the lambda. Each method stores a restart block that repeats the call.
 */
package unnamed;

public final class ShelfSurface {
    public static final ShelfSurface INSTANCE = new ShelfSurface();
    public static final ContentHost defaultColors = RoundShapes.CIRCLE;
    public static final float MinimumSize = 80.0f;
    public static final float DefaultSize = 80.0f;
    public static final float BorderWidth;

    static {
        BorderWidth = 3.0f;
    }

    public final void Surface(OffsetState state, boolean active, Modifier2 modifier, long containerColor, long color, float threshold, UiComposer composer, int changed) {
        composer.startRestartGroup(-1076870256);
        // Each parameter has a three-bit slot. The composer is asked about state, active and
        // modifier (4, 32 and 256 when changed; 2, 16 and 128 otherwise), while 0x12400 fills the
        // two color slots and the threshold slot without asking.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedBoolean(active) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0x12400;
        // The second argument is false only when every masked slot holds its unchanged bit, which
        // makes the masked value equal 599186.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int flags;
            // When bit 0 is set and the defaults are still valid, the passed values stay.
            // Otherwise containerColor, color and threshold are overwritten with the surface
            // color, the accent color and DefaultSize, whatever was passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0x7fc00;
            } else {
                LocalKey colorsKey = ThemeLocals.colors;
                containerColor = ((ColorPalette) composer.consume(colorsKey)).surfaceColor;
                color = ((ColorPalette) composer.consume(colorsKey)).accentColor;
                flags = dirty & ~0x7fc00;
                threshold = DefaultSize;
            }
            composer.endDefaults();
            // Bit 0 is never included in these flags, so SurfaceLayout always takes its defaults
            // branch for this call: the null shape becomes defaultColors and the 0 elevation
            // becomes BorderWidth.
            SurfaceLayout(state, active, modifier, threshold, null, containerColor, 0.0F, ComposeRuntime.composableLambda(298232649, new IndicatorContent(active, color, state), composer), composer,
                    flags & 0x380 | (flags & 0xe | 0xc00000 | flags & 0x70) | 0x6000000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SurfaceRestart(this, state, active, modifier, containerColor, color, threshold, changed);
        }
    }

    public final void SurfaceLayout(OffsetState state, boolean active, Modifier2 modifier, float threshold, AlignmentProvider shape, long containerColor, float elevation, ComposableLambda3 content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1341144489);
        int dirty;
        // Each slot is asked of the composer only when the caller left it zero. The shape and
        // elevation slots are marked without asking.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(threshold) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedLong(containerColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= 0x80000;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(this) ? 67108864 : 33554432;
        }
        AlignmentProvider resolvedShape;
        // As in Surface, the second argument is false only when all masked slots are unchanged,
        // which makes the masked value equal 38347922.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.startDefaults();
            AlignmentProvider shapeValue;
            int flags;
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // The shape and elevation slots are cleared because those two values may be
                // replaced by defaults.
                flags = dirty & ~0x38e000;
                shapeValue = shape;
            } else {
                flags = dirty & ~0x38e000;
                shapeValue = defaultColors;
                elevation = BorderWidth;
            }
            composer.endDefaults();
            Modifier2 sized = SizeModifiers.size(modifier, 40.0F);
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // A new SwitchLambda(14) is stored only when the remembered slot is EMPTY; otherwise
            // the stored block is reused.
            if (semanticsBlock == empty) {
                semanticsBlock = new SwitchLambda(14);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 withSemantics = Widgets.semantics(sized, (ValueCallback3) semanticsBlock);
            // The layer block is rebuilt when state or active were flagged as changed, when
            // threshold changed according to its flags or the composer, or when elevation or shape
            // differ from the remembered values.
            boolean invalid = (flags & 0x70) == 32 | (flags & 0xe) == 4
                    | ((flags & 0x1c00 ^ 0xc00) > 2048 && composer.changedFloat(threshold) || (flags & 0xc00) == 2048) | composer.changedFloat(elevation) | composer.changed(shapeValue);
            Object layerBlock = composer.rememberedValue();
            if (!invalid && layerBlock != empty) {
                resolvedShape = shapeValue;
            } else {
                IndicatorLayer indicatorLayer = new IndicatorLayer(state, active, threshold, elevation, resolvedShape = shapeValue);
                composer.updateRememberedValue(indicatorLayer);
                layerBlock = indicatorLayer;
            }
            Modifier2 background = ToastUtils.background(LayoutModifiers.layout(withSemantics, (ContentFunction2) layerBlock), containerColor, resolvedShape);
            PlacementAlignment alignment = CompositionKeys.alignTopStart;
            // This moves the content slot down. With content unchanged (0x400000 in flags), >>12
            // gives 0x400; contentChanged then shifts that by 6 to 0x10 and adds 6, so the lambda
            // receives 22.
            int contentFlags = flags >> 12 & 0x1c00 | 0x30;
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(alignment, false);
            int keyHash = ByteSourceBase.currentKeyHash(composer);
            ProviderValues localMap = composer.currentLocalMap();
            Modifier2 materialized = ToastUtils.materialize(composer, background);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.useNode();
            }
            PaddingConfig.set(CompositionKeys.setMeasurePolicy, composer, boxPolicy);
            PaddingConfig.set(CompositionKeys.setLocalMap, composer, localMap);
            NodeUpdater keyHashSetter = CompositionKeys.setKeyHash;
            // The key hash is written only while inserting or when it differs from the remembered
            // value.
            if (composer.inserting || !EqualityUtils.areEqual(composer.rememberedValue(), keyHash)) {
                Updaters.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            PaddingConfig.set(CompositionKeys.setModifier, composer, materialized);
            Integer contentChanged = contentFlags >> 6 & 0x70 | 6;
            content.invoke(BoxContentScope.INSTANCE, composer, contentChanged);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When the work is skipped, the restart block keeps the shape exactly as it was
            // passed.
            resolvedShape = shape;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SurfaceLayoutRestart(this, state, active, modifier, threshold, resolvedShape, containerColor, elevation, content, changed);
        }
    }
}
