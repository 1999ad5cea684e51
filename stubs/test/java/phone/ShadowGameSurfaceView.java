// Phone stand-in: a Robolectric shadow of android.opengl.GLSurfaceView (listed in
// robolectric.properties). Under Robolectric no surface is ever made, so GLSurfaceView's own GL thread
// never draws; Phone's GL thread plays it. Events queued for the GL thread and render requests go to
// Phone's GL thread instead.
package phone;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(GLSurfaceView.class)
public class ShadowGameSurfaceView extends ShadowGLSurfaceView
{
	@Implementation
	protected void queueEvent(Runnable event)
	{
		Phone.queueEvent(event);
	}

	@Implementation
	protected void requestRender()
	{
		Phone.requestRender();
	}
}
