package unnamed;

public class WebDavBackupInfo {
}
