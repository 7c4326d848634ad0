// Stand-in for the game's client: the one instance, its world, local player and render helpers.
package net.minecraft.client;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.World;

public class Minecraft implements IThreadListener
{
	private static Minecraft instance;
	public World field_71441_e;
	public AbstractClientPlayer field_71439_g;
	/**
	 * Both managers are made with the object here, while the game creates them during its
	 * start-up.
	 */
	private final RenderManager renderManager = new RenderManager();
	private final TextureManager textureManager = new TextureManager();

	public Minecraft() { instance = this; }

	public static Minecraft func_71410_x() { return instance; }

	public RenderManager func_175598_ae() { return renderManager; }

	public TextureManager func_110434_K() { return textureManager; }
}
