/*
 * Tests the life of a hot catr workpiece. Thermal.stamp stores an absolute game-time deadline on a
 * stack, and once the clock reaches that time the stack turns into its cold form,
 * create:iron_sheet in every case here. Cooling is checked in furnace output, a player's
 * inventory, an open menu and the cursor, a dropped entity, a belt and a depot. Further tests
 * cover fan blasting reheating a stack, processing recipes passing the deadline on, the server
 * overworld acting as the clock, and the client side leaving stacks alone. Each test gets a fresh
 * ServerLevel at time 1000, so a stamp made then lands at 7000, which is 6000 ticks later.
 */
package com.elralio.catr.heat;

import static com.elralio.catr.TooltipTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.kinetics.belt.BeltBlockEntity;
import com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack;
import com.simibubi.create.content.kinetics.fan.processing.AllFanProcessingTypes;
import com.simibubi.create.content.logistics.depot.DepotBlockEntity;
import com.simibubi.create.content.processing.recipe.HeatCondition;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import com.simibubi.create.foundation.recipe.RecipeApplier;

import host.ModLoader;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.StonecutterMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 3 (createaddition's cold rod: StartWithCreateAdditionTest): stamped in the furnace, cooled wherever it lies, reheated by fan blasting, carried through processing. */
public class HeatLifeCycleTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Replaced before every test, so time set in one test never leaks into another.
     */
    private ServerLevel level;

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    @BeforeEach
    void level() {
        level = new ServerLevel();
        level.setGameTime(1000);
    }

    /**
     * Public so that HeatVisualsTest can build the same stamped stacks; the deadline is absolute,
     * not relative to the level clock.
     */
    public static ItemStack hot(String path, long deadline) {
        ItemStack stack = stack("catr:" + path);
        Thermal.stamp(stack, deadline);
        return stack;
    }

    private static String id(ItemStack stack) {
        return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
    }

    @Test
    void furnaceOutputIsStampedOnce() {
        // The output slot 2 starts unstamped. The first tick at time 1000 stamps 1000 + 6000 =
        // 7000. The tick at 2000 must not restamp, which would give 8000. The tick at 7000 cools
        // the stack, and only one change is counted over all three ticks.
        AbstractFurnaceBlockEntity furnace = new AbstractFurnaceBlockEntity(POS);
        furnace.setItem(2, stack("catr:hot_iron_sheet"));
        AbstractFurnaceBlockEntity.serverTick(level, POS, null, furnace);
        assertEquals(7000, Thermal.deadline(furnace.getItem(2)));
        level.setGameTime(2000);
        AbstractFurnaceBlockEntity.serverTick(level, POS, null, furnace);
        assertEquals(7000, Thermal.deadline(furnace.getItem(2)));
        level.setGameTime(7000);
        AbstractFurnaceBlockEntity.serverTick(level, POS, null, furnace);
        assertEquals("create:iron_sheet", id(furnace.getItem(2)));
        assertEquals(1, furnace.getChanges());
    }

    @Test
    void playerInventoryMenuAndCursorCoolAtTheDeadline() {
        ServerPlayer player = new ServerPlayer(level);
        StonecutterMenu menu = new StonecutterMenu(1, player.getInventory(), level);
        player.containerMenu = menu;
        player.getInventory().setItem(3, hot("hot_iron_sheet_1", 7000));
        menu.container.setItem(0, hot("hot_iron_rod", 7000));
        menu.setCarried(hot("hot_iron_sheet", 7000));
        // At 6999 nothing cools; at 7000 all three places cool. The deadline tick itself counts as
        // expired.
        level.setGameTime(6999);
        player.tick();
        assertEquals("catr:hot_iron_sheet_1", id(player.getInventory().getItem(3)));
        level.setGameTime(7000);
        player.tick();
        assertEquals("create:iron_sheet", id(player.getInventory().getItem(3)));
        assertEquals("create:iron_sheet", id(menu.container.getItem(0)));
        assertEquals("create:iron_sheet", id(menu.getCarried()));
    }

    @Test
    void droppedItemCools() {
        ItemEntity entity = new ItemEntity(level, 0, 64, 0, hot("hot_iron_sheet", 7000));
        entity.tick();
        assertEquals("catr:hot_iron_sheet", id(entity.getItem()));
        level.setGameTime(7000);
        entity.tick();
        assertEquals("create:iron_sheet", id(entity.getItem()));
    }

    @Test
    void beltAndInsertBufferAndDepotCool() {
        BeltBlockEntity belt = new BeltBlockEntity(POS);
        belt.setLevel(level);
        // One stack is already on the belt and locked; the other goes in through addItem. Before
        // the deadline nothing cools and neither block syncs.
        TransportedItemStack onBelt = new TransportedItemStack(hot("hot_iron_sheet", 7000));
        onBelt.locked = true;
        belt.getInventory().getTransportedItems().add(onBelt);
        belt.getInventory().addItem(new TransportedItemStack(hot("hot_iron_sheet_3", 7000)));
        DepotBlockEntity depot = new DepotBlockEntity(POS);
        depot.setLevel(level);
        depot.setHeldItem(hot("hot_iron_sheet_2", 7000));
        belt.tick();
        depot.tick();
        assertEquals(0, belt.getSyncs() + depot.getSyncs());
        assertEquals("catr:hot_iron_sheet_2", id(depot.getHeldItem()));

        level.setGameTime(7000);
        // A third stack added at the deadline is cooled on the same tick. All three end cold, the
        // lock is cleared, and the belt syncs three times while the depot syncs once.
        belt.getInventory().addItem(new TransportedItemStack(hot("hot_iron_sheet_4", 7000)));
        belt.tick();
        depot.tick();
        assertEquals(List.of("create:iron_sheet", "create:iron_sheet", "create:iron_sheet"),
                belt.getInventory().getTransportedItems().stream().map(t -> id(t.stack)).toList());
        assertFalse(onBelt.locked);
        assertEquals(3, belt.getSyncs());
        assertEquals("create:iron_sheet", id(depot.getHeldItem()));
        assertEquals(1, depot.getSyncs());
    }

    @Test
    void fanBlastingReheatsHotItemsOnly() {
        // The sheet is due at 2000 and the clock reads 1500, so it is still hot. Blasting accepts
        // it, but rejects a cold sheet. The output is stamped 1500 + 6000 = 7500, while the input
        // keeps 2000, so process yields new stacks.
        ItemStack sheet = hot("hot_iron_sheet_1", 2000);
        level.setGameTime(1500);
        assertTrue(AllFanProcessingTypes.BLASTING.canProcess(sheet, level));
        assertFalse(AllFanProcessingTypes.BLASTING.canProcess(stack("create:iron_sheet"), level));
        List<ItemStack> out = AllFanProcessingTypes.BLASTING.process(sheet, level);
        assertEquals(7500, Thermal.deadline(out.getFirst()));
        assertEquals(2000, Thermal.deadline(sheet));
    }

    @Test
    void processingCarriesTheDeadlineOrTurnsCold() {
        // Pressing one hot sheet into hot_iron_sheet_1 with no heat requirement.
        ProcessingRecipe<Object, Object> press = new ProcessingRecipe<>(AllRecipeTypes.PRESSING,
                NonNullList.of(Ingredient.of(stack("catr:hot_iron_sheet"))), List.of(), List.of(stack("catr:hot_iron_sheet_1")), HeatCondition.NONE);
        // At time 1000 the output keeps the input's 3000 deadline instead of getting a new one.
        List<ItemStack> pressed = RecipeApplier.applyRecipeOn(level, hot("hot_iron_sheet", 3000), press, false);
        assertEquals(3000, Thermal.deadline(pressed.getFirst()));

        level.setGameTime(3000);
        // At 3000 the input has expired, so the result is the cold sheet rather than the recipe
        // output.
        List<ItemStack> expired = RecipeApplier.applyRecipeOn(level, hot("hot_iron_sheet", 3000), press, false);
        assertEquals(List.of("create:iron_sheet"), expired.stream().map(HeatLifeCycleTest::id).toList());

        // A cold input gets a fresh stamp of 3000 + 6000 = 9000. The result has the recipe's item,
        // but the recipe's own result stack stays unstamped, so the stamp goes on a separate
        // stack.
        List<ItemStack> fresh = RecipeApplier.applyRecipeOn(level, stack("create:iron_sheet"), press, false);
        assertEquals(9000, Thermal.deadline(fresh.getFirst()));
        assertSame(press.getRollableResults().getFirst().getItem(), fresh.getFirst().getItem());
        assertFalse(Thermal.stamped(press.getRollableResults().getFirst()));
    }

    @Test
    void clockColdFormAndSide() {
        // The overworld reads 50000 while this level reads 1000. The furnace stamps 56000, so
        // deadlines follow the server overworld's time.
        ServerLevel overworld = new ServerLevel();
        overworld.setGameTime(50000);
        level.setServer(new MinecraftServer(overworld));
        AbstractFurnaceBlockEntity furnace = new AbstractFurnaceBlockEntity(POS);
        furnace.setItem(2, stack("catr:hot_iron_rod"));
        AbstractFurnaceBlockEntity.serverTick(level, POS, null, furnace);
        assertEquals(56000, Thermal.deadline(furnace.getItem(2)));

        ClientLevel client = new ClientLevel();
        client.setGameTime(9000);
        ItemStack rod = hot("hot_iron_rod_1", 7000);
        // On a client level past the deadline (9000 against 7000), cool returns the very same
        // stack; the server overworld turns that same stack cold.
        assertSame(rod, Thermal.cool(rod, client));
        assertEquals("create:iron_sheet", id(Thermal.cool(rod, level.getServer().overworld())));
    }
}
