/*
 * Runnable whose run does nothing, used as a placeholder step in an action sequence.
 */
package unnamed;

final class NoOpRunnable implements Runnable
{
      public final void run() {}
}
