/*
 * The language helpers read the saved code through the application context and build a context
 * configured for its locale. Ranges are packed two ints to a long and clamped to a text length.
 * sizeOf walks a directory recursively and feeds formatCacheSize. renderNoteBitmap lays out three
 * StaticLayouts and draws them down a canvas with a moving origin. The composables follow one
 * pattern: a restart group, a skip check, ScreenKit row and column opens paired with end calls,
 * then a restart block that reruns the function with bit 0 of changed set.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.dalbevex.readerzen.ReaderZenApplication;

import java.io.File;
import java.util.Locale;

/**
 * Shared helpers (a merged static class; BaseSurface extends it): the app language applied to
 * every activity's context, packed text ranges, cache-size texts and the note share image.
 * The language is the APP_LANGUAGE code saved by the language settings page in
 * LANGUAGE_PREFS; LocaleSettings.forCode maps it to its locale (unknown codes give the default).
 */
public abstract class ReaderHelpers {
    /** A row or column child's weight (its SizeModifierElement kind 6 parent data), or null without one. */
    public static SizeModifierElement getFloatHolder(IntrinsicItem child) {
        Object data = child.getParentData();
        // Only kind 6 counts as a weight; any other parent data, or none, gives null.
        return data instanceof SizeModifierElement && ((SizeModifierElement) data).kind == 6 ? (SizeModifierElement) data : null;
    }

    /** The weight of a child's weight data; 0 without one. */
    public static float getFloatOrZero(SizeModifierElement weight) {
        return weight == null ? 0.0f : weight.a;
    }

    /**
     * Must match the file name the language settings page writes to, or the saved choice is never
     * found.
     */
    public static final String LANGUAGE_PREFS = "reader_zen_app_preferences";

    public static LocaleSettings getSavedLanguage(Context context) {
        // Reads through the application context so every activity reads the same preferences file;
        // when APP_LANGUAGE was never saved, null goes to forCode.
        String code = context.getApplicationContext().getSharedPreferences(LANGUAGE_PREFS, Context.MODE_PRIVATE)
                .getString("APP_LANGUAGE", null);
        return LocaleSettings.forCode(code);
    }

    public static LocaleSettings getSavedLanguage(ReaderZenApplication application) {
        return getSavedLanguage((Context) application);
    }

    /** The context with its configuration set to the saved language (for attachBaseContext). */
    public static Context wrapContext(Context base) {
        Locale locale = getSavedLanguage(base).locale;
        // Also changes the process-wide default locale, so String.format and similar calls without
        // an explicit locale follow the app language.
        Locale.setDefault(locale);
        // Copies the current configuration so the base context's own resources are left unchanged;
        // the returned context alone carries the locale.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    public static Context wrapWithLanguage(Context base) {
        return wrapContext(base);
    }

