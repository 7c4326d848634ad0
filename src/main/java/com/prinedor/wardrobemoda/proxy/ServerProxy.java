/*
 * Server proxy with empty setup hooks, inheriting server-side message lookups.
 */
package com.prinedor.wardrobemoda.proxy;

public class ServerProxy extends CommonProxy
{
	@Override
	public void registerRenderers()
	{
		
	}

	@Override
	public void init()
	{
		
	}
}
