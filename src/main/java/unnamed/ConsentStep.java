/*
 * Four consent steps; their declaration order fixes ordinals 0 through 3.
 */
package unnamed;

public enum ConsentStep {
    Unlock,
    Setup,
    Modify,
    Disable;
}
