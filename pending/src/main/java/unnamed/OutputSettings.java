package unnamed;

public class OutputSettings {
}
