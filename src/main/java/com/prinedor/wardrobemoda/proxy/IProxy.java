package com.prinedor.wardrobemoda.proxy;

/**
 * Implemented by ClientProxy and ServerProxy through CommonProxy.
 */
public interface IProxy {	
	/**
	 * Renderer, Item Model and TileEntity registration is done here.
	 */
	void registerRenderers();

	/**
	 * EntityRegistry, Recipe Registry or any non-Item Variant initialization is done here.
	 */
	void init();
}
