package unnamed;

/** A timeline period as the player's position lookups name it (a Period, which it extends). */
public class Timeframe extends Period {
}
