// Stand-in for Google Play services' com.google.android.gms.common.data.DataHolder (not served by
// any registry here): the rows a service call answers with, and its status code.
package com.google.android.gms.common.data;

import java.util.Arrays;
import java.util.List;

public final class DataHolder
{
	/** The status code. */
	public final int b_2;
	private final List<Object> rows;
	private boolean closed;

	public DataHolder(int statusCode, Object... rows)
	{
		b_2 = statusCode;
		this.rows = Arrays.asList(rows);
	}

	public int getCount()
	{
		return closed ? 0 : rows.size();
	}

	public Object getRow(int index)
	{
		return rows.get(index);
	}

	public void close()
	{
		closed = true;
	}
}
