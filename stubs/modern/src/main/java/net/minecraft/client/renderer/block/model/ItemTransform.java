// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.block.model;

import org.joml.Vector3f;

/** How an item model is turned, moved and scaled in one display context. */
public class ItemTransform {
    public static final ItemTransform NO_TRANSFORM = new ItemTransform(new Vector3f(), new Vector3f(), new Vector3f(1.0F, 1.0F, 1.0F));

    /** scale */
    public final Vector3f f_111757_;

    public ItemTransform(Vector3f rotation, Vector3f translation, Vector3f scale) {
        this.f_111757_ = new Vector3f(scale);
    }
}
