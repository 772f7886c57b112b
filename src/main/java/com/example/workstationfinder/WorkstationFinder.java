/*
 * Lets a player pick a villager and then see a particle line running from that villager to its job
 * site. A sneaking click targets the job site the villager already holds, and a click while
 * holding a stick targets the candidate site of a villager with no job. Two such clicks on the
 * same villager in the same mode, close together, switch tracking on or off. Both maps are keyed
 * by player UUID, so each player tracks at most one villager at a time. Every fourth server tick,
 * the tick handler redraws each tracked line and drops any entry whose villager or target can no
 * longer be resolved.
 */
package com.example.workstationfinder;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.GlobalPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod(WorkstationFinder.MODID)
public class WorkstationFinder {
    public static final String MODID = "workstationfinder";

    /**
     * Wall-clock window in milliseconds that can separate the two clicks of a double-click.
     */
    private static final long DOUBLE_CLICK_MS = 500L;

    private enum Mode { OWNED, POTENTIAL }

    private record Click(UUID villager, Mode mode, long time) {}
    /**
     * Holds only the most recent qualifying click for each player.
     */
    private final Map<UUID, Click> lastClicks = new HashMap<>();

    private record Tracking(UUID villager, Mode mode) {}
    private final Map<UUID, Tracking> tracked = new HashMap<>();

    public WorkstationFinder() {
        NeoForge.EVENT_BUS.register(this);
    }

    private Optional<GlobalPos> findTarget(Villager villager, Mode mode) {
        // Owned mode reads the JOB_SITE memory, and potential mode reads POTENTIAL_JOB_SITE.
        return villager.getBrain().getMemory(
                mode == Mode.OWNED ? MemoryModuleType.JOB_SITE : MemoryModuleType.POTENTIAL_JOB_SITE
        );
    }

    @SubscribeEvent
    public void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (event.getLevel().isClientSide()) return;
        // The interact event fires once for each hand, so ignoring the off hand keeps one
        // right-click from counting as two clicks.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!(event.getTarget() instanceof Villager villager)) return;
        if (!(event.getEntity() instanceof ServerPlayer serverPlayer)) return;
        // Cancelling the event stops the villager's normal interaction for every click this mod
        // handles, including the first click of a pair.
        if (handleClick(serverPlayer, villager)) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    private boolean handleClick(ServerPlayer serverPlayer, Villager villager) {
        Mode mode;
        // Holding a stick takes precedence over sneaking.
        if (serverPlayer.getMainHandItem().is(Items.STICK)) mode = Mode.POTENTIAL;
        else if (serverPlayer.isShiftKeyDown()) mode = Mode.OWNED;
        else return false;
        // Stick mode only applies to villagers that don't have a job site yet
        if (mode == Mode.POTENTIAL && villager.getBrain().getMemory(MemoryModuleType.JOB_SITE).isPresent())
            return false;

        UUID playerId = serverPlayer.getUUID();
        UUID villagerId = villager.getUUID();
        long now = System.currentTimeMillis();

        Click last = lastClicks.get(playerId);

        // The new click is stored before the comparison, so an unmatched click becomes the first
        // half of the next pair.
        lastClicks.put(playerId, new Click(villagerId, mode, now));

        // For example, clicks at 1000 and 1400 ms give 400 ≤ 500, which is a double-click, while a
        // second click at 1600 ms would not be.
        boolean isDoubleClick = last != null && last.villager().equals(villagerId) && last.mode() == mode
                && now - last.time() <= DOUBLE_CLICK_MS;

        if (!isDoubleClick) return true;
        // Clearing the stored click makes a third quick click start a new pair instead of toggling
        // again.
        lastClicks.remove(playerId);
        Tracking current = tracked.get(playerId);
        // A repeated double-click on the already tracked villager in the same mode turns tracking
        // off.
        if (current != null && current.villager().equals(villagerId) && current.mode() == mode) {
            tracked.remove(playerId);
        } else if (findTarget(villager, mode).isPresent()) {
            tracked.put(playerId, new Tracking(villagerId, mode));
            if (mode == Mode.OWNED) serverPlayer.sendSystemMessage(Component.literal("Workstation available"), true);
            else serverPlayer.sendSystemMessage(Component.literal("Current workstation targeted"), true);
        } else {
            if (mode == Mode.OWNED) serverPlayer.sendSystemMessage(Component.literal("Workstation not available"), true);
            else serverPlayer.sendSystemMessage(Component.literal("Not targeting any workstation"), true);
        }
        return true;
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        // Particles are redrawn on every fourth tick only.
        if (server.getTickCount() % 4 != 0) return;

        // Returning true drops the entry, which happens when the villager is dead, is not found in
        // any level, has lost its target, or has a target in another dimension.
        tracked.entrySet().removeIf(entry -> {
            Tracking t = entry.getValue();
            for (ServerLevel level : server.getAllLevels()) {
                Entity e = level.getEntity(t.villager());
                if (e instanceof Villager villager && villager.isAlive()) {
                    Optional<GlobalPos> target = findTarget(villager, t.mode());
                    if (target.isEmpty() || !target.get().dimension().equals(level.dimension()))
                        return true;
                    ParticleOptions particle =
                            t.mode() == Mode.OWNED ? ParticleTypes.END_ROD : ParticleTypes.FLAME;
                    drawLine(level,
                            new Vec3(villager.getX(), villager.getY() + 1.0, villager.getZ()),
                            Vec3.atCenterOf(target.get().pos()),
                            particle);
                    return false;
                }
            }
            return true;
        });
    }

    private void drawLine(ServerLevel level, Vec3 from, Vec3 to, ParticleOptions particle) {
        Vec3 direction = to.subtract(from);
        double length = direction.length();
        // The line has one step per half block, capped at 200, so a length of 10 gives 20 steps
        // and 21 particles.
        int steps = (int) Math.min(length / 0.5, 200);
        for (int i = 0; i <= steps; i++) {
            // When the length is under 0.5, steps is 0, and Math.max avoids dividing by zero,
            // leaving a single particle at the start point.
            Vec3 p = from.add(direction.scale((double) i / Math.max(steps, 1)));
            level.sendParticles(particle, p.x, p.y, p.z, 1, 0, 0, 0, 0);
        }
    }

}
