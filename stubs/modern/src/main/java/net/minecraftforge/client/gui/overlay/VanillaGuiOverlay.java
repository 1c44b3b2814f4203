// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

/** The game's own HUD layers that mod overlays are placed against. */
public enum VanillaGuiOverlay {
    CROSSHAIR("crosshair"),
    HOTBAR("hotbar"),
    FROSTBITE("frostbite"),
    ARMOR_LEVEL("armor_level"),
    CHAT_PANEL("chat_panel");

    private final ResourceLocation id;

    VanillaGuiOverlay(String id) {
        this.id = new ResourceLocation("minecraft", id);
    }

    public ResourceLocation id() {
        return this.id;
    }

    private NamedGuiOverlay type;

    /** type: the layer as named; the game draws its own layers, so the stand-in's draws nothing */
    public NamedGuiOverlay type() {
        if (this.type == null) {
            this.type = new NamedGuiOverlay(this.id, (gui, guiGraphics, partialTick, width, height) -> {
            });
        }
        return this.type;
    }
}
