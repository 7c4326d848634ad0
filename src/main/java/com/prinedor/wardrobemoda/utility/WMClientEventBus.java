/*
 * Client event handler that puts a player's costume into effect. It swaps the display name for the
 * costume's username. When the costume has a skin, it cancels the normal drawing of the player and
 * the first-person hand and draws them with shared costume renderers instead. Each handler reads
 * the costume through getExtension, which registers the player's extension on first use.
 */
package com.prinedor.wardrobemoda.utility;

import com.prinedor.wardrobemoda.client.renderer.RenderCostumedHands;
import com.prinedor.wardrobemoda.client.renderer.RenderCostumedPlayer;
import com.prinedor.wardrobemoda.playerdata.PlayerExtended;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-side event handler that applies costume names and renders costumed players and hands
 */
public class WMClientEventBus
{
	/**
	 * Built once when the class loads; the costume renderer uses it, and the position maths below
	 * subtracts its render offsets.
	 */
	@SideOnly(Side.CLIENT)
	private static RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
	
	@SideOnly(Side.CLIENT)
	public static RenderCostumedPlayer costumeRenderer = new RenderCostumedPlayer(manager);
	@SideOnly(Side.CLIENT)
	public static RenderCostumedHands handRenderer = new RenderCostumedHands(Minecraft.func_71410_x());
	
	@SubscribeEvent
	public void onPlayerNameEvent(PlayerEvent.NameFormat event)
	{
		PlayerExtended data = PlayerExtended.getExtension(event.entityPlayer);
		// The name is replaced only when a costume is worn and flagged to change it; otherwise the
		// event keeps its display name.
		if(data != null && data.hasCostume() && data.getCostume().changeName())
			event.displayname = data.getCostume().getUsername();
	}
	
	@SubscribeEvent
	public void onRenderPlayerEvent(RenderPlayerEvent.Pre event)
	{
		// Skips events raised while the costume renderer is drawing, so a costumed draw is not
		// cancelled and redrawn here.
		if(event.renderer instanceof RenderCostumedPlayer) return;
		
		EntityPlayer player = event.entityPlayer;
		PlayerExtended data = PlayerExtended.getExtension(player);
		if(data != null && data.hasCostume() && data.getCostume().hasSkin())
		{
			event.setCanceled(true);
			// Arm width is set before each draw because one shared renderer serves every costume.
			costumeRenderer.setArms(data.getCostume().smallArms());
			// manager.field_78734_h is drawn at zero offset. Any other player is drawn at its
			// position between the last tick and this one, minus the manager's field_78730_l,
			// field_78731_m and field_78728_n.
			if (event.entityPlayer == manager.field_78734_h)
				costumeRenderer.func_76986_a((AbstractClientPlayer)event.entity, 0.0D, 0.0D, 0.0D, 0.0F, event.partialRenderTick);
			else
			{
		        // Example: a last-tick x of 10, a current x of 12, a partial tick of 0.5 and a
		        // manager offset of 5 give 10 + 2 * 0.5 - 5 = 6.
		        double x = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * event.partialRenderTick - manager.field_78730_l;
		        double y = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * event.partialRenderTick - manager.field_78731_m;
		        double z = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * event.partialRenderTick - manager.field_78728_n;
				costumeRenderer.func_76986_a((AbstractClientPlayer)event.entity, x, y, z, 0.0F, event.partialRenderTick);
			}
		}
	}
	
	@SubscribeEvent
	public void onRenderHandEvent(RenderHandEvent event)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		PlayerExtended data = PlayerExtended.getExtension(player);
		if(data != null && data.hasCostume() && data.getCostume().hasSkin())
		{
			// Hands are redrawn only when the player holds nothing or one particular item; with
			// anything else held, the normal hand renders.
			if(player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() == Items.field_151148_bJ)
			{
				event.setCanceled(true);
				handRenderer.renderHands(event.context, event.partialTicks, event.renderPass);
			}
		}
	}
}
