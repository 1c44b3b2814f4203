/*
 * Builds a player-shaped model whose body carries twenty small boxes laid out as ten left/right
 * pairs, and draws it with an optional fade. The constructor makes head, body, arm and leg boxes,
 * attaches all twenty pieces to Body, then attaches those six parts to the parts inherited from
 * ModelPlayer. func_78088_a has four outcomes: a player for whom MorphHelper.isMorphed is true
 * gets nothing drawn, and other players are drawn either translucent with alpha from
 * LegendsProperties.TRANSPARENCY or opaque. Non-player entities are drawn without any change to GL
 * state.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.opengl.GL11;

public class ModelLegacyWeaponXV3 extends ModelPlayer
{
    /**
     * These are custom copies of the six body parts. Each is attached to its inherited counterpart
     * at the end of the constructor, and this class never renders them directly.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * There are twenty decoration pieces, all cut from texture offset 0, 50 and all attached to
     * Body. The ten with field_78809_i set (X1 to X7, X15, X16, X20) pair with X8, X12, X9, X10,
     * X11, X13, X14, X17, X18 and X19 respectively.
     */
    public ModelRenderer X1;
    public ModelRenderer X2;
    public ModelRenderer X3;
    public ModelRenderer X4;
    public ModelRenderer X5;
    public ModelRenderer X6;
    public ModelRenderer X7;
    public ModelRenderer X8;
    public ModelRenderer X9;
    public ModelRenderer X10;
    public ModelRenderer X11;
    public ModelRenderer X12;
    public ModelRenderer X13;
    public ModelRenderer X14;
    public ModelRenderer X15;
    public ModelRenderer X16;
    public ModelRenderer X17;
    public ModelRenderer X18;
    public ModelRenderer X19;
    public ModelRenderer X20;
    
    public ModelLegacyWeaponXV3(float expand)
    {
    	super(expand, 0, 150, 100);
        // X20 and X19 show the rule every pair follows. The partner's x origin is -(x + width),
        // its z angle is negated, and the y and z origins and the sizes stay the same. Here -(4.4
        // + 1) = -5.4, and 0.17453292 rad (10 degrees) becomes -0.17453292, so editing one piece
        // means editing its partner.
        X20 = new ModelRenderer(this, 0, 50);
        X20.field_78809_i = true;
        X20.func_78793_a(0.0F, 0.0F, 0.0F);
        X20.func_78790_a(4.4F, 5.55F, -2.05F, 1, 2, 4, 0.0F);
        setRotateAngle(X20, 0.0F, 0.0F, 0.17453292F);
        // RightArm spans x -3 to 1 and LeftArm x -1 to 3 with the same 4x12x4 size, so the two are
        // mirror images across x = 0.
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        // X8 mirrors X1: -(0.1 + 2) = -2.1, at the same y 1.4. These two are the only pieces left
        // unrotated.
        X1 = new ModelRenderer(this, 0, 50);
        X1.field_78809_i = true;
        X1.func_78793_a(0.0F, 0.0F, 0.0F);
        X1.func_78790_a(0.1F, 1.4F, -2.12F, 2, 5, 1, 0.0F);
        X8 = new ModelRenderer(this, 0, 50);
        X8.func_78793_a(0.0F, 0.0F, 0.0F);
        X8.func_78790_a(-2.1F, 1.4F, -2.12F, 2, 5, 1, 0.0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // 0.6981317 rad is 40 degrees. X14 takes the opposite sign, at origin -(-1.5 + 4) = -2.5.
        X7 = new ModelRenderer(this, 0, 50);
        X7.field_78809_i = true;
        X7.func_78793_a(0.0F, 0.0F, 0.0F);
        X7.func_78790_a(-1.5F, 2.75F, -2.06F, 4, 1, 1, 0.0F);
        setRotateAngle(X7, 0.0F, 0.0F, -0.6981317F);
        X5 = new ModelRenderer(this, 0, 50);
        X5.field_78809_i = true;
        X5.func_78793_a(0.0F, 0.0F, 0.0F);
        X5.func_78790_a(3.4F, 2.25F, -2.06F, 4, 1, 1, 0.0F);
        setRotateAngle(X5, 0.0F, 0.0F, 0.6981317F);
        // 0.5867797 rad is about 33.6 degrees. X17 mirrors this piece at -(2.3 + 2) = -4.3.
        X15 = new ModelRenderer(this, 0, 50);
        X15.field_78809_i = true;
        X15.func_78793_a(0.0F, 0.0F, 0.0F);
        X15.func_78790_a(2.3F, -2.35F, -2.05F, 2, 1, 4, 0.0F);
        setRotateAngle(X15, 0.0F, 0.0F, 0.5867797F);
        X9 = new ModelRenderer(this, 0, 50);
        X9.func_78793_a(0.0F, 0.0F, 0.0F);
        X9.func_78790_a(-7.25F, 4.45F, -2.1F, 4, 1, 1, 0.0F);
        setRotateAngle(X9, 0.0F, 0.0F, -0.5235988F);
        X4 = new ModelRenderer(this, 0, 50);
        X4.field_78809_i = true;
        X4.func_78793_a(0.0F, 0.0F, 0.0F);
        X4.func_78790_a(1.8F, 5.15F, -2.08F, 4, 1, 1, 0.0F);
        setRotateAngle(X4, 0.0F, 0.0F, 0.2617994F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        X3 = new ModelRenderer(this, 0, 50);
        X3.field_78809_i = true;
        X3.func_78793_a(0.0F, 0.0F, 0.0F);
        X3.func_78790_a(3.25F, 4.45F, -2.1F, 4, 1, 1, 0.0F);
        setRotateAngle(X3, 0.0F, 0.0F, 0.5235988F);
        X10 = new ModelRenderer(this, 0, 50);
        X10.func_78793_a(0.0F, 0.0F, 0.0F);
        X10.func_78790_a(-5.8F, 5.15F, -2.08F, 4, 1, 1, 0.0F);
        setRotateAngle(X10, 0.0F, 0.0F, -0.2617994F);
        X16 = new ModelRenderer(this, 0, 50);
        X16.field_78809_i = true;
        X16.func_78793_a(0.0F, 0.0F, 0.0F);
        X16.func_78790_a(2.8F, -1.25F, -2.03F, 2, 1, 4, 0.0F);
        setRotateAngle(X16, 0.0F, 0.0F, 0.17453292F);
        X17 = new ModelRenderer(this, 0, 50);
        X17.func_78793_a(0.0F, 0.0F, 0.0F);
        X17.func_78790_a(-4.3F, -2.35F, -2.05F, 2, 1, 4, 0.0F);
        setRotateAngle(X17, 0.0F, 0.0F, -0.5867797F);
        X19 = new ModelRenderer(this, 0, 50);
        X19.func_78793_a(0.0F, 0.0F, 0.0F);
        X19.func_78790_a(-5.4F, 5.55F, -2.05F, 1, 2, 4, 0.0F);
        setRotateAngle(X19, 0.0F, 0.0F, -0.17453292F);
        X14 = new ModelRenderer(this, 0, 50);
        X14.func_78793_a(0.0F, 0.0F, 0.0F);
        X14.func_78790_a(-2.5F, 2.75F, -2.06F, 4, 1, 1, 0.0F);
        setRotateAngle(X14, 0.0F, 0.0F, 0.6981317F);
        // The 8-unit head cube spans y -8 to 0, so it sits above the origin, while the body and
        // legs extend downward from y 0.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        X2 = new ModelRenderer(this, 0, 50);
        X2.field_78809_i = true;
        X2.func_78793_a(0.0F, 0.0F, 0.0F);
        X2.func_78790_a(-0.6F, 1.25F, -2.1F, 4, 1, 1, 0.0F);
        setRotateAngle(X2, 0.0F, 0.0F, -0.5235988F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        X18 = new ModelRenderer(this, 0, 50);
        X18.func_78793_a(0.0F, 0.0F, 0.0F);
        X18.func_78790_a(-4.8F, -1.25F, -2.03F, 2, 1, 4, 0.0F);
        setRotateAngle(X18, 0.0F, 0.0F, -0.17453292F);
        X13 = new ModelRenderer(this, 0, 50);
        X13.func_78793_a(0.0F, 0.0F, 0.0F);
        X13.func_78790_a(-3.85F, 1.3F, -2.08F, 4, 1, 1, 0.0F);
        setRotateAngle(X13, 0.0F, 0.0F, 0.2617994F);
        X6 = new ModelRenderer(this, 0, 50);
        X6.field_78809_i = true;
        X6.func_78793_a(0.0F, 0.0F, 0.0F);
        X6.func_78790_a(-0.15F, 1.3F, -2.08F, 4, 1, 1, 0.0F);
        setRotateAngle(X6, 0.0F, 0.0F, -0.2617994F);
        X11 = new ModelRenderer(this, 0, 50);
        X11.func_78793_a(0.0F, 0.0F, 0.0F);
        X11.func_78790_a(-7.4F, 2.25F, -2.06F, 4, 1, 1, 0.0F);
        setRotateAngle(X11, 0.0F, 0.0F, -0.6981317F);
        X12 = new ModelRenderer(this, 0, 50);
        X12.func_78793_a(0.0F, 0.0F, 0.0F);
        X12.func_78790_a(-3.4F, 1.25F, -2.1F, 4, 1, 1, 0.0F);
        setRotateAngle(X12, 0.0F, 0.0F, 0.5235988F);

        // Each piece drawn on the body must be passed here. A piece left out is still built but is
        // no longer reached by any drawing path in this class.
        Body.func_78792_a(X20);
        Body.func_78792_a(X1);
        Body.func_78792_a(X8);
        Body.func_78792_a(X7);
        Body.func_78792_a(X5);
        Body.func_78792_a(X15);
        Body.func_78792_a(X9);
        Body.func_78792_a(X4);
        Body.func_78792_a(X3);
        Body.func_78792_a(X10);
        Body.func_78792_a(X16);
        Body.func_78792_a(X17);
        Body.func_78792_a(X19);
        Body.func_78792_a(X14);
        Body.func_78792_a(X2);
        Body.func_78792_a(X18);
        Body.func_78792_a(X13);
        Body.func_78792_a(X6);
        Body.func_78792_a(X11);
        Body.func_78792_a(X12);

        // All six parts are given 0, 0, 0 through func_78793_a, so their placement comes from the
        // inherited part each one is attached to.
        field_78116_c.func_78792_a(Head);
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * In both player branches, super.func_78088_a draws first and func_78087_a follows with the
     * same arguments plus the entity. Each branch wraps both calls in glPushMatrix/glPopMatrix so
     * that matrix changes stay inside it.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            // A morphed player fails this test and falls through, so this model draws nothing for
            // it.
            if (!MorphHelper.isMorphed(player))
                if (PlayerHelper.isTransparent(player))
                {
                    GL11.glPushMatrix();
                    // With this blending, the alpha set below fades the model.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // White RGB leaves the texture colours as they are, and only alpha varies. For
                    // example, a TRANSPARENCY value of 0.5 draws the model half visible.
                    GL11.glColor4f(1, 1, 1, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
                    // Turning blending off and resetting the colour to opaque white stops later
                    // drawing from being faded by this player's alpha.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1, 1, 1, 1);
                    GL11.glPopMatrix();
                }
                else
                {
                    GL11.glPushMatrix();
                    // Blending is switched off explicitly, so a blend state left on earlier cannot
                    // make this opaque path translucent.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
                    GL11.glPopMatrix();
                }
        }
        else
        {
            // Non-player entities skip the matrix push and any blend or colour change, and the raw
            // entity is passed on to func_78087_a.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Writes x, y and z straight into the three angle fields, in radians. Every call in this class
     * passes 0 for x and y, so only the z tilt is ever set.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
