package com.ralnonia.legends.management.interfaces;

/**
 * Marker for projectiles that cannot be blocked
 */
public interface IUnblockableProjectile {

}
