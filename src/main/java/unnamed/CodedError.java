/*
 * A final CodedException that passes its cause and numeric code straight to the parent.
 */
package unnamed;

public final class CodedError extends CodedException {
   public CodedError(Exception cause, int code) {
      super(cause, code);
   }
}
