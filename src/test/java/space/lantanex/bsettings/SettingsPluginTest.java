package space.lantanex.bsettings;

import static org.junit.Assert.assertThrows;

import java.util.List;

import org.bukkit.entity.Player;
import org.junit.Test;

import space.lantanex.bsettings.api.MenuOpenRequest;
import space.lantanex.bsettings.api.SettingDefinition;
import space.lantanex.bsettings.api.SettingType;

public class SettingsPluginTest {

    @Test
    public void apiRefusesBadDefinitionsAndBlankMenuIds() {
        assertThrows(IllegalArgumentException.class,
                () -> new SettingDefinition<>("speed", SettingType.DOUBLE, 5, null, null, null, null, null, null, null));
        assertThrows(IllegalArgumentException.class,
                () -> new SettingDefinition<>("mode", SettingType.ENUM, "low", null, null, null, null, null, null, null));
        assertThrows(IllegalArgumentException.class,
                () -> SettingDefinition.enumeration("mode", "mid", null, List.of("low", "high")));
        assertThrows(IllegalArgumentException.class, () -> MenuOpenRequest.edit(new Player(), "  "));
    }
}
