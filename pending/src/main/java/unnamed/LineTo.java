package unnamed;

public class LineTo {
}
