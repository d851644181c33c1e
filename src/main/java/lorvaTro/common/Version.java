/*
 * Constants naming the mod: its id, display name, version string and folder.
 */
package lorvaTro.common;

public class Version {
	public static final String MOD_ID = "LorvaTro";
	public static final String MOD_NAME = "Maker's Mark";
	public static final String VERSION = "1.1";
	public static final String MOD_FOLDER_NAME = "lorvatro";
}
