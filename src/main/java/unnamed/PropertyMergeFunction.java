/*
 * Provides one two-argument function whose behaviour is fixed by the kind chosen at construction.
 * invoke switches on that kind: some cases merge two property values, one compares two entries by
 * sort order, and some draw a composable. Others forward an intrinsic-size query, save a scroller
 * position, or replace one colour in a palette. Any kind not listed, including values above 28 or
 * below 0, runs the default palette case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PropertyMergeFunction implements Action2 {
    public final int kind;

    public PropertyMergeFunction(int i2) {
        this.kind = i2;
    }

    /**
     * The first argument is ignored; both constructors store only the kind.
     */
    public PropertyMergeFunction(int i2, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                // A null first list returns the second list itself, not a copy. Otherwise a new
                // list holds the first list's items and then the second's, so [a] and [b, c] give
                // [a, b, c]. A null second list makes addAll throw NullPointerException.
                List list = (List) obj;
                List list2 = (List) obj2;
                if (list == null) {
                    return list2;
                }
                ArrayList arrayList = new ArrayList(list);
                arrayList.addAll(list2);
                return arrayList;
            case 1:
                // This case and kinds 4, 5, 6, 8 and 10 to 13 keep the first value after a cast
                // and ignore the second.
                return (Float) obj;
            case 2:
                // Kinds 2, 3 and 9 always throw, whatever values are passed.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 3:
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 4:
                return (StateHolder) obj;
            case 5:
                return (String) obj;
            case 6:
                return (Unit) obj;
            case 7:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                if (list3 == null) {
                    return list4;
                }
                ArrayList arrayList2 = new ArrayList(list3);
                arrayList2.addAll(list4);
                return arrayList2;
            case 8:
                return (AlignmentProvider) obj;
            case 9:
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 10:
                return (ImageHolder) obj;
            case 11:
                return (AndroidContentDataType) obj;
            case 12:
                return (TextHolder) obj;
            case 13:
                return (Boolean) obj;
            case 14:
                // Unmergeable.fail is called when either value is non-null; only two nulls reach
                // the null return without it.
                if (obj != null || obj2 != null) {
                    Unmergeable.fail();
                }
                return null;
            case 15:
                // Returns the first value if it is non-null, otherwise the second.
                return obj == null ? obj2 : obj;
            case 16:
                // Works as a comparator: if e1's key holds 2.0 and e2 has none, Float.compare(2.0,
                // 0.0) returns 1, placing e1 after e2.
                MergeEntry e1 = (MergeEntry) obj;
                MergeEntry e2 = (MergeEntry) obj2;
                // Missing values sort as 0
                Object zero = 0.0f;
                SemanticsConfiguration configHolder = e1.config;
                AccessibilityKey accessibilityKey = SemanticsKeys.sortOrderKey;
                Object value1 = configHolder.props.get(accessibilityKey);
                float floatValue = ((Number) (value1 == null ? zero : value1)).floatValue();
                Object value2 = e2.config.props.get(accessibilityKey);
                return Integer.valueOf(Float.compare(floatValue, ((Number) (value2 != null ? value2 : zero)).floatValue()));
            case 17:
                // The composable cases treat obj as the Composer, ignore obj2 and return Unit.
                ComposeScreens.ShowVersionLabel(Bits.changedFlags(55), (Composer) obj);
                return unit;
            case 18:
                // obj is ignored; the result is the sheet's current anchored-drag state value.
                return (SheetValue) ((ModalBottomSheetState) obj2).anchoredDraggableState.state.getValue();
            case 19:
                ComposeScreens.ProBadge(Bits.changedFlags(1), (Composer) obj);
                return unit;
            case 20:
                ReadingStatsKt.EmptyReadingState(Bits.changedFlags(1), (Composer) obj);
                return unit;
            case 21:
                // Kinds 21 to 24 pass the Integer in obj2 to the matching intrinsic query on obj.
                return ((IntSource) obj).minIntrinsicWidth((Integer) obj2);
            case 22:
                return ((IntSource) obj).maxIntrinsicWidth((Integer) obj2);
            case 23:
                return ((IntSource) obj).minIntrinsicHeight((Integer) obj2);
            case 24:
                return ((IntSource) obj).maxIntrinsicHeight((Integer) obj2);
            case 25:
                TextFieldScrollerPosition position = (TextFieldScrollerPosition) obj2;
                // Saves the offset and whether the current orientation is Vertical.
                return CollectionUtils2.listOf(position.offset.getFloatValue(), ((Orientation) position.orientation.getValue()) == Orientation.Vertical);
            case 26:
                // The theme editor's zero-argument row divider (its colour rows are kinds 27 to 29).
                ImportApplier.divider(Bits.changedFlags(1), (Composer) obj);
                return unit;
            case 27:
                ColorPalette palette = (ColorPalette) obj;
                String color = (String) obj2;
                // The getClass calls throw NullPointerException for a null palette or colour
                // before any copy is made.
                palette.getClass();
                color.getClass();
                AccentColors accentColors = palette.accentColors;
                // Only the accent swatch's colour comes from obj2; the nulls and trailing integers
                // go to the copy helpers for everything else.
                return ColorPalette.copy(palette, AccentColors.copy(accentColors, null, null, ColorSwatch.copy(accentColors.swatch, null, color, null, 5), 3), null, null, 6);
            case 28:
                ColorPalette palette2 = (ColorPalette) obj;
                String color2 = (String) obj2;
                palette2.getClass();
                color2.getClass();
                ThemeHomeStyle themeHomeStyle = palette2.homeStyle;
                // Here the home style's background swatch takes the new colour.
                return ColorPalette.copy(palette2, null, ThemeHomeStyle.copyWithDefaults(themeHomeStyle, false, ColorSwatch.copy(themeHomeStyle.background, null, color2, null, 5), null, null, null, null, null, null, null, null, null, 2045), null, 5);
            default:
                ColorPalette palette3 = (ColorPalette) obj;
                String color3 = (String) obj2;
                palette3.getClass();
                color3.getClass();
                ColorSpec colorSpec = palette3.colorSpec;
                // The default case puts the colour into the colorSpec swatch, so any unmatched
                // kind edits that swatch.
                return ColorPalette.copy(palette3, null, null, ColorSpec.copy(colorSpec, false, ColorSwatch.copy(colorSpec.swatch, null, color3, null, 5), null, null, null, null, null, null, null, 0.0f, false, 2045), 3);
        }
    }
}
