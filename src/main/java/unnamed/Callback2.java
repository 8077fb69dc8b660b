package unnamed;

/**
 * The two-argument lambda shape under one more name: composable slots taking (composer, changed
 * flags) such as the reader's page overlay, and suspend blocks taking (scope, continuation) that
 * launchedEffect and produceState run. One thing with Function2 (it extends it and adds nothing);
 * ComposableLambda3 implements it, so a remembered composable lambda fits a Callback2 slot. (The
 * font-load callback that R8 also called Callback2 is Callback2Impl.)
 */
public interface Callback2 extends Function2 {
}
