// Stand-in for the game's item registry: the filled map.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151148_bJ = new Item();
}
