package unnamed;

/** The short name of Shape (Compose's Shape), as TimelineLambda and MenuLambda use it (rule 1). */
public interface vk4 extends Shape {
}
