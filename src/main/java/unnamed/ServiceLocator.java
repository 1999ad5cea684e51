package unnamed;

/**
 * Process-wide registry that the launcher registers itself with when it is created; it keeps the
 * last object registered.
 */
public final class ServiceLocator
{
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private Object service;

    private ServiceLocator()
    {
    }

    public static ServiceLocator getInstance()
    {
        return INSTANCE;
    }

    public void register(Object service)
    {
        this.service = service;
    }
}
