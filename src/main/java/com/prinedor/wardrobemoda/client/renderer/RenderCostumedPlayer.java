/*
 * Player renderer that draws each player with the skin of their current costume. The skin is
 * looked up through the player's PlayerExtended data on every texture request. The arm model can
 * be switched between normal and small arms by writing a private RenderPlayer field through
 * reflection.
 */
package com.prinedor.wardrobemoda.client.renderer;

import com.prinedor.wardrobemoda.playerdata.PlayerExtended;
import com.prinedor.wardrobemoda.reference.Reference;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class RenderCostumedPlayer extends RenderPlayer
{
	/**
	 * Default vanilla skin, used when a player has no extension data.
	 */
	private static final ResourceLocation steveTextures = new ResourceLocation("textures/entity/steve.png");
	
	public RenderCostumedPlayer(RenderManager manager)
	{
		super(manager);
	}

	/**
     * Returns the location of an entity's texture, falling back to the default skin when the player has no extension data.
     */
    @Override
    protected ResourceLocation func_110775_a(AbstractClientPlayer player)
    {
    	PlayerExtended data = PlayerExtended.getExtension(player);
    	if(data == null)
    		return steveTextures;
    	
        // The texture follows whatever costume the extension holds at render time, so a costume
        // change shows without re-creating the renderer.
        return data.getCostume().getSkin();
    }
    
    public void setArms(boolean smallArms)
    {
		try {
			// The private field name comes from Reference.FieldNames. If the write fails, the
			// trace is printed and the arm model stays as it was.
			ReflectionHelper.setPrivateValue(RenderPlayer.class, this, smallArms, Reference.FieldNames.smallArms);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
    }
}
