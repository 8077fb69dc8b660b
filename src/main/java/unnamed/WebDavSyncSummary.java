/*
 * Immutable counts from a sync run (data, files, covers and pending), with value equality over all
 * four and a hash built from all four. toString labels the object WebDavSyncResultSummary rather
 * than using the class name.
 */
package unnamed;

public final class WebDavSyncSummary {
    public final int dataCount;
    public final int filesCount;
    public final int coversCount;

    public WebDavSyncSummary(int inDataCount, int inFilesCount, int coversCount, int pendingCount) {
        this.dataCount = inDataCount;
        this.filesCount = inFilesCount;
        this.coversCount = coversCount;
        this.pendingCount = pendingCount;
    }

    public final int pendingCount;

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebDavSyncSummary)) {
         return false;
      } else {
         WebDavSyncSummary summary = (WebDavSyncSummary)other;
         // The counts are compared in declaration order, and the first mismatch returns false.
         if (this.dataCount != summary.dataCount) {
            return false;
         } else if (this.filesCount != summary.filesCount) {
            return false;
         } else if (this.coversCount != summary.coversCount) {
            return false;
         } else {
            return this.pendingCount == summary.pendingCount;
         }
      }
    }

    @Override
    public final int hashCode() {
      // The hash starts with dataCount times 31 and ends by adding pendingCount. combineHash folds
      // in files and covers in between, with 31 passed as the multiplier.
      int dataHash = Integer.hashCode(this.dataCount) * 31;
      int filesHash = FloatHashing.combineHash(this.filesCount, dataHash, 31);
      int coversHash = FloatHashing.combineHash(this.coversCount, filesHash, 31);
      return Integer.hashCode(this.pendingCount) + coversHash;
    }

    @Override
    public final String toString() {
      // buildPair starts the text with the first two counts and the covers label. The covers and
      // pending values are appended here, ending with a closing parenthesis.
      StringBuilder stringBuilder = FloatHashing.buildPair(this.dataCount, this.filesCount, "WebDavSyncResultSummary(dataCount=", ", filesCount=", ", coversCount=");
      stringBuilder.append(this.coversCount);
      stringBuilder.append(", pendingCount=");
      stringBuilder.append(this.pendingCount);
      stringBuilder.append(")");
      return stringBuilder.toString();
    }



}
