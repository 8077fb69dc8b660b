/*
 * An IOException that keeps, beside its cause, the request spec, URI, response headers and byte
 * count recorded when loading failed.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

// Wraps thrown exception with upstream request context metadata
public final class DataSourceRequestException extends IOException {
   public final long bytesLoaded;
   public final DataSpec dataSpec;
   public final Map responseHeaders;
   public final Uri uri;

   public DataSourceRequestException(DataSpec dataSpec, Uri uri, Map responseHeaders, long bytesLoaded, Exception cause) {
      super(cause);
      this.dataSpec = dataSpec;
      this.uri = uri;
      this.responseHeaders = responseHeaders;
      this.bytesLoaded = bytesLoaded;
   }
}
