// Stand-in for Google Play services' BitmapTeleporter (not served by any registry here): a cover
// image sent to the service. The game sets no cover image, so none is ever made.
package com.google.android.gms.common.data;

import java.io.File;

public final class BitmapTeleporter
{
	/** Sets the directory for the image's temporary file. */
	public void setTempDir(File directory)
	{
	}
}
