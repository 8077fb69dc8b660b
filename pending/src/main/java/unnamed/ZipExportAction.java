/*
 * Runs one of three click callbacks, picked by the stage that the chosen constructor fixes, and
 * reads the shared fields with types that differ by stage. Stage 0 clears busy and, if pending is
 * set, clears it too and launches a checker task unless active is already true. Stage 1 clears
 * busy and, if pending reads true, exports the non-folder entries of the list in a launched block,
 * or shows a toast when a run is under way or nothing is left; otherwise it requests the feature.
 * Stage 2 launches a task for a non-null note, then clears active and error.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ZipExportAction implements NoArgAction {
    /**
     * Always 0, 1 or 2, fixed by the constructor; invoke casts payload and selection by it, so
     * each constructor's argument types must match its stage.
     */
    public final int stage;
    public final Context context;
    public final CoroutineScopeHandle scope;
    /**
     * A ProEntitlementChecker in stage 0, a list of HomeBookUiModel in stage 1, and a NoteEntity
     * that may be null in stage 2.
     */
    public final Object payload;
    public final TypedMutableState busy;
    public final TypedMutableState pending;
    public final TypedMutableState active;
    public final TypedMutableState error;
    /**
     * An IntStateValue in stage 0, a TypedMutableState in stage 1 and a BookDatabase in stage 2.
     */
    public final Object selection;

    public ZipExportAction(Context context, CoroutineScopeHandle scope, List payload,
                           TypedMutableState busy, TypedMutableState pending,
                           TypedMutableState active, TypedMutableState error,
                           TypedMutableState selection) {
        // Stage 1 expects payload to be a list of HomeBookUiModel and selection to be a TypedMutableState.
        stage = 1;
        this.context = context;
        this.scope = scope;
        this.payload = payload;
        this.busy = busy;
        this.pending = pending;
        this.active = active;
        this.error = error;
        this.selection = selection;
    }

    /**
     * Stage 2 constructor; a null note is allowed, and it makes invoke only clear active and
     * error.
     */
    public ZipExportAction(NoteEntity payload, CoroutineScopeHandle scope, Context context,
                           BookDatabase selection, TypedMutableState busy,
                           TypedMutableState pending, TypedMutableState active,
                           TypedMutableState error) {
        stage = 2;
        this.payload = payload;
        this.scope = scope;
        this.context = context;
        this.selection = selection;
        this.busy = busy;
        this.pending = pending;
        this.active = active;
        this.error = error;
    }

    public ZipExportAction(TypedMutableState busy, TypedMutableState pending, CoroutineScopeHandle scope, TypedMutableState active,
                           ProEntitlementChecker checker, Context context, IntStateValue selection,
                           TypedMutableState error) {
        // Stage 0 expects payload to be a ProEntitlementChecker and selection to be an IntStateValue.
        this.stage = 0;
        this.busy = busy;
        this.pending = pending;
        this.scope = scope;
        this.active = active;
        this.payload = checker;
        this.context = context;
        this.selection = selection;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        int stage = this.stage;
        TypedMutableState pending = this.pending;
        TypedMutableState busy = this.busy;
        TypedMutableState error = this.error;
        TypedMutableState active = this.active;
        UnitType unit = UnitType.UNIT;
        Object selection = this.selection;
        CoroutineScopeHandle scope = this.scope;
        Object payload = this.payload;
        // stage selects which of the merged callbacks runs
        switch (stage) {
            case 0:
                {
                    ProEntitlementChecker checker = (ProEntitlementChecker) payload;
                    IntStateValue selection2 = (IntStateValue) selection;
                    Boolean off = Boolean.FALSE;
                    busy.setValue(off);
                    // The Boolean cast unboxes, so pending must hold a non-null Boolean here; busy
                    // has already been cleared whether or not this branch is taken.
                    if ((Boolean) pending.getValue()) {
                        pending.setValue(off);
                        TypedMutableState activeState = this.active;
                        // The task is launched only while active reads false, so a call during a
                        // run just clears the two flags.
                        if (!(Boolean) activeState.getValue()) {
                            CollectionLaunchHelpers.launch(scope, null,
                                    new CoroutineTaskLambda(activeState, (Object) checker, (Object) this.context,
                                            (Object) selection2, this.error, (ContinuationView) null, 10), 3);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Iterable list2 = (List) payload;
                    TypedMutableState selection3 = (TypedMutableState) selection;
                    busy.setValue(Boolean.FALSE);
                    boolean allowed = ReaderUtils.readBoolean(pending);
                    Context context = this.context;
                    if (allowed) {
                        // active is read once before the branch; when it is true the call only
                        // shows a toast and launches nothing.
                        boolean running = (Boolean) active.getValue();
                        FlowBinder call = new FlowBinder(active, 8);
                        if (running) {
                            UiShortcuts.showToast(context, StringResources.get("\u538b\u7f29\u4e2d..."), 0);
                        } else {
                            // folders are skipped, only plain entries are exported
                            ArrayList selected = new ArrayList<>();
                            for (Object element : list2) {
                                if (!((HomeBookUiModel) element).folder) {
                                    selected.add(element);
                                }
                            }
                            // An empty list, or one holding only folders, leads to a toast and no
                            // launch.
                            if (selected.isEmpty()) {
                                UiShortcuts.showToast(context, StringResources.get("\u81f3\u5c11\u9009\u62e9\u4e00\u9879"), 0);
                            } else {
                                // call, built around active, is invoked with TRUE before the
                                // launch and is also handed to the launched block together with
                                // the filtered list.
                                call.invoke(Boolean.TRUE);
                                CollectionLaunchHelpers.launch(scope, null, new SuspendBlockLambda(call, context, selected, null, 15), 3);
                            }
                        }
                    } else {
                        // When pending reads false nothing is exported; error and the selection
                        // state go to requestFeature instead.
                        ReaderUtils.requestFeature(context, error, selection3, EntryPoint.Feature);
                    }
                    return unit;
                }
            default:
                {
                    NoteEntity id = (NoteEntity) payload;
                    BookDatabase bookDatabase = (BookDatabase) selection;
                    // The note is passed on together with busy and pending; the two resets below
                    // run whether or not a task was launched.
                    if (id != null) {
                        CollectionLaunchHelpers.launch(scope, null, new CoroutineTaskLambda(
                                this.context, bookDatabase, id, this.busy, this.pending, null, 27), 3);
                    }
                    active.setValue(null);
                    error.setValue(null);
                    return unit;
                }
        }
    }
}
