// Stand-in for the Bukkit API, which cannot be had here: a place in the world; the stand-in world has no coordinates.
package org.bukkit;

public class Location {
}
