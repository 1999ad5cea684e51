/*
 * Callback passed to showChoiceDialog; receives the chosen value as an int.
 */
package unnamed;

public interface ChoiceCallback
{
	void onValueChosen(int value);
}
