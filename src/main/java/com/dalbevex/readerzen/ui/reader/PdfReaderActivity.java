/*
 * Opens the PDF reader for the book whose id is in the pdf_reader_book_id extra, which
 * createIntent sets. The book is looked up in BookDatabase, and the activity finishes without
 * content when the record is missing, flagged as removed, or its file extension is not pdf. Only
 * an accepted book starts a sync for the FILE_OPEN trigger and gets its content.
 */
package com.dalbevex.readerzen.ui.reader;

import android.content.Context;
import android.os.Bundle;

import unnamed.Book;
import unnamed.BookDatabase;
import unnamed.BookRecord;
import unnamed.BookInfoMapper;
import unnamed.BarColor;
import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.ContentLambda2;
import unnamed.ReaderHelpers;
import unnamed.ReaderScreenHelper;
import unnamed.StatusBarStyler;
import unnamed.SyncLauncher;
import unnamed.SyncTrigger;
import unnamed.SystemBarStyle;

public final class PdfReaderActivity extends BaseActivity {
    /** The Compose compiler's stability flags for this class (8: unstable, compared by instance). */
    public static final int $stable = 8;
    public static final int ID = $stable;
    public static final int defaultValue = $stable;
   /** The intent that opens this reader on the book with this id. */
   public static android.content.Intent createIntent(Context context, String bookId) {
      // The extra key must match the one onCreate reads; a null bookId comes back from
      // getStringExtra as null and is then read as "".
      return new android.content.Intent(context, PdfReaderActivity.class).putExtra("pdf_reader_book_id", bookId);
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      super.attachBaseContext(ReaderHelpers.wrapContext(newBase));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StatusBarStyler.applyStyle(this, new SystemBarStyle(0, 0, 0, BarColor.Auto), new SystemBarStyle(0, 0, 0, BarColor.Auto));
      String extra = this.getIntent().getStringExtra("pdf_reader_book_id");
      String bookId = extra != null ? extra : "";
      BookRecord info = new BookDatabase(this).findFile(bookId);
      Book book = null;
      if (info != null) {
         // books flagged as deleted are not opened
         if (info.isRemove == 1L) {
            info = null;
         }

         if (info != null) {
            book = BookInfoMapper.toBook(info);
         }
      }

      // The extension test is an exact match with "pdf", so any other extension closes this
      // screen; ReaderActivity applies the reverse test.
      if (book != null && ReaderScreenHelper.getFileExtension(book).equals("pdf")) {
         SyncLauncher.launch(this, SyncTrigger.FILE_OPEN);
         ComposeHost.setContent(this, new ComposableLambda(-1680560076, true, new ContentLambda2(book, 28, this)));
      } else {
         this.finish();
      }

   }
}
