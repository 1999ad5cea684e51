/*
 * Keeps a ListenerHolder in an AtomicReference so it can be read without locking; flush returns at
 * once when no holder is set and otherwise does its work while holding that holder's lock.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ListenerRegistry
{

    private final AtomicReference<ListenerHolder> holder = new AtomicReference<>();

    public final void flush()
    {
        ListenerHolder listenerholder = holder.get();
        if (listenerholder != null)
        {
            synchronized (listenerholder.lock)
            {
                Map.Entry entry;
                for (Iterator iterator = ((HashMap) (null)).entrySet().iterator(); iterator.hasNext(); ((AtomicInteger)entry.getValue()).get())
                {
                    entry = (Map.Entry)iterator.next();
                    entry.getKey();
                }

                ((HashMap) (null)).clear();
            }
        }
    }
}
