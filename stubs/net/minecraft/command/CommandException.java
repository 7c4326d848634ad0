// Stand-in for the game's command failure: a translation key and its values.
package net.minecraft.command;

public class CommandException extends Exception
{
	private final Object[] errorObjects;

	public CommandException(String key, Object... errorObjects)
	{
		super(key);
		this.errorObjects = errorObjects;
	}

	public Object[] getErrorObjects() { return errorObjects; }
}
