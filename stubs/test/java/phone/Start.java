// Phone stand-in: the start entry point (see the README's "Start"). A Robolectric run, left out of the
// default `mvn test`, that starts the game on the phone stand-in, runs until the main menu shows,
// applies the steps given in -Dsteps and prints what the game shows (Phone.show()). -Dlang=de
// gives the phone that language before the game starts.
// Steps, separated by ';': "tap X Y", "tap TEXT" (a showing dialog's button, else the actor),
// "drag X1 Y1 X2 Y2", "back", "wait SECONDS", "leave SECONDS", "restart", "frames N", "print";
// X and Y are screen pixels from the top left of the 1080x1920 screen.
package phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start()
	{
		if (System.getProperty("lang") != null)
		{
			RuntimeEnvironment.setQualifiers("+" + System.getProperty("lang"));
		}
		Phone phone = Phone.start();
		try
		{
			for (String step : System.getProperty("steps", "").split(";"))
			{
				String[] word = step.trim().split("\\s+");
				if (word[0].isEmpty())
				{
					continue;
				}
				System.out.println("> " + step.trim());
				switch (word[0])
				{
				case "tap":
					if (word.length == 3 && word[1].matches("[0-9.]+") && word[2].matches("[0-9.]+"))
					{
						phone.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
					}
					else
					{
						phone.tap(step.trim().substring(3).trim());
					}
					break;
				case "drag":
					phone.drag(Float.parseFloat(word[1]), Float.parseFloat(word[2]), Float.parseFloat(word[3]),
						Float.parseFloat(word[4]));
					break;
				case "back":
					phone.back();
					break;
				case "wait":
					phone.waitSeconds(Double.parseDouble(word[1]));
					break;
				case "leave":
					phone.leaveAndReturn(Double.parseDouble(word[1]));
					break;
				case "restart":
					// the launcher started anew in the same process, its saved data kept
					phone = Phone.start();
					break;
				case "frames":
					phone.frames(Integer.parseInt(word[1]));
					break;
				case "print":
					phone.print();
					break;
				default:
					throw new IllegalArgumentException("unknown step: " + step);
				}
			}
			phone.print();
		}
		finally
		{
			phone.close();
		}
	}
}
