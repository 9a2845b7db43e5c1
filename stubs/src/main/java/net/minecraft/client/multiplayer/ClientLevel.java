// Stand-in for Minecraft's ClientLevel: entities, chunks with block entities, and a tick.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientLevel extends Level {
    private final List<Entity> entities = new ArrayList<>();
    private final ClientChunkCache chunkSource = new ClientChunkCache();

    public ClientLevel() { super(true); }

    public void addEntity(Entity entity) { entities.add(entity); }
    public Iterable<Entity> entitiesForRendering() { return entities; }
    public ClientChunkCache getChunkSource() { return chunkSource; }

    public void setBlockEntity(BlockEntity entity) {
        entity.setLevel(this);
        chunkSource.chunkAt(entity.getBlockPos()).getBlockEntities().put(entity.getBlockPos(), entity);
    }

    /**
     * Only advances the game time and drops removed entities, far less than the game's client
     * tick.
     */
    public void tick(BooleanSupplier hasTimeLeft) {
        setGameTime(getGameTime() + 1);
        entities.removeIf(Entity::isRemoved);
    }

    public void disconnect() {
        entities.clear();
    }
}
