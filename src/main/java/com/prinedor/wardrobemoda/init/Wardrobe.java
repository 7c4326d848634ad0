package com.prinedor.wardrobemoda.init;

import com.prinedor.wardrobemoda.WardrobeModA;
import com.prinedor.wardrobemoda.reference.Reference;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Wardrobe
{
	/** List of available costumes */
	private static ArrayList<Costume> costumeRack = new ArrayList<Costume>();
	
	public static void init()
	{
	}
	
	/**
	 * Returns the number of costumes registered with {@link #costumeRack}
	 */
	public static int getCostumeCount(){ return costumeRack.size(); }

	/**
	 * Registers a costume from a line of the form "refName, username, hasSkin, smallArms, changeName"
	 */
	public static void addCostume(String line)
	{
		// Needs at least five fields separated by exactly ", ". Fields after the fifth are
		// ignored. A flag is on only when its text is "true" in any case, so "yes" counts as
		// false.
		String[] details = line.split(", ");
		costumeRack.add(new Costume(details[0], details[1], details[2].equalsIgnoreCase("true"), details[3].equalsIgnoreCase("true"), 
				details[4].equalsIgnoreCase("true")));
	}
	
	/**
	 * Returns the first costume with this refName, or -1 if there is none. The index is the ID
	 * stored per player, so it depends on the order the lines were added.
	 */
	public static int getCostumeID(String name)
	{
		for(int i=0; i<costumeRack.size(); i++)
			if(costumeRack.get(i).getName().equals(name))
				return i;
		return -1;
	}
	
	public static Costume getCostume(int id)
	{
		// Out-of-range IDs, including the -1 used for no costume, give null instead of throwing.
		return (id >= 0 && id < costumeRack.size()) ? costumeRack.get(id) : null;
	}
	
	public static String[] getNameList()
	{
		String[] names = new String[costumeRack.size()];
		for(int i=0; i<costumeRack.size(); i++)
			names[i] = getCostume(i).getUsername();
		return names;
	}
	
	/**
	 * A registered costume
	 */
	public static class Costume
	{
		/** Texture of the costume */
		private ResourceLocation skin = null;
		/** Name of the skin file */
		private String refName = null;
		/** Username of the costume, displayed instead of the player's actual name where applicable */
		private String username = null;
		/** Whether the costume replaces the player's displayed name with {@link #username} */
		protected boolean changeName = true;
		/** Slim arms setting of the costume */
		protected boolean smallArms = false;
		
		/**
		 * With doSkin, refName "alex" gives the texture "wardrobemoda:skins/alex.png". Without it
		 * skin stays null and hasSkin is false.
		 */
		public Costume(String refName, String usernameIn, boolean doSkin, boolean slim, boolean doName)
		{
			this.refName = refName;
			username = usernameIn;
			if(doSkin)
				skin = new ResourceLocation(Reference.ModInfo.MOD_ID+":skins/"+refName+".png");
			smallArms = slim;
			changeName = doName;
		}
		
		public String getName(){ return refName; }
		
		/** Returns the costume's texture */
		public ResourceLocation getSkin(){ return skin; }
		
		/** Returns the costume's username */
		public String getUsername(){ return username; }
		
		/** Returns whether this costume has a skin texture */
		public boolean hasSkin(){ return skin != null; }
		
		/** Controls whether this costume takes on the username of the skin */
		public boolean changeName(){ return changeName; }
		
		/**
		 * Returns whether the costume is drawn with slim arms
		 */
		public boolean smallArms(){ return smallArms; }
	}

	/**
	 * Spawns particles of the type named by {@link Reference#DRESS_PARTICLE} around the player
	 * @param player
	 * @param world
	 */
	public static void doDressEffect(EntityPlayer player, World world)
	{
		// When the effect is disabled, nothing is spawned and nothing is logged.
		if(!Reference.DRESS_EFFECT) return;
		EnumParticleTypes particle = Reference.getDressParticle();
		// An unrecognised particle name logs an error and spawns nothing.
		if(particle == null)
		{
			WardrobeModA.log.error("Particle in config file not recognised, try checking the Minecraft wiki");
			return;
		}
		
		Random rand = player.func_70681_au();
		double x = player.field_70165_t;
		double y = player.field_70163_u + player.field_70131_O / 2.0F;
		double z = player.field_70161_v;
		
		double xOff, yOff, zOff;
		double dx, dy, dz;
		// Each of the 150 particles is placed up to half of field_70130_N either side in x and z,
		// and 0 to half of field_70131_O above y. Each is given a velocity of up to 1 either side
		// in x and z and 0 to 1 downwards.
		for(int i=0; i<150; ++i)
		{
			xOff = (rand.nextDouble()-0.5D) * player.field_70130_N;
			yOff = rand.nextDouble() * player.field_70131_O / 2D;
			zOff = (rand.nextDouble()-0.5D) * player.field_70130_N;
			
			dx = (rand.nextDouble()-0.5D) * 2D;
			dy = -rand.nextDouble();
			dz = (rand.nextDouble()-0.5D) * 2D;
			world.func_175688_a(particle, x+xOff, y+yOff, z+zOff, dx, dy, dz, new int[]{1});
		}
	}
}
