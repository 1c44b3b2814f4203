// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.block.model;

import org.joml.Vector3f;

/** How an item model is turned, moved and scaled in one display context. */
public class ItemTransform {
    /** NO_TRANSFORM */
    public static final ItemTransform f_111754_ = new ItemTransform(new Vector3f(), new Vector3f(), new Vector3f(1.0F, 1.0F, 1.0F));

    /** rotation */
    public final Vector3f f_111755_;
    /** translation */
    public final Vector3f f_111756_;
    /** scale */
    public final Vector3f f_111757_;

    public ItemTransform(Vector3f rotation, Vector3f translation, Vector3f scale) {
        this.f_111755_ = new Vector3f(rotation);
        this.f_111756_ = new Vector3f(translation);
        this.f_111757_ = new Vector3f(scale);
    }
}
