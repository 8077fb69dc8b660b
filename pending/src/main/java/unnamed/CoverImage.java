package unnamed;

public class CoverImage {
}
