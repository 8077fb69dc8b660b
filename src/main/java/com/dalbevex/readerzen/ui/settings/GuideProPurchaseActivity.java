/*
 * Shows the Pro purchase guide as a Compose screen: the base context is wrapped on attach,
 * onCreate applies the default bar style and sets GuideProPurchaseContent, and finish swaps in its
 * own closing animation.
 */
package com.dalbevex.readerzen.ui.settings;

import android.content.Context;
import android.os.Bundle;

import com.dalbevex.readerzen.R;

import unnamed.BaseComposeActivity;
import unnamed.ComposableLambda3;
import unnamed.ComposeContent;
import unnamed.GuideProPurchaseContent;
import unnamed.ReaderHelpers;
import unnamed.StatusBarStyler;

public final class GuideProPurchaseActivity extends BaseComposeActivity {
    /** The Compose compiler's stability flags for this class (8: unstable), as ActionDispatcher5 kind 17 reads them. */
    public static final int stability = 8;

    @Override
    public final void attachBaseContext(Context newBase) {
        newBase.getClass();
        super.attachBaseContext(ReaderHelpers.wrapContext(newBase));
    }

    @Override
    public final void finish() {
        super.finish();
        // Must follow super.finish() to take effect; activity_stay animates the screen being
        // revealed while this one uses slide_out_bottom.
        overridePendingTransition(R.anim.activity_stay, R.anim.slide_out_bottom);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarStyler.applyDefaultStyle(this);

        GuideProPurchaseContent diff = new GuideProPurchaseContent(this, 0);
        ComposeContent.setContent(this, new ComposableLambda3(-1438088230, true, diff));
    }
}
