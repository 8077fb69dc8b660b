package unnamed;

public class BackupFormat {
}
