package unnamed;

/** The source a queued task comes from (held by a FontEmbedder of the task-source kind); a type only. */
public interface TaskSource {
}
