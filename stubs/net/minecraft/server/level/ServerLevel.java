// Stand-in for Minecraft's ServerLevel: keeps the particles sent.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;

public record ServerLevel(String dimension, Map<UUID, Entity> entities, List<String> particles) {
    public ServerLevel(String dimension) { this(dimension, new HashMap<>(), new ArrayList<>()); }
    public boolean isClientSide() { return false; }
    public Entity getEntity(UUID id) { return entities.get(id); }

    public void addFreshEntity(Entity entity) {
        entity.level = this;
        entities.put(entity.getUUID(), entity);
    }

    /**
     * Count, offsets and speed are ignored here, and only the type and position are kept, unlike
     * Minecraft, which sends the particles to nearby players.
     */
    public void sendParticles(ParticleOptions type, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        particles.add(type + " " + x + " " + y + " " + z);
    }
}
