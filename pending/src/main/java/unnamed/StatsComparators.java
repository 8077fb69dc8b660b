package unnamed;

public class StatsComparators {
}
