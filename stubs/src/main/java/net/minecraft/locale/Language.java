// Stand-in for Minecraft's Language: English text from every assets/*/lang/en_us.json on the class path.
package net.minecraft.locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public final class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) instance = new Language();
        return instance;
    }

    /**
     * Reads only the class path, once, on first use, so resource packs and the chosen language
     * play no part and a resource reload does not refresh it, unlike the game's client language.
     */
    private Language() {
        try {
            var roots = Language.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) read(roots.nextElement());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void read(URL root) throws IOException {
        if (root.getProtocol().equals("jar")) {
            try (FileSystem jar = FileSystems.newFileSystem(java.net.URI.create(root.toString()), Map.of())) {
                scan(jar.getPath("/assets"));
            } catch (java.nio.file.FileSystemAlreadyExistsException e) {
                scan(FileSystems.getFileSystem(java.net.URI.create(root.toString())).getPath("/assets"));
            }
        } else {
            try {
                scan(Path.of(root.toURI()));
            } catch (java.net.URISyntaxException e) {
                throw new IOException(e);
            }
        }
    }

    private void scan(Path assets) throws IOException {
        try (Stream<Path> namespaces = Files.list(assets)) {
            for (Path namespace : namespaces.toList()) {
                Path lang = namespace.resolve("lang/en_us.json");
                if (!Files.isRegularFile(lang)) continue;
                try (var reader = new InputStreamReader(Files.newInputStream(lang), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    json.entrySet().forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        }
    }

    /** The English text for key, or the key itself when no lang file has it. */
    public String getOrDefault(String key) { return entries.getOrDefault(key, key); }

    public boolean has(String key) { return entries.containsKey(key); }

    private static final java.util.regex.Pattern ARGUMENT = java.util.regex.Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");

    /** Fills %s and %n$s with the arguments and %% with %, as translated text is formatted; any other % stays. */
    public static String format(String pattern, Object... args) {
        StringBuilder out = new StringBuilder();
        java.util.regex.Matcher matcher = ARGUMENT.matcher(pattern);
        int next = 0;
        int end = 0;
        while (matcher.find()) {
            out.append(pattern, end, matcher.start());
            end = matcher.end();
            if ("%".equals(matcher.group(2))) {
                out.append('%');
            } else {
                int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
                // An argument number past the end keeps the placeholder as written, where the game
                // treats it as a format error and shows the whole text unformatted.
                out.append(index < args.length ? String.valueOf(args[index]) : matcher.group());
            }
        }
        return out.append(pattern.substring(end)).toString();
    }
}
