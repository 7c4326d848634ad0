/*
 * Entry point that Forge calls at each loading stage. Pre-init reads the config file through
 * ConfigurationHandler, which sets the Reference values and adds the listed costumes to Wardrobe.
 * It then registers a ConfigurationHandler instance on the FML bus and calls Wardrobe.init. Init
 * has the side-specific proxy set up renderers and its own state. On the client only, it also
 * registers the client event listener and the costume command. The server-starting handler does
 * nothing.
 */
package com.prinedor.wardrobemoda;

import com.prinedor.wardrobemoda.command.CommandCostume;
import com.prinedor.wardrobemoda.configuration.ConfigurationHandler;
import com.prinedor.wardrobemoda.init.Wardrobe;
import com.prinedor.wardrobemoda.proxy.CommonProxy;
import com.prinedor.wardrobemoda.reference.Reference;
import com.prinedor.wardrobemoda.utility.WMClientEventBus;

import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Reference.ModInfo.MOD_ID, name = Reference.ModInfo.MOD_NAME, version = Reference.ModInfo.VERSION, acceptedMinecraftVersions = "[1.8.8]")
public class WardrobeModA
{
	@Mod.Instance(Reference.ModInfo.MOD_ID)
	public static WardrobeModA instance;
	
	/**
	 * Forge fills this with the client or server proxy class named in Reference.Proxies, depending
	 * on the side the game is running on.
	 */
	@SidedProxy(clientSide = Reference.Proxies.CLIENT_PROXY_CLASS, serverSide = Reference.Proxies.SERVER_PROXY_CLASS)
	public static CommonProxy proxy;
	
	public static final Logger log = LogManager.getLogger("WardrobeModB");
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		log.info("Initialising Wardrobe Mod (Client edition)");
		// Runs before Wardrobe.init, so the costumes listed in the config are already added
		// through Wardrobe.addCostume when init runs.
		ConfigurationHandler.init(event.getSuggestedConfigurationFile());
		FMLCommonHandler.instance().bus().register(new ConfigurationHandler());
		
		Wardrobe.init();
	}
	
	@Mod.EventHandler
	public void load(FMLInitializationEvent event)
	{
		proxy.registerRenderers();
		proxy.init();
		// Both the event listener and the command are registered only on the client, so a
		// dedicated server gets neither.
		if(FMLCommonHandler.instance().getSide() == Side.CLIENT)
		{
			MinecraftForge.EVENT_BUS.register(new WMClientEventBus());
			// Registered with the client command handler, so the command is handled on the client.
			ClientCommandHandler.instance.func_71560_a(new CommandCostume());
		}
	}
	
	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event)
	{
	}
}
