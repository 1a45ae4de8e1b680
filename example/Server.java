/*
 * Loads plugin.yml as Java properties, creates the class its main key names and enables it, so
 * that SettingsPlugin.api() is set before use. It then registers two settings, toggles fly for a
 * new player, opens the main menu for that player and prints each slot's item.
 */
import java.util.List;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import space.lantanex.bsettings.SettingsPlugin;
import space.lantanex.bsettings.api.SettingDefinition;
import space.lantanex.bsettings.api.SettingsApi;

// Does the server's part (enables the class plugin.yml names), then uses the API as a plug-in would.
public class Server {

    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        // Properties treats a colon as a key separator, so a YAML line such as main: some.Class
        // reads as key main.
        yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();

        SettingsApi api = SettingsPlugin.api();
        api.register(SettingDefinition.bool("fly", false, "Fly"));
        api.register(SettingDefinition.enumeration("chat", "all", "Chat", List.of("all", "none")));
        Player player = new Player();
        api.toggleBoolean(player.getUniqueId(), "fly");
        api.menus().openMain(player);
        // Slots follow registration order, so this prints Fly: true, then Chat: all, each followed
        // by its lore.
        for (int slot = 0; slot < api.definitions().size(); slot++) {
            ItemMeta meta = player.getOpenInventory().getItem(slot).getItemMeta();
            System.out.println(meta.getDisplayName() + " " + meta.getLore());
        }
    }
}
