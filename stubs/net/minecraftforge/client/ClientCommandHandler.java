// Stand-in for Forge's client command handler: finds a typed command by name and runs it.
package net.minecraftforge.client;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentTranslation;

public class ClientCommandHandler
{
	public static final ClientCommandHandler instance = new ClientCommandHandler();
	public final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public ICommand func_71560_a(ICommand command)
	{
		commands.put(command.func_71517_b(), command);
		return command;
	}

	/** Runs a "/name arguments" line; returns false when no such command is registered. */
	public boolean executeCommand(ICommandSender sender, String line)
	{
		String[] words = line.substring(1).split(" ");
		ICommand command = commands.get(words[0]);
		if(command == null) return false;
		try
		{
			command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
		}
		catch(CommandException e)
		{
			sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.getErrorObjects()));
		}
		return true;
	}
}
