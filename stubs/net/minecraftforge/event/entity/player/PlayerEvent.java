// Stand-in for Forge's player events.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event
{
	public final EntityPlayer entityPlayer;
	public final Entity entity;

	public PlayerEvent(EntityPlayer player) { entityPlayer = player; entity = player; }

	/** Fired when a player's display name is worked out; handlers may change it. */
	public static class NameFormat extends PlayerEvent
	{
		public String displayname;

		public NameFormat(EntityPlayer player, String username)
		{
			super(player);
			displayname = username;
		}
	}
}
