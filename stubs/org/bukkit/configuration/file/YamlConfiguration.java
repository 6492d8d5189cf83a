package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YAML config: dotted keys, defaults for those the file lacks. */
public class YamlConfiguration extends LinkedHashMap<String, Object> {
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final File file;
    private boolean copyDefaults;

    public YamlConfiguration(File file, InputStream defaults) {
        this.file = file;
        flatten("", new Yaml().load(defaults), this.defaults);
        if (file.exists()) try (Reader in = Files.newBufferedReader(file.toPath())) {
            flatten("", new Yaml().load(in), this);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private static void flatten(String prefix, Map<?, ?> in, Map<String, Object> out) {
        if (in != null) in.forEach((k, v) -> {
            if (v instanceof Map) flatten(prefix + k + ".", (Map<?, ?>) v, out);
            else out.put(prefix + k, v);
        });
    }

    public void save() {
        Map<String, Object> out = new LinkedHashMap<>(copyDefaults ? defaults : Collections.emptyMap());
        out.putAll(this);
        file.getParentFile().mkdirs();
        // Writes each dotted key as a flat top-level key, unlike Bukkit, which saves nested
        // sections. A later load reads them back under the same dotted keys.
        try { Files.write(file.toPath(), new Yaml().dumpAsMap(out).getBytes("UTF-8")); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public YamlConfiguration options() { return this; }
    public void copyDefaults(boolean copy) { copyDefaults = copy; }
    public void set(String path, Object value) { put(path, value); }
    public Object get(String path) { return containsKey(path) ? super.get(path) : defaults.get(path); }
    public String getString(String path) { return Objects.toString(get(path), null); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
}
