// Stand-in for the game's server world, which runs the server's tasks.
package net.minecraft.world;

import net.minecraft.util.IThreadListener;

public class WorldServer extends World implements IThreadListener { }
