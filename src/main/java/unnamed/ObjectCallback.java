/*
 * Callback contract that delivers a single untyped response value to the listener.
 */
package unnamed;

public interface ObjectCallback {
	public void onValue(Object response);
}
