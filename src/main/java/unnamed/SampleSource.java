/*
 * Declares a BaseSource that transforms SampleBuffer objects and exposes data, timestamp and
 * readiness.
 */
package unnamed;

public interface SampleSource extends BaseSource {
  SampleBuffer transform(SampleBuffer buffer, CompositionKeys keys);

  byte[] getData();

  long getTimestamp();

  boolean isReady();
}
