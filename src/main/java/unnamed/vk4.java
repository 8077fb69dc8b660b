package unnamed;

/** The short name of Shape (Compose's Shape), as TimelineLambda and MenuLambda use it. */
public interface vk4 extends Shape {
}
