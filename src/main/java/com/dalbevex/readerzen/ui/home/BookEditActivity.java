package com.dalbevex.readerzen.ui.home;

import android.content.Context;
import android.os.Bundle;

import unnamed.BarColor;
import unnamed.BaseActivity;
import unnamed.BookEditContent;
import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.ReaderHelpers;
import unnamed.StatusBarStyler;
import unnamed.StringExt;
import unnamed.SystemBarStyle;

/**
 * Hosts the Compose editor for one book, identified by the "book_id" extra; it closes immediately
 * when that id is missing or blank.
 */
public final class BookEditActivity extends BaseActivity {
    /** The Compose compiler's stability flags for this class (8: unstable, compared by instance). */
    public static final int $stable = 8;
    public static final int flags = $stable;
    public static final int defaultValue = $stable;
   @Override
   public final void attachBaseContext(Context newBase) {
      super.attachBaseContext(ReaderHelpers.wrapContext(newBase));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StatusBarStyler.applyStyle(this, new SystemBarStyle(0, 0, 0, BarColor.Auto), new SystemBarStyle(0, 0, 0, BarColor.Auto));
      String bookId = this.getIntent().getStringExtra("book_id");
      // A missing extra is normalised to an empty string so the blank check below covers both
      // cases.
      if (bookId == null) {
         bookId = "";
      }

      if (StringExt.isBlank(bookId)) {
         this.finish();
      } else {
         // The content is set only after the id check, so the editor never starts without a book.
         ComposeHost.setContent(this, new ComposableLambda(-1114114690, true, new BookEditContent(this, bookId)));
      }

   }
}
