package unnamed;

/**
 * The kind StateTransitionLambda passes on with its captured values to the composable it repeats
 * (ReaderUiUtils3.DialogButtons). No member is used on it.
 */
public interface TransitionKind {
}
