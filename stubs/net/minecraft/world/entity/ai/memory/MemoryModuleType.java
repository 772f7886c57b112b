// Stand-in for Minecraft's MemoryModuleType.
package net.minecraft.world.entity.ai.memory;

public enum MemoryModuleType { JOB_SITE, POTENTIAL_JOB_SITE }
