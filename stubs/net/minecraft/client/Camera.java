// Stand-in for the game's class.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    public Vec3 position = new Vec3(0, 0, 0);

    /**
     * Stays where set, unlike the game's view-following camera.
     */
    public Vec3 m_90583_() {
        return position;
    }
}
