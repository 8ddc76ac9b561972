// Stand-in for Minecraft 1.20.1's net.minecraft.locale.Language: en_us of the loaded mods.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> entries = new HashMap<>();

    /**
     * Always the same instance here, while the game swaps it when the language changes.
     */
    public static Language m_128107_() {
        return INSTANCE;
    }

    public String m_6834_(String pKey) {
        return entries.getOrDefault(pKey, pKey);
    }

    // stand-in only: reads assets/<namespace>/lang/en_us.json from the classpath
    @SuppressWarnings("unchecked")
    public void load(String pNamespace) throws java.io.IOException {
        try (InputStream in = Language.class.getResourceAsStream("/assets/" + pNamespace + "/lang/en_us.json")) {
            if (in != null) {
                entries.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
            }
        }
    }
}
