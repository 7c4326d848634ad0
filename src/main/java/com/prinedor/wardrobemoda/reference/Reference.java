package com.prinedor.wardrobemoda.reference;

import net.minecraft.util.EnumParticleTypes;

public class Reference
{
	/**
	 * Returns the mod-specific string IDs
	 */
	public class ModInfo
	{
		/**
		 * Also the resource domain of skin textures, as in "wardrobemoda:skins/<refName>.png".
		 */
		public static final String MOD_ID = "wardrobemoda";
		public static final String MOD_NAME = "Wardrobe Mod (Client edition)";
		public static final String VERSION = "0.1";
	}

	/**
	 * Returns the Class paths for the various proxies
	 */
	public class Proxies
	{
		/**
		 * Given as strings, so these must match the proxy classes' package and name exactly.
		 */
		public static final String CLIENT_PROXY_CLASS = "com.prinedor.wardrobemoda.proxy.ClientProxy";
		public static final String SERVER_PROXY_CLASS = "com.prinedor.wardrobemoda.proxy.ServerProxy";
		public static final String COMMON_PROXY_CLASS = "com.prinedor.wardrobemoda.proxy.CommonProxy";
	}
	
	public static class FieldNames
	{
		/** {@link RenderPlayer#smallArms} uses different names when pre-loaded */
		public static final String[] smallArms = new String[]{"smallArms","field_177140_a"};
	}

	/** ID of the player's {@link DataWatcher} key. Must be between 0 and 31 */
	public static int COSTUME_ID = 20;
	
	/** Whether particles will appear around the player when they gain or lose a costume */
	public static boolean DRESS_EFFECT = true;
	/** Particle type spawned when the player changes costume, if {@link #DRESS_EFFECT} is <b>true</b> */
	public static String DRESS_PARTICLE = "magicCrit";
	
	/**
	 * Returns the particle type named by {@link #DRESS_PARTICLE}, or <b>null</b> if it is not recognised
	 */
	public static EnumParticleTypes getDressParticle()
	{
		// DRESS_PARTICLE is read on every call, so a change takes effect at the next dress effect.
		return getParticleByName(DRESS_PARTICLE);
	}
	
	/**
	 * Returns the particle type with the given name, ignoring case, or <b>null</b> if there is none
	 */
	public static EnumParticleTypes getParticleByName(String str)
	{
		String[] names = EnumParticleTypes.func_179349_a();
		// Case is ignored, so "MAGICCRIT" matches too. The first matching name's index is what
		// gets passed to func_179342_a.
		for(int i=0; i<names.length; ++i)
			if(names[i].equalsIgnoreCase(str))
				return EnumParticleTypes.func_179342_a(i);
		// A null name also ends here, since equalsIgnoreCase(null) is false.
		return null;
	}
}
