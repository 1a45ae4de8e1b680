/*
 * Access levels a menu request can carry: read-only viewing or editing.
 */
package space.lantanex.bsettings.api;

public enum MenuAccess {
    READ_ONLY,
    EDIT
}
