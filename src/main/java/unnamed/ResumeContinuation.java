/*
 * Continuation for ReaderRepository.loadChapters. invokeSuspend stores the resumed result, sets
 * the sign bit of label, and re-enters loadChapters with this continuation and null for the other
 * two arguments.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReaderRepository repository;

    public ResumeContinuation(ReaderRepository readerRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = readerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReaderRepository.loadChapters(this.repository, null, null, this);
    }
}
