/*
 * Pairs each save function with a matching restore, so span styles and annotation ranges survive a
 * save and restore. textOffsetBoxSaver couples spanSpec's save with Restore variant 0.
 * annotationEntriesSaver couples ParamLambda 26 with Restore variant 1, and variant 1 restores
 * each span range through textOffsetBoxSaver's converter. Each restore builds a defaults mask next
 * to the values, and every set bit marks an argument to replace with its default. A slot saved as
 * unset and a slot that is never rebuilt therefore end up the same.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The savers of text values that ValueConverter 26 and 27 restore through (TextSavers in src is an
 * unwritten stub): textOffsetBoxSaver saves a span style as spanSpec's fourteen-item list
 * (ConverterDispatch 18) and restores a TextOffsetBox from it; annotationEntriesSaver saves the
 * annotation ranges as annotationListSpec does (ParamLambda 26: [kind, payload, start, end, tag]
 * each) and restores the string and span ranges from them. Inferred from those save bodies: a
 * slot saved as false (unset) stays unset, and parts whose saved form carries no restorable value
 * (font family, features, transforms, shadow; other range kinds) are left out.
 */
public final class TextStyleSavers {
    public static final AnimationBounds textOffsetBoxSaver = new AnimationBounds(ConverterRegistry.spanSpec.save, 0,
            new Restore(0));
    public static final AnimationBounds annotationEntriesSaver = new AnimationBounds(new ParamLambda(26), 1,
            new Restore(1));

    private TextStyleSavers() {
    }

    /** The restore halves: 0 a span style from its saved list, 1 the annotation ranges. */
    static final class Restore implements ValueCallback3 {
        final int variant;

        Restore(int variant) {
            this.variant = variant;
        }

        @Override
        public Object invoke(Object saved) {
            // The saved form must be a List. Variant 0 reads fixed indices up to 12, so a list
            // with fewer than 13 items throws IndexOutOfBoundsException.
            List list = (List) saved;
            switch (variant) {
                case 0: {
                    int defaults = 0;
                    long color = 0L;
                    // A Number restores the colour. Anything else, such as a false saved for an
                    // unset colour, leaves color at 0 and adds 1 to defaults.
                    if (list.get(0) instanceof Number) color = ((Number) list.get(0)).longValue(); else defaults |= 1;
                    long fontSize = unit(list.get(1));
                    // unit returns UNSPECIFIED for anything but a pair of Numbers, so a missing
                    // size adds 2.
                    if (fontSize == TextUnit.UNSPECIFIED) defaults |= 2;
                    FontWeight weight = null;
                    // The weight is rebuilt from the saved int; a value that is not a Number adds
                    // 4.
                    if (list.get(2) instanceof Number) weight = new FontWeight(((Number) list.get(2)).intValue()); else defaults |= 4;
                    // Arguments 3 to 5 are always passed as null, with their default values 8, 16
                    // and 32 always set.
                    defaults |= 8 | 16 | 32;
                    // Slot 6 is restored only when it was saved as a String; otherwise 64 marks it
                    // as default.
                    String features = list.get(6) instanceof String ? (String) list.get(6) : null;
                    if (features == null) defaults |= 64;
                    long letterSpacing = unit(list.get(7));
                    if (letterSpacing == TextUnit.UNSPECIFIED) defaults |= 128;
                    Object decoration = null;
                    // Slot 8 becomes a TextDecoration, passed as argument 12, so a missing one
                    // adds 4096. Slots 3 to 5, 9, 10 and 13 are never read, and arguments 9, 10
                    // and 13 always default through 512, 1024 and 8192.
                    if (list.get(8) instanceof Number) decoration = new TextDecoration(((Number) list.get(8)).intValue()); else defaults |= 4096;
                    defaults |= 512 | 1024 | 8192;
                    long background = 0L;
                    if (list.get(11) instanceof Number) background = ((Number) list.get(11)).longValue(); else defaults |= 2048;
                    // Slot 12 is passed on as the saved Number object itself, not converted; a
                    // non-number adds 256 for argument 8. Example: a colour saved as false and a
                    // size saved as [16, 1] give color 0, fontSize 16 sp, and defaults that
                    // contain 1 but not 2.
                    Object shift = list.get(12) instanceof Number ? list.get(12) : null;
                    if (shift == null) defaults |= 256;
                    return new TextOffsetBox(color, fontSize, weight, null, null, null, features, letterSpacing, shift, null,
                            null, background, decoration, null, defaults);
                }
                default: {
                    // Each entry is expected as [kind, payload, start, end, tag]. Entries that are
                    // not lists are skipped. start and end must be Numbers and tag a String or
                    // null, or the casts throw.
                    ArrayList out = new ArrayList(list.size());
                    for (Object entryObj : list) {
                        if (!(entryObj instanceof List)) continue;
                        List entry = (List) entryObj;
                        Object kind = entry.get(0);
                        Object payload = entry.get(1);
                        int start = ((Number) entry.get(2)).intValue();
                        int end = ((Number) entry.get(3)).intValue();
                        String tag = (String) entry.get(4);
                        // Only String and Span kinds whose payload has the matching type are
                        // restored. Other kinds and mismatched payloads are dropped, so the result
                        // can be shorter than the saved list.
                        if (kind == ElementKind.String && payload instanceof String) {
                            out.add(new AnnotatedSpan(new StringAnnotation((String) payload), start, end, tag));
                        } else if (kind == ElementKind.Span && payload instanceof List) {
                            out.add(new AnnotatedSpan(invokeSpan(payload), start, end, tag));
                        }
                    }
                    return out;
                }
            }
        }

