// Stand-in for the interface that the decompiled StateRoundTransform implements (no file holds it),
// compile only.
package unnamed;

interface BlockFunction
{
	void transform(byte[] in, byte[] out);
}
