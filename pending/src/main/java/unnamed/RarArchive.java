package unnamed;

public class RarArchive {
}
