// Stand-in for the Minecraft server's Bukkit API, which no registry serves here.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** A YAML file in which a dotted path such as Steve.chatcolor names a nested section. */
public class FileConfiguration {
	private final File file;
	private Map<String, Object> root = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		this.file = file;
		if(file.exists()) {
			try(Reader reader = new FileReader(file)) {
				// An unreadable file throws here, where Bukkit logs it and starts with an empty
				// config.
				Map<String, Object> loaded = new Yaml().load(reader);
				if(loaded != null) {
					root = loaded;
				}
			} catch(IOException e) {
				throw new IllegalStateException("Could not read " + file, e);
			}
		}
	}

	/** Stands for the options object too: no defaults ship with the plug-in, so there is nothing to copy. */
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> section(String path, boolean create) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1 && section != null; i++) {
			Object child = section.get(keys[i]);
			if(!(child instanceof Map) && create) {
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = child instanceof Map ? (Map<String, Object>) child : null;
		}
		return section;
	}

	private String key(String path) {
		return path.substring(path.lastIndexOf('.') + 1);
	}

	public void set(String path, Object value) {
		// A null value stays as a null entry; Bukkit removes the key.
		section(path, true).put(key(path), value);
	}

	public String getString(String path) {
		Map<String, Object> section = section(path, false);
		Object value = section == null ? null : section.get(key(path));
		return value == null ? null : value.toString();
	}

	public boolean isSet(String path) {
		return getString(path) != null;
	}

	public void save() throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer writer = new FileWriter(file)) {
			new Yaml(options).dump(root, writer);
		}
	}
}
