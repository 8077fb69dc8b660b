/*
 * Shows the reader's further settings screen, which needs no intent extras, with automatic bar
 * colours and a content lambda that receives the activity. Like the shelf manager, it overrides
 * finish so that every close ends with the slide-out-to-bottom animation.
 */
package com.dalbevex.readerzen.ui.reader;

import android.content.Context;
import android.os.Bundle;

import com.dalbevex.readerzen.R;

import unnamed.BarColor;
import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.ReaderHelpers;
import unnamed.Runnable2;
import unnamed.StatusBarStyler;
import unnamed.SystemBarStyle;

public final class ReaderMoreSettingsActivity extends BaseActivity {
    /** The Compose compiler's stability flags for this class (8: unstable, compared by instance). */
    public static final int $stable = 8;
    public static final int defaultValue = $stable;
    public static final int SETTINGS_MODE = $stable;
   @Override
   public final void attachBaseContext(Context newBase) {
      super.attachBaseContext(ReaderHelpers.wrapContext(newBase));
   }

   @Override
   public final void finish() {
      super.finish();
      // Calling it right after super.finish() attaches the animation to this exit.
      this.overridePendingTransition(R.anim.activity_stay, R.anim.slide_out_bottom);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StatusBarStyler.applyStyle(this, new SystemBarStyle(0, 0, 0, BarColor.Auto), new SystemBarStyle(0, 0, 0, BarColor.Auto));
      ComposeHost.setContent(this, new ComposableLambda(1515010074, true, new Runnable2(29, this)));
   }
}
