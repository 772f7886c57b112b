// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public enum ParticleTypes implements ParticleOptions { END_ROD, FLAME }
