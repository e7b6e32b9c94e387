/*
 * Dotted paths walk nested maps; the whole root is dumped as YAML on save.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

// Stand-in for the Bukkit API: nested maps saved as YAML.
@SuppressWarnings("unchecked")
public class FileConfiguration
{
  private final Map<String, Object> root;

  public FileConfiguration(Map<String, Object> root)
  {
    this.root = (root == null) ? new LinkedHashMap<String, Object>() : root;
  }

  public void set(String path, Object value)
  {
    String[] keys = path.split("\\.", 2);
    if (keys.length == 1)
    {
      root.put(path, value);
    }
    else
    {
      root.putIfAbsent(keys[0], new LinkedHashMap<String, Object>());
      getConfigurationSection(keys[0]).set(keys[1], value);
    }
  }

  public String getString(String path)
  {
    String[] keys = path.split("\\.", 2);
    return (keys.length == 1) ? (String)root.get(path) : getConfigurationSection(keys[0]).getString(keys[1]);
  }

  public FileConfiguration getConfigurationSection(String path)
  {
    return new FileConfiguration((Map<String, Object>)root.get(path));
  }

  public Set<String> getKeys(boolean deep)
  {
    // Ignores deep, unlike Bukkit: nested paths are never listed.
    return root.keySet();
  }

  public void save(File file)
    throws IOException
  {
    file.getParentFile().mkdirs();
    try (Writer writer = new FileWriter(file))
    {
      new Yaml().dump(root, writer);
    }
  }
}
