/*
 * getConfig reads config.yml from the init folder once and caches it; a read failure gives an
 * empty config.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

// Stand-in for the Bukkit API.
public abstract class JavaPlugin
{
  private File dataFolder;
  private FileConfiguration config;

  public void init(File dataFolder)
  {
    this.dataFolder = dataFolder;
  }

  public File getDataFolder()
  {
    return dataFolder;
  }

  public FileConfiguration getConfig()
  {
    if (config == null)
    {
      try (Reader reader = new FileReader(new File(dataFolder, "config.yml")))
      {
        config = new FileConfiguration(new Yaml().load(reader));
      }
      catch (IOException e)
      {
        config = new FileConfiguration(null);
      }
    }
    return config;
  }

  public void saveConfig()
    throws IOException
  {
    getConfig().save(new File(dataFolder, "config.yml"));
  }

  public abstract void onEnable();

  public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
