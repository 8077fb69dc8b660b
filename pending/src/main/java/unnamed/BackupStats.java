package unnamed;

public class BackupStats {
}
