// Stand-in for the Bukkit server API: a player with a random UUID.
package org.bukkit.entity;

import java.util.UUID;

public class Player {

    private final UUID uniqueId = UUID.randomUUID();

    public UUID getUniqueId() {
        return uniqueId;
    }
}
