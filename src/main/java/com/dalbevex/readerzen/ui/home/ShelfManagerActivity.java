/*
 * Opens the shelf manager, set up entirely from intent extras: a mode name parsed into
 * ShelfUiState, the ids of the books it acts on, a preselected shelf id, a set of preselected tags
 * and a return_tag_draft flag. Every missing extra gets a default: Browse, an empty list, "", an
 * empty set or false. finish is overridden so that closing the screen, by any path that calls it,
 * plays the slide-out-to-bottom animation.
 */
package com.dalbevex.readerzen.ui.home;

import android.content.Context;
import android.os.Bundle;

import com.dalbevex.readerzen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.BaseActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.CollectionsKt;
import unnamed.EmptyList;
import unnamed.FailureResult;
import unnamed.ReaderHelpers;
import unnamed.ShelfManagerContent;
import unnamed.ShelfUiState;
import unnamed.StatusBarStyler;

public final class ShelfManagerActivity extends BaseActivity {
   /** The compiled class's stability marker that its composable lambdas read (0: stable). */
   public static final int defaultValue = 0;

   @Override
   public final void attachBaseContext(Context newBase) {
      super.attachBaseContext(ReaderHelpers.wrapContext(newBase));
   }

   @Override
   public final void finish() {
      // The transition is set after super.finish(), because overridePendingTransition applies to
      // the transition started by the startActivity or finish call just before it.
      super.finish();
      this.overridePendingTransition(R.anim.activity_stay, R.anim.slide_out_bottom);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      StatusBarStyler.applyDefaultStyle(this);
      String modeName = this.getIntent().getStringExtra("mode");
      ShelfUiState mode;
      if (modeName != null) {
         // an unknown mode name falls back to browsing
         Object parsed;
         try {
            // valueOf throws IllegalArgumentException for a name that is no ShelfUiState constant;
            // the catch turns that into a FailureResult, which the next line maps to null.
            parsed = ShelfUiState.valueOf(modeName);
         } catch (Throwable e) {
            parsed = new FailureResult(e);
         }

         mode = (ShelfUiState)(parsed instanceof FailureResult ? null : parsed);
         if (mode == null) {
            mode = ShelfUiState.Browse;
         }
      } else {
         mode = ShelfUiState.Browse;
      }

      ArrayList<String> targetIdsExtra = this.getIntent().getStringArrayListExtra("target_ids");
      List emptyList = EmptyList.INSTANCE;
      List targetIds = targetIdsExtra == null ? emptyList : targetIdsExtra;
      String selectedShelfExtra = this.getIntent().getStringExtra("selected_shelf_id");
      String selectedShelfId = selectedShelfExtra == null ? "" : selectedShelfExtra;
      ArrayList<String> selectedTagsExtra = this.getIntent().getStringArrayListExtra("selected_tags");
      Set selectedTags = CollectionsKt.toSet(selectedTagsExtra != null ? selectedTagsExtra : emptyList);
      boolean returnTagDraft = this.getIntent().getBooleanExtra("return_tag_draft", false);
      ComposeHost.setContent(this, new ComposableLambda(-91766658, true, new ShelfManagerContent(this, mode, targetIds, selectedShelfId, selectedTags, returnTagDraft)));
   }
}
