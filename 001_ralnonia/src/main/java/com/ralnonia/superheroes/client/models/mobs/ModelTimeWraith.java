/*
 * Builds an eight-box model for EntityTimeWraith in which every part hangs, directly or through
 * another part, from BodyTop. The constructor places each box, gives it its rest angle, links the
 * boxes, registers them in parts and then records the rest pose with setInitPose. On each frame
 * func_78088_a calls func_78087_a, which restores that rest pose and layers idle, walk and, while
 * getSwing() is positive, attack motion on top. It then renders BodyTop, which carries its
 * children with it.
 */
package com.ralnonia.superheroes.client.models.mobs;

import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.superheroes.entities.mobs.EntityTimeWraith;

import net.minecraft.entity.Entity;

public class ModelTimeWraith extends MowzieModelBase {

    public MowzieModelRenderer BodyTop;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer RightArmTop;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer BodyBottom;
    public MowzieModelRenderer RightArmBottom;
    public MowzieModelRenderer LeftArmBottom;
    public MowzieModelRenderer BottomHalfLegs;

    public ModelTimeWraith() {
        this.field_78090_t = 150;
        this.field_78089_u = 100;
        this.BottomHalfLegs = new MowzieModelRenderer(this, 0, 35);
        this.BottomHalfLegs.func_78793_a(-2.0f, 6.0f, 0.0f);
        this.BottomHalfLegs.func_78790_a(-1.5f, -0.25f, -1.5f, 7, 8, 3, 0.0f);
        this.setRotateAngle(this.BottomHalfLegs, 0.17453292f, 0.0f, 0.0f);
        this.Head = new MowzieModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0f, 0.0f, 0.0f);
        this.Head.func_78790_a(-3.5f, -7.0f, -3.5f, 7, 7, 7, 0.0f);
        this.RightArmTop = new MowzieModelRenderer(this, 40, 16);
        this.RightArmTop.func_78793_a(-4.0f, 2.0f, 0.0f);
        this.RightArmTop.func_78790_a(-3.0f, -2.0f, -1.5f, 3, 6, 3, 0.0f);
        this.setRotateAngle(this.RightArmTop, 0.0f, 0.0f, 0.2617994f);
        this.RightArmBottom = new MowzieModelRenderer(this, 40, 28);
        this.RightArmBottom.func_78793_a(-1.55f, 3.5f, 0.0f);
        this.RightArmBottom.func_78790_a(-1.5f, 0.0f, -1.5f, 3, 8, 3, 0.0f);
        this.setRotateAngle(this.RightArmBottom, -0.17453292f, 0.0f, -0.20943952f);
        this.BodyTop = new MowzieModelRenderer(this, 16, 16);
        this.BodyTop.func_78793_a(0.0f, 0.0f, 0.0f);
        this.BodyTop.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 6, 4, 0.0f);
        // LeftArm reuses RightArmTop's texture offset (40, 16) and sets field_78809_i. Its pivot x
        // and z angle are the right arm's values with the sign flipped, and the lower arms at (40,
        // 28) follow the same pattern.
        this.LeftArm = new MowzieModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(4.0f, 2.0f, 0.0f);
        this.LeftArm.func_78790_a(0.0f, -2.0f, -1.5f, 3, 6, 3, 0.0f);
        this.setRotateAngle(this.LeftArm, 0.0f, 0.0f, -0.2617994f);
        this.LeftArmBottom = new MowzieModelRenderer(this, 40, 28);
        this.LeftArmBottom.field_78809_i = true;
        this.LeftArmBottom.func_78793_a(1.55f, 3.5f, 0.0f);
        this.LeftArmBottom.func_78790_a(-1.5f, 0.0f, -1.5f, 3, 8, 3, 0.0f);
        this.setRotateAngle(this.LeftArmBottom, -0.17453292f, 0.0f, 0.20943952f);
        this.BodyBottom = new MowzieModelRenderer(this, 50, 0);
        this.BodyBottom.func_78793_a(0.0f, 5.9f, 0.0f);
        this.BodyBottom.func_78790_a(-3.5f, 0.0f, -1.5f, 7, 6, 3, 0.0f);
        this.setRotateAngle(this.BodyBottom, 0.08726646f, 0.0f, 0.0f);
        // BodyTop is the root. The head, both upper arms and BodyBottom hang from it, the lower
        // arms hang from the upper arms, and BottomHalfLegs hangs from BodyBottom.
        this.BodyBottom.func_78792_a(this.BottomHalfLegs);
        this.BodyTop.func_78792_a(this.Head);
        this.BodyTop.func_78792_a(this.RightArmTop);
        this.RightArmTop.func_78792_a(this.RightArmBottom);
        this.BodyTop.func_78792_a(this.LeftArm);
        this.LeftArm.func_78792_a(this.LeftArmBottom);
        this.BodyTop.func_78792_a(this.BodyBottom);
        // All eight parts, children included, go into parts so that setInitPose, called right
        // after the angles are set, records each one's rest pose.
        this.parts.add(this.BodyTop);
        this.parts.add(this.Head);
        this.parts.add(this.RightArmTop);
        this.parts.add(this.LeftArm);
        this.parts.add(this.BodyBottom);
        this.parts.add(this.RightArmBottom);
        this.parts.add(this.LeftArmBottom);
        this.parts.add(this.BottomHalfLegs);
        this.setInitPose();
    }

    /**
     * Sets this frame's pose before drawing, then renders only the root; the other seven parts are
     * reached through the links made in the constructor.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.BodyTop.func_78785_a(scale);
    }

    /**
     * Overwrites all three angles outright instead of adding to them, which is why it is called
     * only while building the rest pose.
     */
    public void setRotateAngle(final MowzieModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * The reset through setToInitPose comes first so that this frame's bob, flap and walk offsets
     * start from the rest pose. Any entity that is not an EntityTimeWraith keeps the plain rest
     * pose.
     */
    @Override
    public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.setToInitPose();
        if (entity instanceof EntityTimeWraith) {
            final EntityTimeWraith creature = (EntityTimeWraith)entity;
            this.idleAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
            this.walkAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
            // Attack motion is added only while getSwing() is above zero; otherwise the arms show
            // just the idle flap.
            if (creature.getSwing() > 0.0f) {
                this.attackAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, creature);
            }
        }
    }

    private void idleAnimation(float limbSwing, float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final EntityTimeWraith entity) {
        final float globalSpeed = 0.1f;
        final float globalHeight = 0.5f;
        final float globalDegree = 1.5f;
        // Idle motion is driven by the entity's age rather than its limb swing
        limbSwing = entity.field_70173_aa;
        // Fixing the amount at 0.5 keeps the idle motion at the same strength whether or not the
        // mob moves.
        limbSwingAmount = 0.5f;
        // Dividing by 57.295776 turns degrees into radians, and the head gets an extra 0.1 of
        // pitch. For example, headPitch 30 gives 30 / 57.295776 ≈ 0.524, plus 0.1 ≈ 0.624.
        this.Head.field_78796_g = netHeadYaw / 57.295776f;
        this.Head.field_78795_f = headPitch / 57.295776f + 0.1f;
        this.bob(this.BodyTop, 1.0f * globalSpeed, 1.0f * globalDegree, false, limbSwing, limbSwingAmount);
        this.bob(this.LeftArm, 1.0f * globalSpeed, 0.5f * globalHeight, false, limbSwing, limbSwingAmount);
        this.bob(this.RightArmTop, 1.0f * globalSpeed, 0.5f * globalHeight, false, limbSwing, limbSwingAmount);
        // The two flaps differ only in the reverse flag and the sign of the 0.1 offset, matching
        // the mirrored arms; their degree is 0.1 × 0.5 = 0.05.
        this.flap(this.LeftArm, 1.0f * globalSpeed, 0.1f * globalHeight, false, 0.0f, 0.1f, limbSwing, limbSwingAmount);
        this.flap(this.RightArmTop, 1.0f * globalSpeed, 0.1f * globalHeight, true, 0.0f, -0.1f, limbSwing, limbSwingAmount);
    }

    /**
     * Unlike idle and attack, this keeps the limbSwing and limbSwingAmount it is given, so its
     * sway follows the values passed in. Head and BodyTop use degree 0.05 with offsets −0.3 and
     * 0.3, and the lower parts use 0.25. BottomHalfLegs alone passes 0.2 where the others pass 0.
     */
    private void walkAnimation(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final EntityTimeWraith entity) {
        final float globalSpeed = 0.1f;
        final float globalHeight = 0.5f;
        final float globalDegree = 0.5f;
        this.walk(this.Head, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.0f, -0.3f, limbSwing, limbSwingAmount);
        this.walk(this.BodyTop, 1.0f * globalSpeed, 0.1f * globalDegree, false, 0.0f, 0.3f, limbSwing, limbSwingAmount);
        this.walk(this.BodyBottom, 1.0f * globalSpeed, 0.5f * globalDegree, false, 0.0f, 0.3f, limbSwing, limbSwingAmount);
        this.walk(this.BottomHalfLegs, 1.0f * globalSpeed, 0.5f * globalDegree, false, 0.2f, 0.0f, limbSwing, limbSwingAmount);
    }

    /**
     * Drives all four arm parts with identical settings at speed 0.2, twice the idle speed, so
     * both arms swing in step. Because the amount is fixed at 0.5, the size of getSwing() makes no
     * difference once it is positive.
     */
    private void attackAnimation(float limbSwing, float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final EntityTimeWraith entity) {
        final float globalSpeed = 0.2f;
        final float globalHeight = 0.1f;
        final float globalDegree = 0.5f;
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;
        this.offsetWalk(this.LeftArm, 1.0f * globalSpeed, -1.0f * globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount, -0.5f);
        this.offsetWalk(this.LeftArmBottom, 1.0f * globalSpeed, -1.0f * globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount, -0.5f);
        this.offsetWalk(this.RightArmTop, 1.0f * globalSpeed, -1.0f * globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount, -0.5f);
        this.offsetWalk(this.RightArmBottom, 1.0f * globalSpeed, -1.0f * globalDegree, false, 0.5f, 0.0f, limbSwing, limbSwingAmount, -0.5f);
    }
}
