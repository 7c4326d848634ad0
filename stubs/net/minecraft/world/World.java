// Stand-in for the game's world: its players, and the particles spawned in it, counted by type.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;

public class World
{
	public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
	public final Map<EnumParticleTypes, Integer> particles = new EnumMap<EnumParticleTypes, Integer>(EnumParticleTypes.class);

	public EntityPlayer func_72924_a(String name)
	{
		for(EntityPlayer player : field_73010_i)
			if(player.func_70005_c_().equals(name))
				return player;
		return null;
	}

	/**
	 * Draws nothing and ignores position, motion and params; each call only adds one to that
	 * type's count.
	 */
	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params)
	{
		particles.put(type, particles.containsKey(type) ? particles.get(type) + 1 : 1);
	}
}
