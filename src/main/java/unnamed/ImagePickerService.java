/*
 * Binder interface of an image picker. ImagePickerStub maps transaction code 1 to pickImage, 2 to
 * getCallback, 3 to getVersion and 4 to pickImageWithHints, and each call can throw
 * RemoteException across processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public interface ImagePickerService extends IInterface {
  int getVersion() throws RemoteException;
  WrappedObject getCallback() throws RemoteException;
  WebImage pickImage(MediaMetadata metadata, int type) throws RemoteException;
  WebImage pickImageWithHints(MediaMetadata metadata, ImageHints hints) throws RemoteException;
}
