// Stand-in for Ponder's PonderSceneBuilder: records into its scene and runs world changes on the scene world at once.
package net.createmod.ponder.foundation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.PonderPalette;
import net.createmod.ponder.api.element.ElementLink;
import net.createmod.ponder.api.element.EntityElement;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.Selection;
import net.createmod.ponder.foundation.level.PonderLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.locale.Language;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class PonderSceneBuilder implements SceneBuilder {
    protected final PonderScene scene;
    private final PonderWorldInstructions world;
    private final PonderOverlayInstructions overlay = new PonderOverlayInstructions();

    public PonderSceneBuilder(PonderScene scene) {
        this.scene = scene;
        this.world = new PonderWorldInstructions();
    }

    @Override public PonderScene getScene() { return scene; }

    public PonderWorldInstructions world() { return world; }
    public PonderOverlayInstructions overlay() { return overlay; }

    public void title(String sceneId, String title) {
        scene.setId(sceneId);
        scene.defaultTitle = title;
    }

    /**
     * These do nothing here, while Ponder draws and scales the base plate.
     */
    public void configureBasePlate(int xOffset, int zOffset, int size) {}
    public void scaleSceneView(float factor) {}
    public void showBasePlate() {}
    public void idle(int ticks) { scene.ticks += ticks; }
    public void addKeyframe() { scene.keyframes++; }
    public void markAsFinished() { scene.finished = true; }

    public class PonderWorldInstructions {
        private PonderLevel level() { return scene.world; }

        public void showSection(Selection selection, Direction fadeInDirection) { level().shown.addAll(selection.positions()); }

        public <T extends BlockEntity> void modifyBlockEntity(BlockPos pos, Class<T> type, Consumer<T> change) {
            change.accept(level().blockEntity(pos, type));
        }

        public <T extends BlockEntity> void modifyBlockEntityNBT(Selection selection, Class<T> type, Consumer<CompoundTag> change) {
            for (BlockPos pos : selection.positions()) {
                T entity = level().blockEntity(pos, type);
                CompoundTag tag = entity.saveCustomOnly(getHolderLookupProvider());
                change.accept(tag);
                entity.loadCustomOnly(tag, getHolderLookupProvider());
            }
        }

        /**
         * spawnParticles is ignored here, while Ponder shows particles when it is true.
         */
        public void setBlocks(Selection selection, BlockState state, boolean spawnParticles) {
            for (BlockPos pos : selection.positions()) level().setBlock(pos, state);
        }

        public void modifyBlock(BlockPos pos, UnaryOperator<BlockState> change, boolean spawnParticles) {
            level().setBlock(pos, change.apply(level().getBlockState(pos)));
        }

        /** The scene has no structure file here, so restoring leaves the positions empty. */
        public void restoreBlocks(Selection selection) {
            for (BlockPos pos : selection.positions()) level().setBlock(pos, null);
        }

        /**
         * The motion argument is not applied to the entity here.
         */
        public ElementLink<EntityElement> createItemEntity(Vec3 location, Vec3 motion, ItemStack stack) {
            ItemEntity entity = new ItemEntity(level(), location.x, location.y, location.z, stack);
            level().entities.add(entity);
            return new ElementLink<>(new EntityElement(entity));
        }

        public void modifyEntity(ElementLink<EntityElement> link, Consumer<Entity> change) { change.accept(link.element().entity()); }

        /**
         * The empty registry access is returned here, not the scene world's registries as in
         * Ponder.
         */
        public HolderLookup.Provider getHolderLookupProvider() { return RegistryAccess.EMPTY; }
    }

    public class PonderOverlayInstructions {
        /**
         * The duration is ignored, and no text is recorded until sharedText adds one.
         */
        public TextElementBuilder showText(int duration) { return new TextElementBuilder(); }

        public InputElementBuilder showControls(Vec3 sceneSpace, Pointing direction, int duration) { return new InputElementBuilder(); }

        /**
         * Outlines are dropped here, while Ponder draws them for the given duration.
         */
        public void showOutline(PonderPalette color, Object slot, Selection selection, int duration) {}
    }

    public class TextElementBuilder {
        /** The shared text registered under the scene's namespace, formatted with args; the key when none is. */
        public TextElementBuilder sharedText(String key, Object... args) {
            String text = PonderIndex.sharedText(scene.getNamespace(), key);
            scene.texts.add(text == null ? key : Language.format(text, args));
            return this;
        }

        public TextElementBuilder placeNearTarget() { return this; }
        public TextElementBuilder pointAt(Vec3 vec) { return this; }
        public TextElementBuilder attachKeyFrame() { scene.keyframes++; return this; }
    }

    public static class InputElementBuilder {
        public final List<ItemStack> items = new ArrayList<>();

        public InputElementBuilder withItem(ItemStack stack) { items.add(stack); return this; }
    }
}
