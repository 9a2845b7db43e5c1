/*
 * Turns the vanilla stonecutter screen into two tabs. One lists every stonecutting recipe in the
 * catr namespace; the other lists the menu's current recipes with those removed. init moves the
 * input slot, restores the saved tab from a config file and adds a toggle button that flips the
 * tab and saves it. renderBg rebuilds the visible list every frame, and the click, tooltip, drag
 * and wheel handlers index into that list through catr$hit and the shared catr$row offset. Recipes
 * are selected by matching ids against the menu's own list, so the menu and server always receive
 * the menu's own indices.
 */
package catr.mixin;

import com.mojang.logging.LogUtils;
import com.elralio.catr.client.StonecutterTabButton;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.StonecutterScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.StonecutterRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(StonecutterScreen.class)
public abstract class StonecutterTabsMixin extends AbstractContainerScreen<StonecutterMenu> {
    @Unique
    private static final ResourceLocation CATR$BACKGROUND = ResourceLocation.withDefaultNamespace(
            "textures/gui/container/stonecutter.png"
    );
    @Unique
    private static final int CATR$COLUMN_CENTER = 26;
    @Unique
    private static final int CATR$SLOT_FRAME_Y = 21;
    @Unique
    private static final int CATR$TOGGLE_Y = 46;
    /**
     * True while the catr tab is shown. It starts false and is set from the preference file in
     * init.
     */
    @Unique
    private boolean catr$tab;
    /**
     * Index of the first grid row shown. Each row holds four recipes and three rows fit, so it
     * ranges from 0 to catr$lastRow().
     */
    @Unique
    private int catr$row;
    /**
     * Set only when a left click lands on the scrollbar, so that later drags move the thumb. Every
     * new click clears it first.
     */
    @Unique
    private boolean catr$drag;
    /**
     * Every catr stonecutting recipe, sorted, whether or not the current input can make it. It is
     * rebuilt by catr$refreshCatalog.
     */
    @Unique
    private List<RecipeHolder<StonecutterRecipe>> catr$catalog = List.of();
    /**
     * The list the grid shows, rebuilt in renderBg on every frame. catr$hit, the tooltip and the
     * click handler all index into the copy from the last frame drawn.
     */
    @Unique
    private List<RecipeHolder<StonecutterRecipe>> catr$visible = List.of();

