// Stand-in for the support library's LoaderManager (renamed library internal, not served as a jar by
// any registry here), compile only: the type.
package unnamed;

abstract class LoaderController
{
}
