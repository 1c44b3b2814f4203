package com.ralnonia.legends.client.animation;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.MathHelper;

/**
 * Model whose parts, once listed in {@link #parts}, keep a rest pose: setInitPose records it at the
 * end of the constructor and setToInitPose restores it at the start of every frame. The wave helpers
 * add onto the angle a part holds, so each frame's motion is an offset from the rest pose.
 * In every helper the wave is cos(time * speed + offset) * degree * amount, negated when invert is
 * set; weight * amount is added on top and is never negated.
 */
public class MowzieModelBase extends ModelBiped {
    /** Pi as a float, for angles in radians. */
    public static final float PI = (float) Math.PI;
    protected List<MowzieModelRenderer> parts = new ArrayList<MowzieModelRenderer>();

    /** Records the current pose of every listed part as its rest pose. */
    public void setInitPose() {
        for (MowzieModelRenderer part : this.parts) {
            part.setInitValuesToCurrentPose();
        }
    }

    /** Puts every listed part back to the rest pose recorded by setInitPose. */
    public void setToInitPose() {
        for (MowzieModelRenderer part : this.parts) {
            part.setCurrentPoseToInitValues();
        }
    }

    private static float wave(float speed, float degree, boolean invert, float offset, float weight, float time, float amount) {
        return MathHelper.func_76134_b(time * speed + offset) * degree * (invert ? -1 : 1) * amount + weight * amount;
    }

    /** Adds the wave to the X angle. */
    public void walk(MowzieModelRenderer box, float speed, float degree, boolean invert, float offset, float weight, float walk, float walkAmount) {
        box.field_78795_f += wave(speed, degree, invert, offset, weight, walk, walkAmount);
    }

    /** Adds the wave to the Y angle. */
    public void swing(MowzieModelRenderer box, float speed, float degree, boolean invert, float offset, float weight, float swing, float swingAmount) {
        box.field_78796_g += wave(speed, degree, invert, offset, weight, swing, swingAmount);
    }

    /** Adds the wave to the Z angle. */
    public void flap(MowzieModelRenderer box, float speed, float degree, boolean invert, float offset, float weight, float flap, float flapAmount) {
        box.field_78808_h += wave(speed, degree, invert, offset, weight, flap, flapAmount);
    }

    /** As walk, with the added angle divided by divisor; a negative divisor mirrors it. */
    public void offsetWalk(MowzieModelRenderer box, float speed, float degree, boolean invert, float offset, float weight, float walk, float walkAmount, float divisor) {
        box.field_78795_f += wave(speed, degree, invert, offset, weight, walk, walkAmount) / divisor;
    }

    /** As swing, with the added angle divided by divisor; a negative divisor mirrors it. */
    public void offsetSwing(MowzieModelRenderer box, float speed, float degree, boolean invert, float offset, float weight, float swing, float swingAmount, float divisor) {
        box.field_78796_g += wave(speed, degree, invert, offset, weight, swing, swingAmount) / divisor;
    }

    /**
     * Moves the pivot up and down by sin(time * speed) * degree * amount; with bounce the part only
     * rises, taking the size of that value.
     */
    public void bob(MowzieModelRenderer box, float speed, float degree, boolean bounce, float time, float amount) {
        float move = MathHelper.func_76126_a(time * speed) * degree * amount;
        box.field_78797_d += bounce ? -Math.abs(move) : move;
    }

    /** Sets the part's X, Y and Z angles. */
    public void setRotateAngle(ModelRenderer part, float x, float y, float z) {
        part.field_78795_f = x;
        part.field_78796_g = y;
        part.field_78808_h = z;
    }
}
