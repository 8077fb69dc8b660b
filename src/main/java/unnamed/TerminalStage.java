/*
 * Provides a shared final decode stage that ignores its input, block and literal decoder, flushes
 * the state's buffered output and marks the state complete.
 */
package unnamed;

public final class TerminalStage extends DecodeStage {
    public static final TerminalStage INSTANCE = new TerminalStage(0, 0, 3);

    public TerminalStage(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override 
    public final void apply(InflateInput inflateInput, OutputBuffer output, InflateState state, BlockInfo block, LiteralDecoder literalDecoder) {
        state.flushTo(output, 0);
        state.complete();
    }
}
