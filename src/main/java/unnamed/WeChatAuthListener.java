/*
 * Receives the WeChat SDK's QR-login callbacks and turns each one into a ScanEvent. Each event is
 * logged, then posted on WxAuthController's main handler as a ViewPoster to the session handler,
 * so the handling happens on that handler's thread. A QR image, a scan, and a final result with an
 * auth code or failure arrive through the three methods.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;

import java.util.ArrayList;
import java.util.List;

public final class WeChatAuthListener implements OAuthListener {
    public final ReaderSessionHandler sessionHandler;

    public WeChatAuthListener(ReaderSessionHandler readerSessionHandler) {
        this.sessionHandler = readerSessionHandler;
    }

    @Override
    public final void onAuthFinish(OAuthErrCode errCode, String code) {
        // The code itself is never logged, only whether a non-blank one arrived.
        boolean hasCode = (code == null || StringUtils.isBlank(code)) ? false : true;
        Log.d("ReaderZenWeChatScan", "onAuthFinish errCode=" + errCode + " hasCode=" + hasCode);
        ScanEvent event = ScanAborted.INSTANCE;
        // A null errCode maps to -1 and ends in the generic failure with "Unknown". Case 1 is the
        // only path that can give an auth code, while cases 2 and 3 keep the ScanAborted default.
        int i = errCode == null ? -1 : OAuthErrCodeSwitchMap.errCodeOrdinals[errCode.ordinal()];
        if (i == 1) {
            if (code == null) {
                code = "";
            }
            // A case-1 result with a null or blank code still fails instead of posting an empty
            // code.
            event = StringUtils.isBlank(code) ? new ScanFailed("授权结果为空") : new AuthCodeReceived(code);
        } else if (i == 4) {
            event = new ScanFailed("二维码已失效");
        } else if (i == 5) {
            event = new ScanFailed("网络异常，请稍后再试");
        } else if (i != 2 && i != 3) {
            event = new ScanFailed("扫码登录失败：" + (errCode == null ? "Unknown" : errCode));
        }
        Handler mainHandler = WxAuthController.mainHandler;
        mainHandler.post(new ViewPoster(this.sessionHandler, 10, event));
    }

    @Override
    public final void onAuthGotQrcode(String str, byte[] bArr) {
        // An empty image is treated like a missing one, so it is logged with length 0 and posted
        // as a failure.
        if (bArr == null || bArr.length == 0) {
            bArr = null;
        }
        if (str == null) {
            str = "";
        }
        int length = bArr != null ? bArr.length : 0;
        String headerPreview = null;
        if (bArr != null) {
            // at most the first 16 bytes go into the log
            List header;
            // A 20-byte image logs its first 16 bytes, with length=20. Shorter images log all
            // their bytes.
            if (16 < bArr.length) {
                ArrayList firstBytes = new ArrayList<>(16);
                int count = 0;
                for (int index = 0; index < bArr.length; index++) {
                    firstBytes.add(Byte.valueOf(bArr[index]));
                    if (++count == 16) {
                        break;
                    }
                }
                header = firstBytes;
            } else if (bArr.length == 0) {
                header = EmptyList.g;
            } else if (bArr.length == 1) {
                header = ListUtils.listOf(bArr[0]);
            } else {
                ArrayList allBytes = new ArrayList<>(bArr.length);
                for (int index = 0; index < bArr.length; index++) {
                    allBytes.add(Byte.valueOf(bArr[index]));
                }
                header = allBytes;
            }
            // The bytes are joined with spaces, each one formatted by FormatLambda.
            headerPreview = CollectionUtils.joinToString(header, " ", null, null, new FormatLambda(11), 30);
        }
        if (headerPreview == null) {
            headerPreview = "";
        }
        Log.d("ReaderZenWeChatScan", "onAuthGotQrcode path=" + str + ", length=" + length + ", header=" + headerPreview);
        Handler mainHandler = WxAuthController.mainHandler;
        // A QrCodeReceived event carries the array as passed in. Any other case posts a failure
        // message.
        ScanEvent event = bArr != null ? new QrCodeReceived(bArr) : new ScanFailed("二维码生成失败");
        mainHandler.post(new ViewPoster(this.sessionHandler, 10, event));
    }

    @Override
    public final void onQrcodeScanned() {
        Log.d("ReaderZenWeChatScan", "onQrcodeScanned");
        Handler mainHandler = WxAuthController.mainHandler;
        // Has no payload and uses the shared QrCodeScanned instance.
        mainHandler.post(new ViewPoster(this.sessionHandler, 10, QrCodeScanned.INSTANCE));
    }
}
