// Stand-in for Minecraft's Brain.
package net.minecraft.world.entity.ai;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.ai.memory.*;

public record Brain(Map<MemoryModuleType, GlobalPos> memories) {
    /**
     * An absent memory gives empty here, while Minecraft throws for a memory type the brain does
     * not register.
     */
    public Optional<GlobalPos> getMemory(MemoryModuleType type) { return Optional.ofNullable(memories.get(type)); }
}
