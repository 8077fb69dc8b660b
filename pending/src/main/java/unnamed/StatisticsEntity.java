package unnamed;

public class StatisticsEntity {
}
