// Stand-in for the game's task-scheduling thread.
package net.minecraft.util;

public interface IThreadListener { }
