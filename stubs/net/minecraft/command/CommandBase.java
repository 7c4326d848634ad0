// Stand-in for the game's base command.
package net.minecraft.command;

public abstract class CommandBase implements ICommand
{
	public abstract int func_82362_a();
}
