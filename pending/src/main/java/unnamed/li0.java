package unnamed;

/**
 * A continuation: resumeWith resumes the suspended caller with a value or a failure result.
 */
public interface li0 {
    void resumeWith(Object result);
}
