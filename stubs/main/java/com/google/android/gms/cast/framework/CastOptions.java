// Stand-in for the Cast SDK's CastOptions (not served by any registry here), compile only: the
// type.
package com.google.android.gms.cast.framework;

public final class CastOptions
{
}
