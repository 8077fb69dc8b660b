/*
 * Static helpers that share no state apart from two lazily built icons. They fall into three
 * groups: plain converters (colour text, interpolation, network addresses, HTTP lines, blur),
 * composables, and theme actions that copy palettes and themes. Every composable has one shape: it
 * opens a restart group under its own constant key, then either draws or calls skipToGroupEnd when
 * ScreenKit.shouldRun finds nothing changed, and finally hands ScreenKit.restart a block that
 * calls it again with the same arguments. Theme screens take ThemePackage and ColorPalette values
 * and report edits upward through callbacks. Only the main theme screen render owns the remembered
 * states for the current page, the list and the dialogs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * A merged holder of static helpers from several screens (the theme importer and editor, the
 * font upload server, the colour pickers, the bitmap export, the settings rows, the WebDAV
 * fields and backup). The text, colour, network and HTTP helpers come first, then the
 * composables (compiled Compose: restart group, changed check, skip, restart block) and the theme
 * import/apply helpers. Screen bodies whose first-commit code is missing are plain versions
 * inferred from the call sites: their arguments, the screens around them and the strings nearby.
 */
public final class ImportApplier {
    private ImportApplier() {
    }

    /** A user-visible string (a Chinese literal), localized as StringResources does. */
    public static String getString(String text) {
        // Labels in this class pass through here or straight through StringResources.localize, so
        // callers hand over the literal text rather than a resource id.
        return StringResources.localize(text);
    }

    /** Linear interpolation: start at fraction 0, stop at fraction 1. */
    public static float lerp(float start, float stop, float fraction) {
        // Not clamped. Fraction 0.25 between 10 and 20 gives 12.5, and fraction 1.5 gives 25, past
        // stop.
        return start + (stop - start) * fraction;
    }

    /** The cube root that Oklab's nonlinear step takes of each LMS channel (XyzColorSpace). */
    public static float toLinear(float channel) {
        // Math.cbrt keeps the sign, so 0.125 gives 0.5 and -8 gives -2. The double result is
        // narrowed to float.
        return (float) Math.cbrt(channel);
    }

    /** The colour with the given alpha (0..1) and its own red, green and blue. */
    public static long applyAlpha(float alpha, long color) {
        // Alpha comes first and the colour second, the order Color3.withAlpha takes them.
        return Color3.withAlpha(alpha, color);
    }

    /**
     * A "#RRGGBB" or "#AARRGGBB" text in the packed colour form the UI uses; a text that is no
     * colour gives the unspecified colour (the default applies).
     */
    public static long parseColor(String text) {
        try {
            // normalizeColor runs first, so lower case, a missing '#' and the six-digit form all
            // parse: "ff0000" becomes "#FFFF0000". The int from Color.parseColor is masked to its
            // unsigned 32 bits before Widgets.colorOf, so an opaque colour such as 0xFFFF0000 is
            // not sign-extended into the long.
            return Widgets.colorOf(android.graphics.Color.parseColor(normalizeColor(text)) & 0xffffffffL);
        } catch (IllegalArgumentException e) {
            // Color.parseColor throws IllegalArgumentException (NumberFormatException is one) for
            // anything it cannot read. Callers such as swatch and the editor's confirm test for
            // the resulting UNSPECIFIED to recognise a text that is no colour.
            return Color3.UNSPECIFIED;
        }
    }

    /**
     * A colour text in one form, so equal colours compare equal: trimmed, upper case, with a
     * leading '#' and an explicit alpha ("#RRGGBB" becomes "#FFRRGGBB").
     */
    public static String normalizeColor(String text) {
        // A null text is treated as empty and becomes "#", which parseColor then rejects.
        String value = text == null ? "" : text.trim().toUpperCase(Locale.ROOT);
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        // Only the seven-character form gains an alpha. Any other length, such as "#ABC", is
        // returned as is and later rejected by Color.parseColor, which reads only seven or nine
        // characters.
        if (value.length() == 7) {
            value = "#FF" + value.substring(1);
        }
        return value;
    }

    /** True for an address another device on the local network can reach. */
    public static boolean isPreferredAddress(Inet4Address address) {
        return !address.isLoopbackAddress() && !address.isLinkLocalAddress() && !address.isAnyLocalAddress();
    }

