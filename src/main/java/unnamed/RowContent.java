package unnamed;

/**
 * The content of a row: what DispatchingLambda kind 3 hands to SwitchRows.SwitchRow as the
 * switch row's label, run there as a composable slot when it is one (a Function2 of composer and
 * flags).
 */
public class RowContent {
}
