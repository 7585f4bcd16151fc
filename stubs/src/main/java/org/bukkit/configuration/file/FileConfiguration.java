// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new HashMap<>();

	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (Exception e) {
		}
		return config;
	}

	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public String getString(String path) {
		return (String) values.get(path);
	}

	public int getInt(String path) {
		return contains(path) ? ((Number) values.get(path)).intValue() : 0;
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	/**
	 * Does nothing in this stub; Bukkit keeps the default so that getters return it when the path
	 * has no value.
	 */
	public void addDefault(String path, Object value) {
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dump(values).getBytes(UTF_8));
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), UTF_8));
	}
}
