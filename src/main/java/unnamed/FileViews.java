/*
 * Draws a file's image preview inside a restart group. ScreenKit.shouldRun decides whether the
 * body runs or the group is skipped.
 */
package unnamed;

import java.io.File;

/**
 * FileViews.FilePreview: the image in the file (decoded as ImageLoader does, remembered for the
 * path) in the modifier, scaled to its height; nothing while the file holds no image. The int is
 * the preview's height in dp. ComposableInvoker case 13 restarts it.
 */
public final class FileViews {
    private FileViews() {
    }

    public static void FilePreview(File file, int height, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1172339310);
        if (ScreenKit.shouldRun(composer, changed, file, height, modifier)) {
            LoadedImage image = ImageLoader.rememberImage(file.getPath(), composer);
            // A null image emits nothing in this pass.
            if (image != null) {
                ComparisonUtil.image(image, null, SizeModifiers.height(modifier, height), null, composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Built after the body with the same arguments, so a recomposition of this scope calls
        // FilePreview again exactly as it was called here.
        ScreenKit.restart(composer, new ComposableInvoker(height, changed, 13, file, modifier));
    }
}
