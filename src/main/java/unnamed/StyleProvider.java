/*
 * Supplies a StyleSheet on demand through createStyle.
 */
package unnamed;

public interface StyleProvider
{
    StyleSheet createStyle();
}
