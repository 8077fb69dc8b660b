/*
 * Value object for one chapter of a text book, holding its index, title, full text and line list,
 * all four of which take part in equality and hashing. The same values are also exposed under
 * alias fields, and withTitle builds a renamed copy.
 */
package unnamed;

import java.util.List;

public final class TxtChapterContent {
   public final int chapterIndex;
   public final String title;
   public final String text;
   public final List lines;

   public TxtChapterContent(int chapterIndex, String title, String text, List lines) {
      super();
      this.chapterIndex = chapterIndex;
      this.title = title;
      this.text = text;
      this.lines = lines;
      // The aliases are assigned from the same arguments, so they always match the originals.
      this.index = chapterIndex;
      this.paragraphs = lines;
      this.content = text;
   }

   /** chapterIndex and lines under the paged reader's names. */
   public final int index;
   public final List paragraphs;
   /** text under the chapter search's name. */
   public final String content;

   /** The chapter the content is of (chapterIndex): what the paged reader keys its state on. */
   public final int revision() {
      return this.chapterIndex;
   }

   public final int getChapterIndex() {
      return this.chapterIndex;
   }

   /**
    * The copy shares the original's lines list; only the title differs.
    */
   public static TxtChapterContent withTitle(TxtChapterContent content, String title) {
      return new TxtChapterContent(content.chapterIndex, title, content.text, content.lines);
   }

   @Override
   public final boolean equals(Object other) {
      // title goes through EqualityUtils.areEqual, while text and lines are compared with equals
      // called on this object's fields.
      return this == other ? true : other instanceof TxtChapterContent && this.chapterIndex == ((TxtChapterContent)other).chapterIndex && EqualityUtils.areEqual(this.title, ((TxtChapterContent)other).title) && this.text.equals(((TxtChapterContent)other).text) && this.lines.equals(((TxtChapterContent)other).lines);
   }

   @Override
   public final int hashCode() {
      // Hashes the same four fields that equals checks, so equal contents produce equal hashes.
      return this.lines.hashCode() + MiscHelpers.combineHashString(this.text, MiscHelpers.combineHashString(this.title, Integer.hashCode(this.chapterIndex) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      return "TxtChapterContent(chapterIndex="
         + this.chapterIndex
         + ", title="
         + this.title
         + ", text="
         + this.text
         + ", lines="
         + this.lines
         + ")";
   }
}
