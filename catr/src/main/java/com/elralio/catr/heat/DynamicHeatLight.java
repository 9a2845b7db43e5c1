/*
 * Gives hot workpieces a block-light glow on the client without placing any blocks. Every second
 * call of tick scans item entities, living entities' hands, depots and belts within 64 blocks of
 * the camera. It maps each hot stack's block to an emission level. publish swaps in the new map
 * and asks the light engine to recheck the positions whose value changed, plus every lit position
 * each 20th call. emission is meant to be called with an engine and a packed position, and it
 * raises the original value only for the block-light listener captured by tick. clear drops all
 * state for the tracked level.
 */
package com.elralio.catr.heat;

import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.belt.BeltHelper;
import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.lighting.LayerLightEventListener;
import net.minecraft.world.phys.Vec3;

public final class DynamicHeatLight {
    /**
     * A radius of 3 gives a 7×7 chunk square around the camera's chunk. The 64-block distance
     * check below narrows it further.
     */
    private static final int CHUNK_RADIUS = 3;
    /**
     * Volatile so that a thread calling emission sees the latest engine and map that tick
     * assigned.
     */
    private static volatile Object engine;
    /**
     * Keys come from BlockPos.asLong. The map is only ever replaced by an immutable copy and never
     * mutated, so a reader always sees one whole snapshot.
     */
    private static volatile Map<Long, Integer> sources = Map.of();

    private static ClientLevel currentLevel;
    private static int ticks;

    public static int emission(Object lightEngine, long position, int original) {
        // Uses an identity comparison, so any other engine or light layer gets its value
        // unchanged. After clear, the engine is null and nothing matches.
        if (lightEngine != engine) {
            return original;
        }

        // Never lowers light. An original of 7 with a source of 12 gives 12, and an original of 14
        // with a source of 12 stays 14.
        return Math.max(original, sources.getOrDefault(position, 0));
    }

    public static void clear(ClientLevel level) {
        // A clear for a level that is no longer tracked leaves the current state alone.
        if (level != currentLevel) {
            return;
        }
        sources = Map.of();
        engine = null;
        currentLevel = null;
        ticks = 0;
    }