        /**
         * A span range's style as the span element AnnotatedText lists among its span styles: the
         * restored colour, sizes, features and background (mask bit i keeps argument i's default).
         */
        private static Object invokeSpan(Object payload) {
            TextOffsetBox box = (TextOffsetBox) ((ValueCallback3) textOffsetBoxSaver.converter).invoke(payload);
            // Starts with the bits of every argument that is always passed as null: 4 to 32, 256,
            // 512, 1024, 4096 and 8192. It then adds a bit for each restored value that came back
            // unspecified, for example 128 when letter spacing is unset. The weight and decoration
            // the box restored are not carried over, because bits 4 and 4096 are always set.
            int mask = 4 | 8 | 16 | 32 | 256 | 512 | 1024 | 4096 | 8192;
            if (box.color == Color3.UNSPECIFIED) mask |= 1;
            if (box.fontSize == TextUnit.UNSPECIFIED) mask |= 2;
            if (box.fontFeatureSettings == null) mask |= 64;
            if (box.letterSpacing == TextUnit.UNSPECIFIED) mask |= 128;
            if (box.background == Color3.UNSPECIFIED) mask |= 2048;
            return new SpanElement(box.color, box.fontSize, null, null, null, null, box.fontFeatureSettings, box.letterSpacing,
                    null, null, null, box.background, null, null, mask);
        }

        /** A text unit saved as [value, type token 0 or 1] (ConverterDispatch 4 and 6), or unset. */
        private static long unit(Object saved) {
            if (!(saved instanceof List)) return TextUnit.UNSPECIFIED;
            List pair = (List) saved;
            // Unless both items are Numbers, the pair reads as unset, and the caller sets that
            // argument's default bit.
            if (!(pair.get(0) instanceof Number) || !(pair.get(1) instanceof Number)) return TextUnit.UNSPECIFIED;
            // A type token of 0 packs as em (8589934592L); any other number packs as sp
            // (4294967296L). So [1.5, 0] is 1.5 em and [16, 1] is 16 sp.
            long type = ((Number) pair.get(1)).intValue() == 0 ? 8589934592L : 4294967296L;
            return Bits.packUnit(((Number) pair.get(0)).floatValue(), type);
        }
    }
}
