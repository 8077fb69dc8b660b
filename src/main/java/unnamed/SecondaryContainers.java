package unnamed;

/** The settings picker card under the layout picker's name: render is PrimaryContainers'. */
public final class SecondaryContainers extends PrimaryContainers {
}
