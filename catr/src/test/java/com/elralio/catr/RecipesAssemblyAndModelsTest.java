/*
 * Exercises three behaviours through the host ModLoader. Recipe reloading drops certain tacz gun
 * recipes. The catr:assembly_step item property reports the progress stored in a stack's
 * sequenced-assembly component. The catr:compact_mesh geometry loader reads a binary mesh bundle
 * from a resource pack into an ObjModel, caches it until resources reload, and rejects missing or
 * malformed files. All tests share one temporary game directory, set before the mod loads.
 */
package com.elralio.catr;

import static com.elralio.catr.TooltipTest.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.simibubi.create.AllDataComponents;
import com.simibubi.create.content.processing.sequenced.SequencedAssemblyRecipe;

import host.ModLoader;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.neoforge.client.model.geometry.GeometryLoaderManager;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;
import net.neoforged.neoforge.client.model.obj.ObjModel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 10, 11, 12: TaCZ gun recipes removed on load, the assembly step property, compact mesh models. */
class RecipesAssemblyAndModelsTest {
    @TempDir
    static Path gameDirectory;

    @BeforeAll
    static void load() {
        // The game directory is assigned before ModLoader.load, so anything resolved against it
        // during load sees the temporary folder.
        Minecraft.getInstance().gameDirectory = gameDirectory.toFile();
        ModLoader.load();
    }

    private static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    @Test
    void taczGunRecipesAreDroppedOnLoad() {
        Map<ResourceLocation, JsonElement> recipes = new HashMap<>();
        // Of the four entries, only tacz:ak47 is in the tacz namespace with a gun result. The
        // expected set shows that the ammo result, the same gun JSON under catr, and a non-object
        // entry all survive.
        recipes.put(ResourceLocation.parse("tacz:ak47"), json("{\"type\":\"tacz:gun_smith_table_crafting\",\"result\":{\"type\":\"gun\"}}"));
        recipes.put(ResourceLocation.parse("tacz:ammo_762"), json("{\"type\":\"tacz:gun_smith_table_crafting\",\"result\":{\"type\":\"ammo\"}}"));
        recipes.put(ResourceLocation.parse("catr:ak47"), json("{\"type\":\"tacz:gun_smith_table_crafting\",\"result\":{\"type\":\"gun\"}}"));
        recipes.put(ResourceLocation.parse("tacz:list"), new JsonArray());
        RecipeManager manager = new RecipeManager();
        // loadedJson exposes the raw map left after reload filtered it, so the assertion compares
        // ids rather than parsed recipes.
        manager.reload(recipes);
        assertEquals(Set.of("tacz:ammo_762", "catr:ak47", "tacz:list"),
                Set.copyOf(manager.loadedJson().keySet().stream().map(ResourceLocation::toString).toList()));
    }

    @Test
    void assemblyStepPropertyReadsTheSequencedAssemblyStep() {
        ItemStack stack = stack("catr:incoplete_ai_awp");
        ClampedItemPropertyFunction step = ItemProperties.getProperty(stack, ResourceLocation.parse("catr:assembly_step"));
        // With no sequenced-assembly component the property yields 0. After the component is set,
        // the 0.4F stored in it comes back unchanged, within 1e-6.
        assertEquals(0F, step.unclampedCall(stack, null, null, 0));
        stack.set(AllDataComponents.SEQUENCED_ASSEMBLY, new SequencedAssemblyRecipe.SequencedAssembly(ResourceLocation.parse("catr:ai_awp"), 40, 0.4F));
        assertEquals(0.4F, step.unclampedCall(stack, null, null, 0), 1e-6F);
        // Listed ids that are not registered here give no property, not one on the registry's air.
        assertNull(ItemProperties.getProperty(new ItemStack(Items.AIR), ResourceLocation.parse("catr:assembly_step")));
    }

