// Stand-in for Minecraft's Text: literal or translatable parts, a formatting and appended siblings.
package net.minecraft;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
    private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();
    private final String literal;
    private final String translationKey;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    private class_2561(String literal, String translationKey) {
        this.literal = literal;
        this.translationKey = translationKey;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, null);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(null, key);
    }

    public class_2561 method_27692(class_124 formatting) {
        // Only the last formatting is kept; Minecraft merges each one into the style, so a color
        // and bold can combine.
        this.formatting = formatting;
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_124 getFormatting() {
        return formatting;
    }

    public String getString() {
        StringBuilder text = new StringBuilder(literal != null ? literal : translate(translationKey));
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }

    @Override
    public String toString() {
        return getString();
    }

    /** Looks the key up in assets/<namespace>/lang/en_us.json for each part of the key taken as a namespace. */
    private static String translate(String key) {
        // Only en_us files under a dotted part of the key are searched; Minecraft uses one merged
        // language table.
        for (String namespace : key.split("\\.")) {
            Object text = language(namespace).get(key);
            if (text != null) {
                return (String) text;
            }
        }
        return key;
    }

    private static synchronized Map<?, ?> language(String namespace) {
        return LANGUAGES.computeIfAbsent(namespace, ns -> {
            try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + ns + "/lang/en_us.json")) {
                return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
