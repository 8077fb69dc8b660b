/*
 * Two-argument composable callback that merges ten bodies, chosen by kind, all drawing with the
 * long stored as durationMillis, which the code uses as a colour. Kinds 0, 1, 5 and 6 lay out a
 * centred box holding a placeholder icon of 34 or 28 dp; kinds 2, 3, 4, 8 and every other kind go
 * through tintedIcon; kind 7 draws a bold text label. The box and text kinds take a composer and
 * change flags, while the tintedIcon kinds ignore the flags argument.
 */
package unnamed;

public final class ScreenContentLambda2 implements AnyFunction2 {
    public final int kind;
    /**
     * Passed as the tint of every icon and the colour of the kind 7 text, not used as a time.
     */
    public final long durationMillis;

    public ScreenContentLambda2(long durationMillis, int kind) {
        this.kind = kind;
        this.durationMillis = durationMillis;
    }

    /**
     * The tinted icon composables that kinds 2, 3, 4, 8 and 9 call with their colour (the files
     * named them ShapeOffsetHelpers.s, es2.g, nm2.e, MutableStateHelpers.k, ValueHelpers.m; their art is not in the tree): a 24 dp
     * placeholder icon in the colour.
     */
    static void tintedIcon(long tint, ComposerBase composer, int changed) {
        // Opens a replace group that the endReplaceGroup below must close, with just the icon in
        // between.
        composer.startReplaceGroup(-1305513316);
        // The icon has a null description and a fixed 24 dp size set on the empty modifier.
        IconComposable.icon(IconVector.placeholderImage(), null, SizeHelpers.size(EmptyModifierChain.EMPTY_CHAIN, 24.0F), tint, composer, 432, 0);
        composer.endReplaceGroup();
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        MergedFactory nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
        EmptyModifierChain emptyModifier = EmptyModifierChain.EMPTY_CHAIN;
        long durationMillis = this.durationMillis;
        UnitType unit = UnitType.UNIT;
        // kind selects which merged composable body runs
        switch (kind) {
            case 0:
                {
                    ComposerBase composer = (ComposerBase) object;
                    int changed = (Integer) object2;
                    // The low two bits decide: 2 lets shouldExecute allow a skip, while 0, 1 or 3
                    // pass true and so ask for the body to run.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        BoxMeasurePolicyType measurePolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.Center, false);
                        // The key hash comes from the composer's compound key and is set on the
                        // node together with the measure policy, locals and modifier.
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
                        ModifierChain modifier = UiShortcuts.materialize(composer, emptyModifier);
                        composer.startNode();
                        // A first composition creates the layout node; later ones reuse it, and
                        // endGroup(true) below closes it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterHelpers.set(LayoutPresets.SetMeasurePolicy, composer, measurePolicy);
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositionLocals, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositeKeyHash, composer, keyHash);
                        NodeUpdaterHelpers.syncKeyHash(composer);
                        NodeUpdaterHelpers.set(LayoutPresets.SetModifier, composer, modifier);
                        // A 34 dp icon tinted with the stored colour.
                        IconComposable.icon(IconVector.placeholderImage(), null, SizeHelpers.size(emptyModifier, 34.0F), this.durationMillis, composer, 432, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposerBase composer = (ComposerBase) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        BoxMeasurePolicyType measurePolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.Center, false);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
                        ModifierChain modifier = UiShortcuts.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterHelpers.set(LayoutPresets.SetMeasurePolicy, composer, measurePolicy);
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositionLocals, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositeKeyHash, composer, keyHash);
                        NodeUpdaterHelpers.syncKeyHash(composer);
                        NodeUpdaterHelpers.set(LayoutPresets.SetModifier, composer, modifier);
                        // Same box as kind 0, but with a 28 dp icon.
                        IconComposable.icon(IconVector.placeholderImage(), null, SizeHelpers.size(emptyModifier, 28.0F), this.durationMillis, composer, 432, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposerBase composer = (ComposerBase) object;
                    // object2 is not read here; the flags passed on come from
                    // updateChangedFlags(1).
                    tintedIcon(durationMillis, composer, BitsHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    ComposerBase composer = (ComposerBase) object;
                    tintedIcon(durationMillis, composer, BitsHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    ComposerBase composer = (ComposerBase) object;
                    tintedIcon(durationMillis, composer, BitsHelpers.updateChangedFlags(1));
                    return unit;
                }
            case 5:
                {
                    ComposerBase composer = (ComposerBase) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        BoxMeasurePolicyType measurePolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.Center, false);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
                        ModifierChain modifier = UiShortcuts.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterHelpers.set(LayoutPresets.SetMeasurePolicy, composer, measurePolicy);
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositionLocals, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositeKeyHash, composer, keyHash);
                        NodeUpdaterHelpers.syncKeyHash(composer);
                        NodeUpdaterHelpers.set(LayoutPresets.SetModifier, composer, modifier);
                        // Kind 5 repeats kind 0 exactly.
                        IconComposable.icon(IconVector.placeholderImage(), null, SizeHelpers.size(emptyModifier, 34.0F), this.durationMillis, composer, 432, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ComposerBase composer = (ComposerBase) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        BoxMeasurePolicyType measurePolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.Center, false);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
                        ModifierChain modifier = UiShortcuts.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterHelpers.set(LayoutPresets.SetMeasurePolicy, composer, measurePolicy);
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositionLocals, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositeKeyHash, composer, keyHash);
                        NodeUpdaterHelpers.syncKeyHash(composer);
                        NodeUpdaterHelpers.set(LayoutPresets.SetModifier, composer, modifier);
                        // Kind 6 repeats kind 1, with a 28 dp icon.
                        IconComposable.icon(IconVector.placeholderImage(), null, SizeHelpers.size(emptyModifier, 28.0F), this.durationMillis, composer, 432, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ComposerBase composer = (ComposerBase) object;
                    int changed = (Integer) object2;
                    // Same low-bit rule as the box kinds.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Kind 7 places the text without a box node of its own.
                        String label = StringResources.get("\u5220\u9664\u65e5\u5fd7");
                        long fontSize = BitsHelpers.sp(15);
                        StandardFontWeight weight = StandardFontWeight.BOLD_700;
                        ModifierChain modifier = PaddingHelpers.padding(emptyModifier, 0.0F, 14.0F, 1);
                        TextAlign textAlign = new TextAlign(3);
                        // The stored long is the text colour here; font size is 15 sp with weight
                        // 700.
                        TextComposable.Text(label, modifier, this.durationMillis, fontSize, weight, null, 0L, null, textAlign, 0L, 0,
                                false, 0, 0, null, null, composer, 1597872, 0, 261032);
                    } else {
                        // Unlike the box kinds there is no endGroup, since no node was started.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ComposerBase composer = (ComposerBase) object;
                    tintedIcon(durationMillis, composer, BitsHelpers.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    ComposerBase composer = (ComposerBase) object;
                    // Default covers kind 9 and any kind outside 0 to 8, all drawing the same
                    // tinted icon.
                    tintedIcon(durationMillis, composer, BitsHelpers.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * flags is not stored, so this behaves like the two-argument constructor.
     */
    public ScreenContentLambda2(long durationMillis, int flags, int kind) {
        this.kind = kind;
        this.durationMillis = durationMillis;
    }
}
