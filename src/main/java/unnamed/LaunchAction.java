/*
 * Zero-argument action that runs one of five handlers, chosen by the constructor that built it;
 * most first set state values and then start a coroutine or a request. The nine generic fields are
 * shared slots whose meaning depends on variant, so each constructor fills them in its own layout
 * and the matching switch case casts them back. Variant 0 runs onReady at once or launches a
 * DeferredActionTask, 1 launches a UriImportTask on the IO dispatcher, 2 a BatchProcessTask, 3
 * submits credentials through the client and 4 launches a BookDatabaseTask with a new BookRecord.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.Set;

public final class LaunchAction implements NoArgAction {
    // Selects which of the bundled actions invoke() performs.
    public final int variant;
    /**
     * Each constructor's assignments and the casts in its switch case must agree; moving an object
     * to another slot means changing both.
     */
    public final Object target;
    public final Object scope;
    public final TypedMutableState firstState;
    public final TypedMutableState secondState;
    public final Object thirdValue;
    public final Object payload;
    public final Object options;
    public final Object provider;
    public final Object extraValue;

    public LaunchAction(CredentialsClient client, AnyFunction2 onResult, TypedMutableState firstState, TypedMutableState secondState, TypedMutableState loadingState, TypedMutableState errorState, TypedMutableState requestState, ResultNotifier notifier, Handler handler) {
        // Variant 3: target is the client, thirdValue and extraValue the loading and error states,
        // scope the request state, payload the result callback, options the notifier and provider
        // the handler.
        this.variant = 3;
        this.target = client;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdValue = loadingState;
        this.extraValue = errorState;
        this.provider = handler;
        this.scope = requestState;
        this.payload = onResult;
        this.options = notifier;
    }

    @Override
    public final Object invoke() {
        // All fields are read into locals once and each case casts the slots it needs; a cast that
        // does not match the stored object throws ClassCastException.
        int variant = this.variant;
        TypedMutableState firstState = this.firstState;
        TypedMutableState secondState = this.secondState;
        UnitType unit = UnitType.UNIT;
        Object thirdValue = this.thirdValue;
        Object options = this.options;
        Object payload = this.payload;
        Object scope = this.scope;
        Object extraValue = this.extraValue;
        Object provider = this.provider;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    NoArgAction onReady = (NoArgAction) target;
                    CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scope;
                    TypedMutableState thirdState = (TypedMutableState) thirdValue;
                    ActionController controller = (ActionController) payload;
                    ActionSettings settings = (ActionSettings) options;
                    NoArgAction onComplete = (NoArgAction) provider;
                    TypedMutableState pendingState = (TypedMutableState) extraValue;
                    // this.firstState acts as the ready flag: it must hold a Boolean, and a null
                    // value throws NullPointerException on unboxing.
                    TypedMutableState readyState = this.firstState;
                    // When the ready state already holds true, onReady runs at once. Otherwise a
                    // DeferredActionTask goes to CollectionLaunchHelpers.launch with the scope, and this.firstState is
                    // passed to it as its readyState.
                    if ((Boolean) readyState.getValue()) {
                        onReady.invoke();
                    } else {
                        CollectionLaunchHelpers.launch(coroutineScope, null, new DeferredActionTask(this.secondState, thirdState, controller, settings, onComplete, pendingState, readyState, null), 3);
                    }
                    return unit;
                }
            case 1:
                {
                    Uri uri = (Uri) target;
                    CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scope;
                    Context context = (Context) provider;
                    BookDatabase database = (BookDatabase) thirdValue;
                    String primaryText = (String) extraValue;
                    String secondaryText = (String) payload;
                    SingleArgFunction onResult = (SingleArgFunction) options;
                    // The first state is cleared to null and the second to an empty string before
                    // the import task starts on IoDispatcherHolder.IO.
                    firstState.setValue(null);
                    secondState.setValue("");
                    DispatcherWrapper defaultContext = Dispatchers.DEFAULT_CONTEXT;
                    CollectionLaunchHelpers.launch(coroutineScope, IoDispatcherHolder.IO, new UriImportTask(context, database, primaryText, secondaryText, uri, onResult, null), 2);
                    return unit;
                }
            case 2:
                {
                    CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scope;
                    TypedMutableState selectionState = (TypedMutableState) thirdValue;
                    BatchProcessor processor = (BatchProcessor) provider;
                    Context context = (Context) payload;
                    NoArgAction onFinished = (NoArgAction) target;
                    TypedMutableState progressState = (TypedMutableState) extraValue;
                    TypedMutableState resultState = (TypedMutableState) options;
                    Boolean running = Boolean.TRUE;
                    TypedMutableState runningState = this.firstState;
                    // The running flag goes to true and the second state to false before launch;
                    // the task gets the Set that selectionState holds at this moment.
                    runningState.setValue(running);
                    secondState.setValue(Boolean.FALSE);
                    Set selection = (Set) selectionState.getValue();
                    CollectionLaunchHelpers.launch(coroutineScope, null, new BatchProcessTask(processor, selection, context, onFinished, runningState, progressState, selectionState, resultState, null), 3);
                    return unit;
                }
            case 3:
                {
                    CredentialsClient client = (CredentialsClient) target;
                    TypedMutableState loadingState = (TypedMutableState) thirdValue;
                    TypedMutableState errorState = (TypedMutableState) extraValue;
                    Handler handler = (Handler) provider;
                    TypedMutableState requestState = (TypedMutableState) scope;
                    AnyFunction2 onResult = (AnyFunction2) payload;
                    ResultNotifier notifier = (ResultNotifier) options;
                    // Both text states go through KotlinStrings.trim and are turned into Strings before
                    // Credentials is built. The task uses this one Credentials object and the
                    // callback receives the same object.
                    Credentials credentials = new Credentials(KotlinStrings.trim((String) firstState.getValue()).toString(), KotlinStrings.trim((String) secondState.getValue()).toString());
                    // Loading is set and any earlier error cleared before submit; whatever
                    // client.submit returns is kept in requestState.
                    loadingState.setValue(Boolean.TRUE);
                    errorState.setValue(null);
                    requestState.setValue(client.submit(credentials, true, new SubmitCallback(handler, requestState, onResult, credentials, loadingState, notifier, errorState)));
                    return unit;
                }
            // Variant 4, and any other value, lands here.
            default:
                {
                    String name = (String) target;
                    BookEntryDetails details = (BookEntryDetails) provider;
                    OwnerRef owner = (OwnerRef) extraValue;
                    CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scope;
                    Context context = (Context) payload;
                    BookDatabase database = (BookDatabase) options;
                    TypedMutableState dialogState = (TypedMutableState) thirdValue;
                    // The record takes name and owner.id, six fields from details and fixed values
                    // for the rest.
                    BookRecord record = new BookRecord(name, details.name, details.label, details.path, null, null, details.details, null, details.source, 0L, null, details.kind, 0L, owner.id, 87394);
                    CollectionLaunchHelpers.launch(coroutineScope, null, new BookDatabaseTask(context, database, record, this.firstState, this.secondState, null, 27), 3);
                    // The dialog state is cleared right after launch, without waiting for the
                    // database task.
                    dialogState.setValue(null);
                    return unit;
                }
        }
    }

    public LaunchAction(CoroutineScopeHandle scope, BatchProcessor processor, NoArgAction onFinished, TypedMutableState firstState, TypedMutableState secondState, TypedMutableState selectionState, TypedMutableState progressState, TypedMutableState resultState, Context context) {
        // Variant 2: scope, processor in provider, context in payload, onFinished in target, and
        // the selection, progress and result states in thirdValue, extraValue and options.
        this.variant = 2;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdValue = selectionState;
        this.provider = processor;
        this.payload = context;
        this.target = onFinished;
        this.extraValue = progressState;
        this.options = resultState;
    }

    public LaunchAction(CoroutineScopeHandle scope, SingleArgFunction onResult, TypedMutableState firstState, TypedMutableState secondState, BookDatabase database, Context context, Uri uri, String primaryText, String secondaryText) {
        // Variant 1: uri in target, context in provider, database in thirdValue, primaryText in
        // extraValue, secondaryText in payload and onResult in options.
        this.variant = 1;
        this.target = uri;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scope = scope;
        this.provider = context;
        this.thirdValue = database;
        this.extraValue = primaryText;
        this.payload = secondaryText;
        this.options = onResult;
    }

    public LaunchAction(NoArgAction onReady, CoroutineScopeHandle scope, TypedMutableState firstState, TypedMutableState secondState, TypedMutableState thirdState, ActionController controller, ActionSettings settings, NoArgAction onComplete, TypedMutableState pendingState) {
        // Variant 0: onReady in target, the third state in thirdValue, controller in payload,
        // settings in options, onComplete in provider and pendingState in extraValue.
        this.variant = 0;
        this.target = onReady;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdValue = thirdState;
        this.payload = controller;
        this.options = settings;
        this.provider = onComplete;
        this.extraValue = pendingState;
    }

    public LaunchAction(String name, BookEntryDetails details, OwnerRef owner, CoroutineScopeHandle scope, Context context, BookDatabase database, TypedMutableState firstState, TypedMutableState secondState, TypedMutableState dialogState) {
        // Variant 4: name in target, details in provider, owner in extraValue, context in payload,
        // database in options and the dialog state in thirdValue.
        this.variant = 4;
        this.target = name;
        this.provider = details;
        this.extraValue = owner;
        this.scope = scope;
        this.payload = context;
        this.options = database;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdValue = dialogState;
    }
}
