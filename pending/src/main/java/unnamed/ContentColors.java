package unnamed;

public class ContentColors {
}
