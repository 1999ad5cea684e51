package unnamed;

/**
 * Holds one ViewUtils instance in helper, created along with the object.
 */
public final class BoardSync {

    public ViewUtils helper = new ViewUtils();
}
