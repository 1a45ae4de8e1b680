/*
 * JUnit 4 makes a new instance for each test, so each test gets its own SettingsPlugin and its own
 * registrations. Only the menu test calls onEnable, because it reaches the plugin through the
 * static api(). refused expects IllegalArgumentException.
 */
package space.lantanex.bsettings;

import static org.junit.Assert.*;

import java.util.List;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import space.lantanex.bsettings.api.*;

public class SettingsPluginTest {

    private final SettingsPlugin plugin = new SettingsPlugin();
    private final UUID id = UUID.randomUUID();

    @Test
    public void refusesBadDefinitionsMenuIdsAndValues() {
        // Expects the constructor to reject an Integer default for a DOUBLE setting and an ENUM
        // setting with no allowed values.
        refused(() -> new SettingDefinition<>("speed", SettingType.DOUBLE, 5, null, null, null, null, null, null, null));
        refused(() -> new SettingDefinition<>("mode", SettingType.ENUM, "low", null, null, null, null, null, null, null));
        refused(() -> SettingDefinition.enumeration("mode", "mid", null, List.of("low", "high")));
        // A menu id of only spaces is expected to be refused when the request is built.
        refused(() -> MenuOpenRequest.edit(new Player(), "  "));
        plugin.register(SettingDefinition.enumeration("chat", "all", "Chat", List.of("all", "none")));
        refused(() -> plugin.set(id, "nope", "all"));
        refused(() -> plugin.set(id, "chat", 1));
        refused(() -> plugin.set(id, "chat", "some"));
    }

    @Test
    public void valuesArePerPlayerWithDefaults() {
        plugin.register(SettingDefinition.bool("fly", false, "Fly"));
        assertTrue(plugin.toggleBoolean(id, "fly"));
        assertTrue(plugin.get(id, "fly", Boolean.class));
        // A player with no stored value gets the default, false.
        assertFalse(plugin.get(UUID.randomUUID(), "fly", Boolean.class));
        assertEquals("x", plugin.getOrDefault(id, "nope", String.class, "x"));
    }

    @Test
    public void menusShowTheSubjectsValues() {
        plugin.onEnable();
        plugin.register(SettingDefinition.bool("fly", false, "Fly"));
        Player owner = new Player();
        Player viewer = new Player();
        plugin.toggleBoolean(owner.getUniqueId(), "fly");
        MenuApi menus = SettingsPlugin.api().menus();
        menus.openMain(owner);
        // The viewer is shown the owner's values, so both inventories have Fly: true in slot 0.
        menus.view(viewer, owner.getUniqueId(), "main");
        for (Player player : List.of(owner, viewer)) {
            assertEquals("Fly: true", player.getOpenInventory().getItem(0).getItemMeta().getDisplayName());
        }
        // An id other than main fails the hasMenu check in open.
        refused(() -> menus.open(owner, "nope"));
    }

    private static void refused(ThrowingRunnable call) {
        assertThrows(IllegalArgumentException.class, call);
    }
}
