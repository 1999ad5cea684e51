// Phone stand-in: a Robolectric shadow of android.opengl.GLES20 (listed in robolectric.properties).
// Inside the sandbox GLES20's native methods do nothing; this answers the few queries libGDX checks:
// shaders compile and programs link, with no active attributes or uniforms; created shaders and
// programs and generated textures and buffers get fresh non-zero ids; the version
// string is OpenGL ES 2.0. Nothing is drawn.
package phone;

import android.opengl.GLES20;

import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLES20.class)
public class ShadowGles20
{
	private static final AtomicInteger ids = new AtomicInteger();

	@Implementation
	protected static int glCreateShader(int type)
	{
		return ids.incrementAndGet();
	}

	@Implementation
	protected static int glCreateProgram()
	{
		return ids.incrementAndGet();
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int name, IntBuffer params)
	{
		params.put(params.position(), name == GLES20.GL_COMPILE_STATUS ? 1 : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int name, IntBuffer params)
	{
		params.put(params.position(), name == GLES20.GL_LINK_STATUS ? 1 : 0);
	}

	@Implementation
	protected static void glGenTextures(int n, int[] textures, int offset)
	{
		fill(n, textures, offset);
	}

	@Implementation
	protected static void glGenTextures(int n, IntBuffer textures)
	{
		fill(n, textures);
	}

	@Implementation
	protected static void glGenBuffers(int n, int[] buffers, int offset)
	{
		fill(n, buffers, offset);
	}

	@Implementation
	protected static void glGenBuffers(int n, IntBuffer buffers)
	{
		fill(n, buffers);
	}

	@Implementation
	protected static String glGetString(int name)
	{
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : name == GLES20.GL_EXTENSIONS ? "" : "stand-in";
	}

	private static void fill(int n, int[] ids, int offset)
	{
		for (int i = 0; i < n; i++)
		{
			ids[offset + i] = ShadowGles20.ids.incrementAndGet();
		}
	}

	private static void fill(int n, IntBuffer ids)
	{
		for (int i = 0; i < n; i++)
		{
			ids.put(ids.position() + i, ShadowGles20.ids.incrementAndGet());
		}
	}
}
