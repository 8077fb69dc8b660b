/*
 * Resumes ShelfScreen.saveCover by passing itself back with null arguments; it holds the resumed
 * result and label, plus CoverSource, CoverRepository and CoverDataSource fields it never reads
 * itself.
 */
package unnamed;

public final class CoverSaveContinuation extends Continuation2 {
    public CoverSource source;
    public CoverRepository repository;
    public CoverDataSource dataSource;

    public CoverSaveContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, flag the resume and re-enter the suspend function
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ShelfScreen.saveCover(null, null, null, null, this);
    }
}
