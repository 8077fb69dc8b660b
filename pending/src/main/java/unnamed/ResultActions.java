/*
 * Runs one of five actions on a text selection, picked by classId. Every branch first asks
 * AppUtils.findSelection for the current selection, using the same thirteen captured values, and
 * returns Unit without any other effect when it gets null. Branch 0 copies the selected text into
 * offsetX and raises the offsetY flag. Branches 1 to 3 close the selection and open a search page
 * for the encoded text. The default branch closes the selection and publishes a new NoteEntity
 * through expandedType. All effects go through the shared MutableState objects and AppUtils calls,
 * so an instance changes state that belongs to its caller.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class ResultActions implements Action {
   public final int classId;
   /**
    * Passed first to every findSelection call; with the next twelve fields it forms the fixed
    * argument list that call takes.
    */
   public final ReaderContext $this_detectTextOnBoxes;
   public final MutableState $usage$delegate;
   public final MutableState $tvScroll$delegate;
   public final MutableState $originalBitmap$delegate;
   public final MutableState $matrix;
   public final MutableState $isSwitch$delegate;
   public final List $ownPicks$delegate$inlined;
   public final MutableState $throttler;
   public final List $activeKeySet$inlined;
   public final MutableState $to;
   public final ReaderPreferences $ocrRepository;
   public final boolean $enabledText$delegate;
   public final MutableState $enabled$delegate;
   /**
    * Receives the selected text in branch 0; the other branches only pass it on to closeSelection.
    */
   public final MutableState $offsetX;
   public final MutableState $offsetY;
   public final MutableState $screenshotCapture;
   /**
    * In branches 1 to 3 this is the state handed to openSearch, and in the default branch it
    * receives the new note. In branch 0 it is an argument to closeSelection.
    */
   public final MutableState $expandedType$delegate;
   /**
    * Holds a MutableState for classId 0 to 3 and a HomeBookUiModel for the default branch. invoke
    * casts it by classId, so pairing a constructor with the wrong classId ends in a
    * ClassCastException.
    */
   public final Object $expandedValue$delegate;

   /**
    * General constructor: the caller picks the branch through classId and must pass a MutableState
    * as expandedValue.
    */
   public ResultActions(ReaderContext context, MutableState usage, MutableState tvScroll, MutableState originalBitmap, MutableState matrix, MutableState isSwitch, List ownPicks, MutableState throttler, List activeKeySet, MutableState to, ReaderPreferences ocrRepository, boolean enabledText, MutableState enabled, MutableState offsetX, MutableState offsetY, MutableState screenshotCapture, MutableState expandedType, MutableState expandedValue, int classId) {
      this.classId = classId;
      this.$this_detectTextOnBoxes = context;
      this.$usage$delegate = usage;
      this.$tvScroll$delegate = tvScroll;
      this.$originalBitmap$delegate = originalBitmap;
      this.$matrix = matrix;
      this.$isSwitch$delegate = isSwitch;
      this.$ownPicks$delegate$inlined = ownPicks;
      this.$throttler = throttler;
      this.$activeKeySet$inlined = activeKeySet;
      this.$to = to;
      this.$ocrRepository = ocrRepository;
      this.$enabledText$delegate = enabledText;
      this.$enabled$delegate = enabled;
      this.$offsetX = offsetX;
      this.$offsetY = offsetY;
      this.$screenshotCapture = screenshotCapture;
      this.$expandedType$delegate = expandedType;
      this.$expandedValue$delegate = expandedValue;
   }

   /**
    * Fixes classId to 4, which reaches the default note-saving branch. It stores the book in the
    * field where the other constructor keeps expandedValue.
    */
   public ResultActions(ReaderContext context, MutableState usage, MutableState tvScroll, MutableState originalBitmap, MutableState matrix, MutableState isSwitch, List ownPicks, MutableState throttler, List activeKeySet, MutableState to, ReaderPreferences ocrRepository, boolean enabledText, MutableState enabled, MutableState offsetX, MutableState offsetY, MutableState screenshotCapture, HomeBookUiModel book, MutableState expandedType) {
      this.classId = 4;
      this.$this_detectTextOnBoxes = context;
      this.$usage$delegate = usage;
      this.$tvScroll$delegate = tvScroll;
      this.$originalBitmap$delegate = originalBitmap;
      this.$matrix = matrix;
      this.$isSwitch$delegate = isSwitch;
      this.$ownPicks$delegate$inlined = ownPicks;
      this.$throttler = throttler;
      this.$activeKeySet$inlined = activeKeySet;
      this.$to = to;
      this.$ocrRepository = ocrRepository;
      this.$enabledText$delegate = enabledText;
      this.$enabled$delegate = enabled;
      this.$offsetX = offsetX;
      this.$offsetY = offsetY;
      this.$screenshotCapture = screenshotCapture;
      this.$expandedValue$delegate = book;
      this.$expandedType$delegate = expandedType;
   }

   /**
    * Returns Unit on every path; the results show only as changes to the shared states.
    */
   @Override
   public final Object invoke() {
      MutableState expandedType = this.$expandedType$delegate;
      Unit result = Unit.INSTANCE;
      Object extra = this.$expandedValue$delegate;
      switch (this.classId) {
      case 0: {
         MutableState target = (MutableState) extra;
         SelectionInfo selection = AppUtils.findSelection(this.$this_detectTextOnBoxes, this.$usage$delegate, this.$tvScroll$delegate, this.$originalBitmap$delegate, this.$matrix, this.$isSwitch$delegate, this.$ownPicks$delegate$inlined, this.$throttler, this.$activeKeySet$inlined, this.$to, this.$ocrRepository, this.$enabledText$delegate, this.$enabled$delegate);
         // A null selection skips every side effect of this branch.
         if (selection != null) {
            this.$offsetX.setValue(selection.text);
            AppUtils.setBoolean(this.$offsetY, true);
            // Unlike the other branches, closeSelection here receives screenshotCapture,
            // expandedType and the target state, while offsetX and offsetY, which were just set,
            // are not passed to it.
            AppUtils.closeSelection(this.$usage$delegate, this.$screenshotCapture, this.$isSwitch$delegate, this.$expandedType$delegate, this.$tvScroll$delegate, target);
         }
         return result;
      }
      case 1: {
         MutableState target = (MutableState) extra;
         SelectionInfo selection = AppUtils.findSelection(this.$this_detectTextOnBoxes, this.$usage$delegate, this.$tvScroll$delegate, this.$originalBitmap$delegate, this.$matrix, this.$isSwitch$delegate, this.$ownPicks$delegate$inlined, this.$throttler, this.$activeKeySet$inlined, this.$to, this.$ocrRepository, this.$enabledText$delegate, this.$enabled$delegate);
         if (selection != null) {
            // The text is encoded before the selection is closed, and the result is appended to a
            // fixed URL prefix to form the page address.
            String query = AppUtils.encodeQuery(selection.text);
            AppUtils.closeSelection(this.$usage$delegate, this.$offsetX, this.$isSwitch$delegate, this.$offsetY, this.$tvScroll$delegate, this.$screenshotCapture);
            // openSearch receives a title from StringResources.translate, the built address,
            // expandedType, and the target state taken from expandedValue.
            AppUtils.openSearch(expandedType, this.$usage$delegate, target, StringResources.translate("百科"), "https://baike.baidu.com/item/".concat(query));
         }
         return result;
      }
      case 2: {
         MutableState target = (MutableState) extra;
         SelectionInfo selection = AppUtils.findSelection(this.$this_detectTextOnBoxes, this.$usage$delegate, this.$tvScroll$delegate, this.$originalBitmap$delegate, this.$matrix, this.$isSwitch$delegate, this.$ownPicks$delegate$inlined, this.$throttler, this.$activeKeySet$inlined, this.$to, this.$ocrRepository, this.$enabledText$delegate, this.$enabled$delegate);
         if (selection != null) {
            String query = AppUtils.encodeQuery(selection.text);
            AppUtils.closeSelection(this.$usage$delegate, this.$offsetX, this.$isSwitch$delegate, this.$offsetY, this.$tvScroll$delegate, this.$screenshotCapture);
            // Same flow as branch 1, with a different title and URL prefix.
            AppUtils.openSearch(expandedType, this.$usage$delegate, target, StringResources.translate("词典"), "https://fanyi.sogou.com/text?keyword=".concat(query));
         }
         return result;
      }
      case 3: {
         MutableState target = (MutableState) extra;
         SelectionInfo selection = AppUtils.findSelection(this.$this_detectTextOnBoxes, this.$usage$delegate, this.$tvScroll$delegate, this.$originalBitmap$delegate, this.$matrix, this.$isSwitch$delegate, this.$ownPicks$delegate$inlined, this.$throttler, this.$activeKeySet$inlined, this.$to, this.$ocrRepository, this.$enabledText$delegate, this.$enabled$delegate);
         if (selection != null) {
            String query = AppUtils.encodeQuery(selection.text);
            AppUtils.closeSelection(this.$usage$delegate, this.$offsetX, this.$isSwitch$delegate, this.$offsetY, this.$tvScroll$delegate, this.$screenshotCapture);
            // Same flow again, with the third title and URL prefix.
            AppUtils.openSearch(expandedType, this.$usage$delegate, target, StringResources.translate("网页搜索"), "https://cn.bing.com/search?q=".concat(query));
         }
         return result;
      }
      default: {
         // Only this branch reads expandedValue as the book model; the book's name and id are
         // copied into the note.
         HomeBookUiModel book = (HomeBookUiModel) extra;
         SelectionInfo selection = AppUtils.findSelection(this.$this_detectTextOnBoxes, this.$usage$delegate, this.$tvScroll$delegate, this.$originalBitmap$delegate, this.$matrix, this.$isSwitch$delegate, this.$ownPicks$delegate$inlined, this.$throttler, this.$activeKeySet$inlined, this.$to, this.$ocrRepository, this.$enabledText$delegate, this.$enabled$delegate);
         if (selection != null) {
            // The selection is closed before the note is built, but the note still uses the fields
            // of the selection that was already fetched.
            AppUtils.closeSelection(this.$usage$delegate, this.$offsetX, this.$isSwitch$delegate, this.$offsetY, this.$tvScroll$delegate, this.$screenshotCapture);
            // A null comment is stored as an empty string. The note is stamped with the current
            // time and replaces the previous value of expandedType.
            String id;
            String comment;
            // Selections without an id get a random share id
            expandedType.setValue(new NoteEntity((id = selection.id) == null ? "share-" + UUID.randomUUID() : id, selection.title, selection.author, selection.source,
                  new Date(), selection.chapter, selection.page, book.name, (comment = selection.comment) == null ? "" : comment, 0L, selection.position, selection.text, 0L, book.id,
                  82946));
         }
         return result;
      }
      }
   }
}
