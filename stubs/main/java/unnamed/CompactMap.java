// Stand-in for the support library's SimpleArrayMap (renamed library internal, not served as a jar
// by any registry here): a map, compile only.
package unnamed;

import java.util.HashMap;

final class CompactMap<K, V> extends HashMap<K, V>
{
}
