// Stand-in for the Cast SDK's CastMediaOptions (not served by any registry here), compile only: a
// holder of the four values its parcel creator reads and writes.
package com.google.android.gms.cast.framework.media;

import android.os.IBinder;
import android.os.IInterface;

import unnamed.ImagePickerStub;

public final class CastMediaOptions
{
	/** Media intent receiver class name. */
	public final String a_2;
	/** Expanded controller activity class name. */
	public final String b;
	/** Image picker. */
	public final IInterface a_3;
	public final NotificationOptions a_4;

	public CastMediaOptions(String receiverClassName, String controllerClassName, IBinder imagePicker, NotificationOptions notificationOptions)
	{
		a_2 = receiverClassName;
		b = controllerClassName;
		a_3 = ImagePickerStub.asInterface(imagePicker);
		a_4 = notificationOptions;
	}
}