    public static void tick(ClientLevel level) {
        LayerLightEventListener currentEngine = level.getLightEngine().getLayerListener(LightLayer.BLOCK);
        // A new level or a replaced block-light listener starts from an empty map. The old
        // positions are then not rechecked, because publish compares against this empty map.
        if (level != currentLevel || engine != currentEngine) {
            currentLevel = level;
            engine = currentEngine;
            sources = Map.of();
            ticks = 0;
        }

        // ticks is incremented on every call and odd counts return early, so scans run on calls 2,
        // 4, 6 and so on. Call 20, 40 and so on also passes the periodic-refresh test below.
        if ((++ticks & 1) != 0) {
            return;
        }

        Entity camera = Minecraft.getInstance().getCameraEntity();
        Map<Long, Integer> nextSources = new HashMap<>();
        // With no camera, or a camera in another level, nextSources stays empty and publish turns
        // off every current source.
        if (camera != null && camera.level() == level) {
            double cameraX = camera.getX();
            double cameraY = camera.getY();
            double cameraZ = camera.getZ();

            for (Entity entity : level.entitiesForRendering()) {
                // Compares squared distances against 64 × 64 = 4096, so no square root is needed.
                if (entity.isRemoved() || entity.distanceToSqr(cameraX, cameraY, cameraZ) > 64.0D * 64.0D) {
                    continue;
                }

                if (entity instanceof ItemEntity item) {
                    add(nextSources, item.getItem(), level, item.getX(), item.getY() + 0.15D, item.getZ());
                } else if (entity instanceof LivingEntity living) {
                    // Hands are sampled at three quarters of eye height, for example 1.62 × 0.75 =
                    // 1.215 above the feet. Both hands fall in the same block, and the merge in
                    // add keeps the brighter one.
                    double handY = living.getY() + living.getEyeHeight() * 0.75D;
                    add(nextSources, living.getMainHandItem(), level, living.getX(), handY, living.getZ());
                    add(nextSources, living.getOffhandItem(), level, living.getX(), handY, living.getZ());
                }
            }

            // Shifting right by 4 is a floor division by 16, so block -1 falls in chunk -1 and
            // block 31 in chunk 1.
            int centerChunkX = camera.blockPosition().getX() >> 4;
            int centerChunkZ = camera.blockPosition().getZ() >> 4;
            for (int chunkX = centerChunkX - CHUNK_RADIUS; chunkX <= centerChunkX + CHUNK_RADIUS; chunkX++) {
                for (int chunkZ = centerChunkZ - CHUNK_RADIUS; chunkZ <= centerChunkZ + CHUNK_RADIUS; chunkZ++) {
                    // Passing false means chunks are not loaded. A chunk that is not present comes
                    // back null and is skipped.
                    LevelChunk chunk = level.getChunkSource().getChunk(chunkX, chunkZ, ChunkStatus.FULL, false);
                    if (chunk == null) {
                        continue;
                    }
                    for (BlockEntity entity : chunk.getBlockEntities().values()) {
                        if (entity.isRemoved()) {
                            continue;
                        }
                        BlockPos pos = entity.getBlockPos();
                        if (pos.distToCenterSqr(cameraX, cameraY, cameraZ) > 64.0D * 64.0D) {
                            continue;
                        }

                        if (entity instanceof DepotBlockEntity depot) {
                            add(nextSources, depot.getHeldItem(), level,
                                    pos.getX() + 0.5D, pos.getY() + 1.05D, pos.getZ() + 0.5D);
                        } else if (entity instanceof BeltBlockEntity belt && belt.isController()) {
                            for (TransportedItemStack transported
                                    : belt.getInventory().getTransportedItems()) {
                                if (!Thermal.hot(transported.stack)) {
                                    continue;
                                }
                                Vec3 position = BeltHelper
                                        .getVectorForOffset(belt, transported.beltPosition);
                                add(nextSources, transported.stack, level,
                                        position.x, position.y + 0.55D, position.z);
                            }
                        }
                    }
                }
            }
        }

        // Passes ticks % 20 == 0 as the refresh flag, so every 20th call rechecks all current
        // sources even when nothing changed.
        publish(level, nextSources, ticks % 20 == 0);
    }

    /**
     * Drops empty stacks, non-hot stacks, zero emission and positions outside build height.
     * Several stacks in one block keep the maximum, so emissions of 6 and 9 there give 9.
     */
    private static void add(Map<Long, Integer> result, ItemStack stack, ClientLevel level,
            double x, double y, double z) {
        if (stack.isEmpty() || !Thermal.hot(stack)) {
            return;
        }

        float heat = Thermal.fraction(stack, level);
        int emission = VisualHeat.worldLight(heat);
        if (emission == 0) {
            return;
        }

        BlockPos pos = BlockPos.containing(x, y, z);
        if (!level.isOutsideBuildHeight(pos)) {
            result.merge(pos.asLong(), emission, Math::max);
        }
    }

    /**
     * A position is rechecked if it was removed or changed, or if it is new. For example, previous
     * {A:10} and next {A:10, B:5} gives {B}, or {A, B} on a periodic refresh. Previous {A:10} and
     * next {} gives {A}, so that light is removed.
     */
    private static void publish(ClientLevel level, Map<Long, Integer> nextSources,
            boolean periodicRefresh) {
        Map<Long, Integer> previous = sources;
        Set<Long> changed = new HashSet<>();
        for (var entry : previous.entrySet()) {
            if (!entry.getValue().equals(nextSources.get(entry.getKey()))) {
                changed.add(entry.getKey());
            }
        }
        for (var entry : nextSources.entrySet()) {
            if (periodicRefresh || !entry.getValue().equals(previous.get(entry.getKey()))) {
                changed.add(entry.getKey());
            }
        }

        // Sources must be replaced before checkBlock runs, so the engine reads the new emission
        // values when it recomputes each position.
        sources = Map.copyOf(nextSources);
        for (long packedPosition : changed) {
            level.getLightEngine().checkBlock(BlockPos.of(packedPosition));
        }
    }

}
