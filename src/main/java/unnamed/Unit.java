/*
 * Declares the shared unit constants on an interface, so both fields are implicitly public, static
 * and final, and both point at UnitValue.INSTANCE.
 */
package unnamed;

/**
 * The unit value that lambdas and suspend bodies return when they have no result. Unit and
 * UnitValue are one thing: every constant here is UnitValue.INSTANCE, the single object.
 * (It is an interface so that the two names can hold one object without a class-init cycle.)
 * The Kotlin files use kotlin.Unit and import it by name, since this class shares its simple name.
 */
public interface Unit {
    Unit INSTANCE = UnitValue.INSTANCE;
    /**
     * An alias under a second spelling; it is identical to INSTANCE, so == comparisons hold.
     */
    Unit instance = INSTANCE;
}
