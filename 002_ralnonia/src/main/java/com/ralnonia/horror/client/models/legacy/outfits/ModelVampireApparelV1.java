/*
 * Draws a vampire outfit as extra boxes over the player model, plus a separately tessellated cape
 * that swings with movement. The constructor builds the boxes and hangs each one on a local Body,
 * arm or leg part. Those local parts are then hung on the inherited limb renderers, so the whole
 * outfit takes the player's pose. func_78086_a sets the X angle of Cape2, Cape4 and Cape5.
 * func_78088_a draws the boxes and calls renderCape, which picks one of three cape textures by
 * item wear and draws the cape as 200 hinged strips, but only while the model's armorSlot is 1.
 */
package com.ralnonia.horror.client.models.legacy.outfits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The model is a ModelPlayer whose base limbs carry extra detail boxes. The Body, arm and leg
 * parts declared here have their rotation point at the origin, so their boxes sit at the addBox
 * offsets inside whichever inherited renderer they are attached to.
 */
public class ModelVampireApparelV1 extends ModelPlayer
{
    /**
     * These are the cape textures for wear tiers 0, 1 and 2. renderCape binds exactly one of them
     * per call, after comparing the item's damage with its maximum damage.
     */
    private static ResourceLocation cape0 = new ResourceLocation("horror:textures/models/armors/legacy/vampire_apparel_v1/cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("horror:textures/models/armors/legacy/vampire_apparel_v1/cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("horror:textures/models/armors/legacy/vampire_apparel_v1/cape_2.png");

  //fields
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Star1;
    public ModelRenderer Star2;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer Body14;
    /**
     * Cape2, Cape4 and Cape5 are the only parts whose angles change after construction.
     * func_78086_a rewrites their X angle on each call and leaves Y and Z as set here.
     */
    public ModelRenderer Cape2;
    public ModelRenderer Cape4;
    public ModelRenderer Cape5;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm9;
    public ModelRenderer Arm7;
    public ModelRenderer Arm8;
    public ModelRenderer Arm10;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm6;
    public ModelRenderer Arm7_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer LegBagging1;
    public ModelRenderer LegBagging2;
    public ModelRenderer LegBagging3;
    public ModelRenderer LegBagging1_1;
    public ModelRenderer LegBagging2_1;
    public ModelRenderer LegBagging3_1;

    /**
     * Each part gets a texture offset, a rotation point of (0,0,0) and one box with a scale delta
     * of 0. Several parts share a texture patch, such as (20,70) for the sleeve plates and (23,36)
     * for the leg bagging. Parts are only linked at the end, so the order of construction has no
     * effect on the result.
     */
    public ModelVampireApparelV1(float expand)
    {
        super(expand, 0, 150, 100);
        this.Cape2 = new ModelRenderer(this, 73, 77);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(-5.0F, -5.0F, 2.6F, 10, 6, 1, 0.0F);
        // Angles are given in radians about X, Y and Z. Here -0.455 rad is about -26 degrees.
        // func_78086_a replaces this X angle later, so only the Y and Z values set here persist.
        this.setRotateAngle(Cape2, -0.45500734F, 0.0F, 0.0F);
        this.Arm7_1 = new ModelRenderer(this, 45, 70);
        this.Arm7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7_1.func_78790_a(2.1F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Body4 = new ModelRenderer(this, 0, 60);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-2.1F, -1.0F, -2.2F, 1, 3, 1, 0.0F);
        // 0.7853982 rad is 45 degrees. Body3 uses the opposite sign, so the two 1x3 strips lean
        // toward each other as a mirrored pair.
        this.setRotateAngle(Body4, 0.0F, 0.0F, -0.7853982F);
        this.Body5 = new ModelRenderer(this, 1, 50);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(-0.5F, 0.8F, -2.4F, 1, 1, 1, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm1 = new ModelRenderer(this, 20, 70);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-3.0F, -2.0F, -2.2F, 4, 10, 1, 0.0F);
        this.Body11 = new ModelRenderer(this, 0, 60);
        this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body11.func_78790_a(-2.48F, 0.0F, -2.2F, 1, 1, 1, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Cape4 = new ModelRenderer(this, 121, 60);
        this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape4.func_78790_a(-5.79F, -4.5F, -2.7F, 0, 5, 4, 0.0F);
        // A box with zero width is a flat 5x4 panel. Cape5 uses the same panel with the x offset
        // and the Y and Z angles negated, which places it on the opposite side.
        this.setRotateAngle(Cape4, -0.46617743F, 0.31677726F, -0.080634214F);
        this.Arm8 = new ModelRenderer(this, 45, 70);
        this.Arm8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8.func_78790_a(-3.0F, 7.5F, 1.1F, 4, 1, 1, 0.0F);
        this.Arm2_1 = new ModelRenderer(this, 20, 70);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(-1.2F, -2.0F, -2.0F, 1, 10, 4, 0.0F);
        this.Arm3 = new ModelRenderer(this, 20, 70);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(-3.2F, -2.0F, -2.0F, 1, 10, 4, 0.0F);
        this.LegBagging3 = new ModelRenderer(this, 23, 36);
        this.LegBagging3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegBagging3.func_78790_a(-1.5F, 0.5F, 1.4F, 3, 7, 1, 0.0F);
        this.Cape5 = new ModelRenderer(this, 134, 48);
        this.Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape5.func_78790_a(5.79F, -4.5F, -2.7F, 0, 5, 4, 0.0F);
        this.setRotateAngle(Cape5, -0.46617743F, -0.31677726F, 0.080634214F);
        this.LegBagging2_1 = new ModelRenderer(this, 23, 36);
        this.LegBagging2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegBagging2_1.func_78790_a(1.4F, 0.5F, -1.5F, 1, 7, 3, 0.0F);
        this.Body9 = new ModelRenderer(this, 20, 50);
        // The mirror flag is set before the box is added because the box reads it when it is
        // created. Setting it after func_78790_a would leave this box's texture unflipped.
        this.Body9.field_78809_i = true;
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(2.0F, 0.0F, -2.3F, 2, 11, 1,  0);
        this.Arm9 = new ModelRenderer(this, 45, 70);
        this.Arm9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm9.func_78790_a(0.1F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
        this.LegBagging2 = new ModelRenderer(this, 23, 36);
        this.LegBagging2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegBagging2.func_78790_a(-2.4F, 0.5F, -1.5F, 1, 7, 3, 0.0F);
        this.Body10 = new ModelRenderer(this, 20, 50);
        this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body10.func_78790_a(-4.0F, 0.0F, -2.3F, 2, 11, 1,  0);
        this.Arm8_1 = new ModelRenderer(this, 45, 70);
        this.Arm8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm8_1.func_78790_a(-1.0F, 7.5F, 1.1F, 4, 1, 1, 0.0F);
        this.Arm3_1 = new ModelRenderer(this, 20, 70);
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(2.2F, -2.0F, -2.0F, 1, 10, 4, 0.0F);
        this.LegBagging1 = new ModelRenderer(this, 23, 36);
        this.LegBagging1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegBagging1.func_78790_a(-1.5F, 0.5F, -2.4F, 3, 7, 1, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm5_1 = new ModelRenderer(this, 45, 70);
        this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5_1.func_78790_a(-1.0F, 7.5F, -2.1F, 4, 1, 1, 0.0F);
        this.Body7 = new ModelRenderer(this, 0, 45);
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(-1.7F, 0.8F, -2.3F, 2, 1, 1, 0.0F);
        this.Star1 = new ModelRenderer(this, 0, 38);
        this.Star1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star1.func_78790_a(-0.5F, 3.0F, -2.2F, 1, 1, 1, 0.0F);
        this.Body13 = new ModelRenderer(this, 20, 50);
        this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body13.func_78790_a(-4.1F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
        this.Body8 = new ModelRenderer(this, 0, 60);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(1.48F, 0.0F, -2.2F, 1, 1, 1, 0.0F);
        this.Cape = new ModelRenderer(this, 70, 39);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        // This is a zero-depth 11x24 sheet tilted about 11 degrees (0.192 rad) back from the body.
        // It is drawn as part of Body and is separate from the strip cape that renderCape
        // tessellates.
        this.Cape.func_78790_a(-5.5F, 0.5F, 2.3F, 11, 24, 0, 0.0F);
        this.setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);
        this.Star2 = new ModelRenderer(this, 0, 38);
        this.Star2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Star2.func_78790_a(-2.9F, 1.95F, -2.22F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Star2, 0.0F, 0.0F, -0.7853982F);
        this.Arm4 = new ModelRenderer(this, 20, 70);
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(-3.0F, -2.0F, 1.2F, 4, 10, 1, 0.0F);
        this.Body14 = new ModelRenderer(this, 20, 50);
        this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body14.func_78790_a(-4.0F, 0.0F, 1.3F, 8, 11, 1, 0.0F);
        this.Body1 = new ModelRenderer(this, 0, 50);
        this.Body1.field_78809_i = true;
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-0.4F, 0.4F, -2.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body1, 0.0F, 0.0F, -0.2617994F);
        this.Arm1_1 = new ModelRenderer(this, 20, 70);
        this.Arm1_1.field_78809_i = true;
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-1.0F, -2.0F, -2.2F, 4, 10, 1, 0.0F);
        this.Arm2 = new ModelRenderer(this, 20, 70);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(0.2F, -2.0F, -2.0F, 1, 10, 4, 0.0F);
        this.Body12 = new ModelRenderer(this, 20, 50);
        this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body12.func_78790_a(3.1F, 0.0F, -2.0F, 1, 11, 4, 0.0F);
        this.Body6 = new ModelRenderer(this, 0, 45);
        this.Body6.field_78809_i = true;
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(-0.3F, 0.8F, -2.3F, 2, 1, 1, 0.0F);
        this.Arm4_1 = new ModelRenderer(this, 20, 70);
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(-1.0F, -2.0F, 1.2F, 4, 10, 1, 0.0F);
        this.LegBagging3_1 = new ModelRenderer(this, 23, 36);
        this.LegBagging3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegBagging3_1.func_78790_a(-1.5F, 0.5F, 1.4F, 3, 7, 1, 0.0F);
        this.Arm5 = new ModelRenderer(this, 45, 70);
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-3.0F, 7.5F, -2.1F, 4, 1, 1, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Body3 = new ModelRenderer(this, 0, 60);
        this.Body3.field_78809_i = true;
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(1.1F, -1.0F, -2.2F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Body3, 0.0F, 0.0F, 0.7853982F);
        this.Arm6 = new ModelRenderer(this, 45, 70);
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(-1.1F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm7 = new ModelRenderer(this, 45, 70);
        this.Arm7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm7.func_78790_a(-3.1F, 7.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Arm10 = new ModelRenderer(this, 20, 70);
        this.Arm10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10.func_78790_a(-3.0F, -2.1F, -2.0F, 4, 1, 4, 0.0F);
        this.Body2 = new ModelRenderer(this, 0, 50);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-1.65F, 0.4F, -2.1F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Body2, 0.0F, 0.0F, 0.2617994F);
        this.LegBagging1_1 = new ModelRenderer(this, 23, 36);
        this.LegBagging1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LegBagging1_1.func_78790_a(-1.5F, 0.5F, -2.4F, 3, 7, 1, 0.0F);
        this.Arm10_1 = new ModelRenderer(this, 20, 70);
        this.Arm10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm10_1.func_78790_a(-1.0F, -2.1F, -2.0F, 4, 1, 4, 0.0F);

        // Children follow their parent's rotation point and angles. So the sleeve boxes move with
        // the arms, the bagging moves with the legs, and everything else moves with Body.
        Body.func_78792_a(Cape2);
        LeftArm.func_78792_a(Arm7_1);
        Body.func_78792_a(Body4);
        Body.func_78792_a(Body5);
        RightArm.func_78792_a(Arm1);
        Body.func_78792_a(Body11);
        Body.func_78792_a(Cape4);
        RightArm.func_78792_a(Arm8);
        LeftArm.func_78792_a(Arm2_1);
        RightArm.func_78792_a(Arm3);
        RightLeg.func_78792_a(LegBagging3);
        Body.func_78792_a(Cape5);
        LeftLeg.func_78792_a(LegBagging2_1);
        Body.func_78792_a(Body9);
        RightArm.func_78792_a(Arm9);
        RightLeg.func_78792_a(LegBagging2);
        Body.func_78792_a(Body10);
        LeftArm.func_78792_a(Arm8_1);
        LeftArm.func_78792_a(Arm3_1);
        RightLeg.func_78792_a(LegBagging1);
        LeftArm.func_78792_a(Arm5_1);
        Body.func_78792_a(Body7);
        Body.func_78792_a(Star1);
        Body.func_78792_a(Body13);
        Body.func_78792_a(Body8);
        Body.func_78792_a(Star2);
        RightArm.func_78792_a(Arm4);
        Body.func_78792_a(Body14);
        Body.func_78792_a(Body1);
        LeftArm.func_78792_a(Arm1_1);
        RightArm.func_78792_a(Arm2);
        Body.func_78792_a(Body12);
        Body.func_78792_a(Body6);
        LeftArm.func_78792_a(Arm4_1);
        LeftLeg.func_78792_a(LegBagging3_1);
        RightArm.func_78792_a(Arm5);
        Body.func_78792_a(Body3);
        LeftArm.func_78792_a(Arm6);
        RightArm.func_78792_a(Arm7);
        RightArm.func_78792_a(Arm10);
        Body.func_78792_a(Body2);
        LeftLeg.func_78792_a(LegBagging1_1);
        LeftArm.func_78792_a(Arm10_1);

        // This linking has to happen for the outfit to pose at all. The inherited renderers are
        // the ones the base model animates, and each local part takes on its host's transform when
        // drawn.
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78123_h.func_78792_a(RightLeg);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78115_e.func_78792_a(Body);
    }

    /**
     * Morphed players get nothing drawn by this method. Cloaking players get the normal draw
     * inside an alpha-blended block. Non-cloaking players and every other entity are drawn
     * directly. func_78087_a runs last in every case, morphed players included.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            if(!MorphHelper.isMorphed(player)) {
                if (PlayerHelper.isCloaking(player)) {
                    GL11.glPushMatrix();
                    // With this blending, the alpha below sets how see-through the apparel is.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // The alpha is the player's transparency amount, or 0 when that amount is zero
                    // or negative. For example, an amount of 0.4 draws the boxes and cape at 40
                    // percent opacity.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, (PlayerHelper.getTransparencyAmount(player)>0?(PlayerHelper.getTransparencyAmount(player)):((float)0)));
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    // 24 is the cape length in model pixels. renderCape splits that length into
                    // 200 strips and also uses it to scale the texture's V range.
                    renderCape(this, entity, 24);
                    GL11.glPopMatrix();
                } else {
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    renderCape(this, entity, 24);
                }
            }
        } else {
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            renderCape(this, entity, 24);
        }
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Writes all three rotation fields directly, in radians, and replaces any angles the part had
     * before.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * While a player flies or swims, the three pieces are raised to -2 rad, about -115 degrees.
     * Otherwise, and for every non-player, they sit at -0.6 rad, about -34 degrees.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (!(PlayerHelper.isFlying(player)) && !PlayerHelper.isSwimming(player)) {
                this.Cape2.field_78795_f = -0.6F;
                this.Cape4.field_78795_f = -0.6F;
                this.Cape5.field_78795_f = -0.6F;
            } else {
                this.Cape2.field_78795_f = -2F;
                this.Cape4.field_78795_f = -2F;
                this.Cape5.field_78795_f = -2F;
            }
        } else {
            this.Cape2.field_78795_f = -0.6F;
            this.Cape4.field_78795_f = -0.6F;
            this.Cape5.field_78795_f = -0.6F;
        }
    }

    /**
     * Returns at once unless model.armorSlot is 1. For a player it reads armor index 2; for an
     * EntityStand it reads equipment slot 3; any other entity gets no cape. index is the cape
     * length in 1/16 units.
     */
    public static void renderCape(ModelPlayer model, Entity e, int index)
    {
        Minecraft mc = Minecraft.func_71410_x();

        if (model.armorSlot != 1) {
            return;
        }

        // This is one model pixel in block units (0.0625). It is also the scale passed to
        // func_78794_c.
        float renderValue = 1F / 16F;

        if(e instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) e;
            LegendsHelper.getCharacterFromArmor(player, 2);

            // If that armor slot is empty, nothing is drawn. The item is fetched a second time
            // into stack.
            if (player.func_82169_q(2) != null) {
                int damageAmount = 0;
                ItemStack stack = player.func_82169_q(2);
                // Tiers compare func_77960_j with func_77958_k using integer division. With a
                // maximum of 100, damage 76 gives tier 2 (over 75), 60 gives tier 1 (over 50), and
                // 50 or less gives tier 0. With a maximum of 10, the tier 2 threshold is 5 + 2 =
                // 7. With a maximum of 0, any positive damage gives tier 2.
                if (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) {
                    damageAmount = 2;
                } else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
                    damageAmount = 1;
                }

                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }

                Tessellator tessellator = Tessellator.field_78398_a;

                // Culling is on, so each quad shows only one face. The two passes below wind their
                // vertices in opposite orders so that together they cover both the front and the
                // back.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Applies the body renderer's transform at 1/16 scale, so the cape hangs from the
                // posed body rather than from the entity origin.
                model.field_78115_e.func_78794_c(renderValue);

                // With index 24, width = 13/16 = 0.8125 units and length = 24/16/200 = 0.0075
                // units per strip. The 200 strips therefore add up to 1.5 units.
                int texWidth = 13;
                float sections = 200F;
                float width = (float) texWidth * renderValue;
                float length = (float) index * renderValue / sections;
                float pTicks = LegendsClientEventHandler.renderTick;
                // Moves the top edge up 0.01 and back 0.14 units, just past the body box's back
                // face at 2/16 = 0.125.
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                // Each delta is the pTicks-interpolated field_71091_bM-style pair minus the
                // interpolated entity position (field_70169_q toward field_70165_t, and likewise
                // for Y and Z).
                double deltaX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * pTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * pTicks);
                double deltaY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * pTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * pTicks);
                double deltaZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * pTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * pTicks);
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * pTicks;
                // Body yaw is converted from degrees to radians. With the cosine negated,
                // forwardSwing below projects the offset onto (sin yaw, -cos yaw), which under
                // Minecraft's yaw convention points behind the body.
                double yawSin = MathHelper.func_76126_a((bodyYaw * 3.1415927F) / 180F);
                double yawCos = -MathHelper.func_76134_b((bodyYaw * 3.1415927F) / 180F);
                // lift starts at ten times the vertical offset; for example, deltaY = 0.5 gives 5.
                float lift = (float) deltaY * 10F;
                float forwardSwing = (float) (deltaX * yawSin + deltaZ * yawCos) * 100F;
                float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * pTicks;
                // Adds a bob term: sin of 1.5 times the interpolated field_70141_P/field_70140_Q
                // value, times 32 and the interpolated field_71107_bF/field_71109_bG value. The
                // bob is zero whenever that last value is zero.
                lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * pTicks) * 1.5F) * 32F * cameraYaw;

                // Clamped to 0..110. For example, forwardSwing = 30 and lift = 5 give capeSwing = 15, so cape = 0.15.
                float capeSwing = MathHelper.func_76131_a(forwardSwing / 3F + lift, 0.0F, 110F);

                // cape ranges from 0 to 1.1 after the clamp above, and it drives the per-strip
                // curl.
                float cape = capeSwing / 100F;
                // With index 24, four = 0.75 is the V span of the whole cape. eight = 13/64, about
                // 0.203, is the U width of one face, so the second face reads U from 0.203 to
                // 0.406.
                float four = (float) index / 32F;
                float eight = (float) texWidth / 64F;
                // sw is fixed at 0.95 here, so the sw > 0 check below always passes in this
                // branch.
                float sw = 0.95F;

                // Flying while sneaking (func_70093_af) pushes the cape back 0.015 units and tips
                // it -28 degrees about X before the swing rotation is applied.
                if (PlayerHelper.isFlying(player) && player.func_70093_af())
                {
                    GL11.glTranslatef(0.0F, 0.0F, 0.015F);
                    GL11.glRotatef(-28F, 1.0F, 0.0F, 0.0F);
                }

                if(PlayerHelper.capeMovement(player)) {
                    // The base swing is 11.7 degrees at capeSwing = 0. At capeSwing = 110 it is 116 * 0.95 + 6 =
                    // 116.2, capped to 90 in the forward branch.
                    float rotation = ((6F + capeSwing) * sw) + 6F;

                    // A negative field_70701_bs takes this branch, which adds 20 degrees and skips
                    // the 90-degree cap. That gives 31.7 degrees at capeSwing 0 and 136.2 at
                    // capeSwing 110.
                    if (player.field_70701_bs < 0.0F) {
                        GL11.glRotatef(((6F + capeSwing) * sw) + 6F + 20F, 1.0F, 0.0F, 0.0F);
                    } else {
                        GL11.glRotatef(rotation > 90F ? 90F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                } else {
                    // Without cape movement, the cape keeps a fixed 5-degree tilt and none of the
                    // motion values above affect it.
                    GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
                }

                // The push and pop give both sides the same starting transform. Without them, the
                // second side would start where the first ended, 1.5 units lower and already
                // curled.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (sw > 0F) {
                        // Each pass of this loop rotates, draws one quad from y = 0 to length,
                        // then moves down by length. Because of that, the rotations accumulate
                        // along the cape.
                        for (int j = 0; j < sections; j++) {
                            if(PlayerHelper.capeMovement(player)) {
                                // The curl is added once per strip, so it builds up along the
                                // cape. At cape = 0.15 it is cos(0.3) * 0.15 * 0.95 / 1.5, about
                                // 0.09 degrees a strip, or about 18 degrees over 200 strips. cos(2
                                // * cape) turns negative once capeSwing passes about 78.5, and the next
                                // check then zeroes the curl.
                                float rotation = ((float) Math.cos(cape * 2F) * cape) / 1F * sw / 1.5F;

                                if (player.field_70701_bs < 0.0F) {
                                    // Moving backward uses a constant curl. cos(2 rad) is about
                                    // -0.416, so each strip turns about -0.033 degrees, roughly
                                    // -6.6 degrees over 200 strips.
                                    GL11.glRotatef((float) Math.cos(2D) * sw / 12F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            } else {
                                // cos(2) * 0.95 / 8 is about -0.049 degrees a strip, or about -9.9
                                // degrees over the whole cape.
                                GL11.glRotatef((float) Math.cos(2D) * sw / 8F, 1.0F, 0.0F, 0.0F);
                            }

                            // One quad is started and flushed per strip, so a full cape takes 400
                            // draws across the two sides.
                            tessellator.func_78382_b();

                            if (side == 0) {
                                // Strip j maps to V from 0.75*j/200 to 0.75*(j+1)/200, so
                                // neighbouring strips tile the texture without gaps. For example,
                                // j = 100 covers V 0.375 to 0.37875.
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0F, (four / sections) * j);
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0, (four / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, eight, (four / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, eight, (four / sections) * j);
                            } else {
                                // This reverses the vertex order so the quad faces the other way
                                // under culling, and reads U from eight to eight * 2.
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, eight, (four / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, eight * 2F, (four / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, eight * 2F, (four / sections) * j);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, eight, (four / sections) * j);
                            }

                            tessellator.func_78381_a();
                            // The next strip's top edge meets this strip's bottom edge, and the
                            // next rotation hinges at that seam.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }

                // Culling is switched off again before the outer pop; it is enabled only while the
                // cape is drawn.
                GL11.glDisable(GL11.GL_CULL_FACE);

                GL11.glPopMatrix();
            }
        } else if(e instanceof EntityStand) {
            // The stand uses the same wear tiers as a player but no motion data. It gets only the
            // fixed 5-degree tilt and no per-strip rotation, so its cape hangs as one flat
            // 1.5-unit sheet.
            EntityStand stand = (EntityStand) e;

            if (stand.func_71124_b(3) != null) {
                int damageAmount = 0;
                ItemStack stack = stand.func_71124_b(3);
                if (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) {
                    damageAmount = 2;
                } else if (stack.func_77960_j() > stack.func_77958_k() / 2) {
                    damageAmount = 1;
                }

                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }

                Tessellator tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);

                int texWidth = 13;
                float sections = 200F;
                float width = (float) texWidth * renderValue;
                float length = (float) index * renderValue / sections;
                float pTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                float four = (float) index / 32F;
                float eight = (float) texWidth / 64F;
                // Math.min(0f, 1F) is 0, so sw is 1 and the strips below are always drawn.
                float sw = 1F - Math.min(0f, 1F);

                GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);

                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (sw > 0F) {
                        for (int j = 0; j < sections; j++) {

                            tessellator.func_78382_b();

                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0F, (four / sections) * j);
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0, (four / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, eight, (four / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, eight, (four / sections) * j);
                            } else {
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, eight, (four / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, eight * 2F, (four / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, eight * 2F, (four / sections) * j);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, eight, (four / sections) * j);
                            }

                            tessellator.func_78381_a();
                            // Only a translation happens between strips here, so they stack in a
                            // straight line.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }

                GL11.glDisable(GL11.GL_CULL_FACE);

                GL11.glPopMatrix();
            }
        }
    }
}
