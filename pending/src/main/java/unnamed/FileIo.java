package unnamed;

public class FileIo {
}
