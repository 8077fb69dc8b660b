/*
 * Every field is fixed at construction. next is an int like id, naming the following stage by
 * number rather than holding it. Subclasses supply the work in apply.
 */
package unnamed;

/**
 * One stage of a stream inflater's state machine (TerminalStage is the last): id names it,
 * minBits is the input it needs before it can run, next the stage that follows. apply runs the
 * stage on the input, output, state, current block and literal decoder.
 */
public abstract class DecodeStage {
    public final int id;
    public final int minBits;
    public final int next;

    public DecodeStage(int id, int minBits, int next) {
        this.id = id;
        this.minBits = minBits;
        this.next = next;
    }

    public abstract void apply(InflateInput input, OutputBuffer output, InflateState state, BlockInfo block, LiteralDecoder literalDecoder);
}
