/*
 * Shows statistics for one book, whose id and from_reader flag come from the launching intent; a
 * blank or missing id finishes the activity at once and no content is set. The content is built
 * with the activity itself, whose public resumeCount starts at 0 and goes up by one in each
 * onResume.
 */
package com.dalbevex.readerzen.ui.home;

import android.content.Context;
import android.os.Bundle;

import unnamed.ActivityFinder;
import unnamed.BarColor;
import unnamed.BaseActivity;
import unnamed.BookStatsContent;
import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.LazyValue2;
import unnamed.ReaderHelpers;
import unnamed.StatusBarStyler;
import unnamed.StringExt;
import unnamed.SystemBarStyle;

public final class BookStatsActivity extends BaseActivity {
   /** The Compose compiler's stability flags for this class (8: unstable, compared by instance). */
   public static final int $stable = 8;
   public static final int defaultValue = $stable;

   public final LazyValue2 resumeCount = ActivityFinder.createState(0);

   @Override
   public final void attachBaseContext(Context newBase) {
      super.attachBaseContext(ReaderHelpers.wrapContext(newBase));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StatusBarStyler.applyStyle(this, new SystemBarStyle(0, 0, 0, BarColor.Auto), new SystemBarStyle(0, 0, 0, BarColor.Auto));
      // A missing book_id becomes an empty string, so the blank test below handles it too: no
      // extra at all, or an id of "  ", both finish the activity.
      String bookId = this.getIntent().getStringExtra("book_id");
      if (bookId == null) {
         bookId = "";
      }

      // from_reader is false when the launcher does not set it.
      boolean fromReader = this.getIntent().getBooleanExtra("from_reader", false);
      if (StringExt.isBlank(bookId)) {
         this.finish();
      } else {
         ComposeHost.setContent(this, new ComposableLambda(2113587680, true, new BookStatsContent(this, bookId, fromReader)));
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      // bumping the counter lets the content reload its data each time the screen comes back
      this.resumeCount.setValue(((Number) this.resumeCount.getValue()).intValue() + 1);
   }
}
