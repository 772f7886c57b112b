// Stand-in for Minecraft's Villager.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.*;

public class Villager extends Entity {
    private final Brain brain;

    public Villager(Brain brain) { this.brain = brain; }
    public Brain getBrain() { return brain; }
}
