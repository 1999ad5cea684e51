/*
 * Declares a final subclass that adds nothing to ResourcesDpSizeProvider.
 */
package unnamed;

final class DefaultScreen extends ResourcesDpSizeProvider {
}
