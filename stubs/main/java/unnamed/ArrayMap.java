// Stand-in for ArrayMap (renamed Play services library internal): compile only, for the connectionless client's callbacks
// that nothing reaches.
package unnamed;

import java.util.HashMap;

public final class ArrayMap<K, V> extends HashMap<K, V>
{
	public ArrayMap(int capacity)
	{
		super(capacity);
	}
}
