package com.dalbevex.readerzen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.dalbevex.readerzen.ui.settings.ThemeColorActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ImportParser;
import unnamed.ZentropyDefaults;
import unnamed.ZentropyRenderModel;

/** Opening a .zentheme file with the app: ImportActivity hands it to the theme screen, which saves it as a custom theme. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeImportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anOpenedThemeFileIsSavedAsACustomTheme() throws Exception {
        ImportParser themes = new ImportParser(RuntimeEnvironment.getApplication());
        ZentropyRenderModel theme = ZentropyRenderModel.copy(ZentropyDefaults.classicMint(), 0, null, "tst-dusk", "Dusk",
                "tst", "test theme", null, null, null, null, null, null, false,
                1 | 2 | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 13));
        File file = new File(folder.getRoot(), "dusk.zentheme");
        Files.move(themes.exportPackage(theme).toPath(), file.toPath());
        assertTrue(themes.customThemes().isEmpty());

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file), RuntimeEnvironment.getApplication(), ImportActivity.class);
        Intent next = shadowOf(Robolectric.buildActivity(ImportActivity.class, view).setup().get()).getNextStartedActivity();
        assertEquals(ThemeColorActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(ThemeColorActivity.class, next).setup();
        for (int i = 0; i < 60 && new ImportParser(RuntimeEnvironment.getApplication()).customThemes().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(100);
        }
        List<?> saved = new ImportParser(RuntimeEnvironment.getApplication()).customThemes();
        assertEquals(1, saved.size());
        assertEquals("Dusk", ((ZentropyRenderModel) saved.get(0)).name);
    }
}
