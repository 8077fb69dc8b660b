/*
 * Composes a titled section in one of two ways, chosen for good by which constructor built it.
 * Kind 0 builds a padded, full-width column node itself, writes the title text and then runs the
 * content lambda inside it. Any other kind hands title and content to
 * ReadingStatsKt.StatsSectionCard. invoke casts its two untyped arguments to a composer and an
 * Integer mask, so other types fail with ClassCastException.
 */
package unnamed;

/**
 * A composable section that shows a title above its content; kind picks between the body and the
 * SectionTitle call.
 * (R8 gave this class the name ContentBlock, which the other files use for the three-argument
 * content interface; that name is now the interface and this body lives on here.)
 */
public final class ContentBlockImpl implements Function2 {
    /**
     * It is 0 from the two-argument constructor and 1 from the three-argument one; any value other
     * than 0 takes the default branch.
     */
    public final int kind;
    public final String title;
    public final ComposableLambda3 content;

    public ContentBlockImpl(String title, ComposableLambda3 content) {
        this.kind = 0;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambda3 content = this.content;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The body is skipped when the changed flags mark the inputs unchanged; otherwise
                // the column is built.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The column fills the full width (fraction 1) and has 16 of padding on its
                    // own modifier.
                    Modifier2 modifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F), 16.0F);
                    // The children are spaced 14 apart and aligned to the start.
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(14.0F, true, new Logger(13)), CompositionKeys.startAlignment, composer, 6);
                    // Long.hashCode folds the 64-bit compound key into an int (upper half XOR
                    // lower half), and that int is what the node records later.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ProviderValues locals = composer.currentLocals();
                    Modifier2 materialized = TextToolbarStrings.materialize(composer, modifier);
                    // The getClass call only forces a null check on the Companion; nothing is read
                    // from it.
                    Collections2.Companion.getClass();
                    // The reusable node is created when inserting and reused otherwise, followed
                    // by updates for the measure policy, the composition locals, the key hash and
                    // the modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(Gravity.nodeConstructor);
                    } else {
                        composer.useNode();
                    }

                    ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, measurePolicy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setCompositionLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setCompositeKeyHash, composer, keyHashValue);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, materialized);
                    // Title style: 14 sp text on a 17 sp line height in Heading weight, coloured
                    // by getTitleColor for this composer.
                    long fontSize = Bits.sp(14);
                    long lineHeight = Bits.sp(17);
                    TextWeight weight = TextWeight.Heading;
                    long color = ReadingStatsKt.getTitleColor(composer);
                    // The trailing integers are passed through unchanged as TextPanel.text's flag
                    // arguments for this call.
                    TextPanel.text(this.title, null, color, fontSize, weight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 1597440, 48, 260010);
                    Integer contentChanged = 6;
                    // The content runs inside the column node, after the title, with
                    // ContentScope.INSTANCE as its receiver and a fixed changed value of 6.
                    content.invoke(ContentScope.INSTANCE, composer, contentChanged);
                    // Closes the node that was opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Kind 1 forwards to SectionTitle (ReadingStatsKt.StatsSectionCard, whose restart it is)
                // with fixed changed flags and ignores the incoming ones.
                int changed = Bits.updateChangedFlags(49);
                // The content must also be a ComposableContent and the composer a UiComposer, or
                // these casts throw ClassCastException.
                ReadingStatsKt.StatsSectionCard(this.title, (ComposableContent) content, (UiComposer) composer, changed);
                return unit;
            }
        }
    }

    /**
     * The marker is not used; it only selects kind 1.
     */
    public ContentBlockImpl(String title, ComposableLambda3 content, int marker) {
        // Kind 1 means invoke always takes the default branch and never builds the column itself.
        this.kind = 1;
        this.title = title;
        this.content = content;
    }
}
