// Stand-in for a Bukkit item.
package org.bukkit.entity;

public class Item extends Entity {
}
