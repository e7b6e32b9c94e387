package org.bukkit.inventory;

// Stand-in for the Bukkit API.
public class ItemStack
{
  private final String item;

  public ItemStack(int type, int amount)
  {
    item = type + "-" + amount;
  }

  public String toString()
  {
    return item;
  }
}
