package unnamed;

public class HeaderLineFormatter {
}
