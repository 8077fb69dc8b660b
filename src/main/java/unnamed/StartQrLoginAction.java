/*
 * Starts a QR login when bound to a tap. If enabledState is true and neither loadingState nor
 * readyState is set, it clears the QR, error and token values, sets polling and loading to true,
 * shows a status text and launches LoginScanContinuation in scope with the states and callbacks.
 * If enabledState is false it launches AnimatableLaunchBlock on the animatable instead. The
 * enabled-but-busy case does nothing, so invocations while loading or ready launch nothing.
 */
package unnamed;

import android.content.Context;

public final class StartQrLoginAction
        extends FunctionReferenceBase
        implements Action {

    public final CoroutineScope2 scope;
    public final MutableState enabledState;
    public final ProviderConfig animatable;
    public final MutableState loadingState;
    public final MutableState readyState;
    public final MutableState qrBitmapState;
    public final MutableState pollingState;
    public final MutableState errorState;
    public final MutableState statusState;
    public final MutableState tokenState;
    public final AuthManager repository;
    public final Context context;
    public final Action onSuccess;
    public final Action onFailure;

    public StartQrLoginAction(CoroutineScope2 scope, MutableState mutableState, ProviderConfig animatable, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, AuthManager readerZenAccountRepository, Context context, Action action, Action action2) {
        // Passes ColorLong.class, the name and a JVM descriptor to the base; the constructor's
        // parameters follow that descriptor's order.
        super(0, ColorLong.class, "startQrLogin", "AccountLoginContent$startQrLogin(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/animation/core/Animatable;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/sampledev/readerzen/data/account/ReaderZenAccountRepository;Landroid/content/Context;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", 0);
        this.scope = scope;
        this.enabledState = mutableState;
        this.animatable = animatable;
        this.loadingState = mutableState2;
        this.readyState = mutableState3;
        this.qrBitmapState = mutableState4;
        this.pollingState = mutableState5;
        this.errorState = mutableState6;
        this.statusState = mutableState7;
        this.tokenState = mutableState8;
        this.repository = readerZenAccountRepository;
        this.context = context;
        this.onSuccess = action;
        this.onFailure = action2;
    }

    @Override
    public final Object invoke() {
        // The unboxing cast needs enabledState to hold a non-null Boolean; the same holds for
        // loadingState and readyState below.
        boolean boolValue = (Boolean) this.enabledState.getValue();
        CoroutineScope2 scope = this.scope;
        if (boolValue) {
            MutableState mutableState = this.loadingState;
            if (!(Boolean) mutableState.getValue()) {
                if (!(Boolean) this.readyState.getValue()) {
                    // State is reset before the launch so the coroutine starts from cleared QR,
                    // error and token values.
                    this.qrBitmapState.setValue(null);
                    Boolean trueVal = Boolean.TRUE;
                    this.pollingState.setValue(trueVal);
                    // Setting loadingState true here is what blocks a second launch until
                    // something resets it.
                    mutableState.setValue(trueVal);
                    this.errorState.setValue(null);
                    // A fixed status string is resolved through StringResources.resolve and shown
                    // while the code is generated.
                    String status = StringResources.resolve("\u6b63\u5728\u751f\u6210\u4e8c\u7ef4\u7801");
                    MutableState mutableState2 = this.statusState;
                    mutableState2.setValue(status);
                    this.tokenState.setValue(null);
                    // The coroutine receives the loading, status, token, error and polling states
                    // plus both callbacks; qrBitmapState and readyState are not passed to it.
                    CollectionUtils2.launch(scope, null, new LoginScanContinuation(this.repository, scope, mutableState, mutableState2, this.tokenState, this.errorState, this.context, (kotlin.jvm.functions.Function0) this.onSuccess, (kotlin.jvm.functions.Function0) this.onFailure, this.pollingState, null), 3);
                }
            }
        } else {
            // Disabled branch: runs the animation block on the animatable instead of starting a
            // login.
            CollectionUtils2.launch(scope, null, new AnimatableLaunchBlock(this.animatable, null, 0), 3);
        }
        return Unit.INSTANCE;
    }
}
