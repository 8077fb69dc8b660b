package unnamed;

/**
 * A cold stream of values: kotlinx.coroutines.flow.Flow under the program's name (it extends it),
 * so the program's flows can be collected by the Kotlin files and kotlinx operators.
 */
public interface Flow extends kotlinx.coroutines.flow.Flow {
}
