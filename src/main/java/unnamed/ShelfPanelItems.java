/*
 * Renders one app card per list index and opens that app's store page when the card is tapped.
 * invoke takes the app at index from apps and builds or reuses a remembered click action tied to
 * that app and the context. It then hands the action, with the stored colours, to
 * ComposeHelpers.MetricCard. openStorePage does the launch, trying a market: intent first and
 * falling back to a web URL.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * One row of the "other apps by the author" list (ComposeHelpers.AppListContent): the app's card
 * (ComposeHelpers.MetricCard) in the list's colours; tapping it opens the app's page in the app
 * store, or in the browser when no store app is installed.
 * invoke(scope, index, composer, changed) is the list's item content.
 */
public final class ShelfPanelItems implements Function4 {
    public final List apps;
    public final long surfaceColor;
    public final long secondaryColor;
    public final long textColor;
    public final long accentColor;
    public final Context context;

    public ShelfPanelItems(List apps, long surfaceColor, long secondaryColor, long textColor, long accentColor,
            Context context) {
        this.apps = apps;
        this.surfaceColor = surfaceColor;
        this.secondaryColor = secondaryColor;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = changed;
        // When the caller's flags carry nothing about the index (bits 0x30 clear), the composer is
        // asked directly. Its answer is recorded as 32 for changed and 16 for unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The body runs unless the composer allows skipping. Otherwise skipToGroupEnd keeps the
        // output from the previous run.
        if (composer.shouldRun(dirty & 1, (dirty & 0x91) != 144)) {
            final AppInfo app = (AppInfo) this.apps.get(index);
            // The non-short-circuit | makes both checks run, so each records its current value in
            // the composer even when the first already reports a change.
            boolean invalid = composer.changed(app) | composer.changedInstance(this.context);
            Object remembered = composer.rememberedValue();
            // The click lambda is rebuilt only when the app or the context changed, or when
            // nothing was remembered yet. Otherwise MetricCard gets the same lambda instance on
            // every recomposition.
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                final Context context = this.context;
                remembered = (Action) () -> {
                    openStorePage(context, app.packageName);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            ComposeHelpers.MetricCard(app, this.surfaceColor, this.textColor, this.secondaryColor, this.accentColor,
                    (Action) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The store's page for the package; the web page of the store when no store app handles it. */
    static void openStorePage(Context context, String packageName) {
        // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity. Starting an
        // activity from a non-Activity context without this flag throws.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (ActivityNotFoundException e) {
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (ActivityNotFoundException ignored) {
                // No store and no browser: nothing can show the page.
            }
        }
    }
}
