/*
 * Draws a vampire outfit over a player-shaped model, and through the static renderCape draws a
 * cloth cape whose texture looks more worn as the chest armor takes damage. The constructor builds
 * small trim boxes as children of wrapper parts, then hangs those wrappers on the inherited body,
 * arms and legs, so the trim follows whatever pose the parent model sets. func_78088_a picks GL
 * state by entity: it draws nothing for morphed players, alpha-blends transparent players and
 * draws everything else opaque. func_78086_a rewrites the X angle of three cape pieces on each
 * call. renderCape draws only when the model's armorSlot is 1, building the cape from 200 thin
 * strips per side; for players it bends the strips from interpolated movement.
 */
package com.ralnonia.horror.client.models.legacy.outfits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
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
 * The texture layout and the box offsets below are tied together, so moving a box or a texture
 * offset means changing the other to match.
 */
public class ModelVampireApparelV1 extends ModelPlayer {

    /**
     * The three cape textures are picked in renderCape by chest armor damage: cape0 below half of
     * max damage, cape1 above half, cape2 above three quarters.
     */
    private static ResourceLocation cape0 = new ResourceLocation("horror:textures/models/armors/legacy/vampire_apparel_v1/cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("horror:textures/models/armors/legacy/vampire_apparel_v1/cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("horror:textures/models/armors/legacy/vampire_apparel_v1/cape_2.png");

    //fields
    public ModelRenderer Body;
    /**
     * RightArm, LeftArm, RightLeg, LeftLeg and Body are full-size boxes that the constructor
     * attaches to the inherited biped parts, so each of them and its children moves with that
     * limb.
     */
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;

    /**
     * Cape is a flat plane tilted back 11 degrees; the X angles of Cape2, Cape4 and Cape5 set in
     * the constructor are overwritten by func_78086_a.
     */
    public ModelRenderer Cape;

    /**
     * Each BodyN piece becomes a child of Body in the constructor, so its box coordinates are
     * relative to Body's pivot.
     */
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer Body14;

    public ModelRenderer Cape2;
    public ModelRenderer Cape4;
    public ModelRenderer Cape5;

    /**
     * ArmN pieces are children of RightArm, and the ArmN_1 pieces are their counterparts on
     * LeftArm.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm10;

    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm10_1;

    public ModelVampireApparelV1(float scale) {
        super(scale, 0, 150, 100);

        // Each part takes a texture offset (u, v), a rotation point of zero so it pivots on its
        // parent, and a box given as a corner offset followed by integer width, height and depth
        // plus an inflate of zero.
        Cape2 = new ModelRenderer(this, 73, 77);
        Cape2.func_78793_a(0F, 0F, 0F);
        Cape2.func_78790_a(-5F, -5F, 2.6F, 10, 6, 1, 0F);
        // -0.455 radians is about -26 degrees about X, tipping the piece back.
        setRotateAngle(Cape2, -0.45500734F, 0F, 0F);

        Body5 = new ModelRenderer(this, 1, 50);
        Body5.func_78793_a(0F, 0F, 0F);
        Body5.func_78790_a(-0.5F, 0.8F, -2.4F, 1, 1, 1, 0F);

        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0F, 0F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);

        Arm1 = new ModelRenderer(this, 20, 70);
        Arm1.func_78793_a(0F, 0F, 0F);
        Arm1.func_78790_a(-3F, -2F, -2.2F, 4, 10, 1, 0F);

        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

        Cape4 = new ModelRenderer(this, 121, 60);
        Cape4.func_78793_a(0F, 0F, 0F);
        // A zero width makes this a flat side panel; Cape5 is its copy at +5.79 with the Y and Z
        // angles negated.
        Cape4.func_78790_a(-5.79F, -4.5F, -2.7F, 0, 5, 4, 0F);
        setRotateAngle(Cape4, -0.46617743F, 0.31677726F, -0.080634214F);

        Arm2_1 = new ModelRenderer(this, 20, 70);
        Arm2_1.func_78793_a(0F, 0F, 0F);
        Arm2_1.func_78790_a(-1.2F, -2F, -2F, 1, 10, 4, 0F);

        Arm3 = new ModelRenderer(this, 20, 70);
        Arm3.func_78793_a(0F, 0F, 0F);
        Arm3.func_78790_a(-3.2F, -2F, -2F, 1, 10, 4, 0F);

        Cape5 = new ModelRenderer(this, 134, 48);
        Cape5.func_78793_a(0F, 0F, 0F);
        Cape5.func_78790_a(5.79F, -4.5F, -2.7F, 0, 5, 4, 0F);
        setRotateAngle(Cape5, -0.46617743F, -0.31677726F, 0.080634214F);

        Body9 = new ModelRenderer(this, 20, 50);
        // The mirror flag flips the texture across the box, so Body9 shows the same strip as
        // Body10 reversed on the opposite side.
        Body9.field_78809_i = true;
        Body9.func_78793_a(0F, 0F, 0F);
        Body9.func_78790_a(2F, 0F, -2.3F, 2, 11, 1, 0F);

        Body10 = new ModelRenderer(this, 20, 50);
        Body10.func_78793_a(0F, 0F, 0F);
        Body10.func_78790_a(-4F, 0F, -2.3F, 2, 11, 1, 0F);

        Arm3_1 = new ModelRenderer(this, 20, 70);
        Arm3_1.func_78793_a(0F, 0F, 0F);
        Arm3_1.func_78790_a(2.2F, -2F, -2F, 1, 10, 4, 0F);

        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);

        Body7 = new ModelRenderer(this, 0, 45);
        Body7.func_78793_a(0F, 0F, 0F);
        Body7.func_78790_a(-1.7F, 0.8F, -2.3F, 2, 1, 1, 0F);

        Body13 = new ModelRenderer(this, 20, 50);
        Body13.func_78793_a(0F, 0F, 0F);
        Body13.func_78790_a(-4.1F, 0F, -2F, 1, 11, 4, 0F);

        Cape = new ModelRenderer(this, 70, 39);
        Cape.func_78793_a(0F, 0F, 0F);
        // A depth of 0 gives a flat 11 by 24 sheet; 0.19198622 radians is 11 degrees.
        Cape.func_78790_a(-5.5F, 0.5F, 2.3F, 11, 24, 0, 0F);
        setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);

        Arm4 = new ModelRenderer(this, 20, 70);
        Arm4.func_78793_a(0F, 0F, 0F);
        Arm4.func_78790_a(-3F, -2F, 1.2F, 4, 10, 1, 0F);

        Body14 = new ModelRenderer(this, 20, 50);
        Body14.func_78793_a(0F, 0F, 0F);
        Body14.func_78790_a(-4F, 0F, 1.3F, 8, 11, 1, 0F);

        Body1 = new ModelRenderer(this, 0, 50);
        Body1.field_78809_i = true;
        Body1.func_78793_a(0F, 0F, 0F);
        Body1.func_78790_a(-0.4F, 0.4F, -2.1F, 2, 1, 1, 0F);
        // 0.2617994 radians is 15 degrees; Body2 uses +15 degrees so the two small pieces lean
        // toward each other.
        setRotateAngle(Body1, 0F, 0F, -0.2617994F);

        Arm1_1 = new ModelRenderer(this, 20, 70);
        Arm1_1.field_78809_i = true;
        Arm1_1.func_78793_a(0F, 0F, 0F);
        Arm1_1.func_78790_a(-1F, -2F, -2.2F, 4, 10, 1, 0F);

        Arm2 = new ModelRenderer(this, 20, 70);
        Arm2.func_78793_a(0F, 0F, 0F);
        Arm2.func_78790_a(0.2F, -2F, -2F, 1, 10, 4, 0F);

        Body12 = new ModelRenderer(this, 20, 50);
        Body12.func_78793_a(0F, 0F, 0F);
        Body12.func_78790_a(3.1F, 0F, -2F, 1, 11, 4, 0F);

        Body6 = new ModelRenderer(this, 0, 45);
        Body6.field_78809_i = true;
        Body6.func_78793_a(0F, 0F, 0F);
        Body6.func_78790_a(-0.3F, 0.8F, -2.3F, 2, 1, 1, 0F);

        Arm4_1 = new ModelRenderer(this, 20, 70);
        Arm4_1.func_78793_a(0F, 0F, 0F);
        Arm4_1.func_78790_a(-1F, -2F, 1.2F, 4, 10, 1, 0F);

        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);

        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);

        Arm10 = new ModelRenderer(this, 20, 70);
        Arm10.func_78793_a(0F, 0F, 0F);
        Arm10.func_78790_a(-3F, -2.1F, -2F, 4, 1, 4, 0F);

        Body2 = new ModelRenderer(this, 0, 50);
        Body2.func_78793_a(0F, 0F, 0F);
        Body2.func_78790_a(-1.65F, 0.4F, -2.1F, 2, 1, 1, 0F);
        setRotateAngle(Body2, 0F, 0F, 0.2617994F);

        Arm10_1 = new ModelRenderer(this, 20, 70);
        Arm10_1.func_78793_a(0F, 0F, 0F);
        Arm10_1.func_78790_a(-1F, -2.1F, -2F, 4, 1, 4, 0F);

        // Attachment order does not matter here, because each child is only added to its parent's
        // child list and drawn with it.
        Body.func_78792_a(Body5);
        RightArm.func_78792_a(Arm1);
        LeftArm.func_78792_a(Arm2_1);
        RightArm.func_78792_a(Arm3);
        Body.func_78792_a(Body9);
        Body.func_78792_a(Body10);
        LeftArm.func_78792_a(Arm3_1);
        Body.func_78792_a(Body7);
        Body.func_78792_a(Body13);
        RightArm.func_78792_a(Arm4);
        Body.func_78792_a(Body14);
        Body.func_78792_a(Body1);
        LeftArm.func_78792_a(Arm1_1);
        RightArm.func_78792_a(Arm2);
        Body.func_78792_a(Body12);
        Body.func_78792_a(Body6);
        LeftArm.func_78792_a(Arm4_1);
        RightArm.func_78792_a(Arm10);
        Body.func_78792_a(Body2);
        LeftArm.func_78792_a(Arm10_1);

        // Hanging the wrappers on the inherited parts is what lets the parent's pose logic move
        // the outfit; without it the pieces would never be drawn or posed.
        field_78112_f.func_78792_a(RightArm);
        field_78113_g.func_78792_a(LeftArm);
        field_78123_h.func_78792_a(RightLeg);
        field_78124_i.func_78792_a(LeftLeg);
        field_78115_e.func_78792_a(Body);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // A morphed player gets nothing drawn from this model at all.
            if (!MorphHelper.isMorphed(player)) {
                if (PlayerHelper.isTransparent(player)) {
                    GL11.glPushMatrix();
                    // Standard alpha blending with the colour's alpha taken from the player's
                    // TRANSPARENCY property, for example 0.5 draws the outfit half see-through.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    GL11.glDisable(GL11.GL_BLEND);
                    // The colour is reset to opaque white after drawing, because later renders
                    // would otherwise keep the reduced alpha.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    // Blending is switched off, so a blend state left on by an earlier render
                    // cannot make the opaque outfit translucent.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    GL11.glPopMatrix();
                }
            }
        } else {
            // Non-player entities skip the morph and transparency checks and draw straight away.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Sets the X, Y and Z rotation angles, in radians, on the given part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_78086_a(EntityLivingBase entity, float x, float y, float z) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (PlayerHelper.isFlying(player) || PlayerHelper.isSwimming(player)) {
                // -2 radians is about -115 degrees, which lifts these cape pieces far back while
                // flying or swimming; -0.6 radians, about -34 degrees, is the rest pose.
                Cape2.field_78795_f = -2f;
                Cape4.field_78795_f = -2f;
                Cape5.field_78795_f = -2f;
            } else {
                Cape2.field_78795_f = -.6f;
                Cape4.field_78795_f = -.6f;
                Cape5.field_78795_f = -.6f;
            }
        } else {
            Cape2.field_78795_f = -.6f;
            Cape4.field_78795_f = -.6f;
            Cape5.field_78795_f = -.6f;
        }
    }

    /**
     * capeLength is the cape's length in model pixels, and it sets both the drawn length and how
     * much of the texture's height is used.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        // Only a model whose armorSlot is 1 draws the cape; for any other slot the call does
        // nothing.
        if (model.armorSlot == 1) {
            // 0.0625 is 1/16, turning pixel counts into model units.
            float size = 0.0625f;
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                LegendsHelper.getCharacterFromArmor(player, 2);
                // Slot 2 of the player's worn armor is checked; with nothing there, no cape is
                // drawn.
                if (player.func_82169_q(2) != null) {
                    ItemStack stack2 = player.func_82169_q(2);
                    // texture gets more worn the more the chest piece is damaged
                    int dmg = stack2.func_77960_j() > stack2.func_77958_k() / 2 + stack2.func_77958_k() / 4 ? 2 : stack2.func_77960_j() > stack2.func_77958_k() / 2 ? 1 : 0;
                    // Worked example of the thresholds with max damage 100: damage 76 exceeds 50 +
                    // 25 and gives 2, damage 60 gives 1, damage 50 gives 0; with max 7 the integer
                    // divisions make the limits 3 and 4.
                    if (dmg == 1) {
                        mc.field_71446_o.func_110577_a(cape1);
                    } else if (dmg == 2)
                        mc.field_71446_o.func_110577_a(cape2);
                    else
                        mc.field_71446_o.func_110577_a(cape0);

                    Tessellator tessellator = Tessellator.field_78398_a;
                    GL11.glPushMatrix();
                    // Face culling matters because each strip is drawn once per side with opposite
                    // winding, so only the side facing the camera shows its own texture.
                    GL11.glEnable(GL11.GL_CULL_FACE);
                    // Applies the body part's transform, so the cape hangs from the body wherever
                    // it is posed.
                    model.field_78115_e.func_78794_c(size);

                    // Worked numbers for capeLength 24: width is 13/16 = 0.8125, each of the 200
                    // strips is 1.5/200 = 0.0075 long, and together they give 1.5 units.
                    int texWidth = 13;
                    float sections = 200f;
                    float width = texWidth * size;
                    float length = ((capeLength * size) / sections);

                    // The frame's partial tick comes from LegendsClientEventHandler and blends
                    // every previous and current value below.
                    float partialTicks = LegendsClientEventHandler.renderTick;
                    GL11.glTranslatef(0, -0.01f, 0.14f);
                    // Each axis is the gap between the player's interpolated trailing cape-follow
                    // position and its interpolated entity position, so the cape lags behind
                    // movement.
                    double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double) partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks);
                    double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double) partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) partialTicks);
                    double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double) partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks);
                    // The body yaw is interpolated, and its sine and negated cosine give the
                    // facing direction used to split the lag into forward motion.
                    float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                    double yawSin = (double) MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                    double yawCos = (double) (-MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F));
                    float yModifier = (float) posY * 10.0F;
                    // flap is the lag projected on the facing direction, times 100; a lag of 0.3
                    // units gives 30.
                    float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                    float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                    // Adds a walking bob, the sine of walked distance times 32 times the camera
                    // bob amount, on top of ten times the vertical lag.
                    yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                    // Clamped to 0–110, so flapModifier runs from 0 to 1.1; for example flap 30
                    // with no vertical term gives 10 and 0.1.
                    float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0, 110);
                    float flapModifier = flapBounds / 100.0F;
                    float capeSize = capeLength / 32f;
                    float capeWidth = ((float) texWidth) / 64.0F;
                    float offset = 0.95F;
                    if (PlayerHelper.capeMovement(player)) {
                        // Moving backward adds 20 degrees with no cap, up to 116.2 + 20 = 136.2 at
                        // flapBounds 110.
                        if (player.field_70701_bs < 0.0F)
                            GL11.glRotatef((6 + flapBounds) * offset + 6 + 20, 1, 0, 0);
                        else {
                            // At flapBounds 0 this is 6 × 0.95 + 6 = 11.7 degrees; at 110 it would
                            // be 116.2 and is capped to 90.
                            float degree = (6 + flapBounds) * offset + 6;
                            GL11.glRotatef(degree > 90 ? 90 : degree, 1, 0, 0);
                        }
                    } else
                        GL11.glRotatef(5, 1, 0, 0);
                    // Pass 0 draws the front face and pass 1 the back face, each in its own
                    // matrix, so both start from the same top edge.
                    for (int s = 0; s < 2; s++) {
                        GL11.glPushMatrix();
                        if (offset > 0.0F) {
                            for (int j = 0; j < sections; j++) {
                                if (PlayerHelper.capeMovement(player)) {
                                    // Each strip bends a little more than the last, giving a
                                    // curve; at flapModifier 0.5 it is about 0.17 degrees per
                                    // strip, about 34 over 200 strips, and above about 0.785 the
                                    // cosine turns negative and the bend is clamped to 0.
                                    float degree = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
                                    if (player.field_70701_bs < 0.0F) {
                                        // cos(2) is about -0.416, so moving backward curls each
                                        // strip about 0.033 degrees forward; standing still uses
                                        // /8 for about 0.049 degrees per strip.
                                        GL11.glRotatef((float) Math.cos(2D) * offset / 12.0F, 1, 0, 0);
                                    } else
                                        GL11.glRotatef((degree < 0) ? 0 : degree, 1, 0, 0);
                                } else
                                    GL11.glRotatef((float) Math.cos(2D) * offset / 8.0F, 1, 0, 0);
                                // Each strip is its own quad batch, because a rotation between
                                // strips must be applied before the next quad is drawn.
                                tessellator.func_78382_b();
                                if (s == 0) {
                                    // The front face maps u from 0 to capeWidth (13/64) across the
                                    // strip and v in steps of capeSize/200, so strip j covers v
                                    // from j/200 to (j+1)/200 of capeSize.
                                    tessellator.func_78374_a(width / 2F, 0, 0, 0, (capeSize / sections) * j);
                                    tessellator.func_78374_a(width / 2F, length, 0, 0, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(-width / 2F, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(-width / 2F, 0, 0, capeWidth, (capeSize / sections) * j);
                                } else {
                                    // The back face reverses the winding and reads u from
                                    // capeWidth to twice capeWidth, so the texture holds the front
                                    // and back images side by side.
                                    tessellator.func_78374_a(-width / 2F, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(width / 2F, length, 0, capeWidth * 2, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(width / 2F, 0, 0, capeWidth * 2, (capeSize / sections) * j);
                                    tessellator.func_78374_a(-width / 2F, 0, 0, capeWidth, (capeSize / sections) * j);
                                }
                                tessellator.func_78381_a();
                                // Moves to the strip's lower edge, so the next strip and its
                                // rotation start where this one ended.
                                GL11.glTranslatef(0, length, 0);
                            }
                        }
                        // Popping rewinds all strip rotations and translations before the other
                        // face or the final cleanup.
                        GL11.glPopMatrix();
                    }
                    // Culling is turned off again after drawing.
                    GL11.glDisable(GL11.GL_CULL_FACE);
                    GL11.glPopMatrix();
                }
            } else if (entity instanceof EntityStand) {
                // A stand uses the same textures and strip geometry, but with no movement data the
                // cape hangs straight.
                EntityStand stand = (EntityStand) entity;
                // On the stand, equipment slot 3 holds the chest piece, and damage is checked with
                // the same three-level thresholds.
                if (stand.func_71124_b(3) != null) {
                    ItemStack stack2 = stand.func_71124_b(3);
                    int dmg = stack2.func_77960_j() > stack2.func_77958_k() / 2 + stack2.func_77958_k() / 4 ? 2 : stack2.func_77960_j() > stack2.func_77958_k() / 2 ? 1 : 0;
                    if (dmg == 1) {
                        mc.field_71446_o.func_110577_a(cape1);
                    } else if (dmg == 2)
                        mc.field_71446_o.func_110577_a(cape2);
                    else
                        mc.field_71446_o.func_110577_a(cape0);

                    Tessellator tessellator = Tessellator.field_78398_a;
                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_CULL_FACE);
                    model.field_78115_e.func_78794_c(size);

                    int texWidth = 13;
                    float sections = 200f;
                    float width = texWidth * size;
                    float length = ((capeLength * size) / sections);

                    float partialTicks = LegendsClientEventHandler.renderTick;
                    GL11.glTranslatef(0, -0.01f, 0.14f);

                    float capeSize = capeLength / 32f;
                    float capeWidth = ((float) texWidth) / 64.0F;

                    // This evaluates to 1.0, so the strip loop below always runs.
                    float offset = 1.0f - Math.min(0.0F, 1.0F);

                    // The stand's cape is tilted back a fixed 5 degrees, and since no strip is
                    // rotated below it stays one flat plane.
                    GL11.glRotatef(5, 1, 0, 0);

                    for (int s = 0; s < 2; s++) {
                        GL11.glPushMatrix();
                        if (offset > 0.0F) {
                            // Only translations separate the strips here, so all 200 lie in one
                            // plane at the same 5 degree tilt.
                            for (int j = 0; j < sections; j++) {
                                tessellator.func_78382_b();
                                if (s == 0) {
                                    tessellator.func_78374_a(width / 2F, 0, 0, 0, (capeSize / sections) * j);
                                    tessellator.func_78374_a(width / 2F, length, 0, 0, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(-width / 2F, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(-width / 2F, 0, 0, capeWidth, (capeSize / sections) * j);
                                } else {
                                    tessellator.func_78374_a(-width / 2F, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(width / 2F, length, 0, capeWidth * 2, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(width / 2F, 0, 0, capeWidth * 2, (capeSize / sections) * j);
                                    tessellator.func_78374_a(-width / 2F, 0, 0, capeWidth, (capeSize / sections) * j);
                                }
                                tessellator.func_78381_a();
                                GL11.glTranslatef(0, length, 0);
                            }
                        }
                        GL11.glPopMatrix();
                    }
                    // Culling is disabled and the matrix popped, so the GL state matches what it
                    // was before the cape was drawn.
                    GL11.glDisable(GL11.GL_CULL_FACE);
                    GL11.glPopMatrix();
                }
            }
        }
    }

}