    /** A bundle in CompactMeshData's format: one triangle in mesh "name". */
    private static byte[] bundle(String name) throws IOException {
        // Each block below is preceded by a one-byte count, and the loader must read the blocks in
        // this order.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write("CATRBN01".getBytes(StandardCharsets.US_ASCII));
        out.writeByte(3);
        // DataOutputStream writes ints big-endian, so reversing each float's bits stores the float
        // little-endian. The nine floats form three xyz triples, and the third z of 0.5 is what
        // the test later reads back.
        for (float f : new float[] { 0, 0, 0, 1, 0, 0, 0, 1, 0.5F }) out.writeInt(Integer.reverseBytes(Float.floatToIntBits(f)));
        out.writeByte(3);
        // The third of these three pairs is (0, 1); with flip_v set, the test expects its second
        // value to read back as 0.
        for (float f : new float[] { 0, 0, 1, 0, 0, 1 }) out.writeInt(Integer.reverseBytes(Float.floatToIntBits(f)));
        out.writeByte(3);
        out.write(new byte[] { 0, 0, 2, 2, 2, 2 });
        out.writeByte(1);
        out.write(new byte[] { 3, 0, 2, 2 });
        out.writeByte(1);
        // The key length goes into a single byte, so this format holds mesh names of at most 255
        // UTF-8 bytes.
        byte[] key = name.getBytes(StandardCharsets.UTF_8);
        out.writeByte(key.length);
        out.write(key);
        out.write(new byte[] { 1, 0 });
        return bytes.toByteArray();
    }

    @Test
    void compactMeshLoaderReadsCachesAndReloads() throws IOException {
        // The bundle lives in a resource pack under the game directory. The mesh inside it is
        // keyed by the full asset path that matches the model id catr:models/item/rifle.obj
        // requested below.
        Path file = gameDirectory.resolve("resourcepacks/test/assets/catr/models/item/surface_fix/geometry.bin");
        Files.createDirectories(file.getParent());
        Files.write(file, bundle("assets/catr/models/item/rifle.obj"));
        IGeometryLoader<?> loader = GeometryLoaderManager.get(ResourceLocation.parse("catr:compact_mesh"));
        JsonObject rifle = json("{\"model\":\"catr:models/item/rifle.obj\",\"flip_v\":true}").getAsJsonObject();

        // The first read builds the model from the file: its third position and coordinate, one
        // face using material catr_atlas, and a material library at a fixed path beside the
        // bundle.
        ObjModel model = (ObjModel) loader.read(rifle, null);
        assertEquals(List.of(0.5F), List.of(model.positions.get(2).z()));
        assertEquals(0F, model.texCoords.get(2).y());
        assertEquals(1, model.faces.size());
        assertEquals("catr_atlas", model.faces.getFirst().material());
        assertEquals("catr:models/item/surface_fix/materials.mtl", model.materialLibrary);

        // With the file deleted, a second read still returns the identical cached instance. Only
        // after reloadResources clears the cache does the missing file surface as a
        // JsonParseException.
        Files.delete(file);
        assertSame(model, loader.read(rifle, null));
        ModLoader.reloadResources();
        assertThrows(JsonParseException.class, () -> loader.read(rifle, null));

        // After the file is rewritten, the read builds a fresh model rather than returning the
        // pre-reload one. A model id absent from the bundle is refused even though the bundle
        // itself is valid.
        Files.write(file, bundle("assets/catr/models/item/rifle.obj"));
        ObjModel reread = (ObjModel) loader.read(rifle, null);
        assertNotSame(model, reread);
        assertThrows(JsonParseException.class, () -> loader.read(json("{\"model\":\"catr:models/item/pistol.obj\"}").getAsJsonObject(), null));

        // The cache is cleared before the file is cut to four bytes, so the next read has to parse
        // the truncated data and fail instead of serving a cached model.
        ModLoader.reloadResources();
        Files.write(file, new byte[] { 'C', 'A', 'T', 'R' });
        assertThrows(JsonParseException.class, () -> loader.read(rifle, null));
    }
}
