// Stand-in for Play games' Games class fields (renamed library internal): the Snapshots entry point.
package unnamed;

public final class PlayGames
{
	public static final SnapshotsApi snapshots = new SnapshotsApi();
}
