// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Player extends Entity {
    private final ItemStack mainHand;
    private final boolean sneaking;

    /**
     * Held item and sneaking are fixed at construction here, while Minecraft updates both as the
     * player acts.
     */
    public Player(Items held, boolean sneaking) { mainHand = new ItemStack(held); this.sneaking = sneaking; }
    public ItemStack getMainHandItem() { return mainHand; }
    public boolean isShiftKeyDown() { return sneaking; }
}
