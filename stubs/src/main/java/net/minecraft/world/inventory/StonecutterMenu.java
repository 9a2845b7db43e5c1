// Stand-in for Minecraft's StonecutterMenu: input slot, result slot, and the recipes the input can make.
package net.minecraft.world.inventory;

import java.util.List;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.Level;

public class StonecutterMenu extends AbstractContainerMenu {
    public final SimpleContainer container = new SimpleContainer(1);
    private final SimpleContainer resultContainer = new SimpleContainer(1);
    private final Level level;
    private List<RecipeHolder<StonecutterRecipe>> recipes = List.of();
    private int selectedRecipeIndex = -1;

    public StonecutterMenu(int containerId, Inventory inventory, Level level) {
        super(containerId);
        this.level = level;
        addSlot(new Slot(container, 0, 20, 33));
        // Only two slots; the game's menu also holds the player's inventory slots.
        addSlot(new Slot(resultContainer, 0, 143, 33));
    }

    public List<RecipeHolder<StonecutterRecipe>> getRecipes() { return recipes; }
    public int getSelectedRecipeIndex() { return selectedRecipeIndex; }

    /** Refills the recipe list for the stack now in the input slot. */
    public void slotsChanged() {
        ItemStack input = container.getItem(0);
        // The result slot keeps its stack here, while the game empties it when the recipe list is
        // rebuilt.
        selectedRecipeIndex = -1;
        recipes = input.isEmpty() ? List.of() : level.getRecipeManager().getAllRecipesFor(RecipeType.STONECUTTING).stream()
                .filter(recipe -> recipe.value().getIngredients().getFirst().test(input)).toList();
    }

    @Override
    public boolean clickMenuButton(Player player, int id) {
        if (id < 0 || id >= recipes.size()) return false;
        selectedRecipeIndex = id;
        resultContainer.setItem(0, recipes.get(id).value().getResultItem(level.registryAccess()).copy());
        return true;
    }
}
