/*
 * Runs one of several short tasks chosen by variant, each using the receiver and captured values
 * fixed at construction. invoke first calls create, which builds a fresh instance bound to the
 * given continuation, and then runs that copy's invokeSuspend. The constructed instance is
 * therefore never run itself and can be invoked again. Every body except variant 26 finishes in
 * one step and answers Unit; variant 26 may hand back the suspended marker while its scroll is in
 * progress.
 */
package unnamed;

/**
 * One suspend lambda class serving several unrelated tasks, picked by variant (R8 merged them);
 * create, invoke and invokeSuspend agree on the numbering. The bodies are inferred from the call
 * sites (what each construction site captures and launches it for):
 * 2 tidies the stored import task list once at app start (after AppInitializer.importTasks is made);
 * 6 hides a bottom sheet and clears the state that shows it (DispatchTask2 0);
 * 8 hands a result to the target that launched it (SwitchLambda 7);
 * 11 runs the setup task of a reader session once its book is known (SuspendTask 1);
 * 14 closes the text toolbar of a field while a scoped handle is loaded (ReaderBackgroundTask 1);
 * 15 cancels the previous job of a session before the new one is published (SuspendTaskLambda4 1);
 * 26 scrolls the chapter list to the current chapter (ReaderPanels chapter tab);
 * 27 applies a moved selection range to the collector (ActionLambda 10).
 * It is also an AnyFunction2 (ReaderPanels keeps variant 26 under that name for its launched effect).
 * current is the request being awaited (ActionModeCoroutine's last kind reads and clears it).
 */
public final class SuspendTaskLambda extends BaseSuspendTask implements Function2, AnyFunction2 {
    /**
     * Fixed at construction and copied by create; a value without a case in invokeSuspend throws
     * on its first run.
     */
    public final int variant;
    /**
     * Not final because create fills it in for variant 2 after building the instance.
     */
    public Object receiver;
    public final Object captured;
    public final ObservableState current = new ObservableState(null);

    /** The two-value form: both values come from the construction site. */
    public SuspendTaskLambda(Object receiver, Object captured, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.receiver = receiver;
        this.captured = captured;
    }

    /** The no-value form (variant 2); create sets the receiver to the coroutine scope. */
    public SuspendTaskLambda(int variant, Continuation continuation) {
        super(2, continuation);
        this.variant = variant;
        this.captured = null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only variant 2 takes create's argument as its receiver; every other variant ignores obj
        // and copies the values it was constructed with.
        if (this.variant == 2) {
            SuspendTaskLambda lambda = new SuspendTaskLambda(2, continuation);
            lambda.receiver = obj;
            return lambda;
        }
        return new SuspendTaskLambda(this.receiver, this.captured, continuation, this.variant);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kotlinx may hand its own continuation; it is wrapped under the program's name.
        Continuation continuation = obj2 instanceof Continuation ? (Continuation) obj2
                : new Effects.Cont((kotlin.coroutines.Continuation) obj2);
        // The cast holds because create always answers a SuspendTaskLambda; invokeSuspend starts
        // with Unit since there is no earlier result to resume with.
        return ((SuspendTaskLambda) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, before any body runs.
        ResultUtils.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 2: {
                // Ordering the list again keeps unfinished tasks and the newest finished ones,
                // and the forced save writes that trimmed list back.
                BookImportTasks tasks = AppInitializer.importTasks;
                // When the import tasks have not been made yet, the tidy is skipped and the task
                // still completes.
                if (tasks != null) {
                    tasks.updateTasks(list -> list, true);
                }
                return unit;
            }
            case 6: {
                BottomSheetController sheet = (BottomSheetController) this.receiver;
                ObservableState shown = (ObservableState) this.captured;
                // The sheet is hidden first, so the state that shows it turns false only after the
                // hide has been asked for.
                sheet.hide();
                shown.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                Result result = (Result) this.receiver;
                Object target = this.captured;
                // A Function1 target gets the result; an Action target is only told to run and
                // never sees it; any other target is left alone.
                if (target instanceof Function1) {
                    ((Function1) target).invoke(result);
                } else if (target instanceof Action) {
                    ((Action) target).invoke();
                }
                return unit;
            }
            case 11: {
                DispatchTask2 setup = (DispatchTask2) this.captured;
                setup.invoke();
                return unit;
            }
            case 14: {
                Navigator navigator = (Navigator) this.captured;
                navigator.tryDismiss();
                return unit;
            }
            case 15: {
                // The slot holds launched coroutine jobs (kotlinx), see JobSlot.
                kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job) this.receiver;
                // A null receiver means there is no earlier job, as on the first publish, and
                // nothing is cancelled.
                if (previous != null) {
                    previous.cancel((java.util.concurrent.CancellationException) null);
                }
                return unit;
            }
            case 26: {
                BookSnapshot snapshot = (BookSnapshot) this.receiver;
                ListScrollState listState = (ListScrollState) this.captured;
                Integer chapter = snapshot.position.chapter;
                // A null chapter scrolls to the first item and a negative one is clamped to it:
                // chapter 5 gives index 5, chapter -2 gives 0.
                int index = chapter == null ? 0 : Math.max(0, chapter);
                Object done = listState.scrollToItem(index, 0, this);
                // scrollToItem gets this instance as its continuation; kotlin's suspended marker
                // is swapped for the program's own so the caller recognises a suspension.
                return done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()
                        ? CoroutineSingletons.COROUTINE_SUSPENDED : unit;
            }
            case 27: {
                // The moved selection is applied: its ends become the collector's selection.
                ItemCollector collector = (ItemCollector) this.receiver;
                PackedRange range = (PackedRange) this.captured;
                // Both ends come out of the one packed value, so start and end always describe the
                // same range; dirty is set only after both are written.
                collector.selectedIndex = PackedRange.start(range.packed);
                collector.lastIndex = PackedRange.end(range.packed);
                collector.dirty = true;
                return unit;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
