/*
 * Menu choices, stored as each title button's user object; onMenuButton switches on their
 * ordinals.
 */
package app.title;

public enum MenuButton {
    BUTTON_FAYINBIAO,
    BUTTON_TEST,
    BUTTON_PRACTICE
}
