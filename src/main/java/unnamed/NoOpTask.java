/*
 * Runnable whose run does nothing, used as a placeholder action.
 */
package unnamed;

final class NoOpTask implements Runnable {
	
	public final void run() {
	}
	
}
