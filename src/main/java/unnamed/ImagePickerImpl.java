/*
 * Local image picker served over binder. Both pick methods return whatever MediaUiHelper.pickImage
 * chooses from the metadata alone, with the type and hints not passed on. getCallback wraps the
 * helper given at construction. Version 10260208 is the same value SessionProxy reports.
 */
package unnamed;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.images.WebImage;

public final class ImagePickerImpl extends ImagePickerStub {
  private MediaUiHelper picker;

  @Override
  public final int getVersion() {
    return 10260208;
  }

  @Override
  public final WebImage pickImage(MediaMetadata metadata, int type) {
    return MediaUiHelper.pickImage(metadata);
  }

  @Override
  public final WebImage pickImageWithHints(MediaMetadata metadata, ImageHints hints) {
    int type = hints.type;
    return MediaUiHelper.pickImage(metadata);
  }

  @Override
  public final WrappedObject getCallback() {
    return ObjectWrappers.wrap(picker);
  }

  private ImagePickerImpl(MediaUiHelper picker) {
    this.picker = picker;
  }

  // Public entry point to the private constructor.
  public ImagePickerImpl(MediaUiHelper picker, byte ignored) {
    this(picker);
  }
}
