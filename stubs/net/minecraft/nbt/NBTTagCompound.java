// Stand-in for the game's saved-data compound tag, integers only.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores integers only; the game's tag holds every NBT type.
 */
public class NBTTagCompound
{
	private final Map<String, Integer> values = new HashMap<String, Integer>();

	public void func_74768_a(String key, int value) { values.put(key, value); }

	public boolean func_74764_b(String key) { return values.containsKey(key); }

	public int func_74762_e(String key) { return values.containsKey(key) ? values.get(key) : 0; }
}
