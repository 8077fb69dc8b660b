package unnamed;

public class FileMeta {
}
