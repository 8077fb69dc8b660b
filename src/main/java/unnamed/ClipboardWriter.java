/*
 * Serves two jobs for a Context. It builds a text context menu that offers PROCESS_TEXT apps for
 * the selected text, and it copies annotated text to the system clipboard. getClipboardManager
 * fetches the system ClipboardManager on first use and caches it in a field, which
 * setClipboardText then uses. When copying, each span style range is encoded attribute by
 * attribute into a Parcel, Base64 encoded, and attached to the text as an Annotation span.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Parcel;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Base64;

import java.util.List;

public final class ClipboardWriter implements TextClipboard, AndroidClipboardAccess, ClipboardHelper, LocalAppTheme {
    public ClipboardManager clipboardManager;
    public final Context context;

    public ClipboardWriter(Context context) {
        this.context = context;
    }

    /**
     * Fills a text context menu (SwitchLambda2 kind 6): first the menu's own items (builder: the
     * copy, cut, paste and select-all group), then, when text is selected, one item per app that
     * handles Android's PROCESS_TEXT for plain text, labelled with that app's own label; its click
     * sends the selected text to that activity (read-only unless editable). layout is the text's
     * layout result, which this menu does not need.
     */
    public static void write(ClipboardHolder menu, Context context, boolean editable, AnnotatedText text, Brush layout,
            TextSelection selection, ValueCallback3 builder) {
        builder.invoke(menu);
        if (text == null || selection == null) {
            return;
        }
        // The selection ends may come in either order, so min and max put them in order, and
        // clamping to 0 and the text length keeps substring in range. Example: offsets 12 and 4 in
        // a 10-character text give start 4 and end 10.
        int start = Math.max(0, Math.min(selection.start.offset, selection.end.offset));
        int end = Math.min(text.text.length(), Math.max(selection.start.offset, selection.end.offset));
        // A collapsed selection, or one lying wholly past the text, leaves nothing to process, so
        // only the builder's items stay.
        if (start >= end) {
            return;
        }
        String selected = text.text.substring(start, end);
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        // Flags 0 returns every activity that accepts a plain-text PROCESS_TEXT intent.
        List<android.content.pm.ResolveInfo> handlers = packageManager.queryIntentActivities(
                new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
        // The separator is added only when at least one handler exists, so a menu without handlers
        // gets no trailing separator.
        if (handlers.isEmpty()) {
            return;
        }
        menu.addSeparator();
        for (android.content.pm.ResolveInfo handler : handlers) {
            // Each handler gets its own explicit intent that names its package and activity,
            // carries the selected text, and is marked read-only when editable is false. NEW_TASK
            // lets startActivity run from a Context that is not an Activity.
            final android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_PROCESS_TEXT)
                    .setType("text/plain")
                    .setClassName(handler.activityInfo.packageName, handler.activityInfo.name)
                    .putExtra(android.content.Intent.EXTRA_PROCESS_TEXT, selected)
                    .putExtra(android.content.Intent.EXTRA_PROCESS_TEXT_READONLY, !editable)
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            // Each lambda captures its own final intent, so a click starts the activity resolved
            // for that item.
            Action open = () -> {
                context.startActivity(intent);
                return Unit.INSTANCE;
            };
            // The activity class name serves as the item key and the loaded app label as its
            // title.
            menu.items.add(new MenuItem(handler.activityInfo.name, handler.loadLabel(packageManager).toString(), 0,
                    new MenuItemCallback(open, null, 2)));
        }
    }

    /**
     * Looks up the clipboard service only while the field is null; later calls return the cached
     * manager.
     */
    public final ClipboardManager getClipboardManager() {
        ClipboardManager manager = this.clipboardManager;
        if (manager == null) {
            Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);
            manager = (ClipboardManager) systemService;
            this.clipboardManager = manager;
        }
        return manager;
    }

    /**
     * Copies value to the primary clip. With no span styles the raw text is copied; otherwise a
     * SpannableString carrying one encoded Annotation per style range is copied.
     */
    public final void setClipboardText(AnnotatedText value) {
        ClipboardManager manager = getClipboardManager();
        List annotations = value.spanStyles;
        // A null style list counts as empty, so only a non-empty list takes the encoding path.
        List spans = annotations == null ? EmptyList.INSTANCE : annotations;
        CharSequence annotatedText = value.text;
        if (!spans.isEmpty()) {
            SpannableString spannable = new SpannableString(annotatedText);
            ParcelEncoder encoder = new ParcelEncoder(0);
            // A parcel is obtained before the loop so the first recycle at the top of each
            // iteration has one to release. Each annotation then holds only its own range's bytes.
            encoder.parcel = Parcel.obtain();
            int size = spans.size();
            // every span style is written into a parcel and attached as a Base64 annotation
            for (int i = 0; i < size; i++) {
                SpanRange range = (SpanRange) spans.get(i);
                SpanElement style = (SpanElement) range.item;
                int start = range.start;
                int end = range.end;
                encoder.parcel.recycle();
                encoder.parcel = Parcel.obtain();
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long foregroundColor = style.color;
                // Each attribute is written only when set, as a one-byte tag from 1 to 12 followed
                // by its value. Example: a style with only a font size yields tag 2 and one
                // encoded unit.
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                if (!ColorValues.equal(foregroundColor, unspecifiedColor)) {
                    encoder.encodeByte((byte) 1);
                    long packed = ColorConverter.toLong(style.color);
                    encoder.parcel.writeLong(packed);
                }
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                if (!TextUnits.equal(fontSize, unspecifiedUnit)) {
                    encoder.encodeByte((byte) 2);
                    encoder.encodeUnit(fontSize);
                }
                FontWeightValue fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.encodeByte((byte) 3);
                    encoder.parcel.writeInt(fontWeight.weight);
                }
                FontStyle fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    encoder.encodeByte((byte) 4);
                    // Only a style value of 1 is written as byte 1; every other value becomes 0.
                    encoder.encodeByte(styleValue == 1 ? (byte) 1 : (byte) 0);
                }
                FontSynthesisValue fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int synthesis = fontSynthesis.value;
                    encoder.encodeByte((byte) 5);
                    byte code;
                    // Maps the synthesis value to a code: 0 gives 0, 65535 gives 1, 1 gives 2, 2
                    // gives 3. Any other value falls back to 0, the same code as 0.
                    if (synthesis == 0) {
                        code = 0;
                    } else if (synthesis == 65535) {
                        code = 1;
                    } else if (synthesis == 1) {
                        code = 2;
                    } else if (synthesis == 2) {
                        code = 3;
                    } else {
                        code = 0;
                    }
                    encoder.encodeByte(code);
                }
                String fontFeatureSettings = style.text;
                if (fontFeatureSettings != null) {
                    encoder.encodeByte((byte) 6);
                    encoder.parcel.writeString(fontFeatureSettings);
                }
                // Letter spacing is checked against the same unspecified unit as font size.
                if (!TextUnits.equal(letterSpacing, unspecifiedUnit)) {
                    encoder.encodeByte((byte) 7);
                    encoder.encodeUnit(letterSpacing);
                }
                BaselineShiftValue baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float shift = baselineShift.value;
                    encoder.encodeByte((byte) 8);
                    encoder.encodeFloat(shift);
                }
                GeometricTransform transform = style.textGeometricTransform;
                if (transform != null) {
                    encoder.encodeByte((byte) 9);
                    encoder.encodeFloat(transform.scaleX);
                    encoder.encodeFloat(transform.skewX);
                }
                if (!ColorValues.equal(background, unspecifiedColor)) {
                    encoder.encodeByte((byte) 10);
                    long packed = ColorConverter.toLong(background);
                    encoder.parcel.writeLong(packed);
                }
                ReaderLayout decoration = style.textDecoration;
                if (decoration != null) {
                    encoder.encodeByte((byte) 11);
                    encoder.parcel.writeInt(decoration.mask);
                }
                ShadowValue shadow = style.shadow;
                if (shadow != null) {
                    encoder.encodeByte((byte) 12);
                    long packed = ColorConverter.toLong(shadow.color);
                    encoder.parcel.writeLong(packed);
                    long offset = shadow.offset;
                    // The offset long packs two float bit patterns, the high 32 bits first and the
                    // low 32 second. Example: 0x3F80000040000000 gives 1.0 and 2.0.
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.encodeFloat(shadow.blurRadius);
                }
                // The Base64 flag 0 selects default output. EXCLUSIVE_EXCLUSIVE keeps the span
                // from growing when text is inserted at its edges.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle",
                        Base64.encodeToString(encoder.parcel.marshall(), 0)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            annotatedText = spannable;
        }
        // annotatedText is either the plain text or the SpannableString built above.
        manager.setPrimaryClip(ClipData.newPlainText("plain text", annotatedText));
    }
}
