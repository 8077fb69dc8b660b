package unnamed;

/** Another name for an int progression of day numbers: IntSteps (and so DayRange) is it. */
public interface DayProgression extends Iterable<Integer> {
}
