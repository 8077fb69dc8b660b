package unnamed;

public class CoverPaths {
}
