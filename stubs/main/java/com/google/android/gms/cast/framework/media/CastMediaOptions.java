// Stand-in for the Cast SDK's CastMediaOptions (not served by any registry here), compile only: a
// holder of the four values its parcel creator reads and writes.
package com.google.android.gms.cast.framework.media;

import android.os.IBinder;
import android.os.IInterface;

import unnamed.ImagePickerStub;

public final class CastMediaOptions
{
	public final String mediaIntentReceiverClassName;
	public final String expandedControllerActivityClassName;
	public final IInterface imagePicker;
	public final NotificationOptions notificationOptions;

	public CastMediaOptions(String receiverClassName, String controllerClassName, IBinder imagePicker, NotificationOptions notificationOptions)
	{
		mediaIntentReceiverClassName = receiverClassName;
		expandedControllerActivityClassName = controllerClassName;
		this.imagePicker = ImagePickerStub.asInterface(imagePicker);
		this.notificationOptions = notificationOptions;
	}
}
