package unnamed;

public class StatsValue {
}
