// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

public class Inventory {

    private final ItemStack[] items;

    /**
     * Size unchecked, unlike Bukkit's multiples of nine.
     */
    public Inventory(int size) {
        items = new ItemStack[size];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }
}
