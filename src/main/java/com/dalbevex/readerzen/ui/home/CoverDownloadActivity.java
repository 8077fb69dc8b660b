/*
 * Opens the cover download screen for a book whose id and title come from the book_id and title
 * extras, with the default bar style. Unlike the stats and edit screens it does not check the id:
 * a missing extra becomes an empty string and the content is still shown.
 */
package com.dalbevex.readerzen.ui.home;

import android.content.Context;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.CoverDownloadContent;
import unnamed.ReaderHelpers;
import unnamed.StatusBarStyler;

public final class CoverDownloadActivity extends BaseActivity {
    /** The Compose compiler's stability flags for this class (8: unstable, compared by instance). */
    public static final int $stable = 8;
    public static final int launchMode = $stable;
    public static final int stability = $stable;
    public static final int defaultValue = $stable;
   @Override
   public final void attachBaseContext(Context newBase) {
      super.attachBaseContext(ReaderHelpers.wrapContext(newBase));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StatusBarStyler.applyDefaultStyle(this);
      // Each missing extra is replaced by "", so CoverDownloadContent never gets a null id or
      // title.
      String extra = this.getIntent().getStringExtra("book_id");
      if (extra == null) {
         extra = "";
      }

      String bookId = extra;
      extra = this.getIntent().getStringExtra("title");
      if (extra == null) {
         extra = "";
      }

      String bookTitle = extra;
      ComposeHost.setContent(this, new ComposableLambda(-124426738, true, new CoverDownloadContent(this, bookId, bookTitle)));
   }
}
