// Stand-in for FML's common handler: the side the game runs on, and FML's own event bus.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();
	public Side side = Side.CLIENT;

	public static FMLCommonHandler instance() { return INSTANCE; }

	public EventBus bus() { return bus; }

	public Side getSide() { return side; }
}
