package unnamed;

/**
 * Redeclaring hashCode adds no requirement. Every object already has one.
 */
public interface TextMeasurer {
    MeasureResult measure(EventChannelHolder eventChannelHolder);

    @Override
    int hashCode();
}
