package unnamed;

/** Loads the reader's book content; ReaderLaunchHandler hands it on to build the launch state. */
public interface ReaderLoader {
}
