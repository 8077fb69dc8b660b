package unnamed;

public class StatsRange {
}
