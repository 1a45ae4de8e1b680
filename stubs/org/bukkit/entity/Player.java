// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.inventory.Inventory;

public class Player {

    private final UUID uniqueId = UUID.randomUUID();
    private Inventory openInventory;

    public UUID getUniqueId() {
        return uniqueId;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    /**
     * Null until openInventory runs; Bukkit never returns null.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }
}
