// Stand-in for the game's wrong-usage failure.
package net.minecraft.command;

public class WrongUsageException extends CommandException
{
	public WrongUsageException(String key, Object... errorObjects) { super(key, errorObjects); }
}
