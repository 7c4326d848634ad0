// Stand-in for the game's render manager: the viewer and its position.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager
{
	public Entity field_78734_h;
	public double field_78730_l, field_78731_m, field_78728_n;
}
