// Stand-in for Google Play services' com.google.android.gms.common.data.DataHolder (not served by
// any registry here): the rows a service call answers with, and its status code.
package com.google.android.gms.common.data;

import java.util.Arrays;
import java.util.List;

public final class DataHolder
{
	private final int statusCode;
	private final List<Object> rows;
	private boolean closed;

	public DataHolder(int statusCode, Object... rows)
	{
		this.statusCode = statusCode;
		this.rows = Arrays.asList(rows);
	}

	public int getStatusCode()
	{
		return statusCode;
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
