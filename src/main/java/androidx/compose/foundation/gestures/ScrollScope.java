/*
 * Has one abstract method, so a Java lambda can implement a scroll scope.
 */
package androidx.compose.foundation.gestures;

/**
 * The scope a scroll runs in: scrollBy moves the content by pixels and returns how far it
 * moved. The program's FloatAnimator (scrollBy(float)) is this.
 */
public interface ScrollScope {
    float scrollBy(float pixels);
}
