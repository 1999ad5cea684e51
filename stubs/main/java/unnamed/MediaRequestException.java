// Stand-in for the Cast SDK's media channel's request exception (renamed library internal, not
// served by any registry here), compile only: thrown by the channel when a command cannot be sent.
package unnamed;

public final class MediaRequestException extends RuntimeException
{
}
