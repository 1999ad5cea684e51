package unnamed;

/**
 * Holds one ViewUtils instance in random, created along with the object.
 */
public final class BoardSync {

    public ViewUtils random = new ViewUtils();
}
