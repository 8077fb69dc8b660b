package unnamed;

public class BackupCodec {
}
