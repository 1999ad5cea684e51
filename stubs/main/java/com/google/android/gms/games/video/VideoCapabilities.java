// Stand-in for Google Play games' VideoCapabilities (not served by any registry here): a type only.
package com.google.android.gms.games.video;

public final class VideoCapabilities
{
}
