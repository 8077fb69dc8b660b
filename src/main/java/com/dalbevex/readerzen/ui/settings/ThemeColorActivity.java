/*
 * Runs the theme-colour screen, which can also open with a theme uri delivered through a VIEW
 * intent. onCreate reads the uri only for the VIEW action, clears it from the intent and passes it
 * to the Compose content. onActivityResult wraps a picked file's uri in such an intent and
 * recreates the activity, so both routes reach the same code.
 */
package com.dalbevex.readerzen.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.BarStyle;
import unnamed.BarStyleDetector;
import unnamed.BaseComposeActivity;
import unnamed.ComposableLambda3;
import unnamed.ComposeContent;
import unnamed.ComposeLambda2;
import unnamed.EqualityUtils;
import unnamed.ImportApplier;
import unnamed.ReaderHelpers;
import unnamed.StatusBarStyler;

public final class ThemeColorActivity extends BaseComposeActivity {
    /** The Compose compiler's stability flags for this class (8: unstable, compared by instance). */
    public static final int $stable = 8;
    public static final int INITIAL_VALUE = $stable;
    @Override
    public final void attachBaseContext(Context newBase) {
        newBase.getClass();
        super.attachBaseContext(ReaderHelpers.wrapContext(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        BarStyleDetector barStyle = BarStyleDetector.THEME_COLOR;
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (!EqualityUtils.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            // Any other action, such as a normal launch, yields no uri.
            intent = null;
        }
        Uri sharedUri = intent != null ? intent.getData() : null;
        if (sharedUri != null) {
            // Clearing action and data means a later onCreate that reads this same intent finds no
            // uri and does not import it twice.
            getIntent().setAction(null);
            getIntent().setData(null);
        }

        StatusBarStyler.applyStyle(this, new BarStyle(0, 0, 1, barStyle), new BarStyle(0, 0, 1, barStyle));

        ComposeLambda2 diff = new ComposeLambda2(this, 9, sharedUri);
        ComposeContent.setContent(this, new ComposableLambda3(-1314729574, true, diff));
    }

    /** A theme file picked through the screen's 导入 action is imported as a shared one is (a VIEW of its uri). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that has a uri for IMPORT_REQUEST is acted on; cancellations
        // and other request codes get the base handling alone.
        if (requestCode == ImportApplier.IMPORT_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            setIntent(new Intent("android.intent.action.VIEW", data.getData()));
            recreate();
        }
    }
}
