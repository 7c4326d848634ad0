// Stand-in for the game's command.
package net.minecraft.command;

/**
 * Lacks the game's aliases, tab completion and Comparable.
 */
public interface ICommand
{
	String func_71517_b();

	String func_71518_a(ICommandSender sender);

	void func_71515_b(ICommandSender sender, String[] arguments) throws CommandException;

	boolean func_71519_b(ICommandSender sender);

	boolean func_82358_a(String[] args, int index);
}
