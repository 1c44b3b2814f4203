/*
 * Builds a biped boss model by hanging extra boxes on the inherited head, body, arm and leg parts,
 * then poses and draws it each frame with a bending cape and an optional glowing eyes layer. The
 * render method pushes a matrix and lays the whole model flat when the entity's flight state is 1.
 * It then calls the pose method and draws the inherited parts, which carry the added boxes as
 * children. After that it calls renderCape and, when the attack state is 2, draws the head parts
 * again with a second texture. The pose method and the cape both read the same entity's flight
 * state, so body, arms and cape switch between standing and flying together. Part angles are
 * fields of this model object and keep their values between frames, so each branch writes the
 * angles it depends on.
 */
package com.ralnonia.superheroes.client.models.mobs;

import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.superheroes.entities.mobs.EntityGeneralZod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Texture coordinates for the added boxes assume a 150 by 100 texture. The cape ignores that size
 * and divides by its own 64 by 32 layout.
 */
public class ModelGeneralZodBoss extends ModelBiped {

    //fields
    public ModelRenderer Head;
    /**
     * Each of these parts is attached as a child of Body, LeftArm, RightArm or one of the legs.
     * Those in turn hang off the inherited biped parts, so they need no posing of their own.
     */
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Cape2;
    public ModelRenderer Cape5;
    public ModelRenderer Cape3;
    public ModelRenderer Cape4;
    public ModelRenderer Ab1;
    public ModelRenderer Ab3;
    public ModelRenderer Ab2;
    public ModelRenderer Ab4;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Gaunlet1;
    public ModelRenderer Gaunlet2;
    public ModelRenderer Gaunlet3;
    public ModelRenderer Gaunlet4;
    public ModelRenderer GaunletChain1;
    public ModelRenderer GaunletChain2;
    public ModelRenderer GaunletChain3;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Gaunlet1_1;
    public ModelRenderer Gaunlet2_1;
    public ModelRenderer Gaunlet3_1;
    public ModelRenderer Gaunlet4_1;
    public ModelRenderer GaunletChain1_1;
    public ModelRenderer GaunletChain2_1;
    public ModelRenderer GaunletChain3_1;
    /**
     * Cape texture. It is bound at the start of renderCape and is still bound after that method
     * returns.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/generalzod/default/generalzod_cape_0.png");
    /**
     * Overlay texture bound only while the attack state is 2.
     */
    private static ResourceLocation eyesRed = new ResourceLocation("legends", "textures/models/effects/red_eyes.png");