    protected StonecutterTabsMixin(StonecutterMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void init() {
        super.init();
        // Slot 0 is the menu's input slot. Its position is rewritten through the accessor so it
        // sits one pixel inside the 18x18 frame that renderBg draws at leftPos + 17, topPos + 21.
        StonecutterSlotPositionAccessor slot = (StonecutterSlotPositionAccessor) this.menu.getSlot(0);
        slot.catr$setX(18);
        slot.catr$setY(22);
        Path preference = this.catr$preference();
        try {
            // A missing file leaves the default other tab. Only the exact trimmed text catr
            // selects the catr tab; any other content also falls back to the other tab.
            if (Files.isRegularFile(preference)) {
                this.catr$tab = Files.readString(preference).trim().equals("catr");
            }
        } catch (IOException exception) {
            LogUtils.getLogger().warn("Could not read CATR stonecutter preference", exception);
        }
        // The catalog is loaded before the button is added, so a restored catr tab has its recipes
        // on the first frame.
        this.catr$refreshCatalog();
        this.catr$addToggle();
    }

    @Unique
    private Path catr$preference() {
        return Minecraft.getInstance().gameDirectory.toPath()
                .resolve("config/catr-stonecutter-tab.txt");
    }

    @Unique
    private Component catr$toggleLabel() {
        // The label key is the opposite of the current tab.
        return Component.translatable(this.catr$tab
                ? "screen.catr.stonecutter.other"
                : "screen.catr.stonecutter.catr");
    }

    @Unique
    private void catr$addToggle() {
        // The button's icon supplier is read each time it draws: a stonecutter on the catr tab,
        // otherwise the catr:corpus_tec_9 item.
        Button toggle = new StonecutterTabButton(
                this.leftPos + CATR$COLUMN_CENTER - 10,
                this.topPos + CATR$TOGGLE_Y,
                this.catr$toggleLabel(),
                button -> {
                    // Flipping the tab also resets the scroll row and any drag, because the new
                    // list may have fewer rows. The new choice is then written so the next opening
                    // restores it; a failed write is only logged.
                    this.catr$tab = !this.catr$tab;
                    this.catr$row = 0;
                    this.catr$drag = false;
                    this.catr$refreshCatalog();
                    button.setMessage(this.catr$toggleLabel());
                    button.setTooltip(Tooltip.create(this.catr$toggleLabel()));
                    Path preference = this.catr$preference();
                    try {
                        Files.createDirectories(preference.getParent());
                        Files.writeString(preference, this.catr$tab ? "catr" : "other");
                    } catch (IOException exception) {
                        LogUtils.getLogger().warn("Could not save CATR stonecutter preference", exception);
                    }
                },
                () -> this.catr$tab
                        ? new ItemStack(Items.STONECUTTER)
                        : new ItemStack(BuiltInRegistries.ITEM.get(
                                ResourceLocation.fromNamespaceAndPath("catr", "corpus_tec_9")
                        ))
        );
        toggle.setTooltip(Tooltip.create(this.catr$toggleLabel()));
        this.addRenderableWidget(toggle);
    }

    @Unique
    private void catr$refreshCatalog() {
        // Without a loaded level there is no recipe manager, so the previous catalog, empty at
        // first, is kept.
        if (this.minecraft == null || this.minecraft.level == null) {
            return;
        }
        RegistryAccess access = this.minecraft.level.registryAccess();
        // Recipes are sorted case-insensitively by the display name of their result, with ties
        // broken by the recipe id string so equal names keep a stable order.
        this.catr$catalog = this.minecraft.level.getRecipeManager()
                .getAllRecipesFor(RecipeType.STONECUTTING).stream()
                .filter(recipe -> recipe.id().getNamespace().equals("catr"))
                .sorted(Comparator.<RecipeHolder<StonecutterRecipe>, String>comparing(
                        recipe -> recipe.value().getResultItem(access).getHoverName().getString(),
                        String.CASE_INSENSITIVE_ORDER
                ).thenComparing(recipe -> recipe.id().toString()))
                .toList();
    }

    @Unique
    private int catr$lastRow() {
        // (size + 3) / 4 is the number of four-wide rows rounded up, and three rows are visible.
        // For example, 13 recipes make 4 rows, so the last start row is 1; 12 or fewer give 0,
        // which means no scrolling.
        return Math.max(0, (this.catr$visible.size() + 3) / 4 - 3);
    }

    @Unique
    private int catr$hit(double mouseX, double mouseY) {
        // The grid origin works out to leftPos + 52 and topPos + 15, which is where renderBg draws
        // the cells.
        int gridX = this.leftPos + CATR$COLUMN_CENTER + 26;
        int gridY = this.topPos + CATR$SLOT_FRAME_Y - 6;
        double x = mouseX - gridX;
        double y = mouseY - gridY;
        // 64 by 54 is four 16-pixel columns by three 18-pixel rows.
        if (x < 0 || x >= 64 || y < 0 || y >= 54) {
            return -1;
        }
        // Example: with catr$row 1 and the mouse at grid offset (18, 20), column 1 and row 1 give
        // 4 + 4 + 1 = 9. An index past the end of a partly filled last row returns -1.
        int index = this.catr$row * 4 + ((int) y / 18) * 4 + ((int) x / 16);
        return index < this.catr$visible.size() ? index : -1;
    }

    @Unique
    private static ResourceLocation catr$sprite(String name) {
        return ResourceLocation.withDefaultNamespace("container/stonecutter/" + name);
    }

    @Inject(method = "renderBg", at = @At("HEAD"), cancellable = true)
    private void catr$renderGrid(GuiGraphics graphics, float partialTick, int mouseX, int mouseY,
                                 CallbackInfo ci) {
        // Without a level nothing is cancelled, so the vanilla background is drawn instead.
        if (this.minecraft == null || this.minecraft.level == null) {
            return;
        }
        ci.cancel();
        RegistryAccess access = this.minecraft.level.registryAccess();
        // The menu's list holds only the recipes valid for the current input, in the order the
        // menu and server use for selection indices.
        List<RecipeHolder<StonecutterRecipe>> loaded = this.menu.getRecipes();
        this.catr$visible = this.catr$tab
                ? this.catr$catalog
                : loaded.stream()
                        .filter(recipe -> !recipe.id().getNamespace().equals("catr"))
                        .toList();
        // The visible list can shrink when the input changes, so the row is clamped again on each
        // frame before anything else uses it.
        this.catr$row = Mth.clamp(this.catr$row, 0, this.catr$lastRow());
        graphics.blit(CATR$BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight);
        graphics.blit(CATR$BACKGROUND, this.leftPos + CATR$COLUMN_CENTER - 7, this.topPos + 32,
                19, 50, 18, 18);
        graphics.blit(CATR$BACKGROUND, this.leftPos + CATR$COLUMN_CENTER - 9, this.topPos + CATR$SLOT_FRAME_Y,
                19, 32, 18, 18);

        int lastRow = this.catr$lastRow();
        // The thumb travels 41 pixels. For example, row 2 of lastRow 4 places it at topPos + 15 +
        // 20, since the integer division rounds down.
        graphics.blitSprite(catr$sprite(lastRow > 0 ? "scroller" : "scroller_disabled"),
                this.leftPos + 119, this.topPos + 15 + (lastRow == 0 ? 0 : (41 * this.catr$row / lastRow)), 12, 15);

        // Maps each selectable recipe id to its index in the menu's list, which is the index that
        // getSelectedRecipeIndex and clickMenuButton use.
        Map<ResourceLocation, Integer> selectableIndices = new HashMap<>();
        for (int i = 0; i < loaded.size(); i++) {
            selectableIndices.put(loaded.get(i).id(), i);
        }
        int hovered = this.catr$hit(mouseX, mouseY);
        for (int slot = 0; slot < 12; slot++) {
            int visibleIndex = slot + this.catr$row * 4;
            if (visibleIndex >= this.catr$visible.size()) {
                continue;
            }
            RecipeHolder<StonecutterRecipe> recipe = this.catr$visible.get(visibleIndex);
            int selectableIndex = selectableIndices.getOrDefault(recipe.id(), -1);
            int x = this.leftPos + 52 + (slot % 4) * 16;
            int y = this.topPos + 15 + (slot / 4) * 18;
            // The selected sprite takes priority over the hovered one. The hover check compares
            // two indices that are both counted in the visible list.
            String sprite = selectableIndex >= 0 && selectableIndex == this.menu.getSelectedRecipeIndex()
                    ? "recipe_selected"
                    : hovered == visibleIndex ? "recipe_highlighted" : "recipe";
            graphics.blitSprite(catr$sprite(sprite), x, y, 16, 18);
            graphics.renderItem(recipe.value().getResultItem(access), x, y + 1);
            // Only the catr tab can show recipes the current input cannot make, because the other
            // tab's list is drawn from the menu's list. These cells get a translucent dark fill
            // drawn with a z of 210.
            if (selectableIndex < 0) {
                graphics.fill(x + 1, y + 1, x + 15, y + 17, 210, 0x88000000);
            }
        }
    }

    @Inject(method = "renderTooltip", at = @At("HEAD"), cancellable = true)
    private void catr$tooltip(GuiGraphics graphics, int mouseX, int mouseY, CallbackInfo ci) {
        // Cancelling and then calling super runs only AbstractContainerScreen's slot tooltip,
        // which skips the vanilla stonecutter tooltip. The grid tooltip below is drawn after it.
        ci.cancel();
        super.renderTooltip(graphics, mouseX, mouseY);
        int recipeIndex = this.catr$hit(mouseX, mouseY);
        // No recipe tooltip is shown while the player holds an item on the cursor.
        if (recipeIndex < 0 || this.minecraft == null || this.minecraft.level == null
                || !this.menu.getCarried().isEmpty()) {
            return;
        }
        RecipeHolder<StonecutterRecipe> recipe = this.catr$visible.get(recipeIndex);
        ItemStack result = recipe.value().getResultItem(this.minecraft.level.registryAccess());
        // The other tab shows the plain item tooltip. The catr tab adds a materials line and, when
        // needed, a locked line.
        if (!this.catr$tab) {
            graphics.renderTooltip(this.font, result, mouseX, mouseY);
            return;
        }
        boolean available = this.menu.getRecipes().stream()
                .anyMatch(selectable -> selectable.id().equals(recipe.id()));
        List<Component> lines = new ArrayList<>();
        lines.add(result.getHoverName());
        NonNullList<Ingredient> ingredients = recipe.value().getIngredients();
        if (!ingredients.isEmpty()) {
            // Only the first ingredient is listed, with at most three of its item options followed
            // by an ellipsis. For example, five options show the first three and then " …".
            ItemStack[] materials = ingredients.getFirst().getItems();
            MutableComponent list = Component.empty();
            for (int i = 0; i < Math.min(materials.length, 3); i++) {
                if (i > 0) {
                    list.append(", ");
                }
                list.append(materials[i].getHoverName());
            }
            if (materials.length > 3) {
                list.append(" …");
            }
            if (materials.length > 0) {
                lines.add(Component.translatable("screen.catr.stonecutter.material", list)
                        .withStyle(ChatFormatting.GRAY));
            }
        }
        // Locked means the recipe id is absent from the menu's current list, so the present input
        // cannot make it.
        if (!available) {
            lines.add(Component.translatable("screen.catr.stonecutter.locked").withStyle(ChatFormatting.RED));
        }
        graphics.renderTooltip(this.font, lines, Optional.empty(), mouseX, mouseY);
    }

    @Inject(method = "mouseClicked", at = @At("HEAD"), cancellable = true)
    private void catr$click(double mouseX, double mouseY, int button,
                            CallbackInfoReturnable<Boolean> cir) {
        this.catr$drag = false;
        // Only the left button picks recipes or grabs the scrollbar.
        int recipeIndex = button == 0 ? this.catr$hit(mouseX, mouseY) : -1;
        if (recipeIndex >= 0) {
            ResourceLocation id = this.catr$visible.get(recipeIndex).id();
            List<RecipeHolder<StonecutterRecipe>> selectable = this.menu.getRecipes();
            // The visible index is translated to the menu's index by id. clickMenuButton updates
            // the client menu, and only if it accepts is the same index sent to the server and the
            // select sound played.
            for (int i = 0; i < selectable.size(); i++) {
                if (id.equals(selectable.get(i).id())
                        && this.minecraft != null && this.minecraft.player != null
                        && this.minecraft.gameMode != null
                        && this.menu.clickMenuButton(this.minecraft.player, i)) {
                    this.minecraft.getSoundManager()
                            .play(SimpleSoundInstance.forUI(SoundEvents.UI_STONECUTTER_SELECT_RECIPE, 1.0F));
                    this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, i);
                    break;
                }
            }
            // The click is consumed even for a locked recipe, so it never reaches the screen's
            // other handlers.
            cir.setReturnValue(true);
        } else if (button == 0 && this.catr$lastRow() > 0 && mouseX >= this.leftPos + 119
                && mouseX < this.leftPos + 131 && mouseY >= this.topPos + 15 && mouseY < this.topPos + 71) {
            // The scrollbar strip is 12 pixels wide and spans topPos + 15 to topPos + 71. Pressing
            // there jumps the thumb to the cursor and starts a drag.
            this.catr$drag = true;
            this.catr$moveThumb(mouseY);
            cir.setReturnValue(true);
        } else {
            // super here is AbstractContainerScreen's handler, so the vanilla stonecutter click
            // handling is bypassed entirely.
            cir.setReturnValue(super.mouseClicked(mouseX, mouseY, button));
        }
    }

