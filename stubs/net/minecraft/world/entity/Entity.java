// Stand-in for the game's class.
package net.minecraft.world.entity;

public class Entity {
    private double x, y, z;
    public float yRot, xRot;

    public Entity(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    /**
     * Unlike the game, this updates no bounding box.
     */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_19915_(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    // True for an entity that the local client drives; a subclass overrides it.
    public boolean m_6109_() {
        return false;
    }
}
