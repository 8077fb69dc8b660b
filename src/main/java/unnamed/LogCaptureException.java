/*
 * Exception type built with or without a description, which is passed to BaseAppException.
 */
package unnamed;

public final class LogCaptureException extends BaseAppException {
  public LogCaptureException() {}

  public LogCaptureException(String description) {
    super(description);
  }
}
