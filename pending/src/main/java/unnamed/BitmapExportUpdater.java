package unnamed;

public class BitmapExportUpdater {
}
