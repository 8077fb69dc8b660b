package unnamed;

public class FileContent {
}