    @Inject(method = "mouseDragged", at = @At("HEAD"), cancellable = true)
    private void catr$drag(double mouseX, double mouseY, int button, double dragX, double dragY,
                           CallbackInfoReturnable<Boolean> cir) {
        // Drags move the thumb only after a press that started on the scrollbar.
        if (this.catr$drag && button == 0) {
            this.catr$moveThumb(mouseY);
            cir.setReturnValue(true);
        } else {
            cir.setReturnValue(super.mouseDragged(mouseX, mouseY, button, dragX, dragY));
        }
    }

    @Unique
    private void catr$moveThumb(double mouseY) {
        // Maps the cursor to a 0..1 fraction of the 41-pixel track, offset by 22.5, and then to
        // the nearest row. For example, with lastRow 4, mouseY at topPos + 43 gives 0.5 and row 2.
        double fraction = Mth.clamp((mouseY - this.topPos - 22.5D) / 41.0D, 0.0D, 1.0D);
        this.catr$row = (int) Math.round(fraction * this.catr$lastRow());
    }

    @Inject(method = "mouseScrolled", at = @At("HEAD"), cancellable = true)
    private void catr$wheel(double mouseX, double mouseY, double horizontal, double vertical,
                            CallbackInfoReturnable<Boolean> cir) {
        // The wheel scrolls only over the grid and scrollbar area, and only when there is more
        // than one screenful. A positive vertical amount moves up one row.
        if (this.catr$lastRow() > 0 && vertical != 0 && mouseX >= this.leftPos + 52
                && mouseX < this.leftPos + 131 && mouseY >= this.topPos + 14 && mouseY < this.topPos + 71) {
            this.catr$row = Mth.clamp(this.catr$row + (vertical > 0 ? -1 : 1), 0, this.catr$lastRow());
            cir.setReturnValue(true);
        } else {
            cir.setReturnValue(super.mouseScrolled(mouseX, mouseY, horizontal, vertical));
        }
    }
}
