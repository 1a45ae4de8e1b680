/*
 * Immutable request naming who opens a menu, whose settings it shows, which menu, and with what
 * access.
 */
package space.lantanex.bsettings.api;

import java.util.Objects;
import java.util.UUID;

import org.bukkit.entity.Player;

public record MenuOpenRequest(Player viewer, UUID subject, String menuId, MenuAccess access) {

    public MenuOpenRequest {
        Objects.requireNonNull(viewer, "viewer");
        Objects.requireNonNull(subject, "subject");
        Objects.requireNonNull(menuId, "menuId");
        Objects.requireNonNull(access, "access");

        // Blank ids such as "  " are rejected after the null checks, so menuId is never empty or
        // whitespace.
        if (menuId.isBlank()) {
            throw new IllegalArgumentException("menuId must not be blank");
        }
    }

    public static MenuOpenRequest edit(Player player, String menuId) {
        // Editing always targets the opener's own settings.
        return new MenuOpenRequest(player, player.getUniqueId(), menuId, MenuAccess.EDIT);
    }

    public static MenuOpenRequest view(Player viewer, UUID subject, String menuId) {
        return new MenuOpenRequest(viewer, subject, menuId, MenuAccess.READ_ONLY);
    }
}
