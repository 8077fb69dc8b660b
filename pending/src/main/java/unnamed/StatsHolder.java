package unnamed;

public class StatsHolder {
}
