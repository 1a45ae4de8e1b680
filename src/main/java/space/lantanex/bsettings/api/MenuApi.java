/*
 * Opens settings menus by id, and every convenience method here builds a MenuOpenRequest and
 * passes it into open(MenuOpenRequest).
 */
package space.lantanex.bsettings.api;

import java.util.Set;
import java.util.UUID;

import org.bukkit.entity.Player;

public interface MenuApi {

    String mainMenuId();

    Set<String> menuIds();

    boolean hasMenu(String menuId);

    void open(MenuOpenRequest request);

    default void openMain(Player player) {
        open(MenuOpenRequest.edit(player, mainMenuId()));
    }

    default void open(Player player, String menuId) {
        open(MenuOpenRequest.edit(player, menuId));
    }

    /**
     * The viewer sees the subject's settings read-only, while the edit helpers use the player as
     * both viewer and subject.
     */
    default void view(Player viewer, UUID subject, String menuId) {
        open(MenuOpenRequest.view(viewer, subject, menuId));
    }
}
