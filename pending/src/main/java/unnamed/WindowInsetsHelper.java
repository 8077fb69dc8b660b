package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The system-bar appearance controller of a window (rule 1: a ResultUtils window controller, so
 * throwOnFailure and the other Result statics are reached under this name too). kind 0 drives the
 * legacy system-UI flags of the decor view, kind 1 the platform WindowInsetsController (API 30+).
 * Light bars draw dark icons, for a light background. WindowInsetsHelperApi26/35 and
 * WindowInsetsControllerApi30 are its API-level forms. Its statics are the helpers that share
 * the name: the cache file a font resource is copied to before it is loaded, the copy, and
 * whether the composition shows the dark theme.
 */
public class WindowInsetsHelper extends ResultUtils {
    /**
     * Modifier.shadow with its colours given: the shape's shadow at elevation (dp) in the ambient
     * and spot colours; bit 2 of defaults leaves clip at its default (clipped when elevated).
     */
    public static Modifier2 dropShadow(Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int defaults) {
        return Shadows.shadow(modifier, elevation, shape, elevation > 0f, ambientColor, spotColor);
    }

    /** View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR. */
    static final int FLAG_LIGHT_STATUS = 0x2000;
    static final int FLAG_LIGHT_NAVIGATION = 0x10;

    public WindowInsetsHelper(Window window, ControllerHost host, int kind) {
        super(window, host, kind);
    }

    final boolean hasFlag(int flag) {
        return (window.getDecorView().getSystemUiVisibility() & flag) != 0;
    }

    final void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public boolean isLightStatusBars() {
        if (kind == 0) {
            return hasFlag(FLAG_LIGHT_STATUS);
        }
        return (((WindowInsetsController) controller).getSystemBarsAppearance()
                & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    public void setLightStatusBars(boolean light) {
        if (kind == 0) {
            setFlag(FLAG_LIGHT_STATUS, light);
            return;
        }
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        ((WindowInsetsController) controller).setSystemBarsAppearance(light ? mask : 0, mask);
    }

    /** The legacy form has no light navigation bar before API 26; it is left as it is. */
    public void setLightNavigationBars(boolean light) {
        if (kind == 0) {
            return;
        }
        int mask = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        ((WindowInsetsController) controller).setSystemBarsAppearance(light ? mask : 0, mask);
    }

    /**
     * A new empty file in the cache directory for a font, named after the process and thread so
     * concurrent loads do not collide; null when none could be made.
     */
    public static File createFontCacheFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // The next name is tried.
            }
        }
        return null;
    }

    /** Copies a raw resource into the file; false when the copy fails. */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        try (InputStream in = resources.openRawResource(id); FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    public static boolean isInDarkMode(Composer composer) {
        return ComposeUtils.isSystemDark(composer);
    }

    /**
     * A line of hint text where results would be (a search with nothing to show): centred in the
     * width, in the secondary text color at 14 sp, with 24 dp of space around it.
     */
    public static void PlaceholderText(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1843254116);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(text) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
            Modifier2 modifier = SizeModifiers.padding(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 24.0F);
            TextPanel.text(text, modifier, colors.textSecondary, TextUnits.sp(14), null, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, dirty & 14, 0, 0xF000);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> {
                PlaceholderText(text, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    private static ImageVector backIcon;

    /** Material's Filled.ArrowBack on a 24 dp viewport, built once. */
    static ImageVector backVector() {
        ImageVector icon = backIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 0, 2);
        path.moveTo(20.0f, 11.0f);
        path.horizontalLineTo(7.83f);
        path.lineToRelative(5.59f, -5.59f);
        path.lineTo(12.0f, 4.0f);
        path.lineToRelative(-8.0f, 8.0f);
        path.lineToRelative(8.0f, 8.0f);
        path.lineToRelative(1.41f, -1.41f);
        path.lineTo(7.83f, 13.0f);
        path.horizontalLineTo(20.0f);
        path.verticalLineToRelative(-2.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(Color3.Black));
        icon = builder.build();
        backIcon = icon;
        return icon;
    }

    /** Emits a row node with the modifier and runs content for its children. */
    private static void row(Modifier modifier, Composer composer, Runnable content) {
        RowMeasurePolicy policy = RowLayout.measurePolicy(HorizontalArrangement.START, AlignmentBias.CENTER_VERTICALLY, composer, 0);
        Modifier2 materialized = ModifierDraw.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, policy);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        content.run();
        composer.endNode();
    }

    /**
     * The header of a settings sub-page: a back arrow (48 dp, runs onBack) and the title at
     * 16 sp in the primary text color, across the full width.
     */
    public static void SectionTitle(String title, Action onBack, Composer composer, int changed) {
        composer.startRestartGroup(1137845263);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(onBack) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
            Modifier header = SizeModifiers.height(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 48.0F);
            row(header, composer, () -> {
                Modifier back = SizeModifiers.padding(
                        ClickModifiers.clickable(SizeModifiers.size(BaseModifier.INSTANCE, 48.0F), true, null, onBack, 0), 12.0F);
                IconComponents.icon(backVector(), StringResources.localize("返回"), back, colors.textPrimary, composer, 0, 0);
                TextPanel.text(title, null, colors.textPrimary, TextUnits.sp(16), FontWeight.MEDIUM, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, null, composer, 0, 0, 0x8000);
            });
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> {
                SectionTitle(title, onBack, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One choice of a settings list: the label (in the accent color when selected) and the
     * trailing mark (a check for the current choice), the whole row clickable. indent is the
     * start padding in dp beyond the row's own 16 (defaults bit 8 leaves it at 0).
     */
    public static void SettingsItem(String label, String trailing, boolean selected, int indent, Action onClick,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1203385774);
        int start = (defaults & 8) != 0 ? 0 : indent;
        AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
        Modifier item = ComposeUtils.padding(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F),
                true, null, onClick, 0), 16.0F + start, 12.0F, 16.0F, 12.0F);
        row(item, composer, () -> {
            TextPanel.text(label, new WeightModifier(1.0F, true), selected ? colors.accent : colors.textPrimary,
                    TextUnits.sp(15), null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0, 0x8000);
            TextPanel.text(trailing, null, colors.accent, TextUnits.sp(15), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 0xF000);
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> {
                SettingsItem(label, trailing, selected, indent, onClick, (Composer) nextComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A fresh supervisor job, the root of a service's own coroutine scope: one failed child does
     * not cancel the others.
     */
    public static kotlinx.coroutines.CompletableJob createEmptyState() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
