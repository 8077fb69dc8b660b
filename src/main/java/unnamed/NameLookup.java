package unnamed;

import java.util.HashMap;

/** Maps a file name to the name it stands for (used when a record has only a path). */
public final class NameLookup extends HashMap<String, String> {
}
