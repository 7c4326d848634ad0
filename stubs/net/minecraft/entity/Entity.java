// Stand-in for the game's entity: position and last tick's position, size, world, random, data watcher and Forge's extended properties.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class Entity
{
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70142_S, field_70137_T, field_70136_U;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public World field_70170_p;
	private final Random rand = new Random();
	private final DataWatcher dataWatcher = new DataWatcher();
	private final Map<String, IExtendedEntityProperties> properties = new HashMap<String, IExtendedEntityProperties>();

	public Entity(World world) { field_70170_p = world; }

	public Random func_70681_au() { return rand; }

	public DataWatcher func_70096_w() { return dataWatcher; }

	/**
	 * A duplicate name overwrites the earlier properties here, whereas Forge makes the name unique
	 * and returns it.
	 */
	public String registerExtendedProperties(String name, IExtendedEntityProperties props)
	{
		properties.put(name, props);
		props.init(this, field_70170_p);
		return name;
	}

	public IExtendedEntityProperties getExtendedProperties(String name) { return properties.get(name); }
}
