/*
 * Blank or unlisted lines print Unknown command; a listed label, leading slash removed, gets the
 * remaining words as arguments.
 */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stands in for a Bukkit server: enables the plugin of plugin.yml, then runs typed commands as one player.
public class Server
{
  public static void main(String[] args)
    throws Exception
  {
    Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin main = (JavaPlugin)Class.forName((String)plugin.get("main")).newInstance();
    main.init(new File((args.length > 0) ? args[0] : "plugins", (String)plugin.get("name")));
    main.onEnable();
    Player player = new Player();
    Scanner input = new Scanner(System.in);
    while (input.hasNextLine())
    {
      String[] words = input.nextLine().trim().split(" +");
      String label = words[0].replaceFirst("^/", "");
      if (((Map<?, ?>)plugin.get("commands")).containsKey(label))
      {
        main.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 1, words.length));
      }
      else
      {
        System.out.println("Unknown command");
      }
    }
  }
}
