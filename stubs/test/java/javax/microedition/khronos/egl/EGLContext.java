// Phone stand-in: replaces android-all's EGLContext on the test class path (Robolectric loads javax.*
// outside its sandbox, where the real one would reach native EGL). getEGL() gives an EGL10 that knows
// one display and one config, enough for libGDX's OpenGL ES 2.0 check; no GPU is behind it.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext
{
	private static final EGL EGL_INSTANCE = (EGL)Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
		new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
			switch (method.getName())
			{
			case "eglGetDisplay":
				return new EGLDisplay() {};
			case "eglGetCurrentContext":
				return EGL10.EGL_NO_CONTEXT;
			case "eglChooseConfig":
				// args: display, attributes, configs, config size, number of configs
				if (args[2] != null && ((EGLConfig[])args[2]).length > 0)
				{
					((EGLConfig[])args[2])[0] = new EGLConfig() {};
				}
				if (args[4] != null)
				{
					((int[])args[4])[0] = 1;
				}
				return true;
			case "eglGetConfigAttrib":
				((int[])args[3])[0] = 8;
				return true;
			case "toString":
				return "EGL stand-in";
			case "hashCode":
				return System.identityHashCode(proxy);
			case "equals":
				return proxy == args[0];
			default:
				Class<?> type = method.getReturnType();
				return type == boolean.class ? Boolean.TRUE : type == int.class ? Integer.valueOf(0) : null;
			}
		});

	public static EGL getEGL()
	{
		return EGL_INSTANCE;
	}

	public abstract GL getGL();
}
