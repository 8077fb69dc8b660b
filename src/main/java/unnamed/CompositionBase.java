package unnamed;

/**
 * A composition as a recompose scope's end-of-composition lambda (ResultLambda 0) receives it:
 * another name for CompositionHandle, which it extends; CompositionState is the form that keeps
 * observation bookkeeping.
 */
public abstract class CompositionBase extends CompositionHandle {
}
