package com.prinedor.wardrobemoda.configuration;

import com.prinedor.wardrobemoda.WardrobeModA;
import com.prinedor.wardrobemoda.init.Wardrobe;
import com.prinedor.wardrobemoda.reference.Reference;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/** Loads the mod's configuration file, registers the configured costumes and sets the reference values. */
public class ConfigurationHandler
{
	private static String CATEGORY_UTILITY = "Utility";
	private static String CATEGORY_GENERAL = "General";
	
	private static String CATEGORY_WARDROBE = "Wardrobe";
	
	public static void init(File configFile)
	{
		Configuration configuration = new Configuration(configFile);
		
		try
		{
			configuration.load();
			// The datawatcher slot for the costume ID, with a default of 20.
			Reference.COSTUME_ID = configuration.get(CATEGORY_UTILITY, "Costume ID", 20, "The position in the datawatcher that contains a player's costume ID. If you encounter problems, alter this number").getInt(20);
			
			// Costumes
			String[] values = configuration.getStringList("Costumes", CATEGORY_WARDROBE, new String[] {"Steve, Steve, false, false, true", "Alex, Alex, false, true, true"}, "Syntax: Reference name, username, true/false if the costume has a skin, true/false if the skin uses the 1.8 small arms, true/false if the costume should display its name. Skin filenames in your texture pack must match the reference name!");
			// Each entry is one comma-separated line, and costumes are added in list order. A line
			// with too few fields is skipped with an error, and the reading goes on.
			for(int i=0; i < values.length; i++)
				try
				{
					Wardrobe.addCostume(values[i]);
				}
				catch(ArrayIndexOutOfBoundsException e)
				{
					WardrobeModA.log.error("Costume line not recognised, check its syntax: "+values[i]);
				}
			
			Reference.DRESS_EFFECT = configuration.getBoolean("Enable dress effect", CATEGORY_GENERAL, false, "If true,  a particle effect will be displayed whenever a player is costumed");
			// Joins the prefix with "ABLED" to print either ENABLED or DISABLED.
			System.out.println("Dress effect "+(Reference.DRESS_EFFECT ? "EN" : "DIS")+"ABLED");
			Reference.DRESS_PARTICLE = configuration.getString("Dress particle", CATEGORY_GENERAL, "magicCrit", "If dress effect is enabled, the name of the particle to use");
		}
		catch(Exception e)
		{
			// Any exception stops reading at that point, so later settings keep their previous
			// values.
			return;
		}
		finally
		{
			// Runs even after an exception, so the file is still written with whatever was read or
			// defaulted.
			configuration.save();
		}
	}
}
