package com.dalbevex.readerzen.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.InputStream;

import unnamed.BarColor;
import unnamed.BaseActivity;
import unnamed.BookEditContent;
import unnamed.ComposableLambda;
import unnamed.ColorUtils;
import unnamed.ComposeHost;
import unnamed.ImagePickerLauncher;
import unnamed.ObservableState;
import unnamed.ReaderHelpers;
import unnamed.StatusBarStyler;
import unnamed.StringExt;
import unnamed.SystemBarStyle;
import unnamed.ValueCallback3;

/**
 * Hosts the Compose editor for one book, identified by the "book_id" extra; it closes immediately
 * when that id is missing or blank.
 */
public final class BookEditActivity extends BaseActivity {
    /** The Compose compiler's stability flags for this class (8: unstable, compared by instance). */
    public static final int $stable = 8;
    public static final int flags = $stable;
    public static final int defaultValue = $stable;
    /** The request of the cover picker (the edit screen's 相册). */
    static final int PICK_COVER = 1;
    /**
     * Bumped each time the editor comes to the front again (back from the cover download screen or
     * the image picker); the edit screen reads it, so it reads the book, and its cover, again.
     */
    public final ObservableState resumeCount = ColorUtils.stateOf(Integer.valueOf(0));
    /** Where the image picked for the cover goes (set when the picker opens). */
    ValueCallback3 onCoverPicked;

    /** The edit screen's image picker (ActionDispatcher2 kind 18 opens it): a picked image goes to onPicked. */
    public final ImagePickerLauncher coverPicker(ValueCallback3 onPicked) {
        return mimeType -> {
            this.onCoverPicked = onPicked;
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType), PICK_COVER);
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_COVER || resultCode != RESULT_OK || data == null || data.getData() == null || onCoverPicked == null) {
            return;
        }
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.w("BookEdit", "Unable to read the picked cover", e);
        }
        if (bitmap != null) {
            onCoverPicked.invoke(bitmap);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount.setValue(Integer.valueOf((Integer) resumeCount.getValue() + 1));
    }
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
