package unnamed;

/** One entry of a metadata container (a tag frame); CommentFrame and TextInfoFrame are the ones gapless parsing reads. */
public interface TagFrame extends OptionalCallbacks {
}
