package unnamed;

/** The animation spec a range animation runs with (how its ends move from the old to the new values). */
public interface RangeSpec {
}
