/*
 * Acts as a composable callback that takes a Composer and an int of change flags, with one of
 * three behaviours chosen by the tag its constructor sets. Tags 1 and 2 pass their stored strings,
 * actions, modifier and requestId on to ReaderUiUtils2.SpacingRow and ActivityFinder.barButton.
 * Tag 0 emits one row layout node holding four menu items. The first item is bound to listener and
 * the other three to the stored actions, and all four carry the same requestId. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

public final class ActionMenuInvoker implements BiFunction {
    /**
     * Selects the branch in invoke; first, second and third hold different types for each tag and
     * are cast back there.
     */
    public final int tag;
    public final Object first;
    public final Object second;
    public final long requestId;
    public final Object third;
    public final Action listener;

    /**
     * Tag 0 puts the share, delete and more actions in first, second and third, where the default
     * branch of invoke reads them.
     */
    public ActionMenuInvoker(long requestId, Action listener, Action shareAction, Action deleteAction, Action moreAction) {
        this.tag = 0;
        this.first = shareAction;
        this.second = deleteAction;
        this.third = moreAction;
        this.listener = listener;
        this.requestId = requestId;
    }

    public ActionMenuInvoker(String str, String str2, long requestId, Action listener, Action action, int flags) {
        this.tag = 1;
        this.second = str;
        this.third = str2;
        this.first = action;
        this.listener = listener;
        this.requestId = requestId;
    }

    /**
     * Tag 2 keeps the number, the text and the modifier in the order barButton receives them.
     */
    public ActionMenuInvoker(Integer num, String str, long requestId, Action listener, Modifier3 modifier, int flags) {
        this.tag = 2;
        this.requestId = requestId;
        this.first = num;
        this.second = str;
        this.third = modifier;
        this.listener = listener;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        switch (this.tag) {
            case 1:
                String str = (String) this.second;
                String str2 = (String) this.third;
                Action id = (Action) this.first;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bits.changedFlags(1) builds fresh change flags for the callee instead of
                // forwarding p2.
                ReaderUiUtils2.SpacingRow(str, str2, this.requestId, this.listener, id, composer, Bits.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Integer num = (Integer) this.first;
                String str3 = (String) this.second;
                Modifier3 fu = (Modifier3) this.third;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                ActivityFinder.barButton(num, str3, this.requestId, this.listener, fu, composer2, Bits.changedFlags(1));
                return Unit.INSTANCE;
            default:
                Action id2 = (Action) this.first;
                Action id3 = (Action) this.second;
                Action id4 = (Action) this.third;
                Composer composer3 = (Composer) p1;
                int i3 = ((Integer) p2).intValue();
                // The low two bits of p2 decide whether the row may be skipped: shouldExecute gets
                // bit 0, plus a flag that is false only when (p2 & 3) == 2. When it returns false,
                // the group is skipped to its end and nothing is emitted.
                if (composer3.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
                    // The row is full width with the default-shaped background, 64 high, and
                    // padded by 10.
                    Modifier3 background = ComposeUtils.background(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), ComposeUtils.DEFAULT_SHAPE);
                    Modifier3 sized = SizeModifiers.height(background, 64.0F);
                    Modifier3 padded = ComposeUtils.padding(sized, 10.0F, 0.0F, 2);
                    VerticalAlign alignment = CompositionKeys.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(StatsIntents.ROW_ARRANGEMENT, alignment, composer3, 54);
                    // This hash of the composer's compound key is stored on the node at the
                    // SET_KEY_HASH update below.
                    int keyHash = Long.hashCode(composer3.compoundKey);
                    CompositionLocals locals = composer3.currentLocals();
                    Modifier3 materialized = ModifierMaterializer.materialize(composer3, padded);
                    NodeFactory.Companion.getClass();
                    // startReusableNode must be paired with endNode further down. A new node is
                    // created while the composer is inserting; otherwise the existing node is
                    // reused.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(NodeConstructors.DEFAULT);
                    } else {
                        composer3.useNode();
                    }
                    // Measure policy, locals and key hash are applied before reconcile, and the
                    // modifier after it.
                    ComposerHelpers.update(CompositionKeys.SET_MEASURE_POLICY, composer3, rowPolicy);
                    ComposerHelpers.update(CompositionKeys.SET_LOCALS, composer3, locals);
                    Integer valueOf = Integer.valueOf(keyHash);
                    ComposerHelpers.update(CompositionKeys.SET_KEY_HASH, composer3, valueOf);
                    ComposerHelpers.reconcile(composer3);
                    ComposerHelpers.update(CompositionKeys.SET_MODIFIER, composer3, materialized);
                    String a2 = StringResources.localized("移动");
                    // Items are emitted in this order. The first calls listener; the next three
                    // use the actions stored in first, second and third.
                    StatsIntents.menuItem(0, this.requestId, this.listener, composer3, SliderComponents.moveIcon(), a2);
                    String a3 = StringResources.localized("分享");
                    StatsIntents.menuItem(0, this.requestId, id2, composer3, BlurUtils.shareIcon(), a3);
                    String a4 = StringResources.localized("删除");
                    StatsIntents.menuItem(0, this.requestId, id3, composer3, CollectionUtils2.deleteIcon(), a4);
                    String a5 = StringResources.localized("更多");
                    StatsIntents.menuItem(0, this.requestId, id4, composer3, MenuIcons.moreIcon(), a5);
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
