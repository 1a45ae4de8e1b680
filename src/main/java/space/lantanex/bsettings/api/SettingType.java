/*
 * Setting kinds, each tied to the Java class its values must have, with ENUM values held as plain
 * strings.
 */
package space.lantanex.bsettings.api;

public enum SettingType {
    BOOLEAN(Boolean.class),
    INTEGER(Integer.class),
    DOUBLE(Double.class),
    STRING(String.class),
    ENUM(String.class);

    private final Class<?> valueType;

    SettingType(final Class<?> valueType) {
        this.valueType = valueType;
    }

    public Class<?> valueType() {
        return valueType;
    }
}