    /** A text range packed in a long: start in the high 32 bits, end in the low 32 bits. */
    public static long packRange(int start, int end) {
        // The end is masked so a negative end cannot sign-extend over the start bits: packRange(2,
        // 5) is 0x0000000200000005, and packRange(2, -1) is 0x00000002FFFFFFFF.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Clamps both ends of a packed range into 0..length. */
    public static long clampRange(long range, int length) {
        // The arithmetic shift keeps a negative start's sign, and the int cast reads the low half
        // as a signed end, so packRange(-3, -1) comes back unchanged.
        int start = (int) (range >> 32);
        int end = (int) range;
        // Each end is clamped on its own and the ends are never swapped: (-2, 10) with length 8
        // becomes (0, 8), and (7, 3) with length 5 becomes (5, 3).
        int clampedStart = Math.max(0, Math.min(start, length));
        int clampedEnd = Math.max(0, Math.min(end, length));
        // When nothing moved, the original long is returned without repacking.
        return clampedStart == start && clampedEnd == end ? range : packRange(clampedStart, clampedEnd);
    }

    public static String unsignedToRadixString(long value, int radix) {
        // Reads the bits as unsigned, so -1 in radix 16 gives "ffffffffffffffff" rather than "-1".
        return Long.toUnsignedString(value, radix);
    }

    /** Total size in bytes of the files under dir (0 when it does not exist). */
    public static long sizeOf(File dir) {
        // A null or missing path adds 0, so the recursion also stops safely at entries that vanish
        // during the walk.
        if (dir == null || !dir.exists()) {
            return 0L;
        }
        // A plain file contributes its own length; only directories are walked.
        if (dir.isFile()) {
            return dir.length();
        }
        long total = 0L;
        File[] children = dir.listFiles();
        // listFiles returns null when the directory cannot be listed, and that directory then
        // counts as 0 bytes.
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    /** Size of everything under dir as text: "0B", "12.3KB", "4.56MB", "1.20GB". */
    public static String formatCacheSize(File dir) {
        long bytes = sizeOf(dir);
        // Each tier divides by its own power of 1024: 1023 gives "1023B", 1536 gives "1.5KB",
        // 5242880 gives "5.00MB".
        if (bytes < 1024L) {
            return bytes + "B";
        }
        if (bytes < 1024L * 1024L) {
            // Locale.ROOT keeps the decimal point as "." whatever the app language.
            return String.format(Locale.ROOT, "%.1fKB", bytes / 1024.0);
        }
        if (bytes < 1024L * 1024L * 1024L) {
            return String.format(Locale.ROOT, "%.2fMB", bytes / (1024.0 * 1024.0));
        }
        return String.format(Locale.ROOT, "%.2fGB", bytes / (1024.0 * 1024.0 * 1024.0));
    }

    public static String folderSize(File dir) {
        return formatCacheSize(dir);
    }

    /**
     * The image a note is shared as: a 1080 px wide card with the quoted text, the note (when
     * there is one) under a rule, and the book title at the bottom right. dark draws light text
     * on a dark card, otherwise dark text on paper white.
     */
    public static Bitmap renderNoteBitmap(Context context, ReaderNoteSharePayload payload, boolean dark) {
        // The text width is 1080 − 2 × 84 = 912 px, which all three layouts wrap to.
        int width = 1080;
        int padding = 84;
        int textWidth = width - padding * 2;
        // Colours are ARGB ints with full alpha.
        int background = dark ? 0xFF1C1C1E : 0xFFFAF7F0;
        int primary = dark ? 0xFFEDEDED : 0xFF222222;
        int secondary = dark ? 0xFFA0A0A5 : 0xFF6B6B6B;
        TextPaint quotePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        quotePaint.setTypeface(Typeface.SERIF);
        quotePaint.setTextSize(46f);
        quotePaint.setColor(primary);
        TextPaint notePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        notePaint.setTextSize(38f);
        notePaint.setColor(primary);
        TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(34f);
        titlePaint.setColor(secondary);
        // The quote wraps at 912 px with 14 px added between lines.
        StaticLayout quote = StaticLayout.Builder.obtain(payload.selection, 0, payload.selection.length(), quotePaint, textWidth)
                .setLineSpacing(14f, 1f).build();
        // A note that is only whitespace counts as no note, so neither the rule nor the note block
        // is drawn.
        boolean hasNote = payload.note != null && !payload.note.trim().isEmpty();
        StaticLayout note = hasNote ? StaticLayout.Builder.obtain(payload.note, 0, payload.note.length(), notePaint, textWidth)
                .setLineSpacing(10f, 1f).build() : null;
        String titleText = "——《" + payload.bookTitle + "》";
        StaticLayout title = StaticLayout.Builder.obtain(titleText, 0, titleText.length(), titlePaint, textWidth)
                .setAlignment(Layout.Alignment.ALIGN_OPPOSITE).build();
        // The height adds every gap used while drawing: with a 300 px quote, no note and a 40 px
        // title, it is 84 + 300 + 72 + 40 + 84 = 580 px.
        int height = padding + quote.getHeight() + (note != null ? 96 + note.getHeight() : 0) + 72 + title.getHeight() + padding;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(background);
        // Each layout draws at the canvas origin, so the origin is moved down past every block
        // before the next one; changing a gap here also requires changing the height sum above.
        canvas.translate(padding, padding);
        quote.draw(canvas);
        canvas.translate(0, quote.getHeight());
        if (note != null) {
            Paint rule = new Paint();
            rule.setColor(secondary);
            rule.setStrokeWidth(2f);
            // The rule sits 48 px below the quote, halfway into the 96 px gap, and is 120 px long.
            canvas.drawLine(0, 48, 120, 48, rule);
            canvas.translate(0, 96);
            note.draw(canvas);
            canvas.translate(0, note.getHeight());
        }
        // The same 72 px gap counted in the height comes before the title.
        canvas.translate(0, 72);
        title.draw(canvas);
        return bitmap;
    }

    /**
     * A clickable one-line text label in the given color (restarted by ComposeBlock kind 3):
     * shows the text the caller passes, padded 12 dp, and runs onClick when tapped.
     */
    public static void textLabelRow(String text, long color, Function0 onClick, Composer composer, int changed) {
        // Unlike the other composables here, there is no skip check, so the text is emitted on
        // every run.
        composer.startRestartGroup(-1437280954);
        // Padding is applied after clickable, so the 12 dp padding is inside the tap area.
        Modifier label = SizeModifiers.padding(ClickModifiers.clickable(Modifier3.INSTANCE, true, null, onClick, 0), 12.0F);
        TextPanel.text(text, label, color, TextUnits.sp(15), FontWeight.MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0,
                null, null, composer, 0, 0, 0x8000);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block is built with the same arguments, so a restart redraws the same label.
            scope.block = new ComposeBlock(text, color, onClick, changed, 3);
        }
    }

    /** A small status dot in the colour: a filled 6 dp circle (DelayedSaveAction variant 1 recomposes it). */
    public static final void StatusDot(long color, Composer composer, int changed) {
        composer.startRestartGroup(-1036651906);
        if (ScreenKit.shouldRun(composer, changed, color)) {
            // A 6 dp box with a 3 dp corner radius is a full circle.
            ScreenKit.spacer(composer, ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 6.0f), color, 3.0f));
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // Rerun with bit 0 of changed set so the body runs instead of skipping.
            StatusDot(color, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * One note of a book's note list (ComposableInvoker case 22): the quoted text with a bar in the
     * colour, then the note itself and its chapter; a tap runs onClick. bookId names the book the
     * list shows; the card keys on it with the note.
     */
    public static void noteListItem(NoteEntity note, String bookId, long color, Action onClick, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1536377826);
        if (ScreenKit.shouldRun(composer, changed, note, bookId, color, onClick, modifier)) {
            AppColors colors = ScreenKit.colors(composer);
            // A null modifier falls back to ScreenKit.BASE.
            Modifier base = modifier == null ? ScreenKit.BASE : modifier;
            // The card's 10 dp corners and its click handler sit outside the 14 and 10 dp padding,
            // so taps on the padding also count.
            ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.card(base, colors.cardColor, 10.0f), onClick, true),
                    14.0f, 10.0f, 14.0f, 10.0f), 6.0f);
            // The quote row appears only for non-empty selected text; its bar is a 3 by 16 dp box
            // with 1.5 dp corners.
            if (note.selectStr != null && !note.selectStr.isEmpty()) {
                ScreenKit.row(composer, ScreenKit.BASE, 8.0f);
                ScreenKit.spacer(composer, ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 3.0f, 16.0f), color, 1.5f));
                ScreenKit.text(composer, note.selectStr, null, colors.secondaryText, 13.0f, null, 3);
                // Closes the quote row; it must come before the note text so the note lands in the
                // column, not the row.
                ScreenKit.end(composer);
            }
            if (note.note != null && !note.note.isEmpty()) {
                ScreenKit.text(composer, note.note, null, colors.primaryText, 15.0f, null, 0);
            }
            // Only null is checked here, so an empty chapter title still emits an empty text.
            if (note.chapterTitle != null) {
                ScreenKit.text(composer, note.chapterTitle, null, colors.secondaryText, 12.0f, null, 1);
            }
            // Closes the column opened above; every ScreenKit open needs its end, in reverse
            // order.
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, new ComposableInvoker(note, bookId, color, onClick, modifier, changed));
    }

    /**
     * A settings section's switch row (NoteItemContent2 3): the title with its subtitle under it
     * and a switch that runs the section's action; enabled false dims it; a divider follows all
     * but the last row.
     */
    public static void settingsToggleItem(ToggleItemData item, boolean last, long textColor, long subtextColor,
            boolean enabled, Action action, Composer composer, int changed) {
        composer.startRestartGroup(-1530417293);
        if (ScreenKit.shouldRun(composer, changed, item, last, textColor, subtextColor, enabled, action)) {
            // No click handler is given, so only the switch reacts to taps, not the row.
            settingsRowStart(composer, item.title, item.subtitle, textColor, subtextColor, null, enabled);
            // The switch's new value is ignored; action runs on every toggle, and the switch shows
            // item.checked until the caller changes it.
            SwitchComponents.Switch(item.checked, value -> action.invoke(), null, enabled, null, composer, 0, 4 | 32);
            // Closes the row opened by settingsRowStart.
            ScreenKit.end(composer);
            if (!last) {
                // The divider uses the subtext colour at 20% alpha.
                ScreenKit.divider(composer, ColorLong.withAlpha(0.2f, subtextColor), 20.0f);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            settingsToggleItem(item, last, textColor, subtextColor, enabled, action, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A settings section's action row (NoteItemContent2 3): the title, its value in the tint colour
     * and a chevron; a tap runs the section's action; a divider follows all but the last row.
     */
    public static void settingsActionItem(ActionItemData item, boolean last, long textColor, long tintColor,
            long subtextColor, boolean enabled, Action action, Composer composer, int changed) {
        composer.startRestartGroup(-1530417294);
        if (ScreenKit.shouldRun(composer, changed, item, last, textColor, tintColor, subtextColor, enabled, action)) {
            // Here the action is passed as the row's click handler, so the whole row is tappable
            // when enabled.
            settingsRowStart(composer, item.title, null, textColor, subtextColor, action, enabled);
            if (item.value != null) {
                // The value text is drawn only when item.value is non-null.
                ScreenKit.text(composer, item.value, null, tintColor, 14.0f, WeightValues.normal, 1);
            }
            // The chevron is the single right angle quotation mark, drawn in the subtext colour.
            ScreenKit.text(composer, "\u203a", null, subtextColor, 22.0f, WeightValues.light, 1);
            // Closes the row opened by settingsRowStart.
            ScreenKit.end(composer);
            if (!last) {
                ScreenKit.divider(composer, ColorLong.withAlpha(0.2f, subtextColor), 20.0f);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            settingsActionItem(item, last, textColor, tintColor, subtextColor, enabled, action, (Composer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** Opens a settings row (closed by the caller) with its title and optional subtitle, then a weighted gap. */
    static void settingsRowStart(Composer composer, String title, String subtitle, long textColor, long subtextColor,
            Object onClick, boolean enabled) {
        // The row is full width and at least 50 dp tall; NaN leaves the maximum height open. It is
        // padded 20 and 15 dp on the sides.
        ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(
                SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 50.0f, Float.NaN), onClick, enabled), 20.0f, 0.0f, 15.0f, 0.0f), 0.0f);
        // Weight 1 with fill makes the text column take all free width, pushing whatever the
        // caller adds after it to the row's end.
        ScreenKit.column(composer, new RowColumnParentData(1.0f, true), 2.0f);
        // A disabled title is drawn at 38% alpha of the text colour.
        ScreenKit.text(composer, title, null, enabled ? textColor : ColorLong.withAlpha(0.38f, textColor), 15.0f, WeightValues.medium, 1);
        if (subtitle != null) {
            ScreenKit.text(composer, subtitle, null, subtextColor, 12.0f, WeightValues.normal, 2);
        }
        // Only the column is closed; the row stays open so the caller can add trailing content and
        // then close it.
        ScreenKit.end(composer);
    }
}
