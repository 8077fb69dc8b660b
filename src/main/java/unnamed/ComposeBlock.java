/*
 * Packs one of several composable renderings into a two-argument lambda: invoke casts its
 * arguments to a Composer and an Integer and switches on kind, so the constructor used decides
 * what is drawn. Kinds 0, 1, 3, 4 and every other value each hand receiver, timestamp and payload
 * to a single call that draws a cursor handle, book item preview, text label row, reading-hours
 * card or icon. Kind 2 instead lays out a row in place, with one clickable label per string in the
 * receiver list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// kind selects which composable this lambda renders
public final class ComposeBlock implements Function2 {
    /**
     * Set by the constructor: 0 for the first, 2 for the list one, and whatever the caller passes
     * for the general one; any value outside 0 to 4 falls to invoke5.
     */
    public final int kind;
    public final Object receiver;
    /**
     * Forwarded as the long argument of every rendered call; in kind 2 it is passed to background
     * for each label.
     */
    public final long timestamp;
    public final Object payload;

    public ComposeBlock(TimeProvider timeProvider, Modifier3 modifier, long timestamp, int flags) {
        this.kind = 0;
        this.receiver = timeProvider;
        this.payload = modifier;
        this.timestamp = timestamp;
    }

    public ComposeBlock(Object receiver, long timestamp, Object payload, int flags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public ComposeBlock(List endorsements, long timestamp, Function1 onClick) {
        this.kind = 2;
        this.receiver = endorsements;
        this.timestamp = timestamp;
        this.payload = onClick;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (kind) {
            case 0:
                return invoke0((Composer) a, (Integer) b);
            case 1:
                return invoke1((Composer) a, (Integer) b);
            case 2:
                return invoke2((Composer) a, (Integer) b);
            case 3:
                return invoke3((Composer) a, (Integer) b);
            case 4:
                return invoke4((Composer) a, (Integer) b);
            default:
                return invoke5((Composer) a, (Integer) b);
        }
    }

    private Object invoke0(Composer composer, int changedFlags) {
        TextHandles.CursorHandle(
                (TimeProvider) receiver, (Modifier3) payload, timestamp, composer,
                RuntimeHelpers.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Object invoke1(Composer composer, int changedFlags) {
        ShelfMenuKt.BookItemPreview(
                (HomeContextMenuState) receiver, timestamp, (UiModifier) payload,
                (UiComposer) composer, RuntimeHelpers.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Object invoke2(Composer composer, int changedFlags) {
        List endorsements = (List) receiver;
        Function1 onClick = (Function1) payload;

        // Bit 0 of changedFlags and whether the low two bits equal 2 go to shouldSkip, so for
        // changedFlags 2 the call is shouldSkip(0, false); a false answer jumps to the group end
        // and returns before any node is emitted.
        if (!composer.shouldSkip((changedFlags & 1) != 0 ? 1 : 0, (changedFlags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        Modifier2 companion = Modifier2.Instance;
        // Outer row modifier: fillFraction at 1.0, then sizeIn with 60 as its first bound.
        Modifier3 outerModifier = SizeModifiers.sizeIn(
                SizeModifiers.fillFraction(companion, 1.0f), 60.0f, 0.0f, 2);

        RowMeasurePolicy rowPolicy = RowLayouts.rowMeasure(
                Arrangements.START, ComposeKeys.rowAlignment, composer, 54);

        // Read before the row node starts; setComposeHash stores it on that node together with the
        // policy and locals.
        int changedKey = Long.hashCode(composer.compositionKey);
        CompositionLocals currentLocals = composer.currentLocals();

        Modifier3 resolvedModifier = TextToolbarStrings.applyModifier(composer, outerModifier);

        Theme2 theme = Theme2.INSTANCE;
        theme.getClass();
        composer.startNode();

        LayoutNodeFactory nodeFactory = LayoutNodes.nodeFactory;
        // While inserting, a new node comes from the factory; otherwise the existing one is used,
        // and the same choice is repeated for each label.
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }

        // The measure policy, locals and hash are written through updateIfChanged; the row
        // modifier is applied by setModifierAndIterate rather than here.
        ComposerHelpers.updateIfChanged(ComposeKeys.measurePolicyKey, composer, rowPolicy);
        ComposerHelpers.updateIfChanged(ComposeKeys.localsKey, composer, currentLocals);
        CompositionHashes.setComposeHash(changedKey, composer, ComposeKeys.hashKey, composer);

        // applies the row modifier and starts iterating the item strings
        Iterator iterator = InlineHelpers.setModifierAndIterate(
                composer, resolvedModifier, ComposeKeys.modifierKey,
                1813717070, endorsements);

        while (iterator.hasNext()) {
            String item = (String) iterator.next();

            Modifier2 outer2 = Modifier2.Instance;
            Modifier3 baseModifier = SizeModifiers.widthIn(
                    SizeModifiers.fixedWidth(outer2, 80.0f), 30.0f);
            // Each label is 80 wide, at least 30 in its second dimension, and has a shape with
            // corner radius 15.
            ContentHost shape = CornerRadii.of(15.0f);
            Modifier3 clickableModifier = TextToolbarStrings.background(
                    baseModifier, timestamp, shape);

            boolean changedCallback = composer.changedRef(onClick);
            boolean changedItem = composer.changedRef(item);
            boolean changedClick = changedCallback | changedItem;
            // nextSlot is read on every pass, before the branch, whether or not a new handler ends
            // up being built.
            Object existingClick = composer.nextSlot();
            // On first composition the slot holds EMPTY, so a handler is built and stored; on a
            // later pass with the same onClick and item references, both changedRef calls return
            // false and the stored handler is reused.
            if (changedClick || existingClick == ComposerEmpty.EMPTY) {
                ClickHandler clickHandler = new ClickHandler(onClick, item, 2);
                composer.updateValue(clickHandler);
                existingClick = clickHandler;
            }

            Modifier3 interactiveModifier = StateFlows.clickable(
                    clickableModifier, false, null,
                    (Function0) existingClick, 15);

            // Each label gets its own box node, set up the same way as the row but with the
            // clickable modifier also written via updateIfChanged.
            MeasurePolicy contentPolicy = BoxMeasure.measure(
                    ComposeKeys.boxAlignment, false);
            int contentKey = Long.hashCode(composer.compositionKey);
            CompositionLocals contentLocals = composer.currentLocals();

            Modifier3 contentModifier = TextToolbarStrings.applyModifier(
                    composer, interactiveModifier);

            theme.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposerHelpers.updateIfChanged(ComposeKeys.measurePolicyKey, composer, contentPolicy);
            ComposerHelpers.updateIfChanged(ComposeKeys.localsKey, composer, contentLocals);
            CompositionHashes.setComposeHash(contentKey, composer, ComposeKeys.hashKey, composer);
            ComposerHelpers.updateIfChanged(ComposeKeys.modifierKey, composer, contentModifier);

            // Draws the item string at font size 14 using labelColor and labelWeight.
            TextPanel.Text(
                    item, null, ColorValue2.labelColor, RuntimeHelpers.fontSize(14),
                    Colors.labelWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, 1597824, 24960, 241578);

            // Closes the label node opened by the startNode just above it, once per item.
            composer.endGroup(true);
        }

        // Closes in the same pattern as each item: endGroup(false) first, then endGroup(true),
        // which pairs with the row's startNode.
        composer.endGroup(false);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    private Object invoke3(Composer composer, int changedFlags) {
        ReaderHelpers.textLabelRow(
                (String) receiver, timestamp, (Function0) payload, composer,
                RuntimeHelpers.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    private Object invoke4(Composer composer, int changedFlags) {
        BlurConstants.ReadingHoursCard(
                (String) receiver, timestamp, (Modifier3) payload, composer,
                RuntimeHelpers.updateChangedFlags(1600945));
        return Unit.INSTANCE;
    }

    private Object invoke5(Composer composer, int changedFlags) {
        ActivityFinder.showIcon(
                (ImageVector) receiver, timestamp, (Function0) payload, composer,
                RuntimeHelpers.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