    /**
     * The first preferred IPv4 address of the interfaces that the filter accepts, as text, or null.
     */
    public static String findAddress(ArrayList interfaces, SingleArgFunction filter) {
        // Interfaces are tried in list order and the first match wins, so the list's order decides
        // which address is shown when several qualify.
        for (Object item : interfaces) {
            NetworkInterface networkInterface = (NetworkInterface) item;
            // Any filter result other than Boolean.TRUE, null included, skips the interface.
            if (!Boolean.TRUE.equals(filter.invoke(networkInterface))) {
                continue;
            }
            Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                // Only IPv4 addresses count, so an interface carrying only IPv6 addresses yields
                // nothing and the search moves on to the next one.
                if (address instanceof Inet4Address && isPreferredAddress((Inet4Address) address)) {
                    return address.getHostAddress();
                }
            }
        }
        return null;
    }

    /** Android reports a failed getsockname on a closed socket as this AssertionError. */
    public static boolean isSocketNameError(AssertionError error) {
        String message = error.getMessage();
        // Needs both a cause and a message containing "getsockname failed". The same message
        // without a cause, or any other AssertionError, returns false.
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }

    /**
     * The value of one parameter of a header such as Content-Disposition ({@code name=value} or
     * {@code name="value"}, names compared without case), or null when it is absent.
     */
    public static String headerParam(String header, String name) {
        // Splits on ';' and trims each part. The leading type token, for example "form-data", has
        // no '=' and is skipped, and eq <= 0 also skips a part that begins with '='. For the
        // header form-data; name="font"; filename="a.ttf" and the name "filename", the result is
        // a.ttf.
        for (String part : header.split(";")) {
            String param = part.trim();
            int eq = param.indexOf('=');
            if (eq <= 0 || !param.substring(0, eq).trim().equalsIgnoreCase(name)) {
                continue;
            }
            String value = param.substring(eq + 1).trim();
            // Only one pair of surrounding quotes is removed. An unquoted value is returned
            // trimmed, and a lone quote character is kept.
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            return value;
        }
        return null;
    }

    /**
     * One line of an HTTP request head, without its CR LF, read as single-byte text; null at the
     * end of the stream when nothing was read.
     */
    public static String readLine(BufferedInputStream input) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream(128);
        int b;
        // any records whether a byte was read at all. An empty line ("\r\n", which ends a request
        // head) therefore gives "", while end of stream with nothing read gives null.
        boolean any = false;
        while ((b = input.read()) != -1) {
            any = true;
            if (b == '\n') {
                break;
            }
            line.write(b);
        }
        // A last line that ends at end of stream without '\n' is still returned.
        if (!any) {
            return null;
        }
        byte[] bytes = line.toByteArray();
        int length = bytes.length;
        // Drops one trailing '\r', so both CR LF and bare LF endings work.
        if (length > 0 && bytes[length - 1] == '\r') {
            length--;
        }
        // ISO-8859-1 maps each byte to exactly one char, so no byte sequence can fail to decode.
        return new String(bytes, 0, length, StandardCharsets.ISO_8859_1);
    }

    /** Writes a complete HTTP/1.1 response with the given status and an HTML (UTF-8) body. */
    public static void writeHtml(BufferedOutputStream output, String html, int status) throws IOException {
        // Encoded first because Content-Length must count UTF-8 bytes, not chars: "é" is one char
        // but two bytes.
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        String reason;
        // Only 200, 400 and 404 get their own phrases. A status of 500 or more says Internal
        // Server Error, and any other, such as 403, says Error.
        switch (status) {
            case 200:
                reason = "OK";
                break;
            case 400:
                reason = "Bad Request";
                break;
            case 404:
                reason = "Not Found";
                break;
            default:
                reason = status >= 500 ? "Internal Server Error" : "Error";
                break;
        }
        // Connection: close tells the client the connection ends after this response. The head is
        // ASCII and written as ISO-8859-1, followed by the body and a flush so nothing is left in
        // the buffer.
        String head = "HTTP/1.1 " + status + " " + reason + "\r\n"
                + "Content-Type: text/html; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        output.write(head.getBytes(StandardCharsets.ISO_8859_1));
        output.write(body);
        output.flush();
    }

    // ---- settings rows ----

    /** A settings row whose value is drawn in valueColor (null: the default colour). */
    public static void settingItem(String title, String value, ColorValue valueColor, Function0 onClick, ComposerBase composer, int changed,
            int defaults) {
        // A null ColorValue also sets bit 4, so the long overload ignores the colour. A non-null
        // one passes its value with the caller's defaults unchanged.
        settingItem(title, value, valueColor == null ? Color3.UNSPECIFIED : valueColor.value, onClick, composer, changed,
                valueColor == null ? defaults | 4 : defaults);
    }

    /**
     * The settings row: title, value (the callers' Chinese literals, localized here) and a chevron
     * when clickable. Bit 4 of defaults leaves the value colour at its default (the secondary text
     * colour).
     */
    public static void settingItem(String title, String value, long valueColor, Function0 onClick, ComposerBase composer, int changed,
            int defaults) {
        // The colour is resolved before the changed check, so shouldRun compares the colour that
        // will actually be drawn. Title and value are localized only when the row is drawn.
        composer.startRestartGroup(-1893475212);
        long color = (defaults & 4) != 0 ? Color3.UNSPECIFIED : valueColor;
        if (ScreenKit.shouldRun(composer, changed, title, value, color, onClick)) {
            ScreenKit.settingRow(composer, getString(title), getString(value), color, onClick);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block passes the given valueColor and defaults rather than the resolved
        // colour, so the re-run resolves it the same way. changed | 1 goes through
        // Bits.updateChangedFlags, the same pattern every composable here follows.
        ScreenKit.restart(composer, (c, f) -> {
            settingItem(title, value, valueColor, onClick, (ComposerBase) c, Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    /** The WebDAV screen's name for the settings row. */
    public static void SettingItem(String title, String value, long valueColor, Function0 onClick, ComposerBase composer, int changed,
            int defaults) {
        settingItem(title, value, valueColor, onClick, composer, changed, defaults);
    }

    /** The hairline between settings rows, indented like their titles. */
    public static void divider(int changed, ComposerBase composer) {
        composer.startRestartGroup(1360413987);
        // The only input is changed, so its flags alone decide between drawing and skipping. The
        // line uses the theme's divider colour with an indent of 20.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ScreenKit.divider(composer, ScreenKit.colors(composer).divider, 20.0f);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            divider(Bits.updateChangedFlags(changed | 1), (ComposerBase) c);
            return Unit.INSTANCE;
        });
    }

    public static void SettingDivider(int changed, ComposerBase composer) {
        divider(changed, composer);
    }

    /** The divider between the rows of a list (drawn only between rows by its caller). */
    public static void listDivider(int changed, ComposerBase composer) {
        divider(changed, composer);
    }

    /** The gap between two labelled text fields. */
    public static void FieldSeparator(int changed, ComposerBase composer) {
        composer.startRestartGroup(-1199024563);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // A gap of 12. spacer draws 10 and differs only in height and group key.
            ScreenKit.verticalSpace(composer, 12.0f);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            FieldSeparator(Bits.updateChangedFlags(changed | 1), (ComposerBase) c);
            return Unit.INSTANCE;
        });
    }

    /** The gap between the rows of the theme detail form. */
    public static void spacer(int changed, ComposerBase composer) {
        composer.startRestartGroup(-1528470915);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ScreenKit.verticalSpace(composer, 10.0f);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            spacer(Bits.updateChangedFlags(changed | 1), (ComposerBase) c);
            return Unit.INSTANCE;
        });
    }

    /** A settings row with a switch; the switch reports the new state. */
    public static void switchItem(String title, boolean checked, ValueCallback3 onCheckedChange, ComposerBase composer, int changed) {
        composer.startRestartGroup(-474412208);
        // The title is localized when drawn. The switch reports each new state to onCheckedChange
        // directly, with no remembered wrapper.
        if (ScreenKit.shouldRun(composer, changed, title, checked, onCheckedChange)) {
            ScreenKit.switchRow(composer, getString(title), checked, onCheckedChange);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            switchItem(title, checked, onCheckedChange, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    public static void SwitchRow(String title, boolean checked, ValueCallback3 onCheckedChange, ComposerBase composer, int changed) {
        switchItem(title, checked, onCheckedChange, composer, changed);
    }

    /**
     * A check row of the export options: the label and a check mark while selected; a tap reports
     * the other state.
     */
    public static void OptionRow(String label, boolean selected, ValueCallback3 onSelect, ComposerBase composer, int changed) {
        composer.startRestartGroup(914802431);
        if (ScreenKit.shouldRun(composer, changed, label, selected, onSelect)) {
            AppColors colors = ScreenKit.colors(composer);
            // | rather than || makes both changed calls always run. Each one reads and advances
            // the composer's slots, so skipping one would misalign the slots that follow. The
            // toggle is rebuilt whenever onSelect or selected changes, so it always reports the
            // opposite of the current state: selected true reports false.
            boolean invalid = composer.changed(onSelect) | composer.changed(selected);
            Object toggle = composer.rememberedValue();
            if (invalid || toggle == ComposerConstants.EMPTY) {
                toggle = (Action) () -> onSelect.invoke(!selected);
                composer.updateRememberedValue(toggle);
            }
            // A full-width row at least 48 tall, clickable as a whole, with 20 padding at the
            // start and 15 at the end. The label takes the remaining width (weight 1 with fill),
            // and the fixed 24-wide mark column keeps labels aligned whether the mark shows or
            // not.
            ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 48.0f, Float.NaN),
                    toggle, true), 20.0f, 0.0f, 15.0f, 0.0f), 0.0f);
            ScreenKit.text(composer, label, new RowColumnParentData(1.0f, true), colors.primaryText, 15.0f, WeightValues.normal, 1);
            ScreenKit.text(composer, selected ? "\u2713" : "", SizeModifiers.width(ScreenKit.BASE, 24.0f), colors.accent, 17.0f, WeightValues.medium, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Its restart block is the first commit's ExportActionContent (mode 0).
        ScreenKit.restart(composer, new ExportActionContent(label, selected, onSelect, changed, 0));
    }

    /** A title over a pending count, as the WebDAV summary card lists them. */
    public static void pendingRow(String title, String detail, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1024376401);
        // Both lines are localized here and limited to one line each: the title at 14 medium, the
        // detail at 12 in the secondary colour, 2 apart.
        if (ScreenKit.shouldRun(composer, changed, title, detail)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.column(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 2.0f);
            ScreenKit.text(composer, getString(title), null, colors.primaryText, 14.0f, WeightValues.medium, 1);
            ScreenKit.text(composer, getString(detail), null, colors.secondaryText, 12.0f, WeightValues.normal, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            pendingRow(title, detail, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The WebDAV pending summary in a card: SyncStatusRenderer's kind 0 draws its rows. */
    public static void summaryCard(WebDavPendingSummary summary, ComposerBase composer, int changed) {
        composer.startRestartGroup(1542219658);
        // Only summary takes part in the check. The full-width card uses the theme card colour,
        // and SyncStatusRenderer draws inside its column with changed 0.
        if (ScreenKit.shouldRun(composer, changed, summary)) {
            ScreenKit.column(composer, ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), ScreenKit.colors(composer).cardColor, 14.0f), 0.0f);
            new SyncStatusRenderer(summary).invoke(composer, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            summaryCard(summary, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** A figure over its caption (a dash when there is no value), as the theme summary shows them. */
    public static void summaryRow(String label, String value, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1787146125);
        if (ScreenKit.shouldRun(composer, changed, label, value)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.centeredColumn(composer, null, 2.0f);
            // A null value shows a dash glyph in the figure's place, so the column always has two
            // lines. The label is drawn as given, not localized.
            ScreenKit.text(composer, value != null ? value : "\u2014", null, colors.primaryText, 18.0f, FontWeightValue.BOLD, 1);
            ScreenKit.text(composer, label, null, colors.secondaryText, 11.0f, null, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            summaryRow(label, value, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The schedule card: ScheduleCardContent's kind 0 draws it with the same values. */
    public static void ScheduleCard(String title, String subtitle, long cardColor, long textColor, long accentColor, Action onDismiss,
            Action onConfirm, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1046398361);
        // All seven arguments take part in the check. ScheduleCardContent receives them in its own
        // order, with the colours around the texts, so change both argument lists together.
        if (ScreenKit.shouldRun(composer, changed, title, subtitle, cardColor, textColor, accentColor, onDismiss, onConfirm)) {
            new ScheduleCardContent(cardColor, textColor, title, subtitle, accentColor, onDismiss, onConfirm).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ScheduleCard(title, subtitle, cardColor, textColor, accentColor, onDismiss, onConfirm, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    // ---- text and fields ----

    /** A text in the colour and size; clickable when onClick is given. */
    public static void ColoredText(String text, long fontSize, Color3 color, Action onClick, Modifier2 modifier, ComposerBase composer, int changed) {
        composer.startRestartGroup(1163447709);
        if (ScreenKit.shouldRun(composer, changed, text, fontSize, color, onClick, modifier)) {
            // A null modifier falls back to ScreenKit.BASE and a null Color3 to UNSPECIFIED. The
            // text always goes through ScreenKit.clickable with the given onClick.
            Modifier base = modifier == null ? ScreenKit.BASE : modifier;
            TextPanel.text(text, ScreenKit.clickable(base, onClick, true), color == null ? Color3.UNSPECIFIED : color.value, fontSize, null, null,
                    0L, null, null, 0L, 2, true, 0, 1, null, null, composer, 0, 0, 0xE000);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block here is a ComposableInvoker built from the same six values rather than
        // a lambda.
        ScreenKit.restart(composer, new ComposableInvoker(text, fontSize, color, onClick, modifier, changed));
    }

    /** A small label in the colour. */
    public static void Label(String text, long color, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1664389212);
        if (ScreenKit.shouldRun(composer, changed, text, color)) {
            // Drawn as given, not localized: 12, medium, one line.
            ScreenKit.text(composer, text, null, color, 12.0f, WeightValues.medium, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            Label(text, color, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A WebDAV field: the label over an outlined single-line field, with an optional placeholder
     * (bit 8 of defaults), visual transformation (bit 16: the password mask) and trailing slot
     * (bit 32: the show-password toggle).
     */
    public static void LabeledTextField(String label, String value, ValueCallback3 onValueChange, String placeholder,
            Object visualTransformation, Function2 trailing, ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(-2084460331);
        // The three default bits are resolved before the changed check, so a defaulted slot counts
        // as null. For example, defaults 24 (8 | 16) drops the placeholder and the transformation
        // but keeps trailing.
        String hint = (defaults & 8) != 0 ? null : placeholder;
        Object transform = (defaults & 16) != 0 ? null : visualTransformation;
        Function2 trailingSlot = (defaults & 32) != 0 ? null : trailing;
        if (ScreenKit.shouldRun(composer, changed, label, value, onValueChange, hint, transform, trailingSlot)) {
            // A full-width row with 6 spacing. The field takes the free width (weight 1), and the
            // trailing slot, possibly null, follows it.
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 6.0f);
            ScreenKit.textField(composer, value, onValueChange, new RowColumnParentData(1.0f, true), true, getString(label), getString(hint), false,
                    transform, true, 1, 1, null);
            ScreenKit.slot(trailingSlot, composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // The restart block passes the given placeholder, transformation and trailing with the
            // same defaults, so the re-run resolves them the same way.
            LabeledTextField(label, value, onValueChange, placeholder, visualTransformation, trailing, (ComposerBase) c,
                    Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    /** A theme detail field: the label and an outlined field, several lines when multiline. */
    public static void labeledTextField(String label, String value, boolean multiline, ValueCallback3 onValueChange, ComposerBase composer,
            int changed) {
        composer.startRestartGroup(375030180);
        if (ScreenKit.shouldRun(composer, changed, label, value, multiline, onValueChange)) {
            // multiline turns single-line off and raises the two line counts to 5 and 3, from 1
            // and 1. The field fills the width with 16 horizontal padding and has no placeholder
            // or transformation.
            ScreenKit.textField(composer, value, onValueChange, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 0.0f),
                    true, getString(label), null, false, null, !multiline, multiline ? 5 : 1, multiline ? 3 : 1, null);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            labeledTextField(label, value, multiline, onValueChange, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A dialog that edits one text: the title, a field holding the edited text, and cancel and
     * confirm buttons; confirm reports the text.
     */
    public static void EditDialog(String title, String value, ValueCallback3 onValueChange, Action onDismiss, ValueCallback3 onConfirm,
            ComposerBase composer, int changed) {
        composer.startRestartGroup(-146207117);
        if (ScreenKit.shouldRun(composer, changed, title, value, onValueChange, onDismiss, onConfirm)) {
            AppColors colors = ScreenKit.colors(composer);
            // A full-screen box dimmed with 40% black. Tapping it runs onDismiss, so a tap outside
            // the card closes the dialog.
            ScreenKit.box(composer, ModifierDraw.background(ScreenKit.clickable(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), onDismiss, true),
                    Color3.withAlpha(0.4f, ColorLong.BLACK), CornerShapes.DEFAULT_SHAPE), UiAlignment.CENTER);
            // Remembered once with no key, since it captures nothing.
            Object consume = composer.rememberedValue();
            if (consume == ComposerConstants.EMPTY) {
                // Taps on the dialog itself stay in it instead of dismissing it.
                consume = (Action) () -> Unit.INSTANCE;
                composer.updateRememberedValue(consume);
            }
            ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.card(SizeModifiers.width(ScreenKit.BASE, 300.0f),
                    colors.cardColor, 16.0f), consume, true), 20.0f, 18.0f), 14.0f);
            ScreenKit.text(composer, title, null, colors.titleText, 17.0f, FontWeightValue.BOLD, 1);
            // The field shows value and reports edits to onValueChange. The dialog keeps no text
            // of its own, so the caller must feed each edit back in as value or typing has no
            // visible effect.
            ScreenKit.textField(composer, value, onValueChange, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), true, null, null, false,
                    null, false, 4, 1, null);
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 10.0f);
            // fill takes the free width, pushing both buttons to the end of the row. The first
            // button runs onDismiss.
            ScreenKit.fill(composer);
            ScreenKit.button(composer, StringResources.localize("\u53d6\u6d88"), true, onDismiss, false, null);
            // Rebuilt when onConfirm or value changes, so confirming reports the text shown now,
            // not the text from the first composition.
            boolean invalid = composer.changed(onConfirm) | composer.changed(value);
            Object confirm = composer.rememberedValue();
            if (invalid || confirm == ComposerConstants.EMPTY) {
                confirm = (Action) () -> onConfirm.invoke(value);
                composer.updateRememberedValue(confirm);
            }
            ScreenKit.button(composer, StringResources.localize("\u786e\u5b9a"), true, confirm, true, null);
            // The three ends close, in order, the button row, the card column and the backdrop
            // box.
            ScreenKit.end(composer);
            ScreenKit.end(composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            EditDialog(title, value, onValueChange, onDismiss, onConfirm, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * One row of options side by side (the theme mode; the options localized here, as the theme
     * form passes its Chinese literals); the selected one is filled with the accent, and a tap
     * reports the option's index. The row is as wide as its options: the theme form's 主题类型
     * label beside it takes the rest (weight 1).
     */
    public static void segmentedControl(List options, int selectedIndex, ValueCallback3 onSelect, ComposerBase composer, int changed) {
        composer.startRestartGroup(-633317566);
        if (ScreenKit.shouldRun(composer, changed, options, selectedIndex, onSelect)) {
            AppColors colors = ScreenKit.colors(composer);
            // The row is only as wide as its segments: 3 apart, inside a card rounded by 10 in the
            // surface-variant colour, with 3 padding.
            ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.card(ScreenKit.BASE, colors.surfaceVariant, 10.0f),
                    3.0f, 3.0f), 3.0f);
            for (int index = 0; index < options.size(); index++) {
                // Each segment is a movable group keyed by its index, so its remembered click
                // belongs to that position. position copies index into an effectively final local
                // for the lambda.
                composer.startMovableGroup(-633317565, index);
                boolean selected = index == selectedIndex;
                int position = index;
                // Only onSelect is checked, because the captured position cannot change within a
                // group keyed by the same index.
                boolean invalid = composer.changed(onSelect);
                Object click = composer.rememberedValue();
                if (invalid || click == ComposerConstants.EMPTY) {
                    click = (Action) () -> onSelect.invoke(position);
                    composer.updateRememberedValue(click);
                }
                // Each segment is 34 tall with 10 horizontal padding, and the whole segment is
                // clickable.
                Modifier segment = ScreenKit.clickable(ComposeRuntime.padding(SizeModifiers.height(ScreenKit.BASE, 34.0f), 10.0f, 0.0f), click, true);
                // The selected segment gets an accent card rounded by 8, with onPrimary medium
                // text. The others stay on the row's own background with normal text.
                if (selected) {
                    segment = ScreenKit.card(segment, colors.accent, 8.0f);
                }
                ScreenKit.box(composer, segment, UiAlignment.CENTER);
                // Each option is turned into text with String.valueOf and then localized, so
                // options may be any objects.
                ScreenKit.text(composer, getString(String.valueOf(options.get(index))), null, selected ? colors.onPrimary : colors.primaryText, 14.0f,
                        selected ? WeightValues.medium : WeightValues.normal, 1);
                ScreenKit.end(composer);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block is a ComposableInvoker holding the arguments in its own order.
        ScreenKit.restart(composer, new ComposableInvoker(selectedIndex, changed, onSelect, options));
    }

    /** A small square stepper button ("\u2212" or "+"), dimmed and inert when disabled. */
    public static void stepperButton(String label, boolean enabled, Function0 onClick, ComposerBase composer, int changed) {
        composer.startRestartGroup(1907313930);
        if (ScreenKit.shouldRun(composer, changed, label, enabled, onClick)) {
            AppColors colors = ScreenKit.colors(composer);
            // When disabled, the label and border are drawn in the secondary text colour at
            // LayoutTokens.disabledAlpha, and clickable gets enabled false, so taps are ignored.
            // When enabled, both use the accent.
            long content = enabled ? colors.accent : Color3.withAlpha(LayoutTokens.disabledAlpha, colors.secondaryText);
            // A 32 square on the surface colour, rounded by 8, with a 1-wide border in the content
            // colour.
            Modifier square = ModifierDraw.border(ScreenKit.clickable(ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 32.0f), colors.surfaceColor, 8.0f),
                    onClick, enabled), 1.0f, content, CornerShapes.rounded(8.0f));
            ScreenKit.box(composer, square, UiAlignment.CENTER);
            ScreenKit.text(composer, label, null, content, 18.0f, WeightValues.medium, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            stepperButton(label, enabled, onClick, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    // ---- theme palette helpers ----

    /** True when the section (home or list) shows the global background instead of its own. */
    public static boolean followsGlobal(ColorPalette palette, DragEvent section) {
        // Global, like any other section, returns false, since only home and list carry the flag.
        switch (section) {
            case Home:
                return palette.home.followsGlobalBackground;
            case List:
                return palette.list.followsGlobalBackground;
            default:
                return false;
        }
    }

    /** The palette with the section's follow-global-background flag set. */
    public static ColorPalette withFollowsGlobal(ColorPalette palette, DragEvent section, boolean follows) {
        switch (section) {
            case Home:
                // Each set mask bit lines up with an argument not supplied, and each clear bit
                // with a value given. ColorPalette.copy mask 5 leaves bit 1, the new home style,
                // clear. Inside it, 0x7FE leaves only bit 0, follows, clear.
                return ColorPalette.copy(palette, null, ThemeHomeStyle.copyWithDefaults(palette.home, follows, null, null, null, null, null,
                        null, null, null, null, null, 0x7FE), null, 5);
            case List:
                // Mask 3 leaves bit 2 clear, the position of the new list spec. Mask 0x7FE again
                // leaves only follows clear.
                return ColorPalette.copy(palette, null, null, ColorSpec.copy(palette.list, follows, null, null, null, null, null, null, null,
                        null, 0.0f, false, 0x7FE), 3);
            default:
                // Global has no flag, so the same palette instance comes back unchanged.
                return palette;
        }
    }

    /**
     * The editable colours of the section as the background settings list them: label, value
     * text and the setter that returns the palette with that colour replaced.
     */
    public static List colorItems(ColorPalette palette, DragEvent section) {
        // Rows come in the order PaletteColorSetter.entries gives them. Each keeps its setter, so
        // a row can later produce the palette with its colour replaced.
        ArrayList items = new ArrayList();
        for (Object entry : PaletteColorSetter.entries(palette, section)) {
            PaletteColorSetter setter = (PaletteColorSetter) entry;
            items.add(new ColorRowItem(setter.label, setter.value, false, setter));
        }
        return items;
    }

    /**
     * The theme with the palette of the edited mode (light or dark) replaced: what the editor
     * hands to its apply callback after each change.
     */
    public static ThemePackage createImportPlan(ThemePackage theme, ImportOptions mode, ColorPalette palette) {
        // Only the edited mode's palette is supplied. Its mask bit is cleared, bit 8 for light and
        // bit 9 for dark, while the other palette is passed as null with its bit set. For example,
        // dark gives 0x1FFF & ~512 = 0x1DFF.
        boolean light = mode == ImportOptions.Light;
        return ThemePackage.copy(theme, 0, null, null, null, null, null, null, null, light ? palette : null, light ? null : palette, null,
                null, theme.eInk, 0x1FFF & ~(light ? 256 : 512));
    }

    /** The palette of the edited mode. */
    static ColorPalette paletteOf(ThemePackage theme, ImportOptions mode) {
        // Any mode other than Light reads the dark palette.
        return mode == ImportOptions.Light ? theme.light : theme.dark;
    }

    /**
     * A theme decoded from a shared code closes the open dialog and opens as a preview (ThemeInfo),
     * which its save button stores.
     */
    public static void applyImported(ThemeCodec codec, MutableValue dialogState, MutableValue detailState, ThemePackage imported) {
        // The open dialog is closed before the preview page is set.
        dialogState.setValue(null);
        detailState.setValue(new ThemeInfo(imported));
    }

    /**
     * Applies a theme from the theme list or a theme's page: the store records it as selected
     * (with its primary colour for the mode), the selected id follows, the screen's applied-theme
     * callback (onPickThemeColor: ThemeColorSaver) takes it so the screen's colours follow, and the
     * screen's apply action runs when an apply was pending. The other two colour callbacks belong
     * to the colour screen's own edits and are not called here.
     */
    public static void applyTheme(boolean isDarkMode, Context context, Action onApply, boolean pendingApply, ImportParser themeStore,
            ValueCallback3 onPickThemeColor, ValueCallback3 onChangeThemeName, ValueCallback3 onResetColors, MutableState selectedTheme,
            ThemePackage theme) {
        // The store records the theme first, then the selected id state and the screen callback
        // follow. onApply runs last, and only when pendingApply is true.
        themeStore.applyTheme(ZentropyRenderModel.from(theme), isDarkMode);
        // Later compared with each theme's themeId to mark the one in use.
        selectedTheme.setValue(theme.themeId);
        onPickThemeColor.invoke(theme);
        if (pendingApply) {
            onApply.invoke();
        }
    }

    /** After a save: the detail shows the saved theme and the dialog closes. */
    public static void applySaveResult(ImportParser importer, MutableState uiState, MutableState themeState, Object saved) {
        // A result that is not a ThemePackage, null included, leaves the theme state as it was.
        // The dialog state is cleared either way.
        if (saved instanceof ThemePackage) {
            themeState.setValue(new ImportSuccess((ThemePackage) saved));
        }
        uiState.setValue(null);
    }

    /** Offers an exported file to other apps (share sheet) through the app's file provider. */
    public static void exportToFile(Context context, File file, String mimeType) {
        // The authority is the package name plus ".fileprovider" and must match the FileProvider
        // the app declares. getUriForFile throws IllegalArgumentException for a file outside the
        // paths that provider is configured to share.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI without a storage permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, StringResources.localize("\u5bfc\u51fa\u4e3b\u9898"));
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity, since there is no task to start into.
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /** An ARGB int as the packed colour the UI uses. */
    public static long toColor(int argb) {
        // Masking to 32 unsigned bits stops a negative int such as 0xFF000000 from sign-extending
        // into the long.
        return Widgets.colorOf(argb & 0xffffffffL);
    }

    /** A RectF as the rectangle type the hit tests use. */
    public static UpdateInfo toRect(RectF rect) {
        // Copied in left, top, right, bottom order.
        return new UpdateInfo(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * The value of a text unit (sp or em) between start and stop: TextStyleUtils.lerpColor blends
     * the unpacked values of two packed units of one type with it and packs the result again.
     */
    public static float lerpColorComponents(float start, float stop, float fraction) {
        // The same unclamped interpolation as lerp, so 0.5 between 12 and 16 gives 14.
        return lerp(start, stop, fraction);
    }

    /**
     * The blurred backdrop: the first bitmap blurred by radius pixels (a three-pass box blur), with
     * the second one, when present, drawn over it scaled to the same size.
     */
    public static Bitmap mergeBitmaps(Bitmap background, Bitmap overlay, int radius) {
        int width = background.getWidth();
        int height = background.getHeight();
        int[] pixels = new int[width * height];
        background.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius is spread over three passes: 30 gives 10 per pass, and any radius below 6
        // gives 1, so some blur always happens. Three box blurs in a row approximate a Gaussian
        // blur.
        int r = Math.max(1, radius / 3);
        int[] buffer = new int[pixels.length];
        // Each pass blurs rows from pixels into buffer, then columns from buffer back into pixels.
        // After the loop the result is in pixels, and buffer only ever holds the intermediate.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, r, true);
            boxBlur(buffer, pixels, width, height, r, false);
        }
        // A new ARGB_8888 bitmap of the background's size. The background itself is only read.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        if (overlay != null) {
            Canvas canvas = new Canvas(result);
            // A null source rectangle takes the whole overlay, stretched with bitmap filtering
            // over the full result whatever its own size.
            canvas.drawBitmap(overlay, null, new android.graphics.Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        return result;
    }

    /** One box-blur pass along rows (horizontal) or columns, from source to target. */
    private static void boxBlur(int[] source, int[] target, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            long a = 0;
            long r = 0;
            long g = 0;
            long b = 0;
            // The first window covers positions -radius to radius, clamped to the line, so edge
            // pixels repeat past the border.
            for (int i = -radius; i <= radius; i++) {
                int p = source[index(line, Math.max(0, Math.min(length - 1, i)), width, horizontal)];
                // >>> 24 reads alpha without the sign, while the other channels are masked to 8
                // bits.
                a += p >>> 24;
                r += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
            }
            int count = radius * 2 + 1;
            for (int i = 0; i < length; i++) {
                // Each output channel is the truncated mean of the 2r + 1 window. The window then
                // slides one step, dropping position i - radius and adding i + radius + 1, both
                // clamped. With radius 1 over 0, 30, 60, the windows 0,0,30, then 0,30,60, then
                // 30,60,60 give 10, 30 and 50.
                target[index(line, i, width, horizontal)] = (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8
                        | (int) (b / count);
                int out = source[index(line, Math.max(0, i - radius), width, horizontal)];
                int in = source[index(line, Math.min(length - 1, i + radius + 1), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                g += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                b += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int index(int line, int position, int width, boolean horizontal) {
        // Both directions address the same row-major array: a row line y with position x, and a
        // column line x with position y, both give y * width + x.
        return horizontal ? line * width + position : position * width + line;
    }

    /**
     * Each icon is built by dots on its first request and then reused from these fields for the
     * life of the process.
     */
    private static ImageVector moreVertical;
    private static ImageVector moreHorizontal;

    /** The "more" icon of the share buttons: three dots side by side (24 x 24). */
    public static ImageVector moreIcon() {
        if (moreHorizontal == null) {
            moreHorizontal = dots("Filled.MoreHoriz", true);
        }
        return moreHorizontal;
    }

    /** The "more" icon of the toolbar menu: three dots one above the other (24 x 24). */
    public static ImageVector moreVertIcon() {
        if (moreVertical == null) {
            moreVertical = dots("Filled.MoreVert", false);
        }
        return moreVertical;
    }

    /** Three dots of radius 2 around the centre of a 24 x 24 viewport, each of four cubic arcs. */
    private static ImageVector dots(String name, boolean horizontal) {
        // Mask 96 sets bits 0x20 and 0x40, so ImageVectorBuilder resolves an unspecified tint and
        // blend mode 5 regardless of the 0L and 0 passed.
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder((byte) 0, 2);
        // 0.5523 is the usual factor for approximating a quarter circle with one cubic curve.
        // Scaled by the radius 2, k is about 1.105.
        float k = 2.0f * 0.5523f;
        for (int i = -1; i <= 1; i++) {
            // Dots sit 6 apart around the centre: at x 6, 12 and 18 when horizontal, at y 6, 12
            // and 18 otherwise.
            float cx = horizontal ? 12.0f + 6.0f * i : 12.0f;
            float cy = horizontal ? 12.0f : 12.0f + 6.0f * i;
            // Each dot starts at its rightmost point, runs through four quarter arcs (bottom,
            // left, top, and back to the start) and is closed, so every dot is its own subpath.
            path.moveTo(cx + 2.0f, cy);
            path.curveTo(cx + 2.0f, cy + k, cx + k, cy + 2.0f, cx, cy + 2.0f);
            path.curveTo(cx - k, cy + 2.0f, cx - 2.0f, cy + k, cx - 2.0f, cy);
            path.curveTo(cx - 2.0f, cy - k, cx - k, cy - 2.0f, cx, cy - 2.0f);
            path.curveTo(cx + k, cy - 2.0f, cx + 2.0f, cy - k, cx + 2.0f, cy);
            path.close();
        }
        // All three dots form one path filled with solid black. build marks the builder used, and
        // the caller's static field keeps the single icon.
        ImageVectorBuilder.addPath(builder, path.nodes, PathDefaults.FILL_TYPE, new SolidColor(Color3.Black));
        return builder.build();
    }

    /** A size in dp as a text size in sp at the current font scale. */
    public static long sp(float dp, ComposerBase composer) {
        return ComposeScreens.dpToSp(dp, composer);
    }

    /**
     * Reports the colour that the four channel states (alpha, red, green, blue; 0..1) hold, as
     * "#AARRGGBB", after one of them moved. The float arguments are the moved channel's new
     * value in its own position; defaults has bit 32 + 2i set for each channel i that is read
     * from its state instead (the compiled default-argument mask).
     */
    public static void updateColor(ValueCallback3 onColor, FloatState alpha, FloatState red, FloatState green, FloatState blue,
            float alphaValue, float redValue, float greenValue, float blueValue, int defaults) {
        // Bits 32, 64, 128 and 256 select alpha, red, green and blue from their states. For
        // example, defaults 480 (all four) reads every state and ignores the float arguments.
        float a = (defaults & 32) != 0 ? alpha.getFloat() : alphaValue;
        float r = (defaults & 64) != 0 ? red.getFloat() : redValue;
        float g = (defaults & 128) != 0 ? green.getFloat() : greenValue;
        float b = (defaults & 256) != 0 ? blue.getFloat() : blueValue;
        // Each channel is clamped to 0..1 and rounded to 0..255 before packing: 1 gives FF, 0.5
        // gives 80 (127.5 rounds up), and 1.2 also gives FF.
        int argb = channel(a) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
        // %08X prints the int as eight unsigned hex digits even when the alpha makes it negative:
        // a, r, g, b of 1, 1, 0, 0 give "#FFFF0000".
        onColor.invoke(String.format(Locale.ROOT, "#%08X", argb));
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }

    /**
     * Starts a WebDAV backup or restore ("backup" / "restore") in the sync service after closing
     * the confirmation (block). Without a configured server nothing starts and a toast says so.
     * The four states belong to the screen's dialogs and are left to it.
     */
    public static void runBackupRestore(Action block, CoroutineScope2 scope, ReaderSettingsSource repository, MutableState dataStore,
            MutableState preferences, MutableState fileStore, Context context, MutableState sourceStore, String action, boolean manual) {
        // The confirmation closes before the configuration check, so it closes even when nothing
        // starts.
        block.invoke();
        // The WebDAV settings are loaded on every call. Without a configured server, only the
        // short toast appears.
        if (!repository.load().isConfigured()) {
            ToastUtils.show(context, StringResources.localize("\u8bf7\u5148\u914d\u7f6e\u670d\u52a1"), Toast.LENGTH_SHORT);
            return;
        }
        // AUTOMATIC carries the inverse of manual, so a user-started run is sent as false.
        Intent intent = new Intent(context, com.dalbevex.readerzen.data.webdav.WebDavSyncService.class)
                .putExtra(com.dalbevex.readerzen.data.webdav.WebDavSyncService.ACTION, action)
                .putExtra(com.dalbevex.readerzen.data.webdav.WebDavSyncService.AUTOMATIC, !manual);
        // Android 8 (API 26) limits starting services from the background, so from that version
        // the intent goes through AndroidApiCompat.startForegroundService. Older versions use
        // startService.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AndroidApiCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Starts a manual WebDAV backup in WebDavSyncService (ClickAction 19 and 20, beside the WebDAV
     * log and record actions; inferred from those neighbours and from runBackupRestore).
     */
    public static void start(Context context) {
        // The same intent shape as runBackupRestore, with the backup action and AUTOMATIC false,
        // but with no configuration check and no dialog to close first.
        Intent intent = new Intent(context, com.dalbevex.readerzen.data.webdav.WebDavSyncService.class)
                .putExtra(com.dalbevex.readerzen.data.webdav.WebDavSyncService.ACTION,
                        com.dalbevex.readerzen.data.webdav.WebDavSyncService.ACTION_BACKUP)
                .putExtra(com.dalbevex.readerzen.data.webdav.WebDavSyncService.AUTOMATIC, false);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AndroidApiCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * A layer filling its scope that reports the press gestures on it (ContentLambda 10 passes the
     * callback that hands each GestureEvent, with the gesture state, to its handler): the press
     * modifier of ContentLambda 9 on an empty box. Inferred from the call site.
     */
    public static void SettingsList(ValueCallback3 onEvent, Composer composer, int changed) {
        // A replace group rather than a restart group, so there is no changed check and no restart
        // block, and it runs whenever its caller does.
        composer.startReplaceGroup(-1409116127);
        // The handler ignores the gesture state, passes only the event to onEvent and returns its
        // result.
        GestureHandler handler = new GestureHandler() {
            @Override
            public Object invoke(Object state, Object event) {
                return onEvent.invoke(event);
            }
        };
        // ContentLambda variant 9 turns the full-size modifier into the press-reporting one.
        // changed 0 is passed as a boxed Integer.
        Modifier2 layer = (Modifier2) new ContentLambda(handler, 9, null).invoke(
                SizeModifiers.fillMaxSize(IdentityModifier.Instance, 1.0F), composer, Integer.valueOf(0));
        ScreenKit.box(composer, layer, null);
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    // ---- theme screens (plain versions inferred from the call sites) ----

    /**
     * The background source choice of the home or list section: follow the global background or
     * use its own; a tap reports true for following. The global section has no choice.
     */
    public static void selector(DragEvent section, ColorPalette palette, ValueCallback3 onSelect, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1057512430);
        if (ScreenKit.shouldRun(composer, changed, section, palette, onSelect)) {
            // Global draws nothing but still opens its own replace group, so switching sections
            // swaps one group for another instead of shifting the slots of the option row.
            if (section != DragEvent.Global) {
                composer.startReplaceGroup(-1057512429);
                boolean follows = followsGlobal(palette, section);
                // Two options, rebuilt on each composition: index 0 follows the global background,
                // and index 1 uses the section's own.
                ArrayList options = new ArrayList();
                options.add(StringResources.localize("\u8ddf\u968f\u5168\u5c40\u80cc\u666f"));
                options.add(StringResources.localize("\u81ea\u5b9a\u4e49\u80cc\u666f"));
                boolean invalid = composer.changed(onSelect);
                Object pick = composer.rememberedValue();
                if (invalid || pick == ComposerConstants.EMPTY) {
                    // Index 0 reports true and any other index false, so a tap on the second
                    // segment reports false. Rebuilt only when onSelect changes.
                    pick = (ValueCallback3) index -> onSelect.invoke(((Integer) index).intValue() == 0);
                    composer.updateRememberedValue(pick);
                }
                ScreenKit.column(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 20.0f, 10.0f), 0.0f);
                // The selected segment is 0 while the section follows and 1 otherwise.
                segmentedControl(options, follows ? 0 : 1, (ValueCallback3) pick, composer, 0);
                ScreenKit.end(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1057512428);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            selector(section, palette, onSelect, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** A colour value as a small rounded swatch (nothing for a text that is no colour). */
    static void swatch(ComposerBase composer, String color) {
        // An unparsable text, null included, gives UNSPECIFIED. An 18-wide space then keeps the
        // value column where a swatch would be.
        long value = parseColor(color);
        if (value == Color3.UNSPECIFIED) {
            ScreenKit.horizontalSpace(composer, 18.0f);
            return;
        }
        // An 18 square rounded by 4, filled with the colour and outlined 0.5 in the divider
        // colour, so a colour matching the card stays visible.
        Modifier square = ModifierDraw.border(ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 18.0f), value, 4.0f), 0.5f,
                ScreenKit.colors(composer).divider, CornerShapes.rounded(4.0f));
        ScreenKit.spacer(composer, square);
    }

    /**
     * The colours of one palette section, read only: the background (type and colour or image)
     * and each editable colour with its swatch and value.
     */
    public static void SectionContent(ThemePackage theme, ColorPalette palette, DragEvent section, ImportParser parser, ComposerBase composer,
            int changed) {
        composer.startRestartGroup(1775380101);
        if (ScreenKit.shouldRun(composer, changed, theme, palette, section, parser)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.column(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f);
            // Global and Home read their own backgrounds. Any other section reads the list's.
            ColorSwatch background = section == DragEvent.Global ? palette.global.background
                    : section == DragEvent.Home ? palette.home.background : palette.list.background;
            boolean follows = followsGlobal(palette, section);
            // Following takes precedence: a following section shows the follow label even when its
            // own type is "image". Otherwise "image" shows the image label, and any other type
            // shows its colour text normalised.
            String backgroundText = follows ? StringResources.localize("\u8ddf\u968f\u5168\u5c40")
                    : "image".equals(background.type) ? StringResources.localize("\u56fe\u7247") : normalizeColor(background.color);
            ScreenKit.settingRow(composer, StringResources.localize("\u80cc\u666f"), backgroundText, Color3.UNSPECIFIED, null);
            ScreenKit.divider(composer, colors.divider, 20.0f);
            for (Object item : PaletteColorSetter.entries(palette, section)) {
                PaletteColorSetter entry = (PaletteColorSetter) item;
                // Each colour row is a movable group keyed by entry.kind, so rows keep their slots
                // if the entries change order.
                composer.startMovableGroup(1775380102, entry.kind);
                ScreenKit.row(composer, ComposeRuntime.padding(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 46.0f, Float.NaN),
                        20.0f, 0.0f, 15.0f, 0.0f), 8.0f);
                ScreenKit.text(composer, StringResources.localize(entry.label), new RowColumnParentData(1.0f, true), colors.primaryText, 15.0f,
                        WeightValues.normal, 1);
                // The swatch and the text both come from entry.value, so an unparsable value shows
                // its text beside an empty gap.
                swatch(composer, entry.value);
                ScreenKit.text(composer, normalizeColor(entry.value), null, colors.secondaryText, 13.0f, null, 1);
                ScreenKit.end(composer);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            SectionContent(theme, palette, section, parser, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The theme list: one card per theme (name, author, "in use" for the selected one); a tap opens
     * its detail, the apply button applies it.
     */
    public static void themeListScreen(Theme padding, List themes, String selectedId, ImportParser parser, ValueCallback3 onOpenDetail,
            ValueCallback3 onApply, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1353745025);
        if (ScreenKit.shouldRun(composer, changed, padding, themes, selectedId, parser, onOpenDetail, onApply)) {
            AppColors colors = ScreenKit.colors(composer);
            // The screen padding from the scaffold is applied first, then scrolling, and then 16
            // by 12 padding inside.
            Modifier screen = ScreenKit.scrolling(composer, ScreenKit.insets(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), padding));
            ScreenKit.column(composer, ComposeRuntime.padding(screen, 16.0f, 12.0f), 10.0f);
            for (Object item : themes) {
                ThemePackage theme = (ThemePackage) item;
                // Keyed by themeId, so each theme's remembered open and apply actions follow that
                // theme when the list order changes.
                composer.startMovableGroup(-1353745024, theme.themeId);
                // A null themeId never counts as selected, even when selectedId is also null.
                boolean selected = theme.themeId != null && theme.themeId.equals(selectedId);
                // Each action is rebuilt when its callback or the theme changes, so a tap always
                // reports the current theme object.
                boolean invalid = composer.changed(onOpenDetail) | composer.changed(theme);
                Object open = composer.rememberedValue();
                if (invalid || open == ComposerConstants.EMPTY) {
                    // Opening wraps the theme in ImportSuccess, the same page value
                    // applySaveResult sets after a save.
                    open = (Action) () -> onOpenDetail.invoke(new ImportSuccess(theme));
                    composer.updateRememberedValue(open);
                }
                boolean applyInvalid = composer.changed(onApply) | composer.changed(theme);
                Object apply = composer.rememberedValue();
                if (applyInvalid || apply == ComposerConstants.EMPTY) {
                    apply = (Action) () -> onApply.invoke(theme);
                    composer.updateRememberedValue(apply);
                }
                ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                        colors.cardColor, 14.0f), open, true), 16.0f, 12.0f), 12.0f);
                // The swatch shows the global theme colour of selectVariant(false). When that is
                // null, swatch(null) gets UNSPECIFIED and leaves an empty gap.
                swatch(composer, theme.selectVariant(false) != null ? theme.selectVariant(false).global.themeColor : null);
                ScreenKit.column(composer, new RowColumnParentData(1.0f, true), 2.0f);
                ScreenKit.text(composer, theme.name, null, colors.primaryText, 16.0f, WeightValues.medium, 1);
                // A missing author still draws an empty line, so every card has the same two text
                // lines.
                String author = theme.author == null || theme.author.isEmpty() ? "" : theme.author;
                ScreenKit.text(composer, author, null, colors.secondaryText, 12.0f, null, 1);
                ScreenKit.end(composer);
                // The in-use label replaces the apply button for the selected theme, so the list
                // offers no way to apply the theme that is already applied.
                if (selected) {
                    composer.startReplaceGroup(-1353745023);
                    ScreenKit.text(composer, StringResources.localize("\u4f7f\u7528\u4e2d"), null, colors.accent, 13.0f, WeightValues.medium, 1);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1353745022);
                    ScreenKit.button(composer, StringResources.localize("\u5e94\u7528"), true, apply, false, null);
                    composer.endReplaceGroup();
                }
                ScreenKit.end(composer);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            themeListScreen(padding, themes, selectedId, parser, onOpenDetail, onApply, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A theme's detail: its name, author and description, the apply button ("in use" when
     * selected), and for the light and the dark palette one row per section that opens the editor
     * (onEdit gets the mode and the section).
     */
    public static void themeDetailScreen(Theme padding, ThemePackage theme, boolean isSelected, ImportParser parser, Action onApply,
            Object onEdit, ComposerBase composer, int changed) {
        composer.startRestartGroup(-668424431);
        if (ScreenKit.shouldRun(composer, changed, padding, theme, isSelected, parser, onApply, onEdit)) {
            AppColors colors = ScreenKit.colors(composer);
            Modifier screen = ScreenKit.scrolling(composer, ScreenKit.insets(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), padding));
            ScreenKit.column(composer, ComposeRuntime.padding(screen, 16.0f, 12.0f), 10.0f);
            // The name may take two lines. Author and description each appear only when non-empty,
            // and the empty replace groups on the other branch keep the slots in step.
            ScreenKit.text(composer, theme.name, null, colors.titleText, 20.0f, FontWeightValue.BOLD, 2);
            if (theme.author != null && !theme.author.isEmpty()) {
                composer.startReplaceGroup(-668424430);
                ScreenKit.text(composer, theme.author, null, colors.secondaryText, 13.0f, null, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-668424429);
                composer.endReplaceGroup();
            }
            if (theme.description != null && !theme.description.isEmpty()) {
                composer.startReplaceGroup(-668424428);
                ScreenKit.text(composer, theme.description, null, colors.primaryText, 14.0f, null, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-668424427);
                composer.endReplaceGroup();
            }
            // The button is disabled while the theme is selected, and its label switches along
            // with it.
            ScreenKit.button(composer, StringResources.localize(isSelected ? "\u4f7f\u7528\u4e2d" : "\u5e94\u7528"), !isSelected, onApply, true,
                    SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f));
            ImportOptions[] modes = {ImportOptions.Light, ImportOptions.Dark};
            // Light first, then dark. Each mode is a movable group keyed by its ordinal, so each
            // keeps its own remembered edit callback.
            for (ImportOptions mode : modes) {
                composer.startMovableGroup(-668424426, mode.ordinal());
                ScreenKit.sectionTitle(composer, StringResources.localize(mode == ImportOptions.Light ? "\u6d45\u8272" : "\u6df1\u8272"), colors.accent);
                // The first commit's section card (callbackContent: 全局通用, 首页, 通用列表, each with what it
                // colours); a tapped section opens its editor for this mode.
                boolean invalid = composer.changed(onEdit);
                Object edit = composer.rememberedValue();
                if (invalid || edit == ComposerConstants.EMPTY) {
                    // Pairs this mode with the tapped section. An onEdit that is not a Function2
                    // makes the tap do nothing. Only onEdit is checked, because mode is fixed
                    // within its group.
                    edit = (Function1) section -> onEdit instanceof Function2 ? ((Function2) onEdit).invoke(mode, section) : Unit.INSTANCE;
                    composer.updateRememberedValue(edit);
                }
                callbackContent((Function1) edit, composer, 0);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            themeDetailScreen(padding, theme, isSelected, parser, onApply, onEdit, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The palette editor for one mode and section (saved by the title bar's button): the reset
     * button, the background source choice and each colour as a row; a tap edits the colour in the
     * first commit's colour dialog (ProgressCardContent), and every change hands the whole theme with the new palette to onChange. 重置
     * asks first; its confirmation is the first commit's ThemeAction kind 0 (closes, runs onReset,
     * EditorContent's ThemeAction kind 2 that puts back the section's original colours, toasts).
     */
    public static void themeEditorScreen(Theme padding, ThemePackage theme, ImportOptions mode, DragEvent section, ImportParser parser,
            ValueCallback3 onChange, Action onReset, ComposerBase composer, int changed) {
        composer.startRestartGroup(1496103027);
        if (ScreenKit.shouldRun(composer, changed, padding, theme, mode, section, parser, onChange, onReset)) {
            AppColors colors = ScreenKit.colors(composer);
            // palette is read once per composition for the rows. editing holds the
            // PaletteColorSetter being edited or null, and confirmReset says whether the reset
            // confirmation shows.
            ColorPalette palette = paletteOf(theme, mode);
            ObservableState editing = ScreenKit.rememberState(composer, null);
            ObservableState confirmReset = ScreenKit.rememberState(composer, Boolean.FALSE);
            ScreenKit.box(composer, SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), UiAlignment.TOP_START);
            Modifier screen = ScreenKit.scrolling(composer, ScreenKit.insets(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), padding));
            ScreenKit.column(composer, ComposeRuntime.padding(screen, 16.0f, 12.0f), 10.0f);
            // The reset button only raises the confirmation; the reset itself runs from the
            // confirmation's ThemeAction.
            ScreenKit.button(composer, StringResources.localize("\u91cd\u7f6e"), true, (Action) () -> {
                confirmReset.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, true, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f));
            ScreenKit.column(composer, ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.cardColor, 14.0f), 0.0f);
            // Rebuilt when any input it reads changes. At tap time it rereads the palette from
            // theme, and anything other than Boolean.TRUE counts as false.
            boolean invalid = composer.changed(onChange) | composer.changed(theme) | composer.changed(mode) | composer.changed(section);
            Object follow = composer.rememberedValue();
            if (invalid || follow == ComposerConstants.EMPTY) {
                follow = (ValueCallback3) value -> onChange.invoke(createImportPlan(theme, mode,
                        withFollowsGlobal(paletteOf(theme, mode), section, Boolean.TRUE.equals(value))));
                composer.updateRememberedValue(follow);
            }
            // selector draws nothing for Global, so that section's card starts with the colour
            // rows.
            selector(section, palette, (ValueCallback3) follow, composer, 0);
            for (Object item : PaletteColorSetter.entries(palette, section)) {
                PaletteColorSetter entry = (PaletteColorSetter) item;
                composer.startMovableGroup(1496103028, entry.kind);
                // Rows are keyed by entry.kind. The edit action is rebuilt when kind or value
                // changes, so it opens the dialog with the current entry.
                boolean entryChanged = composer.changed(entry.kind) | composer.changed(entry.value);
                Object edit = composer.rememberedValue();
                if (entryChanged || edit == ComposerConstants.EMPTY) {
                    edit = (Action) () -> {
                        editing.setValue(entry);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(edit);
                }
                // The value text is normalised and drawn in its own colour. An unparsable value
                // falls back to the default value colour.
                ScreenKit.settingRow(composer, StringResources.localize(entry.label), normalizeColor(entry.value), parseColor(entry.value), edit);
                ScreenKit.divider(composer, colors.divider, 20.0f);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
            ScreenKit.end(composer);
            // The dialog is composed only while editing holds a setter. A tap on another row while
            // it is open replaces the entry.
            Object current = editing.getValue();
            if (current instanceof PaletteColorSetter) {
                composer.startReplaceGroup(1496103029);
                PaletteColorSetter entry = (PaletteColorSetter) current;
                // The text and the channel states live in this replace group, which leaves the
                // composition when editing returns to null, so each opening starts again from the
                // edited entry's colour.
                ObservableState text = ScreenKit.rememberState(composer, normalizeColor(entry.value));
                Object channels = composer.rememberedValue();
                if (channels == ComposerConstants.EMPTY) {
                    // Stored as red, green, blue, alpha, the order in which ProgressCardContent
                    // receives them.
                    ArgbComponents argb = ArgbComponents.of(parseColor(entry.value));
                    channels = new FloatStateHolder[]{new FloatStateHolder(argb.red), new FloatStateHolder(argb.green),
                            new FloatStateHolder(argb.blue), new FloatStateHolder(argb.alpha)};
                    composer.updateRememberedValue(channels);
                }
                FloatStateHolder[] rgba = (FloatStateHolder[]) channels;
                ValueCallback3 onText = value -> {
                    text.setValue(value);
                    return Unit.INSTANCE;
                };
                // dismiss is passed both as the dialog's dismiss callback and to the content, so
                // back, an outside touch and the content's cancel all just close. Images.dialog
                // defaults 2 leaves out the dialog properties.
                Action dismiss = () -> {
                    editing.setValue(null);
                    return Unit.INSTANCE;
                };
                // Closes first, then applies only a text that parses: "#12" gives UNSPECIFIED and
                // simply closes. A valid colour replaces this entry in the mode's palette, and the
                // whole theme goes to onChange.
                ValueCallback3 confirm = value -> {
                    editing.setValue(null);
                    if (parseColor((String) value) != Color3.UNSPECIFIED) {
                        onChange.invoke(createImportPlan(theme, mode, entry.apply(paletteOf(theme, mode), (String) value)));
                    }
                    return Unit.INSTANCE;
                };
                // The first commit's colour dialog (ProgressCardContent: the preview, the R, G, B and
                // alpha sliders and the hex field, with cancel and confirm).
                Images.dialog(dismiss, null, ComposeUtils.composableLambda(1496103033, new ProgressCardContent(colors.cardColor,
                        StringResources.localize(entry.label), colors.titleText, onText, (String) text.getValue(), rgba[0], rgba[1], rgba[2],
                        rgba[3], dismiss, confirm), composer), composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1496103030);
                composer.endReplaceGroup();
            }
            // The reset confirmation uses the same backdrop and card as EditDialog: a tap outside
            // runs close, and a tap on the card does nothing.
            if (Boolean.TRUE.equals(confirmReset.getValue())) {
                composer.startReplaceGroup(1496103031);
                Action close = () -> {
                    confirmReset.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
                ScreenKit.box(composer, ModifierDraw.background(ScreenKit.clickable(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), close, true),
                        Color3.withAlpha(0.4f, ColorLong.BLACK), CornerShapes.DEFAULT_SHAPE), UiAlignment.CENTER);
                ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.card(SizeModifiers.width(ScreenKit.BASE, 300.0f),
                        colors.cardColor, 16.0f), (Action) () -> Unit.INSTANCE, true), 20.0f, 18.0f), 14.0f);
                ScreenKit.text(composer, StringResources.localize("\u91cd\u7f6e"), null, colors.titleText, 17.0f, FontWeightValue.BOLD, 1);
                // The cancel side runs close. The confirm side gets a ThemeAction holding onReset,
                // the Context and the confirmation state.
                ArrangementHelpers.cancelConfirmButtons(close, new ThemeAction(onReset, context, confirmReset, 0), composer, 0);
                ScreenKit.end(composer);
                ScreenKit.end(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1496103032);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            themeEditorScreen(padding, theme, mode, section, parser, onChange, onReset, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The theme's information page: the form of ComposeLambda 10 (e-ink switch, name, author,
     * description, mode, version) in a card, each edit reported through onChange.
     */
    public static void otherDetailScreen(Theme padding, ThemePackage theme, ValueCallback3 onChange, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1928063342);
        if (ScreenKit.shouldRun(composer, changed, padding, theme, onChange)) {
            AppColors colors = ScreenKit.colors(composer);
            Modifier screen = ScreenKit.scrolling(composer, ScreenKit.insets(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), padding));
            // The outer column carries the screen padding, and the card inside adds 8 vertical
            // padding around the form rows.
            ScreenKit.column(composer, ComposeRuntime.padding(screen, 16.0f, 12.0f), 0.0f);
            ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.cardColor, 14.0f),
                    0.0f, 8.0f), 0.0f);
            new ComposeLambda2(theme, 10, onChange).invoke(composer, 0);
            ScreenKit.end(composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            otherDetailScreen(padding, theme, onChange, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    // ---- other screens and rows (plain versions inferred from the call sites) ----

    /**
     * A settings row whose value is drawn in the colour of the Color3 (bit 4 of defaults: the
     * default value colour).
     */
    public static void apply(String title, String value, Color3 color, Action onClick, ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(-716290157);
        // Unlike settingItem, title and value are drawn as given, without getString. Bit 4 and a
        // null Color3 both give the default colour.
        long valueColor = (defaults & 4) != 0 || color == null ? Color3.UNSPECIFIED : color.value;
        if (ScreenKit.shouldRun(composer, changed, title, value, valueColor, onClick)) {
            ScreenKit.settingRow(composer, title, value, valueColor, onClick);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            apply(title, value, color, onClick, (ComposerBase) c, Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    /**
     * The side panel with its title and entries over a dimmed backdrop (ListScreenContent's id 0
     * draws it; a tap on the backdrop runs onDismiss, a tap on an entry reports it).
     */
    public static void apply(String title, List entries, Action onDismiss, ValueCallback3 onClick, ComposerBase composer, int changed) {
        composer.startRestartGroup(-716290156);
        if (ScreenKit.shouldRun(composer, changed, title, entries, onDismiss, onClick)) {
            // All four inputs take part in the check. ListScreenContent draws with changed 0.
            new ListScreenContent(onDismiss, entries, onClick, title).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            apply(title, entries, onDismiss, onClick, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A list of items as rows in the given colours (text, secondary text, divider, background);
     * a tap reports the item. Rows are dimmed and inert when not enabled.
     */
    public static void itemList(List items, Color2 color, long textColor, long secondaryColor, long dividerColor, long background,
            boolean enabled, ValueCallback3 onClick, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1181779418);
        if (ScreenKit.shouldRun(composer, changed, items, color, textColor, secondaryColor, dividerColor, background, enabled, onClick)) {
            // A null Color2 falls back to the theme accent for the row dots.
            long accent = color == null ? ScreenKit.colors(composer).accent : color.value;
            ScreenKit.column(composer, ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), background, 12.0f), 0.0f);
            for (int index = 0; index < items.size(); index++) {
                Object item = items.get(index);
                // Rows are movable groups keyed by index, so remembered click actions belong to
                // positions, not items. An action is rebuilt when the item at its position
                // changes.
                composer.startMovableGroup(-1181779417, index);
                boolean invalid = composer.changed(onClick) | composer.changed(item);
                Object click = composer.rememberedValue();
                if (invalid || click == ComposerConstants.EMPTY) {
                    click = (Action) () -> onClick.invoke(item);
                    composer.updateRememberedValue(click);
                }
                // Each row is at least 46 tall with 16 horizontal padding: a 6 accent dot, the
                // text taking the free width, and a chevron glyph at the end.
                ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                        46.0f, Float.NaN), click, enabled), 16.0f, 0.0f), 8.0f);
                ScreenKit.spacer(composer, ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 6.0f), accent, 3.0f));
                // Disabled rows dim the text to LayoutTokens.disabledAlpha and pass enabled false
                // to clickable. The dot and the chevron keep their colours.
                long rowColor = enabled ? textColor : Color3.withAlpha(LayoutTokens.disabledAlpha, textColor);
                ScreenKit.text(composer, String.valueOf(item), new RowColumnParentData(1.0f, true), rowColor, 15.0f, null, 1);
                ScreenKit.text(composer, "\u203a", null, secondaryColor, 20.0f, WeightValues.light, 1);
                ScreenKit.end(composer);
                // A divider follows every row but the last, so three items give two dividers.
                if (index < items.size() - 1) {
                    composer.startReplaceGroup(-1181779416);
                    ScreenKit.divider(composer, dividerColor, 16.0f);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1181779415);
                    composer.endReplaceGroup();
                }
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            itemList(items, color, textColor, secondaryColor, dividerColor, background, enabled, onClick, (ComposerBase) c,
                    Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A clickable card: the label (one line when singleLine), the subtitle, and the first count
     * items of the list, one per line.
     */
    public static void render(boolean singleLine, Action onClick, List items, String label, String subtitle, ComposerBase composer, int changed,
            int count) {
        composer.startRestartGroup(1110963262);
        if (ScreenKit.shouldRun(composer, changed, singleLine, onClick, items, label, subtitle, count)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.clickable(ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                    colors.cardColor, 14.0f), onClick, true), 16.0f, 12.0f), 4.0f);
            // maxLines is 1 when singleLine and 0 otherwise, for both the label and the subtitle.
            ScreenKit.text(composer, label, null, colors.primaryText, 16.0f, WeightValues.medium, singleLine ? 1 : 0);
            if (subtitle != null && !subtitle.isEmpty()) {
                composer.startReplaceGroup(1110963263);
                ScreenKit.text(composer, subtitle, null, colors.secondaryText, 13.0f, null, singleLine ? 1 : 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1110963264);
                composer.endReplaceGroup();
            }
            // count is clamped to the list size, and a null list shows no rows. For example, count
            // 3 with five items shows three, count 3 with two items shows two, and a negative
            // count shows none.
            int shown = items == null ? 0 : Math.min(count, items.size());
            for (int index = 0; index < shown; index++) {
                composer.startMovableGroup(1110963265, index);
                ScreenKit.text(composer, String.valueOf(items.get(index)), null, colors.secondaryText, 13.0f, null, 1);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            render(singleLine, onClick, items, label, subtitle, (ComposerBase) c, Bits.updateChangedFlags(changed | 1), count);
            return Unit.INSTANCE;
        });
    }

    /** The request code of the theme file picked for import (ThemeColorActivity takes its result). */
    public static final int IMPORT_REQUEST = 1310;

    /**
     * The theme colour screen (ThemeColorActivity; ThemeColorScreen in ApplyThemeAdapter's
     * signature): a title bar (back leaves a theme's page for the list, else onFinish) carrying the
     * first commit's actions (ThemeSettingsContent: import, paste a theme code, add; a theme's
     * sheets with edit, copy, delete and share/export; the editor's and the preview's save), over
     * the page that the detail state names (EditorContent: the theme list, a theme's detail, the
     * palette editor, a new theme's information). A theme applied there is stored as selected and
     * handed to onThemeApplied, so the screen's own colours follow; applying one that came in as
     * importUri then runs onApplied. importUri (a .zentheme from ImportActivity) is imported once
     * (CoroutineTask kind 6: the list follows and the imported theme's detail opens, or the
     * failure toasts). 手动增加 makes a new theme (ImportParser.createManualTheme) and opens its
     * information page.
     */
    public static void render(InsetsPadding padding, String themeColor, String customColor, boolean isSystemDark,
            ValueCallback3 onThemeColorChange, ValueCallback3 onCustomColorChange, ValueCallback3 onThemeModeChange,
            ValueCallback3 onThemeApplied, Action onFinish, Action onApplied, Uri importUri, ComposerBase composer, int changed) {
        composer.startRestartGroup(1110963266);
        if (ScreenKit.shouldRun(composer, changed, padding, themeColor, customColor, isSystemDark, onThemeColorChange, onCustomColorChange,
                onThemeModeChange, onThemeApplied, onFinish, onApplied, importUri)) {
            AppColors colors = ScreenKit.colors(composer);
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            // The repository is remembered with no key, created once from the first Context and
            // reused for as long as this call stays in the composition.
            Object store = composer.rememberedValue();
            if (store == ComposerConstants.EMPTY) {
                store = new ShelfRepository(context);
                composer.updateRememberedValue(store);
            }
            ShelfRepository repository = (ShelfRepository) store;
            // All page and dialog state starts here and is handed to ThemeSettingsContent and
            // EditorContent. detail names the page shown, and ThemeDetailSources.NONE means the
            // list.
            ObservableState detail = ScreenKit.rememberState(composer, ThemeDetailSources.NONE);
            ObservableState themes = ScreenKit.rememberState(composer, repository.allThemes());
            ObservableState selectedId = ScreenKit.rememberState(composer, repository.selectedTheme().themeId);
            ObservableState actionSheet = ScreenKit.rememberState(composer, Boolean.FALSE);
            ObservableState dialog = ScreenKit.rememberState(composer, null);
            ObservableState manualAdd = ScreenKit.rememberState(composer, Boolean.FALSE);
            ObservableState detailSheet = ScreenKit.rememberState(composer, null);
            ObservableState delete = ScreenKit.rememberState(composer, null);
            ObservableState shareSheet = ScreenKit.rememberState(composer, null);
            ObservableState copy = ScreenKit.rememberState(composer, null);
            ObservableState deleting = ScreenKit.rememberState(composer, null);
            // Saves, copies and imports change the stored themes: the list follows each page change.
            Object shown = detail.getValue();
            // changed compares detail's value with the one from the previous composition, so every
            // page change reloads the stored themes once.
            if (composer.changed(shown)) {
                themes.setValue(repository.allThemes());
            }
            if (Boolean.TRUE.equals(manualAdd.getValue())) {
                composer.startReplaceGroup(1110963271);
                // The flag is checked again inside the effect, which runs after the composition is
                // applied. It is cleared before the theme is made, so a later run finds it false
                // and creates nothing.
                Effects.sideEffect((Action) () -> {
                    if (Boolean.TRUE.equals(manualAdd.getValue())) {
                        manualAdd.setValue(Boolean.FALSE);
                        detail.setValue(new ThemeInfo(repository.createManualTheme(ThemeMode.FollowSystem)));
                    }
                    return Unit.INSTANCE;
                }, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1110963272);
                composer.endReplaceGroup();
            }
            if (importUri != null) {
                composer.startReplaceGroup(1110963269);
                // Keyed by importUri, so the import runs once per URI and again only if the URI
                // changes. A null URI drops the effect.
                Effects.launchedEffect(new CoroutineTask(importUri, repository, context, themes, detail, null), composer, importUri);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1110963270);
                composer.endReplaceGroup();
            }
            boolean finishChanged = composer.changed(onFinish);
            Object back = composer.rememberedValue();
            if (finishChanged || back == ComposerConstants.EMPTY) {
                // Back leaves any page for the list and calls onFinish only from the list. Rebuilt
                // when onFinish changes, and detail is read at tap time.
                back = (Action) () -> {
                    if (detail.getValue() != ThemeDetailSources.NONE) {
                        detail.setValue(ThemeDetailSources.NONE);
                        return Unit.INSTANCE;
                    }
                    return onFinish.invoke();
                };
                composer.updateRememberedValue(back);
            }
            Action onBack = (Action) back;
            // The system back handler is enabled only while a page is shown, so on the list the
            // back key is left to the host. The title bar's arrow still calls onBack.
            BackHandlers.handle(0, 0, onBack, (Composer) composer, shown != ThemeDetailSources.NONE);
            // The picker callback launches ACTION_GET_CONTENT with its argument as the MIME type,
            // limited to openable content, for a result under IMPORT_REQUEST. It casts the
            // Context, so the screen must be hosted in an Activity.
            ThemeSettingsContent actions = new ThemeSettingsContent(true, context, onApplied, repository, onThemeApplied, detail,
                    input -> ((android.app.Activity) context).startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                            .setType(String.valueOf(input)).addCategory(Intent.CATEGORY_OPENABLE), IMPORT_REQUEST),
                    actionSheet, dialog, manualAdd, detailSheet, delete, shareSheet, copy);
            Function2 topBar = (c, f) -> {
                Modifier bar = SizeModifiers.height(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 48.0f);
                // A 48-high row holding the 48 square back arrow with 12 padding, the title taking
                // the free width (weight 1), and then the actions.
                BottomSheets.linear(false, Arrangements.START, bar, (ContentFunction3) (scope, rc, flags) -> {
                    Modifier backIcon = SizeModifiers.padding(ClickModifiers.clickable(SizeModifiers.size(Modifier3.INSTANCE, 48.0f), true, null,
                            onBack, 0), 12.0f);
                    IconComponents.icon(WindowInsetsHelper.backVector(), StringResources.localize("\u8fd4\u56de"), backIcon, colors.titleText,
                            (Composer) rc, 0, 0);
                    TextPanel.text(StringResources.localize("\u4e3b\u9898"), SizeModifiers.padding(RowScopeInstance.weight(1.0f), 12.0f),
                            colors.titleText, TextUnits.sp(17), FontWeight.MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                            (Composer) rc, 0, 0, 0x8000);
                    actions.invoke(SettingsRoutePages.ROW_SCOPE, rc, 0);
                    return Unit.INSTANCE;
                }, (ComposerBase) c);
                return Unit.INSTANCE;
            };
            // The pages get the same states, plus whether the screen was opened with an import
            // URI.
            EditorContent pages = new EditorContent(repository, isSystemDark, context, onApplied, importUri != null, onThemeApplied,
                    onThemeColorChange, onCustomColorChange, detail, themes, selectedId);
            ScreenScaffold.scaffold(ScreenKit.insets(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), padding), topBar, null, null, null, 0,
                    ColorValue2.unspecified, 0L, null, (ContentFunction3) pages::invoke, composer, 0, 0);
            // A theme sheet's 删除 puts the theme in delete: the first commit's confirmation (确定删除「…」？,
            // SwitchLambda2 15) asks, its 确定 (ThemeAction kind 1) hands the theme on to deleting, and
            // SyncActionTask 9 removes it (the list follows, the page goes back to the list).
            Object doomed = delete.getValue();
            // The confirmation shows while delete holds a theme. Closing it only clears delete.
            if (doomed != null) {
                composer.startReplaceGroup(1110963273);
                Action close = () -> {
                    delete.setValue(null);
                    return Unit.INSTANCE;
                };
                Images.dialog(close, null, ComposeUtils.composableLambda(1110963274, (Function2) (c, f) -> {
                    ScreenKit.column((ComposerBase) c, ComposeRuntime.padding(ScreenKit.card(SizeModifiers.width(ScreenKit.BASE, 300.0f),
                            colors.cardColor, 16.0f), 20.0f, 18.0f), 14.0f);
                    // SwitchLambda2 variant 15 draws the question for the theme being deleted,
                    // above the cancel and confirm buttons.
                    ScreenKit.slot(ComposeUtils.composableLambda(1110963275, new SwitchLambda2(15, doomed), (ComposerBase) c), (ComposerBase) c);
                    ArrangementHelpers.cancelConfirmButtons(close, new ThemeAction((ThemePackage) doomed, delete, deleting), (ComposerBase) c, 0);
                    ScreenKit.end((ComposerBase) c);
                    return Unit.INSTANCE;
                }, composer), composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1110963276);
                composer.endReplaceGroup();
            }
            // While deleting holds a theme, the removal side effect is registered on each
            // composition. SyncActionTask variant 9 gets the repository and every state it
            // updates.
            if (deleting.getValue() != null) {
                composer.startReplaceGroup(1110963277);
                Effects.sideEffect(new SyncActionTask((Object) repository, deleting.getValue(), (Object) selectedId, (Object) themes,
                        (Object) detail, (Object) deleting, 9), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1110963278);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            render(padding, themeColor, customColor, isSystemDark, onThemeColorChange, onCustomColorChange, onThemeModeChange, onThemeApplied,
                    onFinish, onApplied, importUri, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A theme card in the reader's note list style: its name over the action row (share, edit,
     * delete and the two more actions), outlined in the accent when selected.
     */
    public static void renderTheme(Theme theme, boolean selected, Action onShare, Action onEdit, Action onDelete, Action onOpen,
            Action onMore, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1565303373);
        if (ScreenKit.shouldRun(composer, changed, theme, selected, onShare, onEdit, onDelete, onOpen, onMore)) {
            AppColors colors = ScreenKit.colors(composer);
            Modifier card = ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.cardColor, 12.0f);
            // A selected card gets a 1.5 accent border with the card's 12 corner radius.
            if (selected) {
                card = ModifierDraw.border(card, 1.5f, colors.accent, CornerShapes.rounded(12.0f));
            }
            ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.clickable(card, onOpen, true), 14.0f, 10.0f), 8.0f);
            // The title is the theme's String.valueOf, up to two lines.
            ScreenKit.text(composer, String.valueOf(theme), null, colors.primaryText, 15.0f, WeightValues.medium, 2);
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f);
            // fill pushes the four actions to the end of the row. Delete is drawn in the error
            // colour, and the last glyph runs onMore.
            ScreenKit.fill(composer);
            ScreenKit.text(composer, StringResources.localize("\u5206\u4eab"), ScreenKit.clickable(ScreenKit.BASE, onShare, true), colors.accent, 13.0f, null, 1);
            ScreenKit.text(composer, StringResources.localize("\u7f16\u8f91"), ScreenKit.clickable(ScreenKit.BASE, onEdit, true), colors.accent, 13.0f, null, 1);
            ScreenKit.text(composer, StringResources.localize("\u5220\u9664"), ScreenKit.clickable(ScreenKit.BASE, onDelete, true), colors.errorColor, 13.0f, null, 1);
            ScreenKit.text(composer, "\u22ef", ScreenKit.clickable(ScreenKit.BASE, onMore, true), colors.secondaryText, 15.0f, null, 1);
            ScreenKit.end(composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            renderTheme(theme, selected, onShare, onEdit, onDelete, onOpen, onMore, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** A text button of the modifier's size; a tap runs the action and reports it to onResult. */
    public static void showAction(Function1 onResult, Function0 action, Modifier2 modifier, ComposerBase composer, int changed) {
        composer.startRestartGroup(-274064705);
        if (ScreenKit.shouldRun(composer, changed, onResult, action, modifier)) {
            // Rebuilt when either function changes. A tap calls action and passes its return value
            // to onResult.
            boolean invalid = composer.changed(onResult) | composer.changed(action);
            Object click = composer.rememberedValue();
            if (invalid || click == ComposerConstants.EMPTY) {
                click = (Action) () -> onResult.invoke(action.invoke());
                composer.updateRememberedValue(click);
            }
            // A null modifier falls back to ScreenKit.BASE. The glyph is centred in the clickable
            // box.
            ScreenKit.box(composer, ScreenKit.clickable(modifier == null ? ScreenKit.BASE : modifier, click, true), UiAlignment.CENTER);
            ScreenKit.text(composer, "\u22ef", null, ScreenKit.colors(composer).primaryText, 18.0f, null, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            showAction(onResult, action, modifier, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** An import option row: its label; a tap runs the action and reports the label. */
    public static void showImportOption(int changed, Function0 action, Function1 onSelect, ComposerBase composer, String label) {
        composer.startRestartGroup(1964338009);
        if (ScreenKit.shouldRun(composer, changed, action, onSelect, label)) {
            // Rebuilt when any of the three inputs changes. A tap runs the action before onSelect
            // gets the label.
            boolean invalid = composer.changed(onSelect) | composer.changed(action) | composer.changed(label);
            Object click = composer.rememberedValue();
            if (invalid || click == ComposerConstants.EMPTY) {
                click = (Action) () -> {
                    action.invoke();
                    return onSelect.invoke(label);
                };
                composer.updateRememberedValue(click);
            }
            // A plain settings row with no value text, in the default colour.
            ScreenKit.settingRow(composer, label, null, Color3.UNSPECIFIED, click);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // The restart block keeps this signature's changed-first argument order.
            showImportOption(Bits.updateChangedFlags(changed | 1), action, onSelect, (ComposerBase) c, label);
            return Unit.INSTANCE;
        });
    }

    /** A reader side panel: PanelScreens draws its frame while the panel state is open. */
    public static void showPanel(PanelState panelState, PanelConfig config, PanelActions actions, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1560400000);
        if (ScreenKit.shouldRun(composer, changed, panelState, config, actions)) {
            // The panel state and config go to PanelScreens with a full-width modifier and changed
            // 0.
            PanelScreens.showPanelContent(panelState, config, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), (Composer) composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            showPanel(panelState, config, actions, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** One item of a side panel: its title; a tap reports the item's id. */
    public static void showPanelItem(PanelItem item, PanelSelection selection, Function1 onSelect, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1560399999);
        if (ScreenKit.shouldRun(composer, changed, item, selection, onSelect)) {
            boolean invalid = composer.changed(onSelect) | composer.changed(item);
            Object click = composer.rememberedValue();
            if (invalid || click == ComposerConstants.EMPTY) {
                // A tap reports item.id rather than the item. Rebuilt when onSelect or the item
                // changes.
                click = (Action) () -> onSelect.invoke(item.id);
                composer.updateRememberedValue(click);
            }
            ScreenKit.settingRow(composer, item.title, null, Color3.UNSPECIFIED, click);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            showPanelItem(item, selection, onSelect, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The card of theme sections (global, home, list; ComposableContent mode 2 draws the rows);
     * a tap on a row reports its section.
     */
    public static void callbackContent(Function1 onSection, ComposerBase composer, int changed) {
        composer.startRestartGroup(622199930);
        if (ScreenKit.shouldRun(composer, changed, onSection)) {
            ScreenKit.column(composer, ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), ScreenKit.colors(composer).cardColor, 14.0f),
                    0.0f);
            // ComposableContent variant 2 draws the section rows inside the card column and
            // reports each tap to onSection.
            new ComposableContent(onSection, 2).invoke(composer, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            callbackContent(onSection, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** A pager's absolute scroll offset in px (the pages before the current one plus its offset). */
    public static long currentOffset(ColorScheme2 state) {
        return state.currentAbsoluteScrollOffset();
    }
}
