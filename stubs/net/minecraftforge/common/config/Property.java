// Stand-in for Forge's config value: a typed value or list, with its comment.
package net.minecraftforge.common.config;

public class Property
{
	final char type;
	final boolean isList;
	String[] values;
	String comment;

	Property(char type, boolean isList, String[] values)
	{
		this.type = type;
		this.isList = isList;
		this.values = values;
	}

	public int getInt(int defaultValue)
	{
		try
		{
			return Integer.parseInt(values[0]);
		}
		catch(NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
