// Stand-in for the Cast SDK's IImagePicker.Stub.Proxy (renamed library internal, not served by any
// registry here), compile only: the calling side of a remote image picker.
package unnamed;

import android.os.IBinder;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

final class ImagePickerProxy implements ImagePickerService
{
	private final IBinder remote;

	ImagePickerProxy(IBinder remote)
	{
		this.remote = remote;
	}

	@Override
	public IBinder asBinder()
	{
		return remote;
	}

	@Override
	public int getVersion()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public WrappedObject getCallback()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public WebImage pickImage(MediaMetadata metadata, int type)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public WebImage pickImageWithHints(MediaMetadata metadata, ImageHints hints)
	{
		throw new UnsupportedOperationException();
	}
}
