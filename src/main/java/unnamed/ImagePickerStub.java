/*
 * Binder side of the image picker interface. asInterface returns the local implementation when the
 * binder lives in this process and a proxy otherwise. onTransact checks the interface descriptor,
 * unmarshals arguments for codes 1 to 4, calls the matching abstract method and writes the reply.
 * One extra code answers with the descriptor string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public abstract class ImagePickerStub extends Binder implements ImagePickerService {
  public static ImagePickerService asInterface(IBinder binder) {
    if(binder == null) {
      return null;
    } else {
      IInterface local = binder.queryLocalInterface("com.google.android.gms.cast.framework.media.IImagePicker");
      // queryLocalInterface finds the object that the constructor registered with attachInterface,
      // so callers in the same process skip marshalling.
      return local != null && local instanceof ImagePickerService?(ImagePickerService)local:new ImagePickerProxy(binder);
    }
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  public ImagePickerStub() {
    this.attachInterface(this, "com.google.android.gms.cast.framework.media.IImagePicker");
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean handled;
    Object value = null;
    switch(code) {
      case 1:
        data.enforceInterface("com.google.android.gms.cast.framework.media.IImagePicker");
        // A leading int of 0 means the argument is null; otherwise the parcelable follows. The
        // type int is read after it, so the caller must write them in that order.
        value = data.readInt() != 0?MediaMetadata.CREATOR.createFromParcel(data):null;
        WebImage image = this.pickImage((MediaMetadata)value, data.readInt());
        reply.writeNoException();
        // The reply is the no-exception marker, then 1 followed by the image, or 0 when the image
        // is null.
        if(image != null) {
          reply.writeInt(1);
          image.writeToParcel(reply, 1);
        } else {
          reply.writeInt(0);
        }

        handled = true;
        break;
      case 2:
        data.enforceInterface("com.google.android.gms.cast.framework.media.IImagePicker");
        WrappedObject callback = this.getCallback();
        reply.writeNoException();
        if(callback != null) {
          value = callback.asBinder();
        }

        // A null callback is written as a null binder.
        reply.writeStrongBinder((IBinder)value);
        handled = true;
        break;
      case 3:
        data.enforceInterface("com.google.android.gms.cast.framework.media.IImagePicker");
        int version = this.getVersion();
        reply.writeNoException();
        reply.writeInt(version);
        handled = true;
        break;
      case 4:
        data.enforceInterface("com.google.android.gms.cast.framework.media.IImagePicker");
        MediaMetadata metadata = data.readInt() != 0?MediaMetadata.CREATOR.createFromParcel(data):null;
        // Metadata is read first, then hints, each preceded by its own null flag.
        ImageHints hints = data.readInt() != 0?ImageHints.CREATOR.createFromParcel(data):null;
        WebImage hintedImage = this.pickImageWithHints(metadata, hints);
        reply.writeNoException();
        if(hintedImage != null) {
          reply.writeInt(1);
          hintedImage.writeToParcel(reply, 1);
        } else {
          reply.writeInt(0);
        }

        handled = true;
        break;
      case 1598968902:
        reply.writeString("com.google.android.gms.cast.framework.media.IImagePicker");
        handled = true;
        break;
      default:
        // Unknown codes fall through to the default Binder handling.
        handled = super.onTransact(code, data, reply, flags);
    }

    return handled;
  }
}
