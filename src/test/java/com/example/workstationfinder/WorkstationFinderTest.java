/*
 * Runs the scripted scene in MinecraftServer.play, two interactions with a villager and then four
 * server ticks, with a WorkstationFinder loaded, and checks the chat text the player got and the
 * particle points the level recorded.
 */
package com.example.workstationfinder;

import static org.junit.Assert.assertEquals;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.item.Items;
import org.junit.Test;

public class WorkstationFinderTest {
    static { new WorkstationFinder(); }

    @Test
    public void sneakingDoubleClickDrawsEndRodLine() {
        ServerPlayer player = new ServerPlayer(Items.AIR, true);
        List<String> line = MinecraftServer.play(player, MemoryModuleType.JOB_SITE).particles();
        assertEquals(List.of("Workstation available"), player.messages);
        assertEquals(11, line.size());
        // The line starts one block above the villager at (0.5, 64, 0.5) and ends at the centre of
        // the site block (3, 64, 4), which is 3.5 64.5 4.5.
        assertEquals("END_ROD 0.5 65.0 0.5", line.get(0));
        assertEquals("END_ROD 3.5 64.5 4.5", line.get(10));
    }

    @Test
    public void stickDoubleClickDrawsFlameLine() {
        ServerPlayer player = new ServerPlayer(Items.STICK, false);
        List<String> line = MinecraftServer.play(player, MemoryModuleType.POTENTIAL_JOB_SITE).particles();
        assertEquals(List.of("Current workstation targeted"), player.messages);
        assertEquals("FLAME 3.5 64.5 4.5", line.get(10));
    }
}
