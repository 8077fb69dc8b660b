package unnamed;

public class BackupResult {
}
