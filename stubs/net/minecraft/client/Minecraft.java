// Stand-in for the game's class.
package net.minecraft.client;

import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
    public final GameRenderer f_91063_ = new GameRenderer();
}
