/*
 * Creates one ViewUtils when the holder is built and exposes it through the field named random.
 */
package unnamed;

public final class StateHolder
{
    public ViewUtils random;

    public StateHolder()
    {
        random = new ViewUtils();
    }
}
