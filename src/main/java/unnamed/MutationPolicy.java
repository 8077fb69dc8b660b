package unnamed;

/**
 * The value type that StateHolder2.getState() hands out. Its only reader, ConcatenatedTimeline,
 * stores it as a child Timeline (holder uid + timeline pairs), so this is another name for
 * Timeline: a MutationPolicy is a Timeline.
 */
public abstract class MutationPolicy extends Timeline {
}
