// Stand-in for Forge's config file: "category {" ... "}" blocks of "# comment" lines and
// I:, B: or S: typed "key"=value lines, a string list standing between "<" and ">".
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	/**
	 * Only stores the file; nothing is read until load() is called, unlike Forge's constructor,
	 * which loads the file itself.
	 */
	public Configuration(File file) { this.file = file; }

	public void load() throws IOException
	{
		if(!file.exists()) return;
		// Categories do not nest here: each "{" line opens a top-level category and any "}" closes
		// it, unlike Forge, which keeps child categories.
		Map<String, Property> category = null;
		Property property = null;
		List<String> list = null;
		for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
		{
			line = line.trim();
			if(list != null)
			{
				if(line.equals(">"))
				{
					property.values = list.toArray(new String[0]);
					list = null;
				}
				else if(!line.isEmpty())
					list.add(line);
			}
			else if(line.endsWith("{"))
				categories.put(line.substring(0, line.length() - 1).trim(), category = new LinkedHashMap<String, Property>());
			else if(line.equals("}"))
				category = null;
			else if(category != null && line.length() > 2 && line.charAt(1) == ':')
			{
				boolean isList = line.endsWith("<");
				int end = isList ? line.length() - 1 : line.indexOf('=');
				property = new Property(line.charAt(0), isList, isList ? null : new String[] { line.substring(end + 1) });
				category.put(line.substring(2, end).trim().replace("\"", ""), property);
				if(isList) list = new ArrayList<String>();
			}
		}
	}

	public void save()
	{
		file.getParentFile().mkdirs();
		try(PrintWriter out = new PrintWriter(file, "UTF-8"))
		{
			out.println("# Configuration file");
			for(Map.Entry<String, Map<String, Property>> category : categories.entrySet())
			{
				out.println();
				out.println(category.getKey() + " {");
				for(Map.Entry<String, Property> entry : category.getValue().entrySet())
				{
					Property property = entry.getValue();
					if(property.comment != null)
						out.println("    # " + property.comment);
					String head = "    " + property.type + ":\"" + entry.getKey() + "\"";
					if(!property.isList)
						out.println(head + "=" + property.values[0]);
					else
					{
						out.println(head + " <");
						for(String value : property.values)
							out.println("        " + value);
						out.println("     >");
					}
				}
				out.println("}");
			}
		}
		catch(IOException e)
		{
			// A failed write is thrown as an unchecked exception, where Forge logs the error and
			// carries on.
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, int defaultValue, String comment)
	{
		return get(category, key, 'I', false, new String[] { String.valueOf(defaultValue) }, comment);
	}

	public String[] getStringList(String name, String category, String[] defaultValues, String comment)
	{
		return get(category, name, 'S', true, defaultValues, comment).values;
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		return Boolean.parseBoolean(get(category, name, 'B', false, new String[] { String.valueOf(defaultValue) }, comment).values[0]);
	}

	public String getString(String name, String category, String defaultValue, String comment)
	{
		return get(category, name, 'S', false, new String[] { defaultValue }, comment).values[0];
	}

	/** Returns the property read from the file, or one added with the default values. */
	private Property get(String category, String key, char type, boolean isList, String[] defaultValues, String comment)
	{
		if(!categories.containsKey(category))
			categories.put(category, new LinkedHashMap<String, Property>());
		Property property = categories.get(category).get(key);
		if(property == null)
			categories.get(category).put(key, property = new Property(type, isList, defaultValues));
		property.comment = comment;
		return property;
	}
}
