/*
 * Chat command "wardrobe", handled by four subcommands: clear, particles, set and list. The first
 * argument picks the subcommand, and getValues passes the remaining arguments on. Argument counts
 * gate each branch, and any other input throws a usage error. Set and clear change a player's
 * PlayerExtended data, using costume IDs from Wardrobe. Particles rewrites the shared Reference
 * fields that the config file also sets.
 */
package com.prinedor.wardrobemoda.command;

import com.prinedor.wardrobemoda.WardrobeModA;
import com.prinedor.wardrobemoda.init.Wardrobe;
import com.prinedor.wardrobemoda.playerdata.PlayerExtended;
import com.prinedor.wardrobemoda.reference.Reference;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class CommandCostume extends CommandBase
{
	public CommandCostume()
	{}

	@Override
	public int func_82362_a() { return 0; }

	@Override
	public String func_71517_b() { return "wardrobe"; }
	
	public List func_71514_a()
	{
		// The alias list only repeats the command's own name.
		return Arrays.asList(new String[] { "wardrobe" });
	}

	@Override
	public String func_71518_a(ICommandSender sender) { return "commands.costume.usage"; }

	@Override
	public void func_71515_b(ICommandSender sender, String[] arguments) throws CommandException
	{
		// Needed because getValues makes an array of length arguments.length - 1, which would be
		// negative for an empty argument list.
		if(arguments.length == 0)
			throw new WrongUsageException("commands.wardrobe.usage", new Object[0]);
		
		String useCase = arguments[0];
		// For example, "set Alex Bob" gives useCase "set", values ["Alex", "Bob"] and args 2.
		String[] values = getValues(arguments);
		int args = values.length;
		
		// Only zero or one value is accepted here. Any longer "clear" call falls through to the
		// usage error.
		if(useCase.equalsIgnoreCase("clear") && args <= 1)
		{
			if(args == 1)
			{
				String target = values[0];
				if(target.equalsIgnoreCase("all"))
				{
					WardrobeModA.log.info("Clearing all set costumes");
					List players = sender.func_130014_f_().field_73010_i;
					// Counts only players who had a costume before clearing, although every player
					// in the sender's world is cleared and refreshed.
					int tally = 0;
					for(int i=0; i < players.size(); i++)
					{
						EntityPlayer player = (EntityPlayer) players.get(i);
						if(PlayerExtended.getExtension(player).hasCostume())
							++tally;
						clearCostume(player);
						player.refreshDisplayName();
					}
					sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:clear.all", new Object[] {EnumChatFormatting.BOLD+"Wardrobe", tally}));
				}
				else
				{
					WardrobeModA.log.info("Clearing costume of "+target);
					EntityPlayer player = sender.func_130014_f_().func_72924_a(target);
					// An unknown name changes nothing and sends no message.
					if(player != null)
					{
						clearCostume(player);
						player.refreshDisplayName();
						sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:clear.other", new Object[] { EnumChatFormatting.BOLD+"Wardrobe", player.func_70005_c_() }));
					}
				}
			}
			else // If no further arguments are passed, assume the player does not wish to remove all costumes
			{
				WardrobeModA.log.info("Clearing own costume");
				sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:clear.self", new Object[] { EnumChatFormatting.BOLD+"Wardrobe" }));
				// The no-argument form clears the sender's own costume, so the sender is cast
				// directly to a player.
				EntityPlayer player = (EntityPlayer) sender;
				clearCostume(player);
				player.refreshDisplayName();
			}
		}
		else if(useCase.equalsIgnoreCase("particles") && args == 1)
		{
			String value = values[0];
			// "true" and "false" switch the effect on or off. Any other value is stored as the
			// particle name only if Reference.getParticleByName finds it.
			if(value.equalsIgnoreCase("true"))
			{
				Reference.DRESS_EFFECT = true;
				sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:particles.enable", new Object[] { EnumChatFormatting.BOLD+"Wardrobe" }));
			}
			else if(value.equalsIgnoreCase("false"))
			{
				Reference.DRESS_EFFECT = false;
				sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:particles.disable", new Object[] { EnumChatFormatting.BOLD+"Wardrobe" }));
			}
			else if(Reference.getParticleByName(value) != null)
			{
				Reference.DRESS_PARTICLE = value;
				sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:particles.particle", new Object[] { EnumChatFormatting.BOLD+"Wardrobe", value }));
			}
			else
				sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:particles.error", new Object[] { EnumChatFormatting.BOLD+"Wardrobe" }));
		}
		else if(useCase.equalsIgnoreCase("set") && args > 0 && args <= 2)
		{
			// Takes one or two values: the costume name, then an optional target, which is either
			// a player name or "all".
			String costumeName = values[0];
			int costumeID = Wardrobe.getCostumeID(costumeName);
			
			// An unknown costume name ends the command without a message.
			if(costumeID == -1)
				return;
			else if(args == 1)
			{
				WardrobeModA.log.info("Processing costume command for "+sender.func_70005_c_());
				sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:applied.self", new Object[] { EnumChatFormatting.BOLD+"Wardrobe", costumeName }));
				setCostume((EntityPlayer) sender, costumeID, sender.func_130014_f_());
			}
			else
			{
				String target = values[1];
				if(target.equalsIgnoreCase("all"))
				{
					WardrobeModA.log.info("Setting all players to costume "+costumeName);
					List players = sender.func_130014_f_().field_73010_i;
					for(int i=0; i < players.size(); i++)
					{
						setCostume((EntityPlayer) players.get(i), costumeID, sender.func_130014_f_());
					}
					// The reported count is every player in the sender's world, since each one is
					// dressed.
					sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:applied.all", new Object[] { EnumChatFormatting.BOLD+"Wardrobe", costumeName, players.size() }));
				}
				else
				{
					WardrobeModA.log.info("Processing costume command on "+target);
					EntityPlayer targetPlayer = sender.func_130014_f_().func_72924_a(target);
					if(targetPlayer != null)
					{
						setCostume(targetPlayer, costumeID, sender.func_130014_f_());
						sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:applied.other", new Object[] { EnumChatFormatting.BOLD+"Wardrobe", costumeName, targetPlayer.func_70005_c_() }));
					}
				}
			}
		}
		else if(useCase.equalsIgnoreCase("list"))
		{
			sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:list", new Object[] { EnumChatFormatting.BOLD+"Wardrobe", Wardrobe.getCostumeCount() }));
			// Walks IDs upward from 0 and stops at the first null costume.
			for(int i=0; Wardrobe.getCostume(i) != null; i++)
			{
				Wardrobe.Costume entry = Wardrobe.getCostume(i);
				sender.func_145747_a(new ChatComponentTranslation("command.wardrobemoda:list.entry", new Object[] { EnumChatFormatting.BOLD+entry.getName(), EnumChatFormatting.ITALIC+entry.getUsername() }));
			}
		}
		else
			throw new WrongUsageException("commands.wardrobe.usage", new Object[0]);
	}
	
	@Override
	public boolean func_71519_b(ICommandSender sender) { return true; }
	
	@SuppressWarnings("rawtypes")
	public List addTabCompletionOptions(ICommandSender sender, String[] arguments)
	{
		// No tab completion is offered.
		return null;
	}
	
	/**
	 * No argument position is treated as a username.
	 */
	@Override
	public boolean func_82358_a(String[] args, int id) { return false; }
	
	public void clearCostume(EntityPlayer player)
	{
		PlayerExtended data = PlayerExtended.getExtension(player);
		
		// A player without extension data, or without a costume, is left as is.
		if(data != null && data.hasCostume())
			data.clearCostume();
	}
	
	public void setCostume(EntityPlayer player, int costumeId, World world)
	{
		// The dress effect plays before the new costume is stored. The display name is refreshed
		// only when the new costume's changeName is true.
		Wardrobe.doDressEffect(player, world);
		PlayerExtended data = PlayerExtended.getExtension(player);
		data.setCostume(costumeId);
		if(data.getCostume().changeName())
			player.refreshDisplayName();
	}
	
	/** Returned values have index x-1 */
	public String[] getValues(String[] arguments)
	{
		// Drops the first argument and keeps the rest in order. For example, ["clear", "all"]
		// gives ["all"].
		String[] values = new String[arguments.length - 1];
		for(int i=0; i < values.length; i++)
			values[i]= arguments[i+1];
		return values;
	}
}
