package unnamed;

public class StatsSummary {
}
