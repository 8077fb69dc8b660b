package unnamed;

import android.content.Context;

/**
 * The click on "扫码" (scan to sign in) in the privacy dialog. Before the terms are agreed to,
 * the agreement row shakes (shakeOffset) and nothing starts. Otherwise, unless a sign-in is
 * already loading, the QR dialog opens on a clean state (no image, detail or error; the status
 * says the code is being made) and the WeChat QR sign-in starts (LoginScanContinuation, variant
 * 1): it fills qrImage with the code, qrMessage with the status or failure, qrFlag with the
 * outcome and qrDetail with the scan progress, and clears loading when it is done; callback then
 * secondaryCallback run once the sign-in succeeded.
 */
public final class ScanClickAction implements Action {
    public final CoroutineScope2 scope;
    public final MutableState2 agreed;
    public final ProviderConfig shakeOffset;
    public final MutableState2 qrFlag;
    public final MutableState2 loading;
    public final MutableState2 errorMessage;
    public final MutableState2 showQrDialog;
    public final MutableState2 qrImage;
    public final MutableState2 qrMessage;
    public final MutableState2 qrDetail;
    public final SettingsStore settings;
    public final Context context;
    public final Function0 secondaryCallback;
    public final Function0 callback;

    public ScanClickAction(CoroutineScope2 scope, MutableState2 agreed, ProviderConfig shakeOffset, MutableState2 qrFlag,
            MutableState2 loading, MutableState2 errorMessage, MutableState2 showQrDialog, MutableState2 qrImage,
            MutableState2 qrMessage, MutableState2 qrDetail, SettingsStore settings, Context context, Function0 secondaryCallback,
            Function0 callback) {
        this.scope = scope;
        this.agreed = agreed;
        this.shakeOffset = shakeOffset;
        this.qrFlag = qrFlag;
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.showQrDialog = showQrDialog;
        this.qrImage = qrImage;
        this.qrMessage = qrMessage;
        this.qrDetail = qrDetail;
        this.settings = settings;
        this.context = context;
        this.secondaryCallback = secondaryCallback;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        if (!Boolean.TRUE.equals(agreed.getValue())) {
            // Not agreed yet: only the shake runs, no sign-in starts.
            CollectionUtils2.launch(scope, null, new AnimatableLaunchBlock(shakeOffset, null, 0), 3);
            return Unit.INSTANCE;
        }
        // A second tap while a sign-in is loading is ignored, so one QR request runs at a time.
        if (Boolean.TRUE.equals(loading.getValue())) {
            return Unit.INSTANCE;
        }
        errorMessage.setValue(null);
        qrImage.setValue(null);
        qrDetail.setValue(null);
        qrFlag.setValue(null);
        qrMessage.setValue(StringResources.localize("\u6b63\u5728\u751f\u6210\u4e8c\u7ef4\u7801"));
        showQrDialog.setValue(Boolean.TRUE);
        // Loading is set before the coroutine starts, so the guard above blocks re-entry at once.
        loading.setValue(Boolean.TRUE);
        CollectionUtils2.launch(scope, null, new LoginScanContinuation(AuthManager.Companion.getInstance(context), (kotlinx.coroutines.CoroutineScope) scope,
                (androidx.compose.runtime.MutableState) loading, (androidx.compose.runtime.MutableState) qrFlag,
                (androidx.compose.runtime.MutableState) qrMessage, (androidx.compose.runtime.MutableState) qrImage, context,
                (kotlin.jvm.functions.Function0) callback, (kotlin.jvm.functions.Function0) secondaryCallback,
                (androidx.compose.runtime.MutableState) qrDetail, null), 3);
        return Unit.INSTANCE;
    }
}
