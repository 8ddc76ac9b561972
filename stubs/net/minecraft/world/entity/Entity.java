// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level f_19853_;
    private double x;
    private double y;
    private double z;

    // stand-in only: the real game also takes the entity's type
    protected Entity(Level pLevel) {
        this.f_19853_ = pLevel;
    }

    public Level m_9236_() {
        return f_19853_;
    }

    /**
     * Only stores the coordinates, while the game also moves the bounding box.
     */
    public void m_6034_(double pX, double pY, double pZ) {
        this.x = pX;
        this.y = pY;
        this.z = pZ;
    }

    public double m_20275_(double pX, double pY, double pZ) {
        return (x - pX) * (x - pX) + (y - pY) * (y - pY) + (z - pZ) * (z - pZ);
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
}
