/*
 * A parsed box holding fileType and creator values. After the parent's details, it logs both
 * values, but only when the class logger is enabled.
 */
package unnamed;

public final class FileTypeBox extends ParsedBox {
   public static final LogSink logger = LogSinks.forClass(FileTypeBox.class);
   public int fileType;
   public int creator;

   public FileTypeBox(ParsedBox parent) {
      super(parent);
   }

   @Override
   public final void logDetails() {
      super.logDetails();
      LogSink sink = logger;
      if (sink.isEnabled()) {
         sink.logEvent(this.fileType, "filetype: {}");
         sink.logEvent(this.creator, "creator: {}");
      }

   }
}
