// Stand-in for Play services' result holder interface (renamed library internal): where a service
// callback delivers the result of a call.
package unnamed;

public interface ResultSink<R>
{
	void setResult(R result);
}
