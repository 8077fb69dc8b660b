/*
 * Completes the WeChat sign-in as a two-state coroutine. The first resume sends the authorization
 * code to AuthManager and may suspend there; the next resume receives the Boolean result. In both
 * outcomes busy becomes false first. On success it shows a toast, ends the scan session and clears
 * the QR image, status and error states, then calls onLoggedIn and onClose. On failure it clears
 * only the status and sets errorText.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine the login dialog launches once WeChat reports the scan authorized: signs in with
 * the authorization code, then either clears the dialog's states and runs onLoggedIn and onClose,
 * or ends busy and shows the account's error message (a generic failure text without one).
 */
public final class WechatLoginJob extends SuspendLambda implements Function2<Object, Continuation<Object>, Object> {
    public final AuthManager repository;
    public final WechatLoginState state;
    public final Context context;
    public final Function0 onLoggedIn;
    public final Function0 onClose;
    public final MutableState busy;
    public final MutableState loginResult;
    public final MutableState qrImage;
    public final MutableState statusText;
    public final MutableState errorText;
    /**
     * 0 before the login call and 1 after it; resuming with any other value throws.
     */
    private int label;

    public WechatLoginJob(AuthManager repository, WechatLoginState state, Context context, Function0 onLoggedIn, Function0 onClose, MutableState busy, MutableState loginResult, MutableState qrImage, MutableState statusText, MutableState errorText, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.state = state;
        this.context = context;
        this.onLoggedIn = onLoggedIn;
        this.onClose = onClose;
        this.busy = busy;
        this.loginResult = loginResult;
        this.qrImage = qrImage;
        this.statusText = statusText;
        this.errorText = errorText;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new WechatLoginJob(repository, state, context, onLoggedIn, onClose, busy, loginResult, qrImage, statusText, errorText, completion);
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> completion) {
        // invoke() always runs a fresh copy, which starts at label 0.
        return ((WechatLoginJob) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean ok;
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // The state must be a LoginAuthorized; any other step fails this cast before the login
            // call is made.
            String code = ((LoginAuthorized) state).code;
            label = 1;
            result = repository.loginWithWeChatCode(code, (Continuation) this);
            // If the call suspends, the coroutine returns here. It later resumes with label 1 and
            // reaches the shared code below with the Boolean in result.
            if (result == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ok = (Boolean) result;
        // Cleared in both outcomes, so the dialog always leaves its busy state once login answers.
        busy.setValue(Boolean.FALSE);
        if (ok) {
            Toasts.show(context, TextLocalizer.localize("\u767b\u5f55\u6210\u529f"), 0);
            // The scan session is over: its listener is dropped before the dialog closes.
            WxAuthController.cancelAuth();
            qrImage.setValue(null);
            statusText.setValue(null);
            errorText.setValue(null);
            // loginResult is the dialog's polling flag (StartQrLoginAction): the dialog closes.
            loginResult.setValue(Boolean.FALSE);
            // onLoggedIn runs before onClose, and only after all the dialog states are cleared.
            onLoggedIn.invoke();
            onClose.invoke();
        } else {
            // The error text is read from AuthManager's state at this moment, with the localized
            // fallback when there is no message. The QR image and loginResult are left as they
            // are.
            String message = repository.state.getValue().getMessage();
            statusText.setValue(null);
            errorText.setValue(message != null ? message : TextLocalizer.localize("\u767b\u5f55\u5931\u8d25"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
