/*
 * Callback contract that reports whether an operation succeeded through one boolean.
 */
package unnamed;

public interface BooleanCallback {
	public void onResult(boolean success);
}
