// Stand-in for Minecraft's Level: a game time, a side, a recipe manager and a light engine.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.lighting.LevelLightEngine;

public class Level {
    public final boolean isClientSide;
    private long gameTime;
    private MinecraftServer server;
    private final RecipeManager recipeManager = new RecipeManager();
    private final LevelLightEngine lightEngine = new LevelLightEngine();

    public Level(boolean clientSide) { this.isClientSide = clientSide; }

    public long getGameTime() { return gameTime; }
    public void setGameTime(long gameTime) { this.gameTime = gameTime; }
    public MinecraftServer getServer() { return server; }
    public void setServer(MinecraftServer server) { this.server = server; }
    public RecipeManager getRecipeManager() { return recipeManager; }
    /**
     * Always the empty registry access, not the level's registries.
     */
    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }
    public LevelLightEngine getLightEngine() { return lightEngine; }
    /**
     * Fixed bounds here; Minecraft uses each dimension's own minimum and height.
     */
    public boolean isOutsideBuildHeight(BlockPos pos) { return pos.getY() < -64 || pos.getY() >= 320; }
}
