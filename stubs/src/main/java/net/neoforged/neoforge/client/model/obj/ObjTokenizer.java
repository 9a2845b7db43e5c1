// Stand-in for NeoForge's ObjTokenizer: splits OBJ text into lines of tokens, skipping blanks and comments.
package net.neoforged.neoforge.client.model.obj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class ObjTokenizer implements AutoCloseable {
    private final BufferedReader reader;

    public ObjTokenizer(InputStream input) {
        this.reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
    }

    /** The next non-empty line split on whitespace, or null at the end. */
    public String[] readAndSplitLine(boolean ignoreEmptyLines) throws IOException {
        String line;
        while ((line = reader.readLine()) != null) {
            int comment = line.indexOf('#');
            if (comment >= 0) line = line.substring(0, comment);
            line = line.trim();
            if (!line.isEmpty() || !ignoreEmptyLines) return line.isEmpty() ? new String[0] : line.split("\\s+");
        }
        return null;
    }

    @Override
    public void close() throws IOException { reader.close(); }
}
