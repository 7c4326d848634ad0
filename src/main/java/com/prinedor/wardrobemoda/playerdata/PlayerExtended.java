package com.prinedor.wardrobemoda.playerdata;

import com.prinedor.wardrobemoda.WardrobeModA;
import com.prinedor.wardrobemoda.init.Wardrobe;
import com.prinedor.wardrobemoda.init.Wardrobe.Costume;
import com.prinedor.wardrobemoda.reference.Reference;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * Handler class for player extended properties.
 * Stores the player's costume, which the client is informed of via the {@link Reference#COSTUME_ID} DataWatcher key.
 */
public class PlayerExtended implements IExtendedEntityProperties
{
	/**
	 * The name of this class, used for registering data
	 */
	public static final String EXT_PLAYER_NAME = "Player_Extension";
	
	/**
	 * The Player that owns the properties
	 */
	protected final EntityPlayer thePlayer;
	
	public PlayerExtended(EntityPlayer player)
	{
		this.thePlayer = player;
		// The entry starts at -1, which hasCostume and getCostume read as no costume.
		this.thePlayer.func_70096_w().func_75682_a(Reference.COSTUME_ID, -1);
	}
	
	public static final void registerExtension(EntityPlayer player){ player.registerExtendedProperties(EXT_PLAYER_NAME, new PlayerExtended(player)); }

	public static final PlayerExtended getExtension(EntityPlayer player)
	{
		PlayerExtended data = (PlayerExtended) player.getExtendedProperties(EXT_PLAYER_NAME);
		// Registers on first access, then reads back what the player holds rather than the local
		// variable.
		if(data == null)
		{
			registerExtension(player);
		}
		return (PlayerExtended) player.getExtendedProperties(EXT_PLAYER_NAME);
	}

	@Override
	public void saveNBTData(NBTTagCompound compound)
	{
		WardrobeModA.log.info("Saving costume properties for player "+thePlayer.func_70005_c_());
		// The saved value is a position in the costume list. Reordering the costume lines changes
		// which costume a saved ID refers to.
		compound.func_74768_a(EXT_PLAYER_NAME, thePlayer.func_70096_w().func_75679_c(Reference.COSTUME_ID));
	}

	@Override
	public void loadNBTData(NBTTagCompound compound)
	{
		WardrobeModA.log.info("Loading costume properties for player "+thePlayer.func_70005_c_());
		// Saved data without the key, such as a player's from before the mod, loads as no costume.
		thePlayer.func_70096_w().func_75692_b(Reference.COSTUME_ID, compound.func_74764_b(EXT_PLAYER_NAME) ? compound.func_74762_e(EXT_PLAYER_NAME) : -1);
	}

	@Override
	public void init(Entity entity, World world) { }
	
	/**
	 * Returns the ID of this player's costume, or -1 if there is none.
	 */
	public int getCostumeID(){ return thePlayer.func_70096_w().func_75679_c(Reference.COSTUME_ID); }
	
	/**
	 * Returns this player's costume, or <b>null</b> if they have none of these
	 */
	public Costume getCostume(){ return Wardrobe.getCostume(getCostumeID()); }
	
	/**
	 * Assigns a costume to the player
	 */
	public void setCostume(int costumeId)
	{
		// Negative IDs, including -1, become 0, so this always selects a costume. Use clearCostume
		// to remove one.
		costumeId = Math.max(0, costumeId);
		setCostumeLocal(costumeId);
	}
	
	public void setCostumeLocal(int costumeId)
	{
		costumeId = Math.max(0, costumeId);
		thePlayer.func_70096_w().func_75692_b(Reference.COSTUME_ID, costumeId);
		// The effect goes to the world held by the Minecraft instance, not the player's own world
		// as in clearCostume.
		Wardrobe.doDressEffect(thePlayer, Minecraft.func_71410_x().field_71441_e);
		WardrobeModA.log.info("Setting costume for player "+thePlayer.func_70005_c_()+" to "+Wardrobe.getCostume(costumeId).getName());
		// Refreshing the name lets the NameFormat handler apply or drop the costume username.
		thePlayer.refreshDisplayName();
	}
	
	/**
	 * Safely removes any costume this player may be wearing
	 */
	public void clearCostume()
	{
		clearCostumeLocal();
		Wardrobe.doDressEffect(thePlayer, thePlayer.field_70170_p);
	}
	
	/**
	 * Unlike setCostumeLocal, this spawns no particles. clearCostume adds them.
	 */
	public void clearCostumeLocal()
	{
		thePlayer.func_70096_w().func_75692_b(Reference.COSTUME_ID, -1);
		WardrobeModA.log.info("Clearing costume for player "+thePlayer.func_70005_c_());
		thePlayer.refreshDisplayName();
	}
	
	/**
	 * Returns whether this player is wearing a custom costume. An ID past the costume list, as
	 * saved before the list shrank, is no costume.
	 */
	public boolean hasCostume(){ return getCostume() != null; }
}
