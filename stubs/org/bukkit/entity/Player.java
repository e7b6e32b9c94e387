package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

// Stand-in for the Bukkit API: the console is the player's screen.
public class Player
  implements CommandSender
{
  private final PlayerInventory inventory = new PlayerInventory();

  public void sendRawMessage(String message)
  {
    System.out.println(message);
  }

  public PlayerInventory getInventory()
  {
    return inventory;
  }

  /**
   * Bukkit prints nothing here.
   */
  public void updateInventory()
  {
    System.out.println("Inventory: " + inventory);
  }
}
