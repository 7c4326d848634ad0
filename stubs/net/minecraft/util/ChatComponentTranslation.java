// Stand-in for the game's translated chat message, translated through the loaded lang files.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ChatComponentTranslation
{
	private static final Map<String, String> lang = new HashMap<String, String>();
	private final String key;
	private final Object[] args;

	public ChatComponentTranslation(String key, Object... args)
	{
		this.key = key;
		this.args = args;
	}

	/** Reads "key=value" lines. */
	public static void load(InputStream in) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		for(String line; (line = reader.readLine()) != null; )
			if(line.indexOf('=') > 0 && !line.startsWith("#"))
				lang.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
	}

	/**
	 * Gives the translated text, whereas the game's toString gives a debug form with key,
	 * arguments and style.
	 */
	@Override
	public String toString()
	{
		String format = lang.get(key);
		return format == null ? key : String.format(format, args);
	}
}
