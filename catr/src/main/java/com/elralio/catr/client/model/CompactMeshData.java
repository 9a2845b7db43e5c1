/*
 * Decodes a binary container of named meshes and rebuilds each mesh as OBJ text. The constructor
 * reads, in order: a magic header, little-endian position and UV float tables, delta-coded corners
 * that each pair a position with a UV, delta-coded faces of three or four corners, and named lists
 * of face indices. Every count is checked against a cap and every index against its table, so a
 * malformed file fails with IOException. obj then walks one mesh's faces, renumbers from 1 only
 * the positions and UVs it uses, and writes v, vt and f lines.
 */
package com.elralio.catr.client.model;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Compact binary bundle of named meshes with shared, deduplicated positions, UVs and corners.
 * Coordinates are stored as raw float bits; each mesh is expanded back to OBJ text on demand.
 */
public final class CompactMeshData {
    private final int[] positions;
    private final int[] uvs;
    /**
     * Parallel arrays indexed by corner: entry i holds the position index and the UV index of
     * corner i.
     */
    private final int[] cornerPositions;
    private final int[] cornerUvs;
    /**
     * Four slots per face, of which only the first arities[face] are used; for a triangle the
     * fourth slot stays 0.
     */
    private final int[] faceCorners;
    private final byte[] arities;
    /**
     * LinkedHashMap keeps file order, so names() iterates meshes in the order they were stored.
     */
    private final Map<String, int[]> meshes;

    private CompactMeshData(DataInputStream in) throws IOException {
        if (!Arrays.equals(in.readNBytes(8), "CATRBN01".getBytes(StandardCharsets.US_ASCII))) {
            throw new IOException("Unsupported CATR mesh container");
        }
        // The cap is checked before allocation, and multiplyExact stops the float count from
        // overflowing; each position takes three floats.
        int v = count(in, 2_000_000);
        positions = words(in, Math.multiplyExact(v, 3));
        int t = count(in, 3_000_000);
        uvs = words(in, Math.multiplyExact(t, 2));
        int c = count(in, 5_000_000);
        cornerPositions = new int[c];
        cornerUvs = new int[c];
        int pi = 0, ti = 0;
        for (int i = 0; i < c; i++) {
            // Corner indices are stored as signed differences from the previous corner; for
            // example, position deltas 5, -2, 4 give indices 5, 3, 7. addExact rejects overflow
            // instead of wrapping.
            pi = Math.addExact(pi, signed(in));
            ti = Math.addExact(ti, signed(in));
            index(pi, v);
            index(ti, t);
            cornerPositions[i] = pi;
            cornerUvs[i] = ti;
        }
        int f = count(in, 2_000_000);
        arities = new byte[f];
        faceCorners = new int[Math.multiplyExact(f, 4)];
        for (int i = 0; i < f; i++) {
            int n = in.readUnsignedByte();
            if (n < 3 || n > 4) throw new IOException("Invalid face size");
            arities[i] = (byte) n;
            // The running value restarts at 0 for each face, so only the corners within one face
            // are delta-coded against each other.
            int corner = 0;
            for (int j = 0; j < n; j++) {
                corner = Math.addExact(corner, signed(in));
                index(corner, c);
                faceCorners[i * 4 + j] = corner;
            }
        }
        int g = count(in, 2000);
        meshes = new LinkedHashMap<>();
        for (int i = 0; i < g; i++) {
            int nameSize = count(in, 2048);
            String name = new String(in.readNBytes(nameSize), StandardCharsets.UTF_8);
            int fs = count(in, 2_000_000);
            int[] fids = new int[fs];
            // Face ids are delta-coded the same way, restarting from 0 for each mesh.
            int face = 0;
            for (int j = 0; j < fs; j++) {
                face = Math.addExact(face, signed(in));
                index(face, f);
                fids[j] = face;
            }
            // A repeated name is rejected instead of silently replacing the earlier mesh.
            if (meshes.put(name, fids) != null) throw new IOException("Duplicate mesh key");
        }
        // The stream must end exactly after the last mesh.
        if (in.read() != -1) throw new IOException("Trailing mesh bytes");
    }

    public static CompactMeshData read(InputStream in) throws IOException {
        // Adds a 64 KiB buffer; read does not close the stream, so the caller must close it.
        return new CompactMeshData(new DataInputStream(new BufferedInputStream(in, 65536)));
    }

