package unnamed;

public class BackupPayload {
}
