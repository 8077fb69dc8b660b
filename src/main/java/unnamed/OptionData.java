/*
 * Adds no state or behaviour: its one constructor forwards all nine arguments unchanged and in
 * order to VectorIcon, so an OptionData can be used wherever a VectorIcon is expected.
 */
package unnamed;

import java.util.List;

/**
 * Another name for the vector icon VectorIcon (which it extends): the icon of an option row, drawn
 * by IconComponents.icon before the option's title and subtitle (ComposeLambda kind 1).
 */
public final class OptionData extends VectorIcon {
    public OptionData(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                      long tintColor, int tintBlendMode, boolean autoMirror, List<PathEntry> paths) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, paths);
    }
}
