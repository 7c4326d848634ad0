/*
 * Shared proxy base that finds the player and scheduling thread for a received network message
 * through the server-side handler, and leaves IProxy's setup hooks to its subclasses.
 */
package com.prinedor.wardrobemoda.proxy;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public abstract class CommonProxy implements IProxy
{
	public void registerRenderThings() { }
	
	public ModelBiped getArmorModel(int id)
	{
		return null;
	}
	
	public EntityPlayer getPlayerEntity(MessageContext ctx)
	{
		// This lookup depends on the message having arrived on the server side.
		return ctx.getServerHandler().field_147369_b;
	}

	public IThreadListener getThreadFromContext(MessageContext ctx)
	{
		return ctx.getServerHandler().field_147369_b.func_71121_q();
	}
}
