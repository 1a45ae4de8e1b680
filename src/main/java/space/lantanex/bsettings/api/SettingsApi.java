/*
 * Registry of setting definitions plus per-player values keyed by player UUID and setting key,
 * with typed getters, a setter and access to the menu API.
 */
package space.lantanex.bsettings.api;

import java.util.Collection;
import java.util.Optional;
import java.util.UUID;

public interface SettingsApi {

    MenuApi menus();

    void register(SettingDefinition<?> definition);

    Optional<SettingDefinition<?>> getDefinition(String key);

    <T> T get(UUID playerId, String key, Class<T> type);

    <T> T getOrDefault(UUID playerId, String key, Class<T> type, T fallback);

    <T> void set(UUID playerId, String key, T value);

    boolean toggleBoolean(UUID playerId, String key);

    Collection<SettingDefinition<?>> definitions();
}
