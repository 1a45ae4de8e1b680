/*
 * Validated description of one setting, where the compact constructor fills defaults for optional
 * text and list fields and rejects defaults that do not match the declared type.
 */
package space.lantanex.bsettings.api;

import java.util.List;
import java.util.Objects;

public record SettingDefinition<T>(
        String key,
        SettingType type,
        T defaultValue,
        String displayName,
        List<String> description,
        Double min,
        Double max,
        Double step,
        List<String> enumValues,
        String permission
) {

    public SettingDefinition {
        Objects.requireNonNull(key, "key");
        Objects.requireNonNull(type, "type");
        Objects.requireNonNull(defaultValue, "defaultValue");

        // A null display name falls back to the key, and the lists are copied so later changes to
        // the caller's list do not leak in.
        displayName = displayName == null ? key : displayName;
        description = description == null ? List.of() : List.copyOf(description);
        enumValues = enumValues == null ? List.of() : List.copyOf(enumValues);

        // Checks against the type's Java class, so an ENUM default must be a String and an INTEGER
        // default an Integer, not a Long.
        if (!type.valueType().isInstance(defaultValue)) {
            throw new IllegalArgumentException("Default value for '%s' must be %s".formatted(key, type.valueType().getSimpleName()));
        }

        if (type == SettingType.ENUM && enumValues.isEmpty()) {
            throw new IllegalArgumentException("Enum setting '%s' must define values".formatted(key));
        }

        // For example, values ["low","high"] with default "mid" fail here.
        if (type == SettingType.ENUM && !enumValues.contains(defaultValue)) {
            throw new IllegalArgumentException("Enum setting '%s' default value must be listed in enum values".formatted(key));
        }
    }

    /**
     * Min, max, step and permission stay null.
     */
    public static SettingDefinition<Boolean> bool(String key, boolean defaultValue, String displayName) {
        return new SettingDefinition<>(key, SettingType.BOOLEAN, defaultValue, displayName, List.of(), null, null, null, List.of(), null);
    }

    public static SettingDefinition<String> enumeration(String key, String defaultValue, String displayName, List<String> values) {
        return new SettingDefinition<>(key, SettingType.ENUM, defaultValue, displayName, List.of(), null, null, null, values, null);
    }
}
