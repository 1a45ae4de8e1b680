/*
 * Keeps setting definitions and each player's values in memory, and serves as both the settings
 * API and the menu API. Reads fall back to a definition's default when the player has stored
 * nothing. Writes are checked against the definition's value type and, for enums, its allowed
 * values. The menu shows one item per definition with the subject's current value. api() stays
 * null until onEnable runs, and the last enabled instance replaces any earlier one.
 */
package space.lantanex.bsettings;

import java.util.*;

import org.bukkit.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import space.lantanex.bsettings.api.*;

// Definitions and each player's values live in memory; api() is the enabled instance.
public class SettingsPlugin extends JavaPlugin implements SettingsApi, MenuApi {

    private static SettingsPlugin instance;

    /**
     * Insertion order sets menu slot order; re-registering a key replaces its definition but keeps
     * its slot.
     */
    private final Map<String, SettingDefinition<?>> definitions = new LinkedHashMap<>();
    /**
     * Player id, then setting key, then value; a player's inner map is created on their first set.
     */
    private final Map<UUID, Map<String, Object>> values = new HashMap<>();

    public static SettingsApi api() {
        return instance;
    }

    @Override
    public void onEnable() {
        instance = this;
    }

    @Override
    public MenuApi menus() {
        return this;
    }

    @Override
    public void register(SettingDefinition<?> definition) {
        definitions.put(definition.key(), definition);
    }

    @Override
    public Optional<SettingDefinition<?>> getDefinition(String key) {
        return Optional.ofNullable(definitions.get(key));
    }

    @Override
    public <T> T get(UUID playerId, String key, Class<T> type) {
        // The default is computed first, so an unknown key throws even for a player with stored
        // values; a wrong type throws ClassCastException.
        return type.cast(values.getOrDefault(playerId, Map.of()).getOrDefault(key, definition(key).defaultValue()));
    }

    @Override
    public <T> T getOrDefault(UUID playerId, String key, Class<T> type, T fallback) {
        // Checking the key first turns an unknown key into the fallback instead of an exception,
        // as does a value of another type: nope gives x.
        Object value = definitions.containsKey(key) ? get(playerId, key, Object.class) : null;
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    @Override
    public <T> void set(UUID playerId, String key, T value) {
        SettingDefinition<?> definition = definition(key);
        // A null value fails isInstance and is refused; an ENUM value of some is refused against
        // all and none.
        if (!definition.type().valueType().isInstance(value)
                || definition.type() == SettingType.ENUM && !definition.enumValues().contains(value)) {
            throw new IllegalArgumentException("Invalid value for '%s': %s".formatted(key, value));
        }
        values.computeIfAbsent(playerId, id -> new HashMap<>()).put(key, value);
    }

    @Override
    public boolean toggleBoolean(UUID playerId, String key) {
        // For a non-Boolean setting, the cast in get throws before set runs; a default of false
        // stores and returns true.
        boolean value = !get(playerId, key, Boolean.class);
        set(playerId, key, value);
        return value;
    }

    @Override
    public Collection<SettingDefinition<?>> definitions() {
        return List.copyOf(definitions.values());
    }

    @Override
    public String mainMenuId() {
        return "main";
    }

    @Override
    public Set<String> menuIds() {
        return Set.of(mainMenuId());
    }

    @Override
    public boolean hasMenu(String menuId) {
        return menuIds().contains(menuId);
    }

    // One paper item a definition, named with the subject's value.
    @Override
    public void open(MenuOpenRequest request) {
        if (!hasMenu(request.menuId())) {
            throw new IllegalArgumentException("Unknown menu '%s'".formatted(request.menuId()));
        }
        // Rounds the definition count up to whole rows of nine, with at least one row: 0 gives 9,
        // 9 gives 9, 10 gives 18.
        Inventory inventory = Bukkit.createInventory(null, Math.max(9, (definitions.size() + 8) / 9 * 9), "Settings");
        int slot = 0;
        for (SettingDefinition<?> definition : definitions.values()) {
            ItemStack item = new ItemStack(Material.PAPER);
            ItemMeta meta = item.getItemMeta();
            // Values come from the subject, not the viewer, so one player can see another's
            // settings.
            meta.setDisplayName(definition.displayName() + ": " + get(request.subject(), definition.key(), Object.class));
            meta.setLore(definition.description());
            item.setItemMeta(meta);
            inventory.setItem(slot++, item);
        }
        request.viewer().openInventory(inventory);
    }

    private SettingDefinition<?> definition(String key) {
        return getDefinition(key).orElseThrow(() -> new IllegalArgumentException("Unknown setting '%s'".formatted(key)));
    }
}
