// Stand-in for Play services' ResultCallback (renamed library internal): told of a call's result.
package unnamed;

public interface ResultListener
{
	void onResult(ApiResult result);
}
