package unnamed;

/** The track output an AVI stream's samples go to (SeekIndex.output): another name for TrackOutput, which it extends. */
public interface SampleOutput extends TrackOutput {
}
