/*
 * Reads the annotation's contents entry as text and hands it to a ContentSink built around this
 * reader: a PDF string is used directly, a stream is decoded from its bytes, and anything else,
 * including no entry, gives an empty string.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class PdfStringContentReader extends PdfContentReader {
   public PdfStringContentReader(PdfDocumentState documentState, AttributeSource attributes, ResourceLoader loader) {
      super(documentState, attributes, loader);
   }

   @Override
   public final void readContent() {
      ContentSink sink = new ContentSink(this);
      ChainableBase contents = this.getAttribute(AttributeKey.CONTENTS);
      String text = "";
      if (contents != null) {
         if (contents instanceof PdfString) {
            text = ((PdfString)contents).getString();
         } else if (contents instanceof PdfStream) {
            PdfStream stream = (PdfStream)contents;
            PdfInputStream input = null;

            read: {
               byte[] bytes;
               try {
                  input = stream.openStream(Options.DEFAULT);
                  bytes = Dispatchers2.readAllBytes(input);
               } catch (IOException e) {
                  Log.d("PdfBox-Android", "An exception occurred trying to get the content - returning empty string instead", e);
                  // A read failure is logged and the labelled break skips the conversion, so the
                  // empty string is passed on.
                  break read;
               } finally {
                  Dispatchers2.closeQuietly(input);
               }

               text = new PdfString(bytes).getString();
            }
         }
      }

      sink.accept(text);
   }
}
