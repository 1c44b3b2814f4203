package com.ralnonia.legends.superheroes.client.animation.items;

/**
 * fire and reload each play once on "base_controller", so the later call replaces the earlier one.
 */
public class RevolverDispatcher extends FireReloadDispatcher {
}
