/*
 * Exception that carries the decoder name, the secure-decoder flag, an optional format and a
 * diagnostic string alongside the message and cause; the first constructor derives all of these
 * from a track format and an error code.
 */
package unnamed;

public final class DecoderInitException extends Exception {
   public final String diagnosticInfo;
   public final CodecDescriptor format;
   public final String decoderName;
   public final boolean secureDecoder;

   public DecoderInitException(TrackFormat trackFormat, CodecLookupError cause, boolean secureDecoder, int errorCode) {
      // Diagnostic info gets a neg_ marker for negative codes, so -5 ends in neg_5 while 5 ends in
      // 5; the format slot is left null.
      this(
         "Decoder init failed: ["
            + errorCode
            + "], "
            + trackFormat,
         cause,
         trackFormat.decoderName,
         secureDecoder,
         null,
         "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_" + (errorCode < 0 ? "neg_" : "") + Math.abs(errorCode)
      );
   }

   public DecoderInitException(String message, Throwable cause, String decoderName, boolean secureDecoder, CodecDescriptor format, String diagnosticInfo) {
      super(message, cause);
      this.decoderName = decoderName;
      this.secureDecoder = secureDecoder;
      this.format = format;
      this.diagnosticInfo = diagnosticInfo;
   }
}
