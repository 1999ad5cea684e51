/*
 * Reads and writes CastMediaOptions in a tagged-field parcel layout, where each field begins with
 * an int whose low 16 bits give the field id. createFromParcel loops up to the end position taken
 * from the object header, filling ids 2 to 5 and skipping unknown ids. writeToParcel emits the
 * same ids inside a header block.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

public final class CastMediaOptionsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int start = Utils.validateObjectHeader(parcel);
    String key1 = null;
    String key2 = null;
    IBinder listener = null;
    NotificationOptions options = null;
    while(parcel.dataPosition() < start) {
      int varienum = parcel.readInt();
      // Field ids match writeToParcel: 2 is the media intent receiver class name, 3 the expanded
      // controller activity class name, 4 the image picker binder and 5 the notification options.
      switch(0xffff & varienum) {
        case 2:
          key1 = Utils.createString(parcel, varienum);
          break;
        case 3:
          key2 = Utils.createString(parcel, varienum);
          break;
        case 4:
          listener = Utils.readIBinder(parcel, varienum);
          break;
        case 5:
          options = Utils.createParcelable(parcel, varienum, NotificationOptions.CREATOR);
          break;
        default:
          Utils.skipUnknownField(parcel, varienum);
          break;
      }
    }
    // Ending past the header's end means a field was read beyond the object's bounds, so an
    // exception is thrown instead of returning options.
    if(parcel.dataPosition() != start) {
      throw new ParcelOverreadException("Overread allowed size end=" + start, parcel);
    } else {
      return new CastMediaOptions(key1, key2, listener, options);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    return new CastMediaOptions[size];
  }

  public static void writeToParcel(CastMediaOptions options, Parcel parcel, int start) {
    int i = Utils.beginObjectHeader(parcel, 20293);
    Utils.writeString(parcel, 2, options.mediaIntentReceiverClassName, false);
    Utils.writeString(parcel, 3, options.expandedControllerActivityClassName, false);
    // A null imagePicker is written as a null binder, which reads back as a null listener.
    Utils.writeIBinder(parcel, 4, options.imagePicker == null?(IBinder)null:options.imagePicker.asBinder());
    Utils.writeParcelable(parcel, 5, options.notificationOptions, start, false);
    Utils.finishObjectHeader(parcel, i);
  }
}