    private static int[] words(DataInputStream in, int n) throws IOException {
        int[] result = new int[n];
        for (int i = 0; i < n; i++) {
            // readInt is big-endian, and reversing the bytes yields the little-endian order stored
            // in the file; for example, bytes 00 00 80 3F become 0x3F800000, which is 1.0f.
            result[i] = Integer.reverseBytes(in.readInt());
            if (!Float.isFinite(Float.intBitsToFloat(result[i]))) {
                throw new IOException("Non-finite coordinate");
            }
        }
        return result;
    }

    /**
     * Unsigned varint with seven bits per byte, least significant group first, and the high bit
     * marking continuation; for example, 0xAC 0x02 gives 44 + 2*128 = 300. At the fifth byte only
     * the low four bits may be set, which keeps the value within 32 bits.
     */
    private static int unsigned(DataInputStream in) throws IOException {
        int result = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = in.readUnsignedByte();
            if (shift == 28 && (b & 0xF0) != 0) throw new IOException("Oversized varint");
            result |= (b & 0x7F) << shift;
            if (b < 0x80) return result;
        }
        throw new IOException("Invalid varint");
    }

    private static int signed(DataInputStream in) throws IOException {
        int value = unsigned(in);
        // ZigZag decoding maps 0, 1, 2, 3 to 0, -1, 1, -2.
        return (value >>> 1) ^ -(value & 1);
    }

    private static int count(DataInputStream in, int maximum) throws IOException {
        int result = unsigned(in);
        // A five-byte varint can set bit 31 and read as negative; the check result < 0 rejects
        // that case.
        if (result < 0 || result > maximum) throw new IOException("Invalid table size: " + result);
        return result;
    }

    private static void index(int value, int bound) throws IOException {
        if (value < 0 || value >= bound) throw new IOException("Invalid mesh index");
    }

    public Set<String> names() {
        return Collections.unmodifiableSet(meshes.keySet());
    }

    public String obj(String name) throws IOException {
        int[] faces = meshes.get(name);
        if (faces == null) throw new IOException("Missing compact mesh: " + name);
        // These maps take global indices to 1-based local OBJ numbers, assigned in order of first
        // use. For example, a mesh using positions 40, 7, 40 maps 40 to 1 and 7 to 2. Insertion
        // order keeps the v and vt lines below in the same order as their numbers.
        LinkedHashMap<Integer, Integer> pi = new LinkedHashMap<>();
        LinkedHashMap<Integer, Integer> ti = new LinkedHashMap<>();
        for (int face : faces) {
            for (int j = 0; j < arities[face]; j++) {
                int corner = faceCorners[face * 4 + j];
                // pi.size() is read before the insert, so each new index gets the next free
                // number.
                pi.computeIfAbsent(cornerPositions[corner], ignored -> pi.size() + 1);
                ti.computeIfAbsent(cornerUvs[corner], ignored -> ti.size() + 1);
            }
        }
        StringBuilder obj = new StringBuilder(Math.max(128,
                pi.size() * 36 + ti.size() * 26 + faces.length * 32));
        // Every mesh refers to the same material library and material.
        obj.append("mtllib catr:models/item/surface_fix/materials.mtl\nusemtl catr_atlas\n");
        for (int index : pi.keySet()) {
            obj.append("v ");
            for (int j = 0; j < 3; j++) {
                if (j > 0) obj.append(' ');
                obj.append(Float.intBitsToFloat(positions[index * 3 + j]));
            }
            obj.append('\n');
        }
        for (int index : ti.keySet()) {
            obj.append("vt ").append(Float.intBitsToFloat(uvs[index * 2])).append(' ')
                    .append(Float.intBitsToFloat(uvs[index * 2 + 1])).append('\n');
        }
        for (int face : faces) {
            obj.append('f');
            for (int j = 0; j < arities[face]; j++) {
                int corner = faceCorners[face * 4 + j];
                // Each corner is written as local position/uv numbers, for example "f 1/1 2/3
                // 3/2".
                obj.append(' ').append(pi.get(cornerPositions[corner])).append('/')
                        .append(ti.get(cornerUvs[corner]));
            }
            obj.append('\n');
        }
        return obj.toString();
    }
}
