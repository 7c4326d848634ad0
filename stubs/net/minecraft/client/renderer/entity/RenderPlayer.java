// Stand-in for the game's player renderer: instead of drawing, it prints what it would draw.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class RenderPlayer
{
	private boolean smallArms;

	/**
	 * The manager is ignored, and there is no small-arms argument as in the game's constructor, so
	 * smallArms stays false.
	 */
	public RenderPlayer(RenderManager manager) { }

	public void func_76986_a(AbstractClientPlayer player, double x, double y, double z, float yaw, float partialTicks)
	{
		if(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partialTicks))) return;
		System.out.println(player.func_70005_c_() + ": name tag \"" + player.getDisplayNameString() + "\", drawn by "
				+ getClass().getSimpleName() + " with " + func_110775_a(player) + ", " + arms() + " arms, at " + x + " " + y + " " + z);
	}

	protected ResourceLocation func_110775_a(AbstractClientPlayer player) { return new ResourceLocation("textures/entity/steve.png"); }

	public void func_177138_b(AbstractClientPlayer player) { arm("right"); }

	public void func_177139_c(AbstractClientPlayer player) { arm("left"); }

	private void arm(String side) { System.out.println("hand: " + side + " arm, " + arms() + ", drawn with " + Minecraft.func_71410_x().func_110434_K().bound); }

	private String arms() { return smallArms ? "slim" : "wide"; }
}
