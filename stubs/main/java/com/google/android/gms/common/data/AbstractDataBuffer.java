// Stand-in for Play services' AbstractDataBuffer: the rows of a DataHolder, as the result buffers
// read them.
package com.google.android.gms.common.data;

public abstract class AbstractDataBuffer
{
	private final DataHolder data;

	protected AbstractDataBuffer(DataHolder data)
	{
		this.data = data;
	}

	public int getCount()
	{
		return data == null ? 0 : data.getCount();
	}

	public Object get(int index)
	{
		return data.getRow(index);
	}

	public void release()
	{
		if (data != null)
		{
			data.close();
		}
	}
}
