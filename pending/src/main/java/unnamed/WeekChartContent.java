package unnamed;

public class WeekChartContent {
}