    public ModelGeneralZodBoss() {
        // Sets the texture size first. Every part created below takes these sizes when it computes
        // its texture coordinates, so moving this after the parts would change their mapping.
        field_78090_t = 150;
        field_78089_u = 100;

        Cape4 = new ModelRenderer(this, 65, 56);
        // Every added part pivots at 0,0,0 relative to its parent. The box offsets alone place it
        // on the body or arm, so it turns with that parent.
        Cape4.func_78793_a(0F, 0F, 0F);
        Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
        // 0.2617994 rad is 15°. Cape2 and Cape5 use the positive value and Cape3 and Cape4 the
        // negative one, so the collar pieces on the two shoulders tilt as mirror images.
        setRotateAngle(Cape4, 0F, 0F, -0.2617994F);
        Ab4 = new ModelRenderer(this, 0, 40);
        Ab4.func_78793_a(0F, 0F, 0F);
        Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0F);
        setRotateAngle(Ab4, 0F, -0F, 0.05235988F);
        GaunletChain3 = new ModelRenderer(this, 0, 70);
        GaunletChain3.func_78793_a(0F, 0F, 0F);
        GaunletChain3.func_78790_a(5.4F, 5.2F, -0.5F, 1, 1, 1, 0F);
        // 0.43633232 rad is 25°. The left arm chain links use it positively and the right arm
        // links negatively.
        setRotateAngle(GaunletChain3, 0F, 0F, 0.43633232F);
        Gaunlet1_1 = new ModelRenderer(this, 0, 70);
        Gaunlet1_1.func_78793_a(0F, 0F, 0F);
        Gaunlet1_1.func_78790_a(-3F, 4.5F, -2.2F, 4, 4, 1, 0F);
        GaunletChain2_1 = new ModelRenderer(this, 0, 70);
        GaunletChain2_1.func_78793_a(0F, 0F, 0F);
        GaunletChain2_1.func_78790_a(-5.9F, 4.1F, -0.5F, 1, 1, 1, 0F);
        setRotateAngle(GaunletChain2_1, 0F, 0F, -0.43633232F);
        Ab5 = new ModelRenderer(this, 0, 40);
        // Mirroring flips the texture across the box, so the left-side pieces can reuse the same
        // texture area as the right-side ones.
        Ab5.field_78809_i = true;
        Ab5.func_78793_a(0F, 0F, 0F);
        Ab5.func_78790_a(0F, 7.3F, -2.2F, 2, 1, 1, 0F);
        setRotateAngle(Ab5, 0F, -0F, -0.05235988F);
        Muscle2 = new ModelRenderer(this, 44, 25);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0F, 0F, 0F);
        Muscle2.func_78790_a(-0.5F, -1F, -2.4F, 3, 5, 1, 0F);
        Cape2 = new ModelRenderer(this, 65, 56);
        Cape2.func_78793_a(0F, 0F, 0F);
        Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
        setRotateAngle(Cape2, 0F, 0F, 0.2617994F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Muscle1 = new ModelRenderer(this, 44, 25);
        Muscle1.func_78793_a(0F, 0F, 0F);
        Muscle1.func_78790_a(-2.5F, -1F, -2.4F, 3, 5, 1, 0F);
        Gaunlet3_1 = new ModelRenderer(this, 0, 70);
        Gaunlet3_1.func_78793_a(0F, 0F, 0F);
        Gaunlet3_1.func_78790_a(-3F, 4.5F, 1.2F, 4, 4, 1, 0F);
        Cape3 = new ModelRenderer(this, 65, 57);
        Cape3.func_78793_a(0F, 0F, 0F);
        Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0F);
        setRotateAngle(Cape3, 0F, 0F, -0.2617994F);
        GaunletChain1_1 = new ModelRenderer(this, 0, 70);
        GaunletChain1_1.func_78793_a(0F, 0F, 0F);
        GaunletChain1_1.func_78790_a(-5.4F, 3F, -0.5F, 1, 1, 1, 0F);
        setRotateAngle(GaunletChain1_1, 0F, 0F, -0.43633232F);
        Gaunlet2_1 = new ModelRenderer(this, 0, 70);
        Gaunlet2_1.func_78793_a(0F, 0F, 0F);
        Gaunlet2_1.func_78790_a(0.2F, 4.5F, -2F, 1, 4, 4, 0F);
        Cape5 = new ModelRenderer(this, 66, 56);
        Cape5.func_78793_a(0F, 0F, 0F);
        Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0F);
        setRotateAngle(Cape5, 0F, 0F, 0.2617994F);
        Gaunlet1 = new ModelRenderer(this, 0, 70);
        Gaunlet1.field_78809_i = true;
        Gaunlet1.func_78793_a(0F, 0F, 0F);
        Gaunlet1.func_78790_a(-1F, 4.5F, -2.2F, 4, 4, 1, 0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0F, 0F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        Pec1 = new ModelRenderer(this, 0, 39);
        Pec1.func_78793_a(0F, 0F, 0F);
        Pec1.func_78790_a(-4.2F, 0.1F, -2.5F, 4, 5, 1, 0F);
        // 0.034906585 rad is 2°. The two pecs lean by opposite amounts, and the abs use
        // ±0.05235988 rad, which is 3°.
        setRotateAngle(Pec1, 0F, -0F, -0.034906585F);
        Muscle5 = new ModelRenderer(this, 40, 22);
        Muscle5.func_78793_a(0F, 0F, 0F);
        Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Gaunlet4 = new ModelRenderer(this, 0, 70);
        Gaunlet4.func_78793_a(0F, 0F, 0F);
        Gaunlet4.func_78790_a(-1.2F, 4.5F, -2F, 1, 4, 4, 0F);
        Ab2 = new ModelRenderer(this, 17, 27);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0F, 0F, 0F);
        Ab2.func_78790_a(0.3F, 5F, -2.3F, 2, 2, 1, 0F);
        setRotateAngle(Ab2, 0F, -0F, -0.05235988F);
        Muscle4 = new ModelRenderer(this, 44, 22);
        Muscle4.func_78793_a(0F, 0F, 0F);
        Muscle4.func_78790_a(-2.5F, -1F, 1.4F, 3, 5, 1, 0F);
        Pec2 = new ModelRenderer(this, 0, 39);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0F, 0F, 0F);
        Pec2.func_78790_a(0.2F, 0.1F, -2.5F, 4, 5, 1, 0F);
        setRotateAngle(Pec2, 0F, -0F, 0.034906585F);
        Ab6 = new ModelRenderer(this, 0, 40);
        Ab6.field_78809_i = true;
        Ab6.func_78793_a(0F, 0F, 0F);
        Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0F);
        setRotateAngle(Ab6, 0F, -0F, -0.05235988F);
        Cape = new ModelRenderer(this, 53, 52);
        Cape.func_78793_a(0F, 0F, 0F);
        Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0F);
        // The flat cape box leans back 0.19198622 rad, about 11°, from the body's rear face at z
        // 2.2.
        setRotateAngle(Cape, 0.19198622F, -0F, 0F);
        GaunletChain1 = new ModelRenderer(this, 0, 70);
        GaunletChain1.func_78793_a(0F, 0F, 0F);
        GaunletChain1.func_78790_a(4.4F, 3F, -0.5F, 1, 1, 1, 0F);
        setRotateAngle(GaunletChain1, 0F, 0F, 0.43633232F);
        Ab1 = new ModelRenderer(this, 17, 27);
        Ab1.func_78793_a(0F, 0F, 0F);
        Ab1.func_78790_a(-2.3F, 5F, -2.3F, 2, 2, 1, 0F);
        setRotateAngle(Ab1, 0F, -0F, 0.05235988F);
        Ab3 = new ModelRenderer(this, 0, 40);
        Ab3.func_78793_a(0F, 0F, 0F);
        Ab3.func_78790_a(-2F, 7.3F, -2.2F, 2, 1, 1, 0F);
        setRotateAngle(Ab3, 0F, -0F, 0.05235988F);
        Muscle6 = new ModelRenderer(this, 40, 22);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0F, 0F, 0F);
        Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        Gaunlet4_1 = new ModelRenderer(this, 0, 70);
        Gaunlet4_1.func_78793_a(0F, 0F, 0F);
        Gaunlet4_1.func_78790_a(-3.2F, 4.5F, -2F, 1, 4, 4, 0F);
        Muscle3 = new ModelRenderer(this, 44, 22);
        Muscle3.func_78793_a(0F, 0F, 0F);
        Muscle3.func_78790_a(-0.5F, -1F, 1.4F, 3, 5, 1, 0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        Gaunlet3 = new ModelRenderer(this, 0, 70);
        Gaunlet3.func_78793_a(0F, 0F, 0F);
        Gaunlet3.func_78790_a(-1F, 4.5F, 1.2F, 4, 4, 1, 0F);
        GaunletChain2 = new ModelRenderer(this, 0, 70);
        GaunletChain2.func_78793_a(0F, 0F, 0F);
        GaunletChain2.func_78790_a(4.9F, 4.1F, -0.5F, 1, 1, 1, 0F);
        setRotateAngle(GaunletChain2, 0F, 0F, 0.43633232F);
        Gaunlet2 = new ModelRenderer(this, 0, 70);
        Gaunlet2.field_78809_i = true;
        Gaunlet2.func_78793_a(0F, 0F, 0F);
        Gaunlet2.func_78790_a(2.2F, 4.5F, -2F, 1, 4, 4, 0F);
        GaunletChain3_1 = new ModelRenderer(this, 0, 70);
        GaunletChain3_1.func_78793_a(0F, 0F, 0F);
        GaunletChain3_1.func_78790_a(-6.4F, 5.2F, -0.5F, 1, 1, 1, 0F);
        setRotateAngle(GaunletChain3_1, 0F, 0F, -0.43633232F);

        // Attaching the boxes as children means rendering a parent also renders them, using the
        // parent's rotation and pivot.
        Body.func_78792_a(Cape4);
        Body.func_78792_a(Ab4);
        LeftArm.func_78792_a(GaunletChain3);
        RightArm.func_78792_a(Gaunlet1_1);
        RightArm.func_78792_a(GaunletChain2_1);
        Body.func_78792_a(Ab5);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(Cape2);
        RightArm.func_78792_a(Muscle1);
        RightArm.func_78792_a(Gaunlet3_1);
        Body.func_78792_a(Cape3);
        RightArm.func_78792_a(GaunletChain1_1);
        RightArm.func_78792_a(Gaunlet2_1);
        Body.func_78792_a(Cape5);
        LeftArm.func_78792_a(Gaunlet1);
        Body.func_78792_a(Pec1);
        LeftArm.func_78792_a(Muscle5);
        LeftArm.func_78792_a(Gaunlet4);
        Body.func_78792_a(Ab2);
        RightArm.func_78792_a(Muscle4);
        Body.func_78792_a(Pec2);
        Body.func_78792_a(Ab6);
        LeftArm.func_78792_a(GaunletChain1);
        Body.func_78792_a(Ab1);
        Body.func_78792_a(Ab3);
        RightArm.func_78792_a(Muscle6);
        RightArm.func_78792_a(Gaunlet4_1);
        LeftArm.func_78792_a(Muscle3);
        LeftArm.func_78792_a(Gaunlet3);
        LeftArm.func_78792_a(GaunletChain2);
        LeftArm.func_78792_a(Gaunlet2);
        RightArm.func_78792_a(GaunletChain3_1);

        // The new top-level parts are placed under the inherited biped parts. The pose that the
        // pose method writes to those inherited parts therefore moves everything.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);

    }

    /**
     * Full draw for one frame. The pose is set inside this method, so callers need no separate
     * pose step.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Paired with the pop at the end, so the flight tilt and any other matrix changes here do
        // not reach later draws.
        GL11.glPushMatrix();
        if (entity instanceof EntityGeneralZod) {
            if (((EntityGeneralZod) entity).getFlight() == 1) {
                // A 90° turn about X lays the model flat for flight. The pose method's flight
                // branch sets the head and arms to match this tilt.
                GL11.glRotatef(90F, 1F, 0F, 0F);
            }
        }
        // Posing must come before the render calls below, because each render uses the angles in
        // place at that moment.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Each render draws the part and, through it, every child attached in the constructor. The
        // headwear part is drawn last.
        field_78115_e.func_78785_a(scale);
        field_78123_h.func_78785_a(scale);
        field_78116_c.func_78785_a(scale);
        field_78112_f.func_78785_a(scale);
        field_78113_g.func_78785_a(scale);
        field_78124_i.func_78785_a(scale);
        field_78114_d.func_78785_a(scale);

        // 24 is passed as the cape length. That gives 24 × 0.0625 = 1.5 units over 200 slices, and
        // 24/32 of the texture height.
        renderCape(this, entity, 24, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        if (entity instanceof EntityGeneralZod) {
            // Attack state 2 turns on the eyes overlay. Other attack values draw only the plain
            // model.
            if (((EntityGeneralZod) entity).getAttack() == 2) {
                // Glowing red eyes overlay drawn over the head at full brightness
                GL11.glPushMatrix();
                // The overlay binds its own texture. Restoring the saved binding with the
                // glBindTexture below keeps later draws on the texture they expect.
                int savedTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                // Turning off depth writes lets the overlay draw at the head's own depth without
                // changing the depth buffer for later draws.
                GL11.glDepthMask(false);
                Minecraft.func_71410_x().field_71446_o.func_110577_a(eyesRed);
                // Both the lighting-helper change and disabling GL lighting are undone a few lines
                // below, before the texture is restored.
                LegendsRenderHelper.setLighting(0xf0f0);
                GL11.glDisable(GL11.GL_LIGHTING);
                // These draws use a fixed 0.0625 (1/16) scale rather than the scale argument.
                field_78116_c.func_78785_a(0.0625f);
                field_78114_d.func_78785_a(0.0625f);
                // This restore, the re-enabled depth mask and GL lighting, and the texture rebind
                // must all run before the pop. Otherwise later models would draw unlit, without
                // depth writes or with the eyes texture.
                LegendsRenderHelper.resetLighting();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, savedTexture);
                GL11.glPopMatrix();

            }
        }
        GL11.glPopMatrix();
    }

    /**
     * Sets part angles and pivots from the inherited pose, then overrides them for this entity's
     * flight and swing states. Entities of any other type keep the inherited pose unchanged.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        // super runs first so its base pose exists. Every assignment below overrides part of that
        // pose, and the flight branch's head clamp builds on the head angle it produced.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityGeneralZod) {
            final EntityGeneralZod entityLiving = (EntityGeneralZod) entity;
            // The swing value comes from the entity and replaces the inherited one before the
            // field_78095_p check below reads it.
            this.field_78095_p = entityLiving.getSwing();
            if (entityLiving.getFlight() == 1) {
                // 4.7 is added to the head pitch from the inherited pose and clamped to 3.9 to 7
                // radians. For example, a pitch of 0 gives 4.7, and −1.0 gives 3.7, which is
                // raised to 3.9.
                this.field_78116_c.field_78795_f = (float) Math.min(Math.max(4.7f + this.field_78116_c.field_78795_f, 3.9), 7);
                this.field_78116_c.field_78796_g = 0f;
                // netHeadYaw is divided by 57.295776 (about 180/π) to turn degrees into radians, so 90
                // gives about 1.571.
                this.field_78116_c.field_78808_h = -(netHeadYaw / 57.295776F);
                // The headwear copies all three head angles so it stays aligned with the head.
                this.field_78114_d.field_78795_f = this.field_78116_c.field_78795_f;
                this.field_78114_d.field_78796_g = this.field_78116_c.field_78796_g;
                this.field_78114_d.field_78808_h = this.field_78116_c.field_78808_h;
                field_78121_j.field_78795_f = this.field_78116_c.field_78795_f;
                field_78121_j.field_78796_g = this.field_78116_c.field_78795_f;
                field_78121_j.field_78808_h = this.field_78116_c.field_78795_f;
                // −3.1 rad is about −178°. Combined with the flat tilt, this swings the right arm
                // almost fully around, while the legs and left arm are set straight.
                field_78112_f.field_78795_f = -3.1f;
                field_78123_h.field_78795_f = field_78124_i.field_78795_f = field_78113_g.field_78795_f = 0f;

            } else {
                // The flight branch writes a head roll that the inherited pose does not reset. It
                // is cleared here so a flying roll does not linger after landing.
                this.field_78116_c.field_78808_h = 0;
                // The block runs only while the swing value read from the entity is above 0, so a
                // swing of 0 leaves the walking pose alone.
                if (this.field_78095_p > 0.0F) {
                    float swingProgress = this.field_78095_p;
                    // Body yaw is sin(√p · 2π) · 0.2. For example, p = 0.0625 gives √p = 0.25, so
                    // sin(π/2) · 0.2 = 0.2 rad, and p = 0.25 gives sin(π) = 0.
                    this.field_78115_e.field_78796_g = (MathHelper.func_76126_a(MathHelper.func_76129_c(swingProgress) * 3.1415927F * 2.0F) * 0.2F);
                    // The arm pivots move around a radius of 5 using the body yaw. At yaw 0 the
                    // right arm is at x −5, z 0 and the left arm at x 5, z 0, so the shoulders
                    // turn with the torso.
                    this.field_78112_f.field_78798_e = (MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F);
                    this.field_78112_f.field_78800_c = (-MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F);
                    this.field_78113_g.field_78798_e = (-MathHelper.func_76126_a(this.field_78115_e.field_78796_g) * 5.0F);
                    this.field_78113_g.field_78800_c = (MathHelper.func_76134_b(this.field_78115_e.field_78796_g) * 5.0F);
                    this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g;
                    this.field_78113_g.field_78796_g += this.field_78115_e.field_78796_g;

                    swingProgress = this.field_78095_p;
                    swingProgress *= swingProgress;
                    swingProgress *= swingProgress;

                    // This gives 1 − p⁴. For example, p = 0.5 becomes 0.0625 after squaring twice,
                    // then 0.9375.
                    swingProgress = 1.0F - swingProgress;

                    float swingLift = MathHelper.func_76126_a(swingProgress * 3.1415927F);
                    // The lift grows as the head pitches up. With p = 0.5 and head pitch 0,
                    // sin(π/2) · 0.7 · 0.75 = 0.525.
                    final float pitchLift = MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -(this.field_78116_c.field_78795_f - 0.7F) * 0.75F;
                    // Continuing p = 0.5: swingLift = sin(0.9375π) ≈ 0.195, so the right arm pitch
                    // drops by 0.195 · 1.2 + 0.525 ≈ 0.759 rad.
                    this.field_78112_f.field_78795_f = ((float) (this.field_78112_f.field_78795_f - (swingLift * 1.2 + pitchLift)));
                    this.field_78112_f.field_78796_g += this.field_78115_e.field_78796_g * 2.0F;
                    // The roll peaks at −0.4 rad when p = 0.5 and is 0 at both ends of the swing.
                    this.field_78112_f.field_78808_h = (MathHelper.func_76126_a(this.field_78095_p * 3.1415927F) * -0.4F);
                    // The tick count modulo 24 picks a phase. From tick 2 to 17 of each 24-tick
                    // cycle, the left arm mirrors the right arm's swing, pitched 0.5 rad further
                    // with yaw and roll negated. From tick 18 to 1 it keeps the pose set above.
                    if (entityLiving.field_70173_aa % 24 > 1 && entityLiving.field_70173_aa % 24 < 18) {
                        this.field_78113_g.field_78795_f = this.field_78112_f.field_78795_f - 0.5F;
                        this.field_78113_g.field_78796_g = -this.field_78112_f.field_78796_g + 0.2f;
                        this.field_78113_g.field_78808_h = -this.field_78112_f.field_78808_h;
                    }

                    if (entityLiving.field_70173_aa % 24 > 2 && entityLiving.field_70173_aa % 24 < 8) {
                        // Ticks 3 to 7 lie inside the 2 to 17 window above, so this block runs
                        // second and overrides it. The left arm copies the right arm's swung
                        // values before the last three lines of this block reset the right
                        // arm. Moving that reset earlier would copy the reset pose instead.
                        this.field_78113_g.field_78795_f = this.field_78112_f.field_78795_f - 0.4F;
                        this.field_78113_g.field_78796_g = -this.field_78112_f.field_78796_g + 0.2f;
                        this.field_78113_g.field_78808_h = -this.field_78112_f.field_78808_h;
                        this.field_78112_f.field_78795_f = -0.3F;
                        this.field_78112_f.field_78796_g = 0;
                        this.field_78112_f.field_78808_h = 0;
                    }
                }
            }
        }
    }

    /**
     * Writes all three rotation angles at once, replacing earlier values. Only the constructor
     * calls it here, to set each box's fixed rest angle.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Static, so any biped model can pass its body part. It draws only for EntityGeneralZod and
     * does nothing for other entities.
     */
    public static void renderCape(ModelBiped model, Entity entity, int capeLength, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        final Minecraft mc = Minecraft.func_71410_x();
        final float renderValue = 0.0625F;
        if (entity instanceof EntityGeneralZod) {
            final EntityGeneralZod living = (EntityGeneralZod) entity;

            mc.field_71446_o.func_110577_a(cape0);

            final Tessellator tessellator = Tessellator.field_78398_a;

            GL11.glPushMatrix();
            // Face culling is what lets each of the two quad passes below show only from its own
            // side. It is turned off again near the end of this method.
            GL11.glEnable(GL11.GL_CULL_FACE);

            // Applies the body part's pivot and rotation to the current matrix, so the cape starts
            // from the body's pose instead of the entity origin.
            model.field_78115_e.func_78794_c(renderValue);

            final int texWidth = 14;
            final float sections = 200.0F;
            // The width is 14 × 0.0625 = 0.875 units. Each slice is 24 × 0.0625 / 200 = 0.0075
            // units long when capeLength is 24.
            final float width = texWidth * renderValue;
            final float length = capeLength * renderValue / sections;
            final float partialTicks = LegendsClientEventHandler.renderTick;

            final float capeHeight = 32F;

            float offset = 0.95F;

            // Shifts the cape's top edge 0.14 units along z and 0.01 toward negative y, before any
            // tilt is applied.
            GL11.glTranslatef(0.0F, -0.01F, 0.14F);

            // texHeightFraction = 24 / 32 = 0.75 of the texture height, spread over 200 slices. texWidthFraction = 14 / 64 =
            // 0.21875 of the width.
            final float texHeightFraction = capeLength / capeHeight;
            final float texWidthFraction = texWidth / 64f;
            if (((EntityGeneralZod) entity).getFlight() == 0) {
                // With limbSwingAmount = 0 and the entity not moving, the sine term is 0 and the cape hangs
                // with no extra tilt. Moving adds a fixed 10°.
                GL11.glRotatef(MathHelper.func_76126_a(limbSwing * 0.3662F) * 10.4F * limbSwingAmount + (LegendsHelper.isMoving(living) ? 10 : 0), 1.0F, 0F, 0F);
            } else {
                // Flying uses a fixed 5° base tilt instead of the swing-driven one.
                GL11.glRotatef(5F, 1F, 0F, 0F);
            }
            // Draw the cape as a strip of small segments, bending a little after each one
            for (int side = 0; side < 2; side++) {
                // Each side pushes its own matrix, so both start from the same top edge. The
                // matching pop undoes that side's 200 rotations and translations.
                GL11.glPushMatrix();
                if (offset > 0.0F) {
                    for (int j = 0; j < sections; j++) {
                        if (((EntityGeneralZod) entity).getFlight() == 0) {
                            // Each slice bends a bit more than the one before. When not moving the
                            // bend is 0.1° per slice, about 20° over 200 slices; when moving it is
                            // 0.2°, about 40°. The cosine term adds up to 0.01° × limbSwingAmount
                            // per slice.
                            GL11.glRotatef(MathHelper.func_76134_b(limbSwing * 0.3662F) * -0.01F * limbSwingAmount + (LegendsHelper.isMoving(living) ? 0.2F : 0.1F), 1F, 0F, 0F);
                        } else {
                            float xTranslation = (float) Math.cos(2);
                            // cos(2) ≈ −0.416, so each slice turns about −0.416 × 0.95 / 8 ≈
                            // −0.049°, roughly −9.9° over all 200 slices.
                            GL11.glRotatef(xTranslation * offset / 8F, 1F, 0F, 0F);
                        }
                        // Each slice is a separate four-vertex quad that is started here and
                        // flushed by the draw call after its vertices.
                        tessellator.func_78382_b();

                        if (side == 0) {
                            // Side 0 maps u from 0 to texWidthFraction, the first 14/64 of the texture width.
                            tessellator.func_78374_a(width / 2.0F, 0.0, 0.0, 0.0, texHeightFraction / sections * j);
                            tessellator.func_78374_a(width / 2.0F, length, 0.0, 0.0, texHeightFraction / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2.0F, length, 0.0, texWidthFraction, texHeightFraction / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2.0F, 0.0, 0.0, texWidthFraction, texHeightFraction / sections * j);
                        } else {
                            // Side 1 uses the next strip of texture, texWidthFraction to 2·texWidthFraction, with the corners
                            // in reverse order. While face culling is on, each side shows from one
                            // direction only, so the two passes give the cape a front and a back.
                            tessellator.func_78374_a(-width / 2.0F, length, 0.0, texWidthFraction, texHeightFraction / sections * (j + 1));
                            tessellator.func_78374_a(width / 2.0F, length, 0.0, texWidthFraction * 2, texHeightFraction / sections * (j + 1));
                            tessellator.func_78374_a(width / 2.0F, 0.0, 0.0, texWidthFraction * 2, texHeightFraction / sections * j);
                            tessellator.func_78374_a(-width / 2.0F, 0.0, 0.0, texWidthFraction, texHeightFraction / sections * j);
                        }

                        tessellator.func_78381_a();
                        // Moves down by one slice length after the slice's rotation. The next
                        // slice then begins at this slice's lower edge, and the bends add up along
                        // the strip.
                        GL11.glTranslatef(0.0F, length, 0.0F);
                    }
                }
                GL11.glPopMatrix();
            }

            // Turns culling back off to match the enable above. The matrix pop that follows undoes
            // the body transform, the tilt and the offset.
            GL11.glDisable(GL11.GL_CULL_FACE);

            GL11.glPopMatrix();

        }

    }
}
