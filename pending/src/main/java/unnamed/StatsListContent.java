package unnamed;

public class StatsListContent {
}
