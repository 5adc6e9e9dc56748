// Stand-in for the game's class.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    public int f_20903_;
    // Target position, then target yaw and pitch.
    public double f_20904_, f_20905_, f_20906_, f_20907_, f_20908_;

    public LivingEntity(double x, double y, double z) {
        super(x, y, z);
    }
}
