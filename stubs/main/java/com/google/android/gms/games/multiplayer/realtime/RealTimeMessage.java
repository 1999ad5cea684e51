// Stand-in for Google Play games' RealTimeMessage (not served by any registry here): a type only.
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage
{
}
