/*
 * Bukkit plugin that gives players predefined item kits read from its config. On enable it writes
 * default kits once, using a marker file in the data folder as a guard. "/rpkit" lists the names
 * in RpKits.Names, "/rpkit <kit>" replaces the player's inventory with that kit's items, and
 * "/rpkits" prints help. The config is the only shared state and is read fresh on each command.
 */
package fr.belrelor.rpkits;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class RpKits
  extends JavaPlugin
{
  public void onEnable()
  {
    try
    {
      // Saving first writes config.yml into the data folder, so the folder exists before
      // setupConfig creates the marker file inside it.
      saveConfig();
      setupConfig(getConfig());
      // Persists the defaults that setupConfig may have just set.
      saveConfig();
    }
    catch (Exception e)
    {
      // Any failure, including the marker file not being created, is only printed, and the plugin
      // stays enabled.
      e.printStackTrace();
    }
  }
  
  public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args)
  {
    // Null for console senders; each branch below that uses player first checks that the sender is
    // a Player.
    Player player = (sender instanceof Player) ? (Player)sender : null;
    if ((commandLabel.equalsIgnoreCase("rpkit")) && ((sender instanceof Player)))
    {
      if (args.length == 0)
      {
        // With the defaults, "Villageois,Maire" gives two kits, and each sends two chat lines.
        String[] tabName = getConfig().getString("RpKits.Names").split(",");
        for (String j : tabName)
        {
          if (j != null)
          {
            player.sendRawMessage(ChatColor.DARK_GRAY + "[" + ChatColor.BLUE + "RpKits" + ChatColor.DARK_GRAY + "]" + ChatColor.RED + " You have the " + ChatColor.AQUA + j + ChatColor.RED + " kit !");
            
            player.sendRawMessage(ChatColor.DARK_GRAY + "[" + ChatColor.BLUE + "RpKits" + ChatColor.DARK_GRAY + "]" + ChatColor.GREEN + " For more help do this command : " + ChatColor.AQUA + "/rpkit " + ChatColor.AQUA + j + ChatColor.GREEN + " Or for more Help : /rpkits");
          }
        }
      }
      else
      {
        // The direct children are the kit keys plus Names, which is skipped. Matching ignores
        // case, so "/rpkit maire" selects Maire.
        for (String i : getConfig().getConfigurationSection("RpKits").getKeys(false)) {
          if (args[0].equalsIgnoreCase(i) && !i.equals("Names"))
          {
            // The inventory is cleared before parsing, so items added before a failing entry stay
            // in the inventory.
            player.getInventory().clear();
            try
            {
              // Items are stored as "id-amount" pairs separated by commas
              String j = getConfig().getString("RpKits." + i + ".Items");
              String[] indiItems = j.split(",");
              for (String k : indiItems)
              {
                String[] indiVars = k.split("-");
                
                // For "262-32", the numeric item id is 262 and the amount is 32.
                ItemStack item = new ItemStack(Integer.valueOf(indiVars[0]).intValue(), Integer.valueOf(indiVars[1]).intValue());
                
                player.getInventory().addItem(new ItemStack[] { item });
              }
              player.updateInventory();
            }
            catch (Exception e)
            {
              e.printStackTrace();
            }
          }
        }
      }
    }
    // This is a separate check, not an else, and the method returns true for every label.
    if (commandLabel.equalsIgnoreCase("rpkits")) {
      if ((sender instanceof Player))
      {
        player.sendRawMessage(ChatColor.GOLD + "[========== " + ChatColor.DARK_GRAY + "[" + ChatColor.BLUE + "RpKits Help" + ChatColor.DARK_GRAY + "]" + ChatColor.GOLD + " ==========]");
        
        player.sendRawMessage(ChatColor.GOLD + "[=== " + ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "Developped by PluginAuthor" + ChatColor.DARK_GRAY + "]" + ChatColor.GOLD + " ===]");
        
        player.sendRawMessage(ChatColor.AQUA + "- /rpkit" + ChatColor.GREEN + ": To see all the kits");
        player.sendRawMessage(ChatColor.AQUA + "- /rpkit <Kit>" + ChatColor.GREEN + ": To have a kit");
        player.sendRawMessage(ChatColor.AQUA + "- /rpkits" + ChatColor.GREEN + ": All the Commands/Help and Infos of the Plugin");
        
        player.sendRawMessage(ChatColor.GOLD + "[= " + ChatColor.DARK_GRAY + "[" + ChatColor.DARK_RED + "a 'French' Youtube Channel: " + ChatColor.AQUA + "http://channel.example" + ChatColor.DARK_GRAY + "]" + ChatColor.GOLD + " =]");
        
        player.sendRawMessage(ChatColor.GOLD + "[===== " + ChatColor.DARK_GRAY + "[" + ChatColor.BLUE + "RpKits Help" + ChatColor.DARK_GRAY + "]" + ChatColor.GOLD + " =====]");
      }
    }
    return true;
  }
  
  // Writes the default kits once; the RESET.FILE marker prevents overwriting them later
  private void setupConfig(FileConfiguration config)
    throws IOException
  {
    if (!new File(getDataFolder(), "RESET.FILE").exists())
    {
      config.set("RpKits.Villageois.Items", "267-1,261-1,262-32,274-1,298-1,299-1,300-1,301-1");
      config.set("RpKits.Maire.Items", "276-1,261-1,262-32,274-1,306-1,307-1,308-1,309-1");
      // Names must be kept in step with the kit keys by hand, because the listing reads only this
      // string.
      config.set("RpKits.Names", "Villageois,Maire");
      new File(getDataFolder(), "RESET.FILE").createNewFile();
    }
  }
}
