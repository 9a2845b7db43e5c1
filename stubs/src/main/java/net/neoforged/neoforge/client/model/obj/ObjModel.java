// Stand-in for NeoForge's ObjModel: parses positions, texture coordinates, faces, material library and materials.
package net.neoforged.neoforge.client.model.obj;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

import org.joml.Vector2f;
import org.joml.Vector3f;

public class ObjModel {
    public record ModelSettings(ResourceLocation modelLocation, boolean automaticCulling, boolean shadeQuads,
                                boolean flipV, boolean emissiveAmbient, String mtlOverride) {}

    /** One face: its corners as {position, uv} indices (zero-based) and the material in use. */
    public record Face(int[][] corners, String material) {}

    public final ModelSettings settings;
    public final List<Vector3f> positions = new ArrayList<>();
    public final List<Vector2f> texCoords = new ArrayList<>();
    public final List<Face> faces = new ArrayList<>();
    public String materialLibrary;

    private ObjModel(ModelSettings settings) { this.settings = settings; }

    public static ObjModel parse(ObjTokenizer tokenizer, ModelSettings settings) throws IOException {
        ObjModel model = new ObjModel(settings);
        String material = null;
        String[] line;
        // Normals, object, group and smoothing lines fall through to the empty default branch;
        // NeoForge's ObjModel reads vn normals and o/g groups.
        while ((line = tokenizer.readAndSplitLine(true)) != null) {
            switch (line[0]) {
                // Only the library name is stored; NeoForge's ObjModel also loads that material
                // library.
                case "mtllib" -> model.materialLibrary = settings.mtlOverride() != null ? settings.mtlOverride() : line[1];
                case "usemtl" -> material = line[1];
                case "v" -> model.positions.add(new Vector3f(Float.parseFloat(line[1]), Float.parseFloat(line[2]), Float.parseFloat(line[3])));
                case "vt" -> {
                    float v = Float.parseFloat(line[2]);
                    model.texCoords.add(new Vector2f(Float.parseFloat(line[1]), settings.flipV() ? 1 - v : v));
                }
                case "f" -> {
                    int[][] corners = new int[line.length - 1][];
                    for (int i = 1; i < line.length; i++) {
                        String[] parts = line[i].split("/");
                        int position = Integer.parseInt(parts[0]) - 1;
                        int uv = parts.length > 1 && !parts[1].isEmpty() ? Integer.parseInt(parts[1]) - 1 : -1;
                        if (position < 0 || position >= model.positions.size() || uv >= model.texCoords.size()) {
                            throw new IOException("Face index out of range: " + line[i]);
                        }
                        corners[i - 1] = new int[] { position, uv };
                    }
                    model.faces.add(new Face(corners, material));
                }
                default -> { }
            }
        }
        return model;
    }
}
