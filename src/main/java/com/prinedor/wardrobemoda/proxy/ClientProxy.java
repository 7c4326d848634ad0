/*
 * Client-side proxy that answers network-message queries from this client's own Minecraft instance
 * when a message arrives on the client, and falls back to the inherited server-side lookups
 * otherwise. Its setup hooks and armour-model lookup do nothing.
 */
package com.prinedor.wardrobemoda.proxy;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ClientProxy extends CommonProxy
{
	// The instance of Minecraft class
	private final Minecraft mc = Minecraft.func_71410_x();
	
	public static final Map<Item, ModelBiped> armorModels = new HashMap<Item, ModelBiped>();
	
	@Override
	public void init()
	{
	}

	@Override
	public void registerRenderers()
	{
		
	}
	
	@Override
	public ModelBiped getArmorModel(int id)
	{
		return null;
	}

	@Override
	public EntityPlayer getPlayerEntity(MessageContext ctx)
	{
		// On the client side the local player is returned; otherwise the base class finds the
		// server-side player.
		return ctx.side.isClient() ? this.mc.field_71439_g : super.getPlayerEntity(ctx);
	}

	@Override
	public IThreadListener getThreadFromContext(MessageContext ctx)
	{
		// The client's Minecraft instance serves as the thread that handles client-side messages.
		return ctx.side.isClient() ? this.mc : super.getThreadFromContext(ctx);
	}
}
