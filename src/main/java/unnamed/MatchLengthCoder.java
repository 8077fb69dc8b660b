/*
 * The aliases are set by field initializers that run after the base constructor, so they point at
 * the base's arrays. reset then runs once in the constructor body.
 */
package unnamed;

/**
 * The LZMA length coder as the decoder names its parts; one thing with DistanceEncoderBase,
 * whose probability arrays these fields share.
 */
public abstract class MatchLengthCoder extends DistanceEncoderBase {
    public final short[] choice = this.probs;
    public final short[][] low = this.lowTrees;
    public final short[][] mid = this.midTrees;
    public final short[] high = this.highTree;

    public MatchLengthCoder() {
        reset();
    }
}
