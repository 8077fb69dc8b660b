package unnamed;

/** What a session command's result is matched for (the argument a ResultMatcher is asked about). */
public interface MatchSubject {
}
