package unnamed;

/** Another name for FloatHashing's unit helpers (toSp: a dp length as sp through the font scale), which it extends. */
public abstract class UnitConvert extends FloatHashing {
}
