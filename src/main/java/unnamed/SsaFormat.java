/*
 * Holds the column index of the layer, start, end, style and text fields found in a subtitle
 * Format line, plus how many columns that line declares.
 */
package unnamed;

import android.text.TextUtils;

public final class SsaFormat {
    public final int layer;
    public final int start;
    public final int end;
    public final int style;
    public final int text;
    public final int fieldCount;

    // 构造函数：初始化所有字段
    public SsaFormat(int layer, int start, int end, int style, int text, int fieldCount) {
        this.layer = layer;
        this.start = start;
        this.end = end;
        this.style = style;
        this.text = text;
        this.fieldCount = fieldCount;
    }

    // 解析SSA格式行（如：Format: Layer, Start, End, Style, Text）
    public static SsaFormat parse(String formatLine) {
        // A line without the Format: prefix fails this check before any parsing.
        ContentComponents.checkArgument(formatLine.startsWith("Format:"));
        // Names are split on commas after the 7-character prefix, then trimmed and lowercased
        // before matching. Unknown names are skipped but still counted in fieldCount, and a
        // repeated name keeps its last index.
        String[] fieldNames = TextUtils.split(formatLine.substring(7), ",");

        int layer = -1, start = -1, end = -1, style = -1, text = -1;

        for (int i = 0; i < fieldNames.length; i++) {
            String field = Dispatchers2.toLowerInvariant(fieldNames[i].trim());
            switch (field) {
                case "layer": layer = i; break;
                case "start": start = i; break;
                case "end": end = i; break;
                case "style": style = i; break;
                case "text": text = i; break;
            }
        }

        // 必须包含start、end、text字段（layer和style可缺失为默认值）
        if (start == -1 || end == -1 || text == -1) {
            return null;
        }

        // For "Format: Layer, Start, End, Style, Text" this gives layer 0, start 1, end 2, style
        // 3, text 4 and fieldCount 5; an absent layer or style stays -1.
        return new SsaFormat(layer, start, end, style, text, fieldNames.length);
    }
}
