package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;

// Stand-in for the Bukkit API.
public class PlayerInventory
  extends ArrayList<ItemStack>
{
  /**
   * Appends; Bukkit merges stacks.
   */
  public void addItem(ItemStack... items)
  {
    Collections.addAll(this, items);
  }
}
