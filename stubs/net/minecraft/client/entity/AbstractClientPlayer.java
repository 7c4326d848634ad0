// Stand-in for the game's client-side player.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AbstractClientPlayer extends EntityPlayer
{
	public AbstractClientPlayer(World world, String name) { super(world, name); }
}
