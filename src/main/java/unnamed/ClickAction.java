package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalbevex.readerzen.ui.settings.BookImportTaskActivity;

// Runs one of the settings/about actions, chosen by index.
public final class ClickAction implements Action {
    public final int action;
    public final Context context;

    public ClickAction(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each index is fixed by whoever built this action; indexes outside 0 to 20 fall to the
        // default branch.
        switch (this.action) {
            // 0 and 1 open the user agreement and privacy policy pages through the settings
            // screen's openUrl helper.
            case 0:
                SettingsComposablesKt.openUrl(this.context, "https://app.example/user-agreement.html");
                return UnitValue.INSTANCE;
            case 1:
                SettingsComposablesKt.openUrl(this.context, "https://app.example/privacy-policy.html");
                return UnitValue.INSTANCE;
            // Opens an external web profile page.
            case 2:
                SettingsComposablesKt.openUrl(this.context, "https://www.xiaohongshu.com/user/profile/000000000000000000000001");
                return UnitValue.INSTANCE;
            // Builds a plain-text SEND intent whose text is a localized message followed by a
            // link, and shows it through a system chooser with no title.
            case 3:
                Context context = this.context;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", StringResources.localize("我发现一个好用的阅读App，忍不住分享给你").concat("\nhttps://my.feishu.cn/wiki/ExampleShareWiki"));
                context.startActivity(Intent.createChooser(intent, null));
                return UnitValue.INSTANCE;
            // Opens an external site through the same settings helper.
            case 4:
                SettingsComposablesKt.openUrl(this.context, "https://beian.miit.gov.cn/");
                return UnitValue.INSTANCE;
            // 5 and 6 open the same agreement and policy pages as 0 and 1, but through the privacy
            // dialog's openUrl.
            case 5:
                PrivacyDialogKt.openUrl(this.context, "https://app.example/user-agreement.html");
                return UnitValue.INSTANCE;
            case 6:
                PrivacyDialogKt.openUrl(this.context, "https://app.example/privacy-policy.html");
                return UnitValue.INSTANCE;
            case 7:
                Context context2 = this.context;
                UnitValue done = UnitValue.INSTANCE;
                Object firstAttempt;
                // Try the app deep link first, then fall back to the web profile.
                try {
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("xhsdiscover://user/000000000000000000000001")));
                    firstAttempt = done;
                } catch (Throwable th) {
                    firstAttempt = new FailedOutcome(th);
                }
                // Each attempt yields either done or a FailedOutcome holding the thrown error. The
                // web fallback runs only if the deep link threw. The toast shows only when both
                // attempts fail, and done is returned in every path.
                if (firstAttempt instanceof FailedOutcome) {
                    Object secondAttempt;
                    try {
                        context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.xiaohongshu.com/user/profile/000000000000000000000001")));
                        secondAttempt = done;
                    } catch (Throwable th2) {
                        secondAttempt = new FailedOutcome(th2);
                    }
                    if (Outcomes.errorOf(secondAttempt) != null) {
                        UiUtils.showToast(context2, StringResources.localize("无法打开链接"), 0);
                    }
                }
                return done;
            case 8:
                ComposeRuntime.open(this.context);
                return UnitValue.INSTANCE;
            // 9 and 10 open the privacy policy and the membership agreement through
            // ComposeScreens.openUrl.
            case 9:
                ComposeScreens.openUrl(this.context, "https://app.example/privacy-policy.html");
                return UnitValue.INSTANCE;
            // Opens the membership service agreement page.
            case 10:
                ComposeScreens.openUrl(this.context, "https://app.example/membership-service-agreement.html");
                return UnitValue.INSTANCE;
            // Finishes the host only when the context is an Activity; otherwise it does nothing
            // and still returns the unit value.
            case 11:
                Context context3 = this.context;
                Activity activity = (Activity) (context3 instanceof Activity ? context3 : null);
                if (activity != null) {
                    activity.finish();
                }
                return UnitValue.INSTANCE;
            // Same as 11, except that it returns null when the context is not an Activity, so the
            // caller can tell that nothing was finished.
            case 12:
                Context context4 = this.context;
                Activity activity2 = (Activity) (context4 instanceof Activity ? context4 : null);
                Object result;
                if (activity2 != null) {
                    activity2.finish();
                    result = UnitValue.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            // Saves an empty item list through WebDavErrorLog while holding WebDavErrorLog.LOCK,
            // so this write is serialized with other code that takes that lock.
            case 13:
                Context context5 = this.context;
                WebDavErrorLog errorLog = new WebDavErrorLog(context5);
                synchronized (WebDavErrorLog.LOCK) {
                    errorLog.saveLogs(EmptyItems.INSTANCE);
                }
                return UnitValue.INSTANCE;
            // Starts the import tasks screen using the intent built by
            // ComposeRuntime.importTasksIntent.
            case 14:
                Context context6 = this.context;
                int mode = BookImportTaskActivity.MODE;
                context6.startActivity(ComposeRuntime.importTasksIntent(context6));
                return UnitValue.INSTANCE;
            // Navigates to the Browse shelf state and passes the three null arguments and the int
            // 60 through unchanged.
            case 15:
                CharUtils.navigate(this.context, ShelfUiState.Browse, null, null, null, 60);
                return UnitValue.INSTANCE;
            // Like 13, but for ExceptionLogStore under its own lock, with false as the extra
            // argument.
            case 16:
                Context context7 = this.context;
                ExceptionLogStore store = new ExceptionLogStore(context7);
                synchronized (ExceptionLogStore.lock) {
                    store.saveLogs(EmptyItems.INSTANCE, false);
                }
                return UnitValue.INSTANCE;
            // 17 and 18 start plain VIEW intents without the try/catch used in case 7, so any
            // error from startActivity propagates to the caller.
            case 17:
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.xiaohongshu.com/explore/000000000000000000000002")));
                return UnitValue.INSTANCE;
            case 18:
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.feishu.cn/docx/ExampleGuideDoc")));
                return UnitValue.INSTANCE;
            // 19 and 20 both start ImportApplier with the same context.
            case 19:
                ImportApplier.start(this.context);
                return UnitValue.INSTANCE;
            case 20:
                ImportApplier.start(this.context);
                return UnitValue.INSTANCE;
            // Any other index opens the help document page.
            default:
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://my.feishu.cn/docx/ExampleHelpDoc")));
                return UnitValue.INSTANCE;
        }
    }
}
