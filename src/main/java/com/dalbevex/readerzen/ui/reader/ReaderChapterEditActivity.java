/*
 * Opens the chapter editor for one chapter of one book, given by the book_id and chapter_index
 * extras, with the bar colours set from the dark_reader flag. A blank id, or a chapter index below
 * zero (including the -1 default when the extra is absent), finishes the activity before any
 * content is set.
 */
package com.dalbevex.readerzen.ui.reader;

import android.content.Context;
import android.os.Bundle;

import unnamed.BarColor;
import unnamed.BaseActivity;
import unnamed.ChapterEditContent;
import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.ReaderHelpers;
import unnamed.StatusBarStyler;
import unnamed.StringExt;
import unnamed.SystemBarStyle;

public final class ReaderChapterEditActivity extends BaseActivity {
   /** The Compose compiler's stability flags for this class (8: unstable, compared by instance). */
   public static final int $stable = 8;
   public static final int defaultValue = $stable;

   @Override
   public final void attachBaseContext(Context newBase) {
      super.attachBaseContext(ReaderHelpers.wrapContext(newBase));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String extra = this.getIntent().getStringExtra("book_id");
      String bookId = extra == null ? "" : extra;
      int chapterIndex = this.getIntent().getIntExtra("chapter_index", -1);
      boolean darkReader = this.getIntent().getBooleanExtra("dark_reader", false);
      if (!StringExt.isBlank(bookId) && chapterIndex >= 0) {
         // The same style is passed for both bars: dark_reader true gives the BarColor.Dark style,
         // and false gives the BarColor.Light one.
         StatusBarStyler.applyStyle(this, darkReader ? new SystemBarStyle(0, 0, 2, BarColor.Dark) : new SystemBarStyle(0, 0, 1, BarColor.Light), darkReader ? new SystemBarStyle(0, 0, 2, BarColor.Dark) : new SystemBarStyle(0, 0, 1, BarColor.Light));
         ComposeHost.setContent(this, new ComposableLambda(554456328, true, new ChapterEditContent(this, darkReader, bookId, chapterIndex, 0)));
      } else {
         this.finish();
      }

   }
}
