// Stand-in for the Bukkit class: the server's static members.
package org.bukkit;

public class Bukkit extends Server {
}
