/*
 * Bundles five captured values with a kind code and, when called with two arguments, runs one of
 * six branches chosen by that kind. Kind 0 adds a reading record for a file to the book database
 * and then refreshes the navigation and timing states. Kind 3 emits a layout node that holds the
 * shelf list and the shelf content. The other kinds restart a fixed composable (action buttons,
 * action panel, text dialog or edit dialog) with the captured arguments. Each constructor fixes
 * which field holds what, and invoke casts the fields back by kind, so a constructor and its kind
 * must match.
 */
package unnamed;

public final class DispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke: the first constructor sets 3, the second sets 0, and the last
     * two take it from the caller; any value outside 0 to 4 runs the edit-dialog branch.
     */
    public final int kind;

    /**
     * Captured values, typed per kind; invoke copies them into locals f1 to f5 and casts each to
     * the type its branch expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DispatchLambda(final Modifier2 modifier, final MutableState shelfListState, final ComposableLambda3 shelfList,
            final ShelfStateHolder shelfState, final Action onTagClick) {
        this.kind = 3;
        this.first = modifier;
        this.second = shelfListState;
        this.third = shelfList;
        this.fourth = shelfState;
        this.fifth = onTagClick;
    }

    public DispatchLambda(final BookDatabase ref, final String fileUri, final MutableState nav, final MutableState time,
            final MutableState time2) {
        // fileUri is stored in third and nav in second, and branch 0 reads them back from those
        // same fields.
        this.kind = 0;
        this.first = ref;
        this.third = fileUri;
        this.second = nav;
        this.fourth = time;
        this.fifth = time2;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int switchId = kind;
        Unit unit = Unit.INSTANCE;
        Object f5 = fifth;
        Object f4 = fourth;
        Object f2 = second;
        Object f1 = first;
        Object f3 = third;
        switch (switchId) {
            case 0: {
                // Kind 0: o is the record text and o2 a number, and both are passed on to
                // addReadingRecord.
                String text = (String) o;
                int number = ((Number) o2).intValue();
                // Null text fails here with a NullPointerException, before any database call.
                text.getClass();

                BookDatabase stateRef = (BookDatabase) f1;
                String fileUri = (String) f3;
                MutableState lastNavigationState = (MutableState) f2;
                MutableState timeOnChapterState = (MutableState) f4;
                MutableState timeOnPageState = (MutableState) f5;

                // When the uri matches no file, no record is written and no state is refreshed.
                BookRecord file = stateRef.findFile(fileUri);
                if (file != null) {
                    stateRef.addReadingRecord(file, text, number);
                    // Runs only after a record was actually added.
                    HolderEffect.refresh(stateRef, lastNavigationState, timeOnChapterState, timeOnPageState);
                }

                return unit;
            }

            case 1: {
                Action onSelectFolder = (Action) f1;
                Action onTagClick = (Action) f3;
                Action onEditTags = (Action) f2;
                Action onLongClick4 = (Action) f4;
                Modifier2 modifier2 = (Modifier2) f5;
                // The incoming changed int is read but not forwarded; the call gets a fixed flag
                // value instead.
                Composer composer = (Composer) o;
                ((Number) o2).intValue();

                HomeComposables.ActionButtons(onSelectFolder, onTagClick, onEditTags, onLongClick4, modifier2, composer,
                        Bits.updateChangedFlags(1));

                return unit;
            }

            case 2: {
                Theme theme = (Theme) f1;
                Action action2 = (Action) f3;
                Action action3 = (Action) f2;
                Action action4 = (Action) f4;
                Action action5 = (Action) f5;
                Composer composer = (Composer) o;
                ((Number) o2).intValue();

                Dispatchers2.ActionPanel(theme, action2, action3, action4, action5, composer,
                        Bits.updateChangedFlags(1));

                return unit;
            }

            case 3: {
                Modifier2 modifier = (Modifier2) f1;
                MutableState shelfListState = (MutableState) f2;
                ComposableLambda3 shelfList = (ComposableLambda3) f3;
                ShelfStateHolder shelfState = (ShelfStateHolder) f4;
                Action onTagClick = (Action) f5;
                Composer composer = (Composer) o;
                int changed = ((Number) o2).intValue();

                // Runs the body unless the low bits of changed say no input changed and skipping
                // is allowed; otherwise the whole group is skipped to its end below.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The ValueSetter for shelfListState is created on the first composition of
                    // this slot and read back from the slot afterwards, so the modifier callback
                    // keeps the same instance across recompositions.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new ValueSetter(shelfListState, 7);
                        composer.updateRememberedValue(remembered);
                    }

                    Modifier2 modifierWithCallback = StateFlows.withCallback(modifier, (ValueCallback3) remembered);
                    MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(CompositionKeys.BOX_ALIGNMENT, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);

                    ProviderValues localMap = composer.getCurrentCompositionLocalMap();

                    Modifier2 nodeModifier = ToastUtils.materializeModifier(composer, modifierWithCallback);

                    Collections2.COMPANION.getClass();
                    composer.startNode();

                    // A node is created only while inserting; on recomposition the existing node
                    // is reused and only the properties that changed are written.
                    if (composer.inserting) {
                        composer.createNode(Gravity.NODE_CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    // The node properties are set in this order before the children are emitted.
                    // The call to endGroup(true) then closes the node opened above.
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCAL_MAP, composer, localMap);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_KEY_HASH, composer, keyHash);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, nodeModifier);
                    // Children run in this order: the shelf list with changed 0, then the shelf
                    // content with fixed flags and the tag-click action.
                    shelfList.invoke(composer, 0);

                    shelfState.ShelfContent(6, onTagClick, composer);

                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 4: {
                // Fields follow the last constructor: third holds its first string and first holds
                // its second string.
                String msg = (String) f3;
                String decodedMsg = (String) f1;
                SpeechErrorLog2 missingPiece = (SpeechErrorLog2) f2;
                Action decodedMsg2 = (Action) f4;
                Function2 fun = (Function2) f5;
                Composer c = (Composer) o;
                int changed = ((Number) o2).intValue();

                ReaderUiHelpers.ShowTextDialog(msg, decodedMsg, missingPiece, decodedMsg2, fun, c,
                        Bits.updateChangedFlags(3585));

                return unit;
            }

            default: {
                String msg = (String) f3;
                String decodedMsg = (String) f1;
                ValueCallback3 missingPiece = (ValueCallback3) f2;
                Action decodedMsg2 = (Action) f4;
                ValueCallback3 fun = (ValueCallback3) f5;
                Composer c = (Composer) o;
                int changed = ((Number) o2).intValue();

                ImportApplier.EditDialog(msg, decodedMsg, missingPiece, decodedMsg2, fun, c,
                        Bits.updateChangedFlags(3457));

                return unit;
            }
        }
    }

    /**
     * Parameters second and third are stored crosswise, and branches 1 and 2 read third before
     * second, so the composables receive them in constructor order; the int before kind is not
     * stored.
     */
    public DispatchLambda(Object first, Action second, Action third, Action fourth, Object fifth, int ignored,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.third = second;
        this.second = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Same crosswise storage: secondale lands in third and first2 in first, and branch 4 and the
     * default pass third before first, restoring constructor order.
     */
    public DispatchLambda(String secondale, String first2, Object Double, Action action, Callback2 handler, int ignored,
            int kind) {
        this.kind = kind;
        this.third = secondale;
        this.first = first2;
        this.second = Double;
        this.fourth = action;
        this.fifth = handler;
    }
}
