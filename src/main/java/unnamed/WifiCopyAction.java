/*
 * Zero-argument action with three modes sharing one owner and one mutable state. Modes 0 and 1
 * copy the URL held in the state to the clipboard under a label looked up through StringResources,
 * then show a short toast; they differ only in the label key. Mode 2, set only by the second
 * constructor, sets the state to false and stores a guide flag in preferences. Each constructor
 * passes its function's name and signature string to the superclass.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

public final class WifiCopyAction extends FunctionReferenceBase implements Action {

    public final int mode;
    public final Object owner;
    public final MutableState urlState;

    /**
     * i becomes the mode and picks the signature passed up: 1 gives the font screen's, any other
     * value the transfer screen's. This constructor is meant for modes 0 and 1, whose owner is a
     * Context.
     */
    public WifiCopyAction(Context context, MutableState mutableState, int i) {
        super(0, ColorLong.class, "copyUrl",
                i != 1
                        ? "HomeWifiTransferScreen$copyUrl(Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V"
                        : "ReaderFontWifiScreen$copyUrl(Landroid/content/Context;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.mode = i;
        this.owner = context;
        this.urlState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                String str;
                Context context = (Context) this.owner;
                MutableState mutableState = this.urlState;
                String str2 = (String) mutableState.getValue();
                // A null URL becomes empty, so nothing is copied and no toast appears until the
                // state holds a URL.
                if (str2 != null) {
                    str = str2;
                } else {
                    str = "";
                }
                if (!StringUtils.isEmpty(str)) {
                    Object systemService = context.getSystemService("clipboard");
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(StringResources.get("WiFi传书地址"), str));
                    // The toast comes after the clipboard write, so it shows only when that call
                    // returned.
                    ToastUtils.show(context, StringResources.get("地址已复制"), Toast.LENGTH_SHORT);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String str3;
                Context context2 = (Context) this.owner;
                MutableState mutableState2 = this.urlState;
                String str4 = (String) mutableState2.getValue();
                if (str4 != null) {
                    str3 = str4;
                } else {
                    str3 = "";
                }
                // Same flow as mode 0, with a different clip label key.
                if (!StringUtils.isEmpty(str3)) {
                    Object systemService2 = context2.getSystemService("clipboard");
                    systemService2.getClass();
                    ((ClipboardManager) systemService2).setPrimaryClip(ClipData.newPlainText(StringResources.get("字体上传地址"), str3));
                    ToastUtils.show(context2, StringResources.get("地址已复制"), Toast.LENGTH_SHORT);
                }
                return Unit.INSTANCE;
            }
            default: {
                GuidePreferences guidePreferences = (GuidePreferences) this.owner;
                // The state is cleared before the preference write; apply() queues that write
                // without blocking the caller.
                this.urlState.setValue(Boolean.FALSE);
                guidePreferences.prefs.edit().putBoolean("readerTapGuide", true).apply();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always mode 2: owner is the GuidePreferences and mutableState2 is the Boolean state that
     * invoke sets to false.
     */
    public WifiCopyAction(GuidePreferences guidePreferences, MutableState mutableState2) {
        super(0, ColorLong.class, "dismissReaderTapGuide",
                "TxtReaderScreen$dismissReaderTapGuide(Lcom/dalbevex/readerzen/ui/app/preferences/GuidePreferences;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.mode = 2;
        this.owner = guidePreferences;
        this.urlState = mutableState2;
    }
}
