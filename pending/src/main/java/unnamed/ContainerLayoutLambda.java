/*
 * Emits one box-style layout node into the composition and runs the stored content inside it, with
 * the node's modifier and measure policy picked by variant. invoke receives a Composer and an int
 * of change flags. When shouldExecute lets the body run, it starts a node, creates it on insertion
 * or reuses it otherwise, and pushes the measure policy, local map, key hash and modifier through
 * the setters. NodeUpdates.invokeAndEnd then runs content and ends the node; otherwise the group
 * is skipped. Every branch returns Unit.INSTANCE.
 */
package unnamed;

public final class ContainerLayoutLambda
implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 4 have their own cases, and any other value takes the
     * default case.
     */
    public final int variant;
    /**
     * Runs inside the emitted node in every branch, through NodeUpdates.invokeAndEnd, with flag
     * value 0.
     */
    public final Function2 content;

    public ContainerLayoutLambda(int n, Function2 function2) {
        this.variant = n;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        // Cases 2 to 4 materialize this modifier unchanged, while case 0 and the default case
        // build on it first.
        IdentityModifier identity = IdentityModifier.Instance;
        Unit unit = Unit.INSTANCE;
        // Every branch hands this factory to createNode when the composer is inserting.
        NodeFactory factory = Gravity.NODE_FACTORY;
        Function2 content = this.content;
        switch (variant) {
            case 0: {
                Composer composer = (Composer)object;
                // The second argument arrives boxed as a Number, and its low bits carry change
                // flags.
                int n = ((Number)object2).intValue();
                // The second argument to shouldExecute is false only when the low two bits of n
                // are exactly binary 10, for example n = 2 or 6, and true for n = 0, 1 or 3; the
                // composer uses these to decide between running the body and skipping the group.
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Variant 0 styles the plain identity modifier with
                    // ContainerModifiers.primary, then appends a start alignment.
                    Modifier2 modifier = ComposeUtils.applyStyle(identity, ContainerModifiers.primary);
                    HorizontalAlignment start = CompositionKeys.start;
                    Modifier2 aligned = modifier.then(new AlignmentModifier(start));
                    // Top-start alignment with false as the second argument; only the default
                    // branch passes true here.
                    MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(CompositionKeys.topStart, false);
                    // The hash, local map and materialized modifier are all taken from the
                    // composer before startNode, and the setters below write them into the node.
                    int hash = ComposerHashes.currentKeyHash(composer);
                    ProviderValues localMap = composer.currentLocalMap();
                    Modifier2 materialized = ToastUtils.materializeModifier(composer, aligned);
                    // getClass only forces a null check on the companion; the result is discarded.
                    Collections2.Companion.getClass();
                    composer.startNode();
                    // On first composition the node is built from factory; on recomposition the
                    // existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, policy);
                    ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, localMap);
                    NodeSetter setter = CompositionKeys.setKeyHash;
                    // The key hash is written on insertion, or when it differs from the composer's
                    // remembered value; an unchanged hash on recomposition leaves it alone.
                    if (composer.inserting || !EqualityUtils.areEqual(composer.rememberedValue(), hash)) {
                        NodeUpdates.updateKeyHash(hash, composer, hash, setter);
                    }
                    // The modifier is set last, after policy, local map and hash, and before
                    // content runs.
                    ReaderUiUtils.set(CompositionKeys.setModifier, composer, materialized);
                    // Runs content with flag value 0 and then ends the node, so whatever content
                    // emits falls between startNode and that end.
                    NodeUpdates.invokeAndEnd(0, content, composer, true);
                } else {
                    // Reached when shouldExecute returns false: nothing is emitted and content
                    // does not run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer)object;
                int n = ((Number)object2).intValue();
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Variant 1 starts from a WeightModifier with weight 1.0 and false, styles it
                    // with ContainerModifiers.secondary and appends the same start alignment as
                    // variant 0; every step after that matches variant 0.
                    Modifier2 modifier = ComposeUtils.applyStyle(new WeightModifier(1.0f, false), ContainerModifiers.secondary);
                    HorizontalAlignment start = CompositionKeys.start;
                    Modifier2 aligned = modifier.then(new AlignmentModifier(start));
                    MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(CompositionKeys.topStart, false);
                    int hash = ComposerHashes.currentKeyHash(composer);
                    ProviderValues localMap = composer.currentLocalMap();
                    Modifier2 materialized = ToastUtils.materializeModifier(composer, aligned);
                    Collections2.Companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, policy);
                    ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, localMap);
                    NodeSetter setter = CompositionKeys.setKeyHash;
                    if (composer.inserting || !EqualityUtils.areEqual(composer.rememberedValue(), hash)) {
                        NodeUpdates.updateKeyHash(hash, composer, hash, setter);
                    }
                    ReaderUiUtils.set(CompositionKeys.setModifier, composer, materialized);
                    NodeUpdates.invokeAndEnd(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer)object;
                int n = ((Number)object2).intValue();
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Variants 2, 3 and 4 use no styling or alignment: only the identity modifier
                    // is materialized, with the same top-start policy as variants 0 and 1.
                    MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(CompositionKeys.topStart, false);
                    int hash = ComposerHashes.currentKeyHash(composer);
                    ProviderValues localMap = composer.currentLocalMap();
                    Modifier2 materialized = ToastUtils.materializeModifier(composer, identity);
                    Collections2.Companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, policy);
                    ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, localMap);
                    NodeSetter setter = CompositionKeys.setKeyHash;
                    if (composer.inserting || !EqualityUtils.areEqual(composer.rememberedValue(), hash)) {
                        NodeUpdates.updateKeyHash(hash, composer, hash, setter);
                    }
                    ReaderUiUtils.set(CompositionKeys.setModifier, composer, materialized);
                    NodeUpdates.invokeAndEnd(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer)object;
                int n = ((Number)object2).intValue();
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Identical to variant 2, step for step.
                    MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(CompositionKeys.topStart, false);
                    int hash = ComposerHashes.currentKeyHash(composer);
                    ProviderValues localMap = composer.currentLocalMap();
                    Modifier2 materialized = ToastUtils.materializeModifier(composer, identity);
                    Collections2.Companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, policy);
                    ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, localMap);
                    NodeSetter setter = CompositionKeys.setKeyHash;
                    if (composer.inserting || !EqualityUtils.areEqual(composer.rememberedValue(), hash)) {
                        NodeUpdates.updateKeyHash(hash, composer, hash, setter);
                    }
                    ReaderUiUtils.set(CompositionKeys.setModifier, composer, materialized);
                    NodeUpdates.invokeAndEnd(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer)object;
                int n = ((Number)object2).intValue();
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // Identical to variant 2, step for step.
                    MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(CompositionKeys.topStart, false);
                    int hash = ComposerHashes.currentKeyHash(composer);
                    ProviderValues localMap = composer.currentLocalMap();
                    Modifier2 materialized = ToastUtils.materializeModifier(composer, identity);
                    Collections2.Companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, policy);
                    ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, localMap);
                    NodeSetter setter = CompositionKeys.setKeyHash;
                    if (composer.inserting || !EqualityUtils.areEqual(composer.rememberedValue(), hash)) {
                        NodeUpdates.updateKeyHash(hash, composer, hash, setter);
                    }
                    ReaderUiUtils.set(CompositionKeys.setModifier, composer, materialized);
                    NodeUpdates.invokeAndEnd(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer)object;
                int n = ((Number)object2).intValue();
                if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                    // The default branch tags the identity modifier with the string "Container",
                    // and it is the only branch that passes true to boxMeasurePolicy; the
                    // remaining steps match the other branches.
                    Modifier2 modifier = EqualityUtils.withTag(identity, "Container");
                    MeasurePolicy policy = BoxLayouts.boxMeasurePolicy(CompositionKeys.topStart, true);
                    int hash = ComposerHashes.currentKeyHash(composer);
                    ProviderValues localMap = composer.currentLocalMap();
                    Modifier2 materialized = ToastUtils.materializeModifier(composer, modifier);
                    Collections2.Companion.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, policy);
                    ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, localMap);
                    NodeSetter setter = CompositionKeys.setKeyHash;
                    if (composer.inserting || !EqualityUtils.areEqual(composer.rememberedValue(), hash)) {
                        NodeUpdates.updateKeyHash(hash, composer, hash, setter);
                    }
                    ReaderUiUtils.set(CompositionKeys.setModifier, composer, materialized);
                    NodeUpdates.invokeAndEnd(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
