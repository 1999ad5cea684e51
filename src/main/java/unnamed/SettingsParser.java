/*
 * Decides whether to upload local preferences or replace them with a received snapshot. The
 * snapshot path rebuilds a map from the text, typing each value by its key's prefix, then writes
 * it into the profile's preferences, flushes and calls profile.load. The decoded text passes
 * through the first slot of the shared buffer array, so that array needs at least one slot.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/** Parses a map-style string ("{key=value, ...}") from the given bytes and stores the entries in the preferences.
 * If the response is missing or not newer than the local state, the local preferences are saved instead. */
public final class SettingsParser {
	private MainGame owner;
	private String[] buffer;
	
	/**
	 * The snapshot is applied only when limit is above owner.level or the response, read through
	 * ViewUtils.parseIntOrDefault with fallback 0, is above profile.saveVersion; otherwise local
	 * state is uploaded. Example: level 4, limit 4, saveVersion 3: response "5" applies the data,
	 * response "3" uploads.
	 */
	public final void handleResponse (byte[] data, long limit, String response) throws UnsupportedEncodingException {
		if (response != null) {
			// A blank response is handled like a null one: the whole preference map is serialized
			// with toString and uploaded with the current level and save version.
			if (response.trim ().equals ("")) {
				 owner.saveToCloud (ViewUtils.stringToBytes (owner.profile.getAllPrefs ().toString ()), owner.level, owner.profile.saveVersion);
			} else {
				if (limit <= owner.level && (ViewUtils.parseIntOrDefault (response, 0) <= owner.profile.saveVersion ||
						ViewUtils.parseIntOrDefault (response, 0) < owner.profile.saveVersion)) {
					owner.saveToCloud (ViewUtils.stringToBytes (owner.profile.getAllPrefs ().toString ()), owner.level, owner.profile.saveVersion);
				} else {
					
					buffer[0] = ViewUtils.bytesToString (data);
					
					Gdx.app.log ("", buffer[0]);
					// Drops the first and last characters, the braces of the map text, so
					// "{intx=3, bolsnd=true}" becomes "intx=3, bolsnd=true"; the comma split then
					// also cuts apart any value containing a comma.
					buffer[0] = buffer[0].substring (1, buffer[0].length () - 1);
					String[] splitByComma = buffer[0].split (",");
					
					Map<String, Object> newPrefs = new HashMap<String, Object> ();
					for (String splitSpl : splitByComma) {
						// Limit 2 keeps any later '=' inside the value, so "name=a=b" yields key
						// "name" and value "a=b".
						String[] splitByEqual = splitSpl.split ("=", 2);
						if (splitByEqual.length > 1) {
							// Keys need at least three characters after trimming or substring
							// throws; for bol keys only the exact text "false" gives false, and
							// any other value gives true.
							if (splitByEqual[0].trim ().substring (0, 3).equals ("bol")) {
								if (splitByEqual[1].trim ().equals ("false")) {
									newPrefs.put (splitByEqual[0].trim (), false);
								} else {
									newPrefs.put (splitByEqual[0].trim (), true);
								}
							} else if (splitByEqual[0].trim ().substring (0, 3).equals ("int")) {
								Gdx.app.log (splitByEqual[0].trim (), splitByEqual[1].trim ());
								// Int keys become Integers except those starting "intcnts",
								// "intfc" or "intgc", which stay strings; a non-numeric value
								// elsewhere throws NumberFormatException and aborts before
								// anything is written, because prefs.put runs only after the loop.
								if (splitByEqual[0].trim ().length () > 6) {
									if (splitByEqual[0].trim ().substring (0, 7).equals ("intcnts")) {
										
										newPrefs.put (splitByEqual[0].trim (), splitByEqual[1].trim ());
									} else {
										newPrefs.put (splitByEqual[0].trim (), Integer.parseInt (splitByEqual[1].trim ()));
									}
								} else if (splitByEqual[0].trim ().length () > 4) {
									if (splitByEqual[0].trim ().substring (0, 5).equals ("intfc") || splitByEqual[0].trim ().substring (0, 5).equals ("intgc")) {
										
										newPrefs.put (splitByEqual[0].trim (), splitByEqual[1].trim ());
									} else {
										newPrefs.put (splitByEqual[0].trim (), Integer.parseInt (splitByEqual[1].trim ()));
									}
								} else {
									newPrefs.put (splitByEqual[0].trim (), Integer.parseInt (splitByEqual[1].trim ()));
								}
							} else {
								newPrefs.put (splitByEqual[0].trim (), splitByEqual[1].trim ());
							}
						} else { // Value was missing
							// A fragment with no '=' gets a default: false for bol keys, 0 for int
							// keys, an encoded value for "vibraon", else an empty string.
							if (splitByEqual[0].trim ().substring (0, 3).equals ("bol")) {
								newPrefs.put (splitByEqual[0].trim (), false);
							} else if (splitByEqual[0].trim ().substring (0, 3).equals ("int")) {
								newPrefs.put (splitByEqual[0].trim (), 0);
							} else if (splitByEqual[0].trim ().equals ("vibraon")) {
								// The plaintext is the coin count plus 5555, so 10 coins encode
								// "5565" with the key "23".
								newPrefs.put (splitByEqual[0].trim (), XorCipher.INSTANCE.encode ("" + (owner.profile.coins + 5555), "23"));
							} else {
								newPrefs.put (splitByEqual[0].trim (), "");
							}
						}
					}
					// The merged map is persisted with flush before profile.load runs.
					owner.profile.prefs.put (newPrefs);
					owner.profile.prefs.flush (); 
					owner.profile.load ();
				}
			}
		} else {
			owner.saveToCloud (ViewUtils.stringToBytes (owner.profile.getAllPrefs ().toString ()), owner.level, owner.profile.saveVersion);
		}

	}
	
	public SettingsParser (MainGame owner, String[] buffer) {
		this.owner = owner;
		this.buffer = buffer;
	}
	
}
