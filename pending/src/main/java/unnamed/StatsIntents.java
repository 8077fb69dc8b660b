package unnamed;

public class StatsIntents {
}
