/*
 * Resumes a suspended font load from the point its continuation records.
 */
package unnamed;

/**
 * What loads fonts across suspensions (FontLoadContinuation's owner): continueLoad resumes the
 * load with the continuation that keeps its resume point.
 */
public interface FontLoaderOwner {
    Object continueLoad(FontLoadContinuation continuation);
}
