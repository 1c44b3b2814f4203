/*
 * Values BatarangItem matches to choose its projectile; anything not matched, DEFAULT included,
 * throws a plain BatarangThrown.
 */
package com.ralnonia.legends.superheroes.items;

public enum BatarangType {
    DEFAULT,
    EXPLOSIVE,
    ELECTRIC,
    HEATED,
    REMOTE_CONTROLLED
}
