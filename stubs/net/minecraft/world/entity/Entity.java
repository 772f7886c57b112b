// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.server.level.*;

public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    public ServerLevel level;

    public UUID getUUID() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * True once the entity is added to a level, while Minecraft checks that it was not removed.
     */
    public boolean isAlive() { return level != null; }
}
