package unnamed;

/**
 * Which body invoke runs is picked by kind, and each constructor fixes it. The first constructor
 * gives 0 and draws the card inline, the second gives 1 and hands off to
 * ImportApplier.ScheduleCard.
 */
public final class ScheduleCardContent implements AnyFunction2 {
    public final int kind;
    public final long startTime;
    public final long endTime;
    public final String title;
    public final String subtitle;
    public final long interval;
    public final Action leadingAction;
    public final Action trailingAction;

    public ScheduleCardContent(long startTime, long endTime, String title, String subtitle, long interval, Action leadingAction, Action trailingAction) {
        this.kind = 0;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.subtitle = subtitle;
        this.interval = interval;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
    }

    /**
     * The trailing int parameter is never read. It only tells this overload apart from the kind-0
     * constructor, which takes its arguments in a different order.
     */
    public ScheduleCardContent(String title, String subtitle, long startTime, long endTime, long interval, Action leadingAction, Action trailingAction, int i) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        this.leadingAction = leadingAction;
        this.trailingAction = trailingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerBase composer = (ComposerBase) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bit of the changed flags is passed along with whether bits 0 and 1
                // together differ from 2. When shouldExecute returns false, the whole group is skipped and skipToGroupEnd()
                // runs in its place.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    Modifier2 fillModifier = SizeModifiers.fillWidth(root, 1.0f);
                    LayoutPolicy policy = BoxMeasure.policy(CompositionKeys.START, false);
                    Integer hash = Integer.valueOf(Long.hashCode(composer.compoundKeyHash));
                    ProviderValues locals = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ToastUtils.materialize(composer, fillModifier);
                    UiNodeCompanionHolder.Companion.getClass();

                    // Start the hosting layout node, creating it when the composer is inserting
                    composer.startNode();
                    // S is true while the composer is inserting. In that case the node is created
                    // through k(LayoutNodeConstructor.CONSTRUCTOR), otherwise the existing node is reused through o0(). The
                    // updates that follow must come after this branch.
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_POLICY, composer, policy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCALS, composer, locals);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_HASH, composer, hash);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, materialized);
                    CornerShape shape = CornerShapes.rounded(14.0f);
                    // The surface width is left unbounded (NaN) with a 300 cap on height, then
                    // filled to full height and padded by 34. Here startTime is passed to
                    // ThemedSurface in the colour position.
                    Modifier2 surfaceModifier = ComposeRuntime.padding(SizeModifiers.fillHeight(SizeModifiers.sizeIn(root, Float.NaN, 300.0f), 1.0f), 34.0f, 0.0f, 2);
                    ComposableLambda3 content = ComposeRuntime.rememberLambda(363546202, new CardBodyContent(this.endTime, this.title, this.subtitle, this.interval, this.leadingAction, this.trailingAction), composer);

                    ComposeHelpers.ThemedSurface(surfaceModifier, shape, this.startTime, 0L, 0.0f, null, content, composer, 12582918, 120);
                    // This closes the node opened by startNode() above. It has to stay paired with that
                    // call, or the group structure goes out of balance.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitType.UNIT;
            default:
                ComposerBase composer2 = (ComposerBase) obj;
                ((Integer) obj2).getClass();
                // The value bit 1 is forced on, so the delegated call always recomposes. The
                // incoming flags from obj2 are ignored.
                int flags = Bits.updateFlags(1);
                ImportApplier.ScheduleCard(this.title, this.subtitle, this.startTime, this.endTime, this.interval, this.leadingAction, this.trailingAction, composer2, flags);
                return UnitType.UNIT;
        }
    }
}
