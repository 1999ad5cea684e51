package phonecheck;

import org.junit.Test;

public class PhonePropTest
{
	@Test
	public void prop()
	{
		System.out.println("STEPS=" + System.getProperty("steps"));
	}
}
