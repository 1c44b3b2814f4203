package com.ralnonia.legends.client.animation;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * Model part that remembers a rest pose: its pivot and angles as they stood when the model called
 * setInitPose, so that each frame's animation can start again from them.
 */
public class MowzieModelRenderer extends ModelRenderer {
    public float initRotationPointX;
    public float initRotationPointY;
    public float initRotationPointZ;
    public float initRotateAngleX;
    public float initRotateAngleY;
    public float initRotateAngleZ;

    public MowzieModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        super(model, textureOffsetX, textureOffsetY);
    }

    /** Stores the current pivot and angles as the rest pose. */
    public void setInitValuesToCurrentPose() {
        this.initRotationPointX = this.field_78800_c;
        this.initRotationPointY = this.field_78797_d;
        this.initRotationPointZ = this.field_78798_e;
        this.initRotateAngleX = this.field_78795_f;
        this.initRotateAngleY = this.field_78796_g;
        this.initRotateAngleZ = this.field_78808_h;
    }

    /** Puts the pivot and angles back to the stored rest pose. */
    public void setCurrentPoseToInitValues() {
        this.field_78800_c = this.initRotationPointX;
        this.field_78797_d = this.initRotationPointY;
        this.field_78798_e = this.initRotationPointZ;
        this.field_78795_f = this.initRotateAngleX;
        this.field_78796_g = this.initRotateAngleY;
        this.field_78808_h = this.initRotateAngleZ;
    }
}
