// Phone stand-in: replaces android-all's GLImpl on the test class path. EGL10's constants build an
// EGLContextImpl, which makes a GLImpl; the real one binds native GL methods when loaded. This one is
// an empty GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL
{
}
