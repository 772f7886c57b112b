// Stand-in for Minecraft's GlobalPos.
package net.minecraft.core;

public record GlobalPos(String dimension, BlockPos pos) {}
