package unnamed;

/** Where a result or popup goes: the receiver that the launching lambdas (SwitchLambda 7, DispatchLambda4 1) carry along. */
public interface Target {
}
