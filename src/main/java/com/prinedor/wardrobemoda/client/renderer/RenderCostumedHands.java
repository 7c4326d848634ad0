package com.prinedor.wardrobemoda.client.renderer;

import com.prinedor.wardrobemoda.init.Wardrobe.Costume;
import com.prinedor.wardrobemoda.playerdata.PlayerExtended;
import com.prinedor.wardrobemoda.utility.WMClientEventBus;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Draws the local player's first-person arms with the skin and arm width of their costume.
 */
public class RenderCostumedHands
{
	private final Minecraft mc;
	
	public RenderCostumedHands(Minecraft mc)
	{
		this.mc = mc;
	}
	
	/**
	 * Draws the right arm, and the left one too when a filled map is held in both hands
	 */
	public void renderHands(RenderGlobal context, float partialTicks, int renderPass)
	{
		AbstractClientPlayer player = mc.field_71439_g;
		Costume costume = PlayerExtended.getExtension(player).getCostume();
		mc.func_110434_K().func_110577_a(costume.getSkin());
		WMClientEventBus.costumeRenderer.setArms(costume.smallArms());
		WMClientEventBus.costumeRenderer.func_177138_b(player);
		ItemStack stack = player.func_70694_bm();
		if(stack != null && stack.func_77973_b() == Items.field_151148_bJ)
			WMClientEventBus.costumeRenderer.func_177139_c(player);
	}
}
