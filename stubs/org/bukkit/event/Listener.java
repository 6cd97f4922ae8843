// Stand-in for the Bukkit API, which cannot be had here: marks a class that holds event handlers.
package org.bukkit.event;

public interface Listener {
}
