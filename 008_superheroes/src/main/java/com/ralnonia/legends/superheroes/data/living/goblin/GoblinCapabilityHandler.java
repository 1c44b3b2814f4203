package com.ralnonia.legends.superheroes.data.living.goblin;

/**
 * Groups the goblin-affected capability interface, the type CapabilityHandler resolves its
 * GOBLIN_AFFECTED_CAPABILITY handle from.
 */
public class GoblinCapabilityHandler {
    // Capability interface
    public interface IGoblinAffected {
    }
}
