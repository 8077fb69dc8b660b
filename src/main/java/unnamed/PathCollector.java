package unnamed;

import java.util.ArrayList;

/** The remote paths collected while a sync runs (objects already uploaded), in order. */
public final class PathCollector extends ArrayList<String> {
}
