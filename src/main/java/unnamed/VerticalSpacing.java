package unnamed;

/**
 * A column's vertical arrangement as the cards name it (AlignmentPresets.top). The presets are
 * HorizontalArrangement instances (START stands for Top), so HorizontalArrangement should
 * implement this name.
 */
public interface VerticalSpacing extends ItemArrangement {
}
