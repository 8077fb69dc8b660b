/*
 * Binds two unrelated callbacks to one class, chosen by the constructor used. Kind 0 loads three
 * MutableIntValue fields into the three NumberPicker children of a LinearLayout, caps the day at
 * the month's length and installs change listeners. Kind 1 places a BoxLayout at an offset given
 * by the stored origin minus the box size, then passes that offset through the layout's placement
 * function together with the layout direction. The three Object fields hold different types per
 * kind and are cast back in the matching branch.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public final class DatePickerBinder implements ValueCallback3 {
    /**
     * 0 for the picker constructor, 1 for the layout constructor; any other value would take the
     * layout branch.
     */
    public final int kind;
    public final int originX;
    /**
     * Holds a MutableIntValue in kind 0 and a BoxLayout in kind 1; yearValue and dayValue are
     * shared the same way.
     */
    public final Object monthValue;
    public final int originY;
    public final Object yearValue;
    public final Object dayValue;

    public DatePickerBinder(int originX, int originY, MutableIntValue y, MutableIntValue m, MutableIntValue d) {
        this.kind = 0;
        this.originX = originX;
        this.originY = originY;
        this.yearValue = y;
        this.monthValue = m;
        this.dayValue = d;
    }

    public DatePickerBinder(ScopedLayout layout,
                            int width,
                            BoxLayout boxLayout,
                            int height,
                            LayoutScope layoutScope) {
        this.kind = 1;
        this.yearValue = layout;
        this.originX = width;
        this.monthValue = boxLayout;
        this.originY = height;
        this.dayValue = layoutScope;
    }

    @Override
    public final Object invoke(Object placeableScopeArg) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        Object dayValue = this.dayValue;
        int originY = this.originY;
        Object monthValue = this.monthValue;
        int originX = this.originX;
        Object yearValue = this.yearValue;
        switch (kind) {
            case 0:
                MutableIntValue y = (MutableIntValue)yearValue;
                MutableIntValue m = (MutableIntValue)monthValue;
                MutableIntValue d = (MutableIntValue)dayValue;
                LinearLayout root = (LinearLayout)placeableScopeArg;
                // Child order is fixed: year picker first, then month, then day; getClass throws
                // NullPointerException if a child is missing before the cast is tried.
                View v0 = root.getChildAt(0);
                v0.getClass();
                NumberPicker yp = (NumberPicker)v0;
                View v1 = root.getChildAt(1);
                v1.getClass();
                NumberPicker mp = (NumberPicker)v1;
                View v2 = root.getChildAt(2);
                v2.getClass();
                NumberPicker dp = (NumberPicker)v2;
                PickerConfigurator.configure(yp, originX, originY);
                PickerConfigurator.configure(mp, originX, originY);
                PickerConfigurator.configure(dp, originX, originY);
                yp.setValue(y.getIntValue());
                mp.setValue(m.getIntValue());
                // The stored month is 1-based while Calendar months are 0-based, hence month - 1.
                int year = y.getIntValue();
                int month = m.getIntValue();
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month - 1);
                // The day is forced to 1 before asking for the maximum, so a current day such as
                // 31 cannot make the lenient Calendar roll into the next month and report that
                // month's length.
                cal.set(Calendar.DAY_OF_MONTH, 1);
                int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                // Max is set before the day value so the day is checked against the new month. For
                // a leap-year February the max is 29, and a stored day of 31 is shown as 29; d
                // itself is left at 31.
                dp.setMaxValue(daysInMonth);
                int curDay = d.getIntValue();
                dp.setValue(curDay > dp.getMaxValue() ? dp.getMaxValue() : curDay);
                yp.setOnValueChangedListener(new NumberPickerListener(y, 2));
                mp.setOnValueChangedListener(new NumberPickerListener(m, 0));
                dp.setOnValueChangedListener(new NumberPickerListener(d, 1));
                return unit;
            default:
                ScopedLayout layout = (ScopedLayout) yearValue;
                BoxLayout boxLayout = (BoxLayout) monthValue;
                LayoutScope layoutScope = (LayoutScope) dayValue;
                TextLayoutDrawer textLayoutDrawer = (TextLayoutDrawer) placeableScopeArg;
                BinaryFunction function = layout.placement;
                // Packs the x offset into the high 32 bits and the y offset into the low 32 bits.
                long offset = (long) (originX - boxLayout.width) << 32 | (originY - boxLayout.height) & 0xFFFFFFFFL;
                // The placement function turns the packed offset and the layout direction into a
                // PackedPosition, whose raw value is the final place position.
                TextLayoutDrawer.place(textLayoutDrawer, boxLayout, ((PackedPosition) function.invoke(new PackedSize(offset), layoutScope.getLayoutDirection())).value);
                return unit;
        }
    }
}
