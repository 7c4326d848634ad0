// Stand-in for the game's start, doing FML's part too: loads a mod, then plays typed lines in a
// world of the named players and prints each frame drawn.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Main
{
	/** Arguments: the mod class, then the player names, the first being the local player. */
	public static void main(String[] args) throws Exception
	{
		// Unlike the game's Main, which parses launch options and opens a window, this reads typed
		// lines from standard input until quit or end of input.
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		Minecraft mc = start(Arrays.copyOfRange(args, 1, args.length));
		loadMod(args[0], Side.CLIENT, new File("."));
		frame(mc);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("quit"); )
		{
			line = line.trim();
			if(line.startsWith("/") && !ClientCommandHandler.instance.executeCommand(mc.field_71439_g, line))
				System.out.println("Unknown command");
			else if(line.startsWith("hold "))
			{
				String item = line.substring(5);
				mc.field_71439_g.held = item.equals("nothing") ? null : new ItemStack(item.equals("map") ? Items.field_151148_bJ : new Item());
			}
			frame(mc);
		}
	}

	/** Makes the game with one world holding the named players, three blocks apart along x. */
	public static Minecraft start(String... names)
	{
		Minecraft mc = new Minecraft();
		mc.field_71441_e = new World();
		for(int i = 0; i < names.length; i++)
		{
			AbstractClientPlayer player = new AbstractClientPlayer(mc.field_71441_e, names[i]);
			player.field_70165_t = 3 * i + 1;
			player.field_70163_u = 64;
			player.field_70161_v = i + 1;
			mc.field_71441_e.field_73010_i.add(player);
		}
		mc.field_71439_g = (AbstractClientPlayer) mc.field_71441_e.field_73010_i.get(0);
		return mc;
	}

	/** Loads the mod as FML does on the given side, its config file under the game folder. */
	public static Object loadMod(String className, Side side, File gameDir) throws Exception
	{
		// Unlike FML, this fires the server-starting event on the client too, with no server
		// running. It also calls only handlers whose first parameter type is exactly the event
		// class.
		FMLCommonHandler.instance().side = side;
		Class<?> type = Class.forName(className);
		String modid = type.getAnnotation(Mod.class).modid();
		Object mod = type.newInstance();
		for(Field field : type.getFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if(proxy != null)
				field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
			if(field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
		}
		ChatComponentTranslation.load(type.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang"));
		Object[] events = { new FMLPreInitializationEvent(new File(gameDir, "config/" + modid + ".cfg")),
				new FMLInitializationEvent(), new FMLServerStartingEvent() };
		for(Object event : events)
			for(Method method : type.getMethods())
				if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
		return mod;
	}

	/** Draws and prints one frame: every player seen from the local one, the hand, and the particles since the last frame. */
	public static void frame(Minecraft mc)
	{
		RenderManager manager = mc.func_175598_ae();
		AbstractClientPlayer self = mc.field_71439_g;
		manager.field_78734_h = self;
		manager.field_78730_l = self.field_70165_t;
		manager.field_78731_m = self.field_70163_u;
		manager.field_78728_n = self.field_70161_v;
		// A fresh RenderPlayer draws every player each frame, whereas the game keeps one renderer
		// per skin type in its render manager.
		RenderPlayer renderer = new RenderPlayer(manager);
		for(EntityPlayer player : mc.field_71441_e.field_73010_i)
			renderer.func_76986_a((AbstractClientPlayer) player, player.field_70165_t - manager.field_78730_l,
					player.field_70163_u - manager.field_78731_m, player.field_70161_v - manager.field_78728_n, 0.0F, 1.0F);
		if(!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(new RenderGlobal(), 1.0F, 2)))
			System.out.println("hand: drawn by the game");
		for(Map.Entry<EnumParticleTypes, Integer> spawned : mc.field_71441_e.particles.entrySet())
			System.out.println("particles: " + spawned.getValue() + " " + spawned.getKey());
		mc.field_71441_e.particles.clear();
		System.out.println("--");
	}
}
