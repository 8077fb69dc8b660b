/*
 * A one-step coroutine: invoke builds a fresh copy bound to the completion and runs invokeSuspend,
 * which calls syncEntitlements once and then reports. label records progress: 0 starts the call,
 * and 1 means the call suspended, so its value now arrives as the resumed result. Either way
 * report runs once with that result, and then the coroutine returns Unit. The fields are fixed at
 * construction; only label changes.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The restore coroutine MultiActionTask (opcode 4) launches for a signed-in account. Rule 2:
 * SyncRestoreCoroutine is the WebDAV sync pass, so this other meaning has its own class.
 * Inferred from that call and from restorePurchasesAndReport (SyncRestoreCoroutine.kt), which has
 * the same (source, afterPurchase, context, state) shape: the account's entitlements are read
 * again through AuthManager.syncEntitlements, then the outcome goes into the confirm dialog state
 * (or a toast when there is no state): pro restored (or bought, after a purchase), nothing found,
 * or the failure with AuthManager's own message first. The texts are restorePurchasesAndReport's.
 * The pro state is only read from AuthManager's state, never granted here.
 */
public final class EntitlementRestoreCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final AuthManager authManager;
    public final boolean afterPurchase;
    public final Context context;
    public final MutableState<ConfirmDialogUiState> dialogState;
    private int label;

    public EntitlementRestoreCoroutine(AuthManager authManager, boolean afterPurchase, Context context,
            MutableState<ConfirmDialogUiState> dialogState, Continuation continuation) {
        super(2, continuation);
        this.authManager = authManager;
        this.afterPurchase = afterPurchase;
        this.context = context;
        this.dialogState = dialogState;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // Each run gets its own instance, so label starts at 0; the scope value is not kept.
        return (Continuation) new EntitlementRestoreCoroutine(authManager, afterPurchase, context, dialogState, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> completion) {
        return ((EntitlementRestoreCoroutine) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // A failure passed in as the result is rethrown before any work starts.
                kotlin.ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension lands in case 1.
                label = 1;
                result = authManager.syncEntitlements(this);
                // Returning the marker hands control back to the caller; the sync's value comes
                // back later through case 1.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Only Boolean.TRUE counts as queried; false, null or any other value is reported as a
        // failure unless the account is already pro.
        report(Boolean.TRUE.equals(result));
        return kotlin.Unit.INSTANCE;
    }

    /** queried: the entitlements call went through, whether or not a purchase was found. */
    private void report(boolean queried) {
        // The outcome comes from AuthManager's state after the sync, not from the sync's return
        // value, apart from the queried flag.
        UserSettings state = (UserSettings) authManager.state.getValue();
        String text;
        // The order of the checks matters: pro wins over queried, and afterPurchase only chooses
        // between the two pro texts.
        if (state.isPro() && afterPurchase) {
            text = StringResources.localize("\u8d2d\u4e70\u6210\u529f");
        } else if (state.isPro()) {
            text = StringResources.localize("\u5df2\u6062\u590d\u8d2d\u4e70");
        } else if (queried) {
            text = StringResources.localize("\u672a\u627e\u5230\u53ef\u6062\u590d\u7684\u8d2d\u4e70\u8bb0\u5f55");
        } else {
            // A non-null error message from the state replaces the default failure text.
            text = state.errorMessage != null ? state.errorMessage : StringResources.localize("\u6062\u590d\u8d2d\u4e70\u5931\u8d25");
        }
        // With a dialog state, the dialog gets a new state that carries only the text, with its
        // other arguments null; without one, a toast shows the text.
        if (dialogState != null) {
            dialogState.setValue(new ConfirmDialogUiState(null, text, null));
        } else {
            ToastUtils.showToast(context, text, 0);
        }
    }
}
