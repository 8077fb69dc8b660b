package unnamed;

/**
 * An option the user picked, as a choice callback receives it; the callback that takes it only
 * acknowledges the pick, so it reads no members.
 */
public interface Choice {
}
