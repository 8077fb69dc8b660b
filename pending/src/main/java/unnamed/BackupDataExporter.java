package unnamed;

public class BackupDataExporter {
}
