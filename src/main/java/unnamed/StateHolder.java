package unnamed;

public final class StateHolder
{
    public ViewUtils helper;

    public StateHolder()
    {
        helper = new ViewUtils();
    }
}
