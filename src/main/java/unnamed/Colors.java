/*
 * Shared colour constants parsed from hex strings; the only one held is white.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;

public final class Colors
{
    public static final Color WHITE = Color.valueOf("FFFFFF");
}
