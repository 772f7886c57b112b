// Stand-in for Minecraft's server; main plays one scene.
package net.minecraft.server;

import java.util.*;

import com.example.workstationfinder.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.*;
import net.minecraft.world.entity.ai.memory.*;
import net.minecraft.world.entity.npc.villager.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.*;

public class MinecraftServer {
    private final ServerLevel level = new ServerLevel("minecraft:overworld");
    private int tickCount;

    public int getTickCount() { return tickCount; }
    /**
     * Only the overworld is returned here, while Minecraft's server also holds the nether and the
     * end.
     */
    public List<ServerLevel> getAllLevels() { return List.of(level); }

    public static ServerLevel play(ServerPlayer player, MemoryModuleType memory) {
        MinecraftServer server = new MinecraftServer();
        GlobalPos site = new GlobalPos(server.level.dimension(), new BlockPos(3, 64, 4));
        Villager villager = new Villager(new Brain(Map.of(memory, site)));
        villager.setPos(0.5, 64, 0.5);
        server.level.addFreshEntity(villager);
        server.level.addFreshEntity(player);
        for (int i = 0; i < 2; i++)
            NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, villager));
        while (server.tickCount < 4) {
            server.tickCount++;
            NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(server));
        }
        return server.level;
    }

    public static void main(String[] args) {
        new WorkstationFinder();
        ServerPlayer player = new ServerPlayer(Items.AIR, true);
        List<String> particles = play(player, MemoryModuleType.JOB_SITE).particles();
        player.messages.forEach(System.out::println);
        particles.forEach(System.out::println);
    }
}
