package unnamed;

/**
 * A horizontal arrangement of a row's items (Arrangement.Horizontal) under the name one row
 * function takes it by; HorizontalArrangement is the same thing and should implement it.
 */
public interface ZoomLambda extends ItemArrangement {
}
