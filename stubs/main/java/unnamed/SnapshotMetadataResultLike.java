// Stand-in for Play games' Snapshots.CommitSnapshotResult (renamed library internal).
package unnamed;

public interface SnapshotMetadataResultLike extends ApiResult
{
}
