// Stand-in for the Bukkit class.
package org.bukkit;

public class Bukkit extends Server {
}
