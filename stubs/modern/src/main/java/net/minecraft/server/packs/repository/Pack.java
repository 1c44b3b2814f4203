// Stand-in for the game's class: only the members this project calls.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;

/** A pack the player may enable: its id, title, where it sits in the order and how to open it. */
public class Pack {
    private final String id;
    private final Component title;
    private final boolean required;
    private final ResourcesSupplier resources;
    private final PackType type;
    private final Position defaultPosition;
    private final PackSource packSource;

    private Pack(String id, Component title, boolean required, ResourcesSupplier resources, PackType type,
            Position defaultPosition, PackSource packSource) {
        this.id = id;
        this.title = title;
        this.required = required;
        this.resources = resources;
        this.type = type;
        this.defaultPosition = defaultPosition;
        this.packSource = packSource;
    }

    /** readMetaAndCreate */
    public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources,
            PackType type, Position defaultPosition, PackSource packSource) {
        return new Pack(id, title, required, resources, type, defaultPosition, packSource);
    }

    /** Opens the pack's files by its id. */
    @FunctionalInterface
    public interface ResourcesSupplier {
        PackResources open(String id);
    }

    /** Where a new pack goes in the order. */
    public enum Position {
        TOP,
        BOTTOM
    }
}
