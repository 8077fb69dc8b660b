package unnamed;

/**
 * Another name for ContinuationImpl, the base of the compiled suspend-function frames: it adds
 * only the li0 view of itself and of its completion.
 */
public abstract class mi0 extends ContinuationImpl implements li0 {
    public mi0(li0 completion) {
        super(completion);
    }
}
