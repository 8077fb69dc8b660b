/*
 * Bundles many three-argument lambda bodies in one class: invoke switches on kind, then casts
 * target and the three arguments to the types that branch expects. Some branches emit composable
 * UI (text, surfaces, a button), some change a text selection or measure a layout, and some finish
 * a job or permit when work completes. Kind and target must match, or the cast in that branch
 * throws ClassCastException. Any kind outside 0–14, negative ones included, runs the default
 * LogState body.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

// kind selects which of the bundled lambda bodies runs; target is its captured value.
public final class SwitchLambda5 implements ContentFunction {

    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            // Error-completion handler: passes the throwable to the ThrowableCallback target and
            // returns Unit.
            case 0: {
                Throwable error = (Throwable) p1;
                Continuation continuation = (Continuation) p3;
                ((ThrowableCallback) target).invoke(error);
                return Unit.INSTANCE;
            }
            case 1: {
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean rtl = (Boolean) p3;
                // The arguments are start and end offsets plus a flag named rtl; while that flag
                // is false, both offsets go through focusManager.transformedToOriginal before any
                // check below.
                if (!rtl) {
                    start = ((BridgeCallback) target).focusManager.transformedToOriginal(start);
                }
                if (!rtl) {
                    end = ((BridgeCallback) target).focusManager.transformedToOriginal(end);
                }
                // Nothing changes and false is returned unless the target's passwordMode flag is
                // set.
                if (!((BridgeCallback) target).passwordMode) {
                    return false;
                } else {
                    // selection packs the current range, with start in the high 32 bits and end in
                    // the low 32. For example, start 3 and end 7 are (3L << 32) | 7, so asking for
                    // 3..7 again returns false without touching state.
                    long selection = ((BridgeCallback) target).textValue.selection;
                    int marker = TextRanges.MARKER;
                    if (start == (int) (selection >> 32) && end == (int) (selection & 4294967295L)) {
                        return false;
                    }
                    // Offsets outside 0..text length, such as end 12 on a 10-character text, hide
                    // the toolbar, reset the handle state to None and return false.
                    if (Math.min(start, end) < 0 || Math.max(start, end) > ((BridgeCallback) target).textValue.annotated.text.length()) {
                        ((BridgeCallback) target).textLayout.showToolbar(false);
                        ((BridgeCallback) target).textLayout.setHandleState(CursorMode.None);
                        return false;
                    }
                    // A collapsed range, or the flag set, drops the toolbar and handles; a real
                    // range enters selection mode. Either way the new packed range goes out
                    // through onValueChange with the same annotated text, and true is returned.
                    if (rtl || start == end) {
                        ((BridgeCallback) target).textLayout.showToolbar(false);
                        ((BridgeCallback) target).textLayout.setHandleState(CursorMode.None);
                    } else {
                        ((BridgeCallback) target).textLayout.enterSelectionMode(true);
                    }
                    ((BridgeCallback) target).fieldAdapter.onValueChange.invoke(new TextStyle3(((BridgeCallback) target).textValue.annotated, ReaderHelpers.packRange(start, end), null));
                    return true;
                }
            }
            case 2: {
                // Only the second frame's position reaches the Function1 target, wrapped in a new
                // Toggle.
                ImageFrame imageFrame = (ImageFrame) p1;
                ImageFrame imageFrame2 = (ImageFrame) p2;
                Toggle toggle = (Toggle) p3;
                ((Function1) target).invoke(new Toggle(imageFrame2.position));
                return Unit.INSTANCE;
            }
            case 3: {
                Scope scope = (Scope) p1;
                Composer composer = (Composer) p2;
                int $composeReadOnlyFlags = (Integer) p3;
                scope.getClass();
                // The body runs only if shouldExecute accepts bit 1 of the flags and the test that
                // the 0x11 bits differ from 0x10: flags 0x10 give false and 0x11 give true.
                // Otherwise skipToGroupEnd is called. Kinds 4, 5, 8, 13, 14 and the default use
                // the same gate.
                if (composer.shouldExecute($composeReadOnlyFlags & 1, ($composeReadOnlyFlags & 0x11) != 0x10)) {
                    BookImportTasks tasks = (BookImportTasks) target;
                    boolean tasksChanged = composer.changedInstance(tasks);
                    Object d = composer.rememberedValue();
                    // The FunctionReference to clearFinished is rebuilt only when the tasks
                    // instance changed or the slot still holds the EMPTY sentinel. Recompositions
                    // with the same tasks therefore reuse one callback object.
                    if (tasksChanged || d == ComposerEmpty.EMPTY) {
                        d = new FunctionReference(0, tasks, BookImportTasks.class, "clearFinished", "clearFinished()V", 0, 0x8);
                        composer.updateRememberedValue(d);
                    }
                    Function0 function0 = (Function0) (CompositionCallback) d;

                    Modifier3 modifier1 = SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F);
                    // A full-width button whose click runs that remembered callback.
                    ComposeHelpers2.button(function0, modifier1, false, null, null, null, Alignment2.CLEAR_CONTENT, composer, 0x30000030, 0x1fc);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Scope scope = (Scope) p1;
                Composer composer = (Composer) p2;
                int $composeReadOnlyFlags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute($composeReadOnlyFlags & 1, ($composeReadOnlyFlags & 0x11) != 0x10)) {
                    CompositionLocalKey colorsKey = LocalAppColors.LOCAL;
                    // A surface rounded to 20, coloured from the app colours' surface value, whose
                    // content is a Runnable2 of variant 15 over the ImportStep target.
                    ComposeHelpers.surface(null, CornerShapes.rounded(20.0F), ((AppColors) composer.consume(colorsKey)).surface, 0L, 0.0F, null, ComposeUtils.composableLambda(986425039, new Runnable2(
                            15, (ImportStep) target), composer), composer, 0xC00000, 0x79);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Scope scope = (Scope) p1;
                Composer composer = (Composer) p2;
                int $composeReadOnlyFlags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute($composeReadOnlyFlags & 1, ($composeReadOnlyFlags & 0x11) != 0x10)) {
                    CompositionLocalKey colorsKey = LocalAppColors.LOCAL;
                    // The same layout as kind 4, but rounded to 22 and with a Runnable2 of variant
                    // 18 over the AppLogSource target.
                    ComposeHelpers.surface(null, CornerShapes.rounded(22.0F), ((AppColors) composer.consume(colorsKey)).surface, 0L, 0.0F, null, ComposeUtils.composableLambda(-339835499, new Runnable2(18,
                            (AppLogSource) target), composer), composer, 0xC00000, 0x79);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable error = (Throwable) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                // On completion, clears the job's STATE slot and then calls unlock(null), whatever
                // the throwable.
                MutationJob.STATE.set(((MutationJob) target), null);
                ((MutationJob) target).unlock(null);
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 content = (Function0) p1;
                Composer composer = (Composer) p2;
                int $composeReadOnlyFlags = (Integer) p3;
                content.getClass();
                // When the caller left bits 1–2 unset (mask 6), kind 7 sets its own changed bit
                // for content: 4 if the instance changed, 2 if not. For example, flags 0 with new
                // content become 4, and 4 & 19 = 4 is not 18, so the body runs.
                if ((6 & $composeReadOnlyFlags) == 0) {
                    $composeReadOnlyFlags |= composer.changedInstance(content) ? 4 : 2;
                }
                if (composer.shouldExecute($composeReadOnlyFlags & 1, ($composeReadOnlyFlags & 19) != 18)) {
                    ((ComposableLambda3) target).invoke(content, composer, ($composeReadOnlyFlags & 14) | 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                String label = (String) target;
                ComposeScope composeScope = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int $composeReadOnlyFlags = (Integer) p3;
                composeScope.getClass();
                if (composer.shouldExecute($composeReadOnlyFlags & 1, ($composeReadOnlyFlags & 0x11) != 0x10)) {
                    // Shows the captured string at 15 sp.
                    TextPanel.text(label, null, 0L, ComposableFunction.sp(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6000, 0, 0x3FFEE);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                TextFieldState fieldState = (TextFieldState) target;
                Modifier3 baseModifier = (Modifier3) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // This branch returns a Modifier3 rather than Unit. The replace group opened here
                // must be closed by end(false) before returning, or later groups would nest inside
                // it.
                composer.startReplaceGroup(-1914520728);
                CompositionLocalKey densityKey = LocalDensity.LOCAL;
                Density density = (Density) composer.consume(densityKey);
                Object d = composer.rememberedValue();
                // The size state is created only while the slot is EMPTY, so it survives later
                // recompositions of this group.
                if (d == ComposerEmpty.EMPTY) {
                    d = ActivityFinder.mutableStateOf(new SizeValue(0L));
                    composer.updateRememberedValue(d);
                }
                MutableState2 sizeState = (MutableState2) d;

                boolean stateChanged = composer.changedInstance(fieldState);
                d = composer.rememberedValue();
                // The StateLambda over fieldState and the size state is rebuilt whenever
                // fieldState is a different instance.
                if (stateChanged || d == ComposerEmpty.EMPTY) {
                    d = new StateLambda(fieldState, 1, sizeState);
                    composer.updateRememberedValue(d);
                }
                Function0 fun2 = (Function0) d;

                stateChanged = composer.changed(density);
                d = composer.rememberedValue();
                // The layout callback captures density, so it is rebuilt when density changes.
                if (stateChanged || d == ComposerEmpty.EMPTY) {
                    d = new CallbackLambda(density, sizeState, 0);
                    composer.updateRememberedValue(d);
                }
                Function1 onLayout = (Function1) d;

                FloatPair nanPoint = FloatConstants2.NAN_POINT;
                // Both lambdas go into a ClickableLambda of variant 1, which is attached to the
                // incoming modifier.
                Modifier3 modifier = TextToolbarStrings.withElement(baseModifier, new ClickableLambda(fun2, onLayout, 1));
                composer.end(false);
                return modifier;
            }
            case 10: {
                Throwable error = (Throwable) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ((PermitSemaphore) target).complete();
                return Unit.INSTANCE;
            }
            case 11: {
                MeasureScope measureScope = (MeasureScope) p1;
                // Measures the child with the incoming constraints' packed value.
                LayoutNodeRef placeable = ((MeasurableNode) p2).measure(((Constraints) p3).value);
                // If areEqual(NaN, NaN) holds, the offset is half the placeable's width for a
                // vertical SliderState, or half its height otherwise; width 48 with vertical
                // orientation gives 24. If it does not hold, the offset is
                // measureScope.roundToPx(NaN).
                int lineOffset = DensityDefault.areEqual(Float.NaN, Float.NaN) ? ((SliderState) target).orientation == SliderOrientation.Vertical ? placeable.width / 2 : placeable.height / 2 : measureScope.roundToPx(Float.NaN);
                int width = placeable.width;
                int height = placeable.height;
                // The layout keeps the placeable's size, reports the offset on
                // AlignmentLine.OFFSET_LINE and places through a PlacementBlock of variant 10.
                Map lines = Collections.singletonMap(AlignmentLine.OFFSET_LINE, lineOffset);
                return measureScope.layout(width, height, lines, new PlacementBlock(placeable, 10));
            }
            case 12: {
                Navigator navigator = (Navigator) target;
                Modifier3 baseModifier = (Modifier3) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // Same pattern as kind 9, with a Navigator target, StateLambda variant 13 and
                // CallbackLambda variant 2. The group must still end with end(false).
                composer.startReplaceGroup(1980580247);
                CompositionLocalKey densityKey = LocalDensity.LOCAL;
                Density density = (Density) composer.consume(densityKey);
                Object d = composer.rememberedValue();
                if (d == ComposerEmpty.EMPTY) {
                    d = ActivityFinder.mutableStateOf(new SizeValue(0L));
                    composer.updateRememberedValue(d);
                }
                MutableState2 sizeState = (MutableState2) d;

                boolean navigatorChanged = composer.changedInstance(navigator);
                d = composer.rememberedValue();
                if (navigatorChanged || d == ComposerEmpty.EMPTY) {
                    d = new StateLambda(navigator, 13, sizeState);
                    composer.updateRememberedValue(d);
                }
                Function0 function = (Function0) d;

                navigatorChanged = composer.changed(density);
                d = composer.rememberedValue();
                if (navigatorChanged || d == ComposerEmpty.EMPTY) {
                    d = new CallbackLambda(density, sizeState, 2);
                    composer.updateRememberedValue(d);
                }
                Function1 onLayout = (Function1) d;

                FloatPair nanPoint = FloatConstants2.NAN_POINT;
                Modifier3 modifier = TextToolbarStrings.withElement(baseModifier, new ClickableLambda(function, onLayout, 1));
                composer.end(false);
                return modifier;
            }
            case 13: {
                EditorConfig config = (EditorConfig) target;
                ComposeScope composeScope = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int $composeReadOnlyFlags = (Integer) p3;
                composeScope.getClass();
                if (composer.shouldExecute($composeReadOnlyFlags & 1, ($composeReadOnlyFlags & 0x11) != 0x10)) {
                    ThemePackage theme = config.theme;
                    // Uses the theme's light role set in ImportOptions.Light editor mode and the
                    // dark one otherwise; the text colour comes from that set's main ARGB value.
                    RoleSet cs = config.editorMode == ImportOptions.Light ? theme.light : theme.dark;
                    TextPanel.text("保存", null, ImportApplier.toColor(cs.main.argb), ComposableFunction.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6006, 0, 0x3FFEA);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                EditorConfig state = (EditorConfig) target;
                ComposeScope composeScope = (ComposeScope) p1;
                Composer composer = (Composer) p2;
                int $composeReadOnlyFlags = (Integer) p3;
                composeScope.getClass();
                if (composer.shouldExecute($composeReadOnlyFlags & 1, ($composeReadOnlyFlags & 0x11) != 0x10)) {
                    // Unlike kind 13, this always uses the light role set, whatever the editor
                    // mode.
                    RoleSet cs = state.theme.light;
                    TextPanel.text("保存", null, ImportApplier.toColor(cs.main.argb), ComposableFunction.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0x6006, 0, 0x3FFEA);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Target is cast to LogState here, so an unmatched kind paired with another target
                // type fails at this line.
                LogState logState = (LogState) target;
                Scope scope = (Scope) p1;
                Composer composer = (Composer) p2;
                int $composeReadOnlyFlags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute($composeReadOnlyFlags & 1, ($composeReadOnlyFlags & 0x11) != 0x10)) {
                    Modifier2 instance = Modifier2.Instance;
                    Modifier3 modifier = SizeModifiers.fillMaxWidth(instance, 1.0F);
                    CompositionLocalKey colorsKey = LocalAppColors.LOCAL;
                    // A full-width surface rounded to 22, whose content is SwitchLambda2 variant
                    // 16 over logState.
                    ComposeHelpers.surface(modifier, CornerShapes.rounded(22.0F), ((AppColors) composer.consume(colorsKey)).surface, 0L, 0.0F, null, ComposeUtils.composableLambda(1389393705, new SwitchLambda2(16,
                            logState), composer), composer, 0xC00006, 0x78);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds the kind-6 completion handler, with the job as target.
     */
    public SwitchLambda5(MutationJob value0, MutationScope value) {
        kind = 6;
        target = value0;
    }

    /**
     * General constructor: kind must be paired with a target of the type its branch casts to.
     */
    public SwitchLambda5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
