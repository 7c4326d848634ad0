// Stand-in for the game's world renderer, handed on by the hand event.
package net.minecraft.client.renderer;

public class RenderGlobal { }
