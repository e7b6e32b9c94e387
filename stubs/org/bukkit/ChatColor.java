package org.bukkit;

// Stand-in for the Bukkit API: a chat colour is the section sign and its code.
public enum ChatColor
{
  DARK_GRAY, BLUE, RED, AQUA, GREEN, GOLD, DARK_RED;

  public String toString()
  {
    return "\u00a7" + "89cba64".charAt(ordinal());
  }
}
