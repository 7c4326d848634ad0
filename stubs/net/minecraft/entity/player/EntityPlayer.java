// Stand-in for the game's player: a named command sender with a display name and a held item.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityPlayer extends Entity implements ICommandSender
{
	private final String name;
	private String displayname;
	public ItemStack held;

	public EntityPlayer(World world, String name)
	{
		super(world);
		// The display name starts as the plain name, whereas Forge fires the name-format event on
		// the first getDisplayNameString call.
		this.name = displayname = name;
	}

	public String func_70005_c_() { return name; }

	public World func_130014_f_() { return field_70170_p; }

	/** Only the local player's chat is shown. */
	public void func_145747_a(ChatComponentTranslation message)
	{
		if(this == Minecraft.func_71410_x().field_71439_g)
			System.out.println("[chat] " + message.toString().replaceAll("\u00a7.", ""));
	}

	public ItemStack func_70694_bm() { return held; }

	public void refreshDisplayName()
	{
		PlayerEvent.NameFormat event = new PlayerEvent.NameFormat(this, name);
		MinecraftForge.EVENT_BUS.post(event);
		displayname = event.displayname;
	}

	public String getDisplayNameString() { return displayname; }
}
