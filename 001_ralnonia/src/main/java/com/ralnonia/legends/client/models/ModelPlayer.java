/*
 * A biped model that callers can create with default sizes. It also offers a helper that makes one
 * part follow another's pose.
 */
package com.ralnonia.legends.client.models;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

public class ModelPlayer extends ModelBiped {
    public int armorSlot;

    public ModelPlayer() {
        // No enlargement of the boxes.
        this(0.0F);
    }

    public ModelPlayer(float expand) {
        // No vertical offset, and a 64 by 32 texture.
        this(expand, 0.0F, 64, 32);
    }

    public ModelPlayer(float expand, float yOffset, int textureWidth, int textureHeight) {
        super(expand, yOffset, textureWidth, textureHeight);
    }

    /** Gives dest the angles and rotation point of source. */
    public static void copyModelAngles(ModelRenderer source, ModelRenderer dest) {
        dest.field_78795_f = source.field_78795_f;
        dest.field_78796_g = source.field_78796_g;
        dest.field_78808_h = source.field_78808_h;
        // With the rotation point copied too, dest turns about the same pivot as source, not just
        // at the same angles.
        dest.field_78800_c = source.field_78800_c;
        dest.field_78797_d = source.field_78797_d;
        dest.field_78798_e = source.field_78798_e;
    }
}
