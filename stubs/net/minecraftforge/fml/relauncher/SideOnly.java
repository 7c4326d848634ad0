// Stand-in for FML's mark on what exists on one side only.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly
{
	Side value();
}
