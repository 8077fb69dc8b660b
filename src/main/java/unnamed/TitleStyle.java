/*
 * Three fixed choices; their ordinals follow declaration order: Normal, Large, LargeBold.
 */
package unnamed;

/** Size of book titles in list rows: Normal 13 sp, Large 15 sp, LargeBold 15 sp semi-bold. */
public enum TitleStyle {
    Normal,
    Large,
    LargeBold
}
