/*
 * Builds a costume on the player model by hanging extra boxes (hair, jacket flaps, sleeves, shoes,
 * bust) under the inherited limb parts, and adds a long hair strip drawn from the back of the
 * head. Rendering draws the inherited model first, sets the pose again, then calls renderHair,
 * which draws only for armorSlot 0 and only when the wearer has a helmet. For a player the strip
 * attaches to the head or the headwear depending on PlayerHelper.capeMovement, and only in the
 * head case does it swing and curl with the lag between the player and its cape-chasing position.
 * For an EntityStand it hangs from the headwear at a fixed tilt. The strip is 200 thin quads drawn
 * twice with opposite winding under face culling, so its front and back take different texture
 * columns.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelBlackCanaryJLU extends ModelPlayer{

    /**
     * Static, so every instance binds the same hair texture in renderHair before the strip's
     * vertices are sent.
     */
    private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/blackcanary/jlu/blackcanary_hair.png");

    /**
     * Root parts of each limb group; the constructor hangs the Hair, Arm, Shoe, Jacket and Breast
     * boxes under them and then hangs these roots under the inherited renderers.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Hair1;
    public ModelRenderer Hair2;
    public ModelRenderer Hair3;
    public ModelRenderer Hair4;
    public ModelRenderer Hair5;
    public ModelRenderer Hair6;
    public ModelRenderer Hair7;
    public ModelRenderer Hair8;
    public ModelRenderer Hair9;
    public ModelRenderer Hair17;
    public ModelRenderer Hair18;
    public ModelRenderer Hair16;
    public ModelRenderer Hair12;
    public ModelRenderer Hair11;
    public ModelRenderer Hair14;
    public ModelRenderer Hair15;
    public ModelRenderer Hair19;
    public ModelRenderer Hair13;
    public ModelRenderer Breast1;
    public ModelRenderer Breast2;
    public ModelRenderer Jacket1;
    public ModelRenderer Jacket2;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Shoe1;
    public ModelRenderer Shoe3;
    public ModelRenderer Shoe2;
    public ModelRenderer Shoe4;
    /**
     * Built by a field initializer, which Java runs after the super constructor returns and before
     * the constructor body, so it already exists when the body configures it.
     */
    public ModelRenderer Shoe1_1 = new ModelRenderer(this, 20, 50);
    public ModelRenderer Shoe2_1;
    public ModelRenderer Shoe3_1;
    public ModelRenderer Shoe4_1;

    public ModelBlackCanaryJLU(float modelSize) {
        super(modelSize, 0, 150, 100);

        // Every part follows the same steps: new ModelRenderer(this, u, v) picks a texture offset,
        // func_78793_a puts the pivot at 0,0,0 so the part turns exactly with its parent, and
        // func_78790_a adds a box from a corner offset and integer size with no inflation; for
        // example Head's box at -4,-8,-4 sized 8,8,8 spans x and z from -4 to 4 and y from -8 to
        // 0.
        Shoe1_1.func_78793_a(0F, 0F, 0F);
        Shoe1_1.func_78790_a(-2F, 6.5F, -2.3F, 4, 2, 1, 0F);
        Arm4_1 = new ModelRenderer(this, 20, 60);
        Arm4_1.func_78793_a(0F, 0F, 0F);
        Arm4_1.func_78790_a(-1.1F, -2F, -2F, 1, 9, 4, 0F);
        Arm1_1 = new ModelRenderer(this, 20, 60);
        // Setting field_78809_i mirrors the texture mapping, so left-side parts reuse the same
        // texture region as their right-side counterparts.
        Arm1_1.field_78809_i = true;
        Arm1_1.func_78793_a(0F, 0F, 0F);
        Arm1_1.func_78790_a(-1F, -2F, -2.2F, 4, 9, 1, 0F);
        Hair14 = new ModelRenderer(this, 0, 60);
        Hair14.field_78809_i = true;
        Hair14.func_78793_a(0F, 0F, 0F);
        Hair14.func_78790_a(3.2F, -5.7F, -3.99F, 1, 4, 2, 0F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0F, 0F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        Shoe2_1 = new ModelRenderer(this, 20, 50);
        Shoe2_1.func_78793_a(0F, 0F, 0F);
        Shoe2_1.func_78790_a(-2.2F, 6.5F, -2F, 1, 2, 4, 0F);
        Shoe3_1 = new ModelRenderer(this, 20, 50);
        Shoe3_1.func_78793_a(0F, 0F, 0F);
        Shoe3_1.func_78790_a(1.2F, 6.5F, -2F, 1, 2, 4, 0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Arm2_1 = new ModelRenderer(this, 20, 60);
        Arm2_1.func_78793_a(0F, 0F, 0F);
        Arm2_1.func_78790_a(2.2F, -2F, -2F, 1, 9, 4, 0F);
        Hair12 = new ModelRenderer(this, 0, 60);
        Hair12.func_78793_a(0F, 0F, 0F);
        Hair12.func_78790_a(-4.2F, -5F, -2F, 1, 4, 3, 0F);
        Hair3 = new ModelRenderer(this, 9, 2);
        Hair3.func_78793_a(0F, 0F, 0F);
        Hair3.func_78790_a(-3.9F, -6.6F, -4.4F, 1, 5, 1, 0F);
        Hair18 = new ModelRenderer(this, 17, 10);
        Hair18.func_78793_a(0F, 0F, 0F);
        Hair18.func_78790_a(-2.5F, 1.9F, 1.4F, 5, 2, 2, 0F);
        Jacket1 = new ModelRenderer(this, 0, 70);
        Jacket1.func_78793_a(0F, 0F, 0F);
        Jacket1.func_78790_a(1.3F, 0.02F, -3.12F, 2, 7, 1, 0F);
        // Angles are in radians: 0.2617994 is 15 degrees of yaw, and Jacket2 gets the opposite
        // sign so the two flaps turn in mirror-image directions.
        setRotateAngle(Jacket1, 0F, -0.2617994F, 0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        Hair2 = new ModelRenderer(this, 9, 7);
        Hair2.func_78793_a(0F, 0F, 0F);
        Hair2.func_78790_a(-3.4F, -7F, -4.3F, 1, 2, 1, 0F);
        Breast1 = new ModelRenderer(this, 0, 49);
        Breast1.func_78793_a(0F, 0F, 0F);
        Breast1.func_78790_a(-2.4F, 1F, -2.3F, 2, 3, 1, 0F);
        // 0.017453292 radians is 1 degree of roll; Breast2 uses the opposite sign for the mirrored
        // tilt.
        setRotateAngle(Breast1, 0F, 0F, -0.017453292F);
        Arm5_1 = new ModelRenderer(this, 20, 60);
        Arm5_1.func_78793_a(0F, 0F, 0F);
        Arm5_1.func_78790_a(-1F, -2.1F, -2F, 4, 1, 4, 0F);
        Hair9 = new ModelRenderer(this, 9, 2);
        Hair9.func_78793_a(0F, 0F, 0F);
        Hair9.func_78790_a(2.8F, -5.2F, -4.2F, 1, 4, 1, 0F);
        Shoe4_1 = new ModelRenderer(this, 20, 50);
        Shoe4_1.func_78793_a(0F, 0F, 0F);
        Shoe4_1.func_78790_a(-2F, 6.5F, 1.3F, 4, 2, 1, 0F);
        Hair17 = new ModelRenderer(this, 0, 6);
        Hair17.func_78793_a(0F, 0F, 0F);
        Hair17.func_78790_a(-3F, -0.1F, 1.7F, 6, 2, 2, 0F);
        Breast2 = new ModelRenderer(this, 1, 49);
        Breast2.field_78809_i = true;
        Breast2.func_78793_a(0F, 0F, 0F);
        Breast2.func_78790_a(0.4F, 1F, -2.3F, 2, 3, 1, 0F);
        setRotateAngle(Breast2, 0F, 0F, 0.017453292F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Hair8 = new ModelRenderer(this, 9, 0);
        Hair8.func_78793_a(0F, 0F, 0F);
        Hair8.func_78790_a(3.2F, -5.1F, -4.45F, 1, 7, 1, 0F);
        Hair6 = new ModelRenderer(this, 9, 6);
        Hair6.func_78793_a(0F, 0F, 0F);
        Hair6.func_78790_a(2.6F, -7F, -4.3F, 1, 2, 1, 0F);
        Hair13 = new ModelRenderer(this, 0, 61);
        Hair13.func_78793_a(0F, 0F, 0F);
        Hair13.func_78790_a(-4.2F, -4.5F, 0.99F, 1, 3, 3, 0F);
        Hair16 = new ModelRenderer(this, 17, 10);
        Hair16.func_78793_a(0F, 0F, 0F);
        Hair16.func_78790_a(-2F, 3F, 1.1F, 4, 2, 2, 0F);
        Shoe4 = new ModelRenderer(this, 20, 50);
        Shoe4.func_78793_a(0F, 0F, 0F);
        Shoe4.func_78790_a(-2F, 6.5F, 1.3F, 4, 2, 1, 0F);
        Arm3 = new ModelRenderer(this, 20, 60);
        Arm3.func_78793_a(0F, 0F, 0F);
        Arm3.func_78790_a(-3F, -2F, 1.2F, 4, 9, 1, 0F);
        Hair7 = new ModelRenderer(this, 9, 2);
        Hair7.func_78793_a(0F, 0F, 0F);
        Hair7.func_78790_a(2.9F, -6.6F, -4.4F, 1, 4, 1, 0F);
        Hair5 = new ModelRenderer(this, 9, 2);
        Hair5.func_78793_a(0F, 0F, 0F);
        Hair5.func_78790_a(-3.8F, -4.6F, -4.2F, 1, 4, 1, 0F);
        Jacket2 = new ModelRenderer(this, 0, 70);
        Jacket2.func_78793_a(0F, 0F, 0F);
        Jacket2.func_78790_a(-3.3F, 0.02F, -3.12F, 2, 7, 1, 0F);
        setRotateAngle(Jacket2, 0F, 0.2617994F, 0F);
        Arm2 = new ModelRenderer(this, 20, 60);
        Arm2.func_78793_a(0F, 0F, 0F);
        Arm2.func_78790_a(0.1F, -2F, -2F, 1, 9, 4, 0F);
        Shoe1 = new ModelRenderer(this, 20, 50);
        Shoe1.func_78793_a(0F, 0F, 0F);
        Shoe1.func_78790_a(-2F, 6.5F, -2.3F, 4, 2, 1, 0F);
        Arm3_1 = new ModelRenderer(this, 20, 60);
        Arm3_1.func_78793_a(0F, 0F, 0F);
        Arm3_1.func_78790_a(-1F, -2F, 1.2F, 4, 9, 1, 0F);
        Hair1 = new ModelRenderer(this, 9, 7);
        Hair1.func_78793_a(0F, 0F, 0F);
        Hair1.func_78790_a(-3F, -7.2F, -4.3F, 6, 1, 1, 0F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Arm4 = new ModelRenderer(this, 20, 60);
        Arm4.func_78793_a(0F, 0F, 0F);
        Arm4.func_78790_a(-3.2F, -2F, -2F, 1, 9, 4, 0F);
        Arm5 = new ModelRenderer(this, 20, 60);
        Arm5.func_78793_a(0F, 0F, 0F);
        Arm5.func_78790_a(-3F, -2.1F, -2F, 4, 1, 4, 0F);
        Hair11 = new ModelRenderer(this, 0, 61);
        Hair11.func_78793_a(0F, 0F, 0F);
        Hair11.func_78790_a(-4.2F, -5.7F, -3.99F, 1, 4, 2, 0F);
        Arm1 = new ModelRenderer(this, 20, 60);
        Arm1.func_78793_a(0F, 0F, 0F);
        Arm1.func_78790_a(-3F, -2F, -2.2F, 4, 9, 1, 0F);
        Shoe3 = new ModelRenderer(this, 20, 50);
        Shoe3.func_78793_a(0F, 0F, 0F);
        Shoe3.func_78790_a(1.2F, 6.5F, -2F, 1, 2, 4, 0F);
        Shoe2 = new ModelRenderer(this, 20, 50);
        Shoe2.func_78793_a(0F, 0F, 0F);
        Shoe2.func_78790_a(-2.2F, 6.5F, -2F, 1, 2, 4, 0F);
        Hair15 = new ModelRenderer(this, 0, 60);
        Hair15.field_78809_i = true;
        Hair15.func_78793_a(0F, 0F, 0F);
        Hair15.func_78790_a(3.2F, -5F, -2F, 1, 4, 3, 0F);
        Hair4 = new ModelRenderer(this, 9, 2);
        Hair4.func_78793_a(0F, 0F, 0F);
        Hair4.func_78790_a(-4.1F, -4.6F, -4.45F, 1, 6, 1, 0F);
        Hair19 = new ModelRenderer(this, 0, 61);
        Hair19.func_78793_a(0F, 0F, 0F);
        Hair19.func_78790_a(3.2F, -4.5F, 0.99F, 1, 3, 3, 0F);

        // func_78792_a adds a child, which is drawn after its parent with the parent's transform;
        // each part is added exactly once here, and adding one twice would draw it twice.
        LeftLeg.func_78792_a(Shoe1_1);
        LeftArm.func_78792_a(Arm4_1);
        LeftArm.func_78792_a(Arm1_1);
        Head.func_78792_a(Hair14);
        LeftLeg.func_78792_a(Shoe2_1);
        LeftLeg.func_78792_a(Shoe3_1);
        LeftArm.func_78792_a(Arm2_1);
        Head.func_78792_a(Hair12);
        Head.func_78792_a(Hair3);
        Body.func_78792_a(Jacket1);
        Head.func_78792_a(Hair2);
        Body.func_78792_a(Breast1);
        LeftArm.func_78792_a(Arm5_1);
        Head.func_78792_a(Hair9);
        LeftLeg.func_78792_a(Shoe4_1);
        Body.func_78792_a(Breast2);
        Head.func_78792_a(Hair8);
        Head.func_78792_a(Hair6);
        Head.func_78792_a(Hair13);
        RightLeg.func_78792_a(Shoe4);
        RightArm.func_78792_a(Arm3);
        Head.func_78792_a(Hair7);
        Head.func_78792_a(Hair5);
        Body.func_78792_a(Jacket2);
        RightArm.func_78792_a(Arm2);
        RightLeg.func_78792_a(Shoe1);
        LeftArm.func_78792_a(Arm3_1);
        Head.func_78792_a(Hair1);
        RightArm.func_78792_a(Arm4);
        RightArm.func_78792_a(Arm5);
        Head.func_78792_a(Hair11);
        RightArm.func_78792_a(Arm1);
        RightLeg.func_78792_a(Shoe3);
        RightLeg.func_78792_a(Shoe2);
        Head.func_78792_a(Hair15);
        Head.func_78792_a(Hair4);
        Head.func_78792_a(Hair19);

        // Only these six calls connect the new groups to the inherited renderers, so without them
        // none of the parts above would ever be drawn or follow the animated limbs.
        field_78116_c.func_78792_a(Head);
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                       float headPitch, float scale) {
        // Draws the inherited model, and with it every child group attached in the constructor.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Sets the pose again from the same arguments; note that func_78087_a takes scale before
        // the entity, unlike render.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // 10 is capeLength: the strip ends up 10 × 0.0625 = 0.625 units long and uses 10/32 of the
        // texture height.
        renderHair(this, entity, 10);
    }

    /**
     * Overwrites all three Euler angles (x, y, z, in radians) rather than adding to them.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y,
                               float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    /**
     * Nothing is drawn unless the entity is an EntityPlayer or EntityStand whose helmet is
     * non-null.
     */
    public static void renderHair(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();
        Tessellator tessellator;
        // Any armorSlot other than 0 returns at once, so only that model variant draws the hair.
        if (model.armorSlot != 0) return;
        // One model pixel, 1/16 of a unit; width, strip length and the postRender scale all derive
        // from it.
        float renderValue = 0.0625F;


        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            if (player.func_82169_q(3) != null) {

                player.func_82169_q(3);

                // The texture must be bound before the tessellator draws;
                // Tessellator.field_78398_a is the shared instance used for every quad below.
                mc.field_71446_o.func_110577_a(hair);
                tessellator = Tessellator.field_78398_a;

                // Pushed here and popped at the end of this block, so the postRender, translations
                // and rotations below don't leak into later rendering; culling is turned back off
                // before the pop.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                // func_78794_c applies that part's pivot and rotation, so the strip follows the
                // head when capeMovement holds and the headwear otherwise.
                if (PlayerHelper.capeMovement(player))
                    model.field_78116_c.func_78794_c(renderValue);

                else
                    model.field_78114_d.func_78794_c(renderValue);

                // Worked with capeLength 10: width = 14 × 0.0625 = 0.875, and each of the 200
                // sections is 10 × 0.0625 / 200 = 0.003125 long.
                int texWidth = 14;
                float sections = 200.0F;
                float width = (float) texWidth * renderValue;
                float length = (float) capeLength * renderValue / sections;
                // Partial tick used to blend each previous-tick value with its current value, e.g.
                // prev + (cur − prev) × 0.5 halfway between ticks.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Moves the origin 0.3 up (negative y) and 0.25 toward +z, the side opposite the
                // face, whose boxes sit at negative z.
                GL11.glTranslatef(0.0F, -0.3F, 0.25F);

                // Each axis is the interpolated cape-chasing position minus the interpolated
                // entity position; it is zero when the two coincide and grows while they differ.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Body yaw in degrees, converted to radians for sin/cos; pitch is scaled ×5 here
                // and divided by 50 later, so it enters flap as pitch/10.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks) * 5.0F;
                double yawSin = (double)MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                double yawCos = (double)(-MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F));
                double pitchModifier = (double)(pitch / 50.0F);
                float yModifier = (float) posY * 20.0F;
                // Projects the position gap onto the body's facing and adds the pitch term, then
                // ×100; e.g. yaw 0 (yawSin 0, yawCos −1), posZ −0.05, pitch 0 gives (−0.05 × 1) ×
                // 100 = −5.
                float flap = (float)(posX * -yawSin + posZ * -yawCos + pitchModifier) * 100.0F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a walking bob of sin(distance walked × 1.5), between −1 and 1.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F);
                // clamp(yModifier, 0, yModifier) equals max(yModifier, 0); e.g. flap −500 and
                // yModifier −2 give −50 − 0 = −50, clamped to ±110, so flapModifier is −0.5.
                float flapBounds = MathHelper.func_76131_a(flap / 10.0F - MathHelper.func_76131_a(yModifier, 0.0F, yModifier), -110.0F, 110.0F);
                float flapModifier = flapBounds / 100.0F;
                // Texture fractions: capeSize 10/32 = 0.3125 is the total V span, capeWidth 14/64
                // = 0.21875 is one U column.
                float capeSize = (float) capeLength / 32.0F;
                float capeWidth = (float) texWidth / 64.0F;
                // Damps the per-section curl below; being positive, it also lets the section loop
                // run.
                float offset = 0.8F;


                if (PlayerHelper.capeMovement(player))
                {
                    // Whole-strip tilt about x: flapModifier −0.5 gives 0.5 × 20 = 10 degrees,
                    // while +0.5 gives −0.5/2 × 0.8 = −0.2 degrees.
                    float rotation = (flapModifier < 0.0F ? -flapModifier * 20.0F : -flapModifier / 2.0F * offset);
                    GL11.glRotatef(rotation > 30.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);

                } else {

                    // Both cases drop the strip 0.2; only a non-sneaking player also pulls it 0.11
                    // toward −z.
                    if(player.func_70093_af())
                        GL11.glTranslatef(0.0F, 0.2F, 0.0F);
                    else
                        GL11.glTranslatef(0.0F, 0.2F, -0.11F);
                    // Without capeMovement the strip gets only this fixed 5 degree tilt and no
                    // swing.
                    GL11.glRotatef(5.0F,1.0F, 0.0F, 0.0F);

                }

                // Front and back face of the hair strip, drawn section by section
                for (int side = 0; side < 2; side ++) {

                    // Each side starts from the same origin; the translations and rotations that
                    // pile up per section are discarded by the matching pop.
                    GL11.glPushMatrix();

                    if (offset > 0.0F) {

                        // 200 sections; each one is a short quad whose transform builds on the
                        // previous one, which lets the strip bend.
                        for (int j = 0; j < sections; ++j) {

                            if (PlayerHelper.capeMovement(player))
                            {
                                // Per-section curl, capped at 0.5 degrees: flapModifier −0.5 gives
                                // 0.5 × 0.8 = 0.4 per section, 80 degrees over 200 sections; +0.5
                                // gives −0.2 per section, −40 in all.
                                float rotation = (flapModifier < 0.0F ? -flapModifier / 1.0F : -flapModifier / 2.0F) * offset;
                                GL11.glRotatef(rotation > 0.5F ? 0.5F : rotation, 1.0F, 0.0F, 0.0F);

                            }

                            // Each section is started and drawn on its own because the GL matrix
                            // changes between sections and is applied when the batch is drawn.
                            tessellator.func_78382_b();

                            // Front face: U runs 0 to capeWidth and V covers j/200 to (j+1)/200 of
                            // capeSize.
                            if (side == 0) {

                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * (float)j);
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (float)(j + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (float)(j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * (float)j);

                            } else {

                                // Reversed winding, so with culling only the opposite face shows;
                                // U runs capeWidth to 2 × capeWidth (0.21875 to 0.4375), a second
                                // texture column.
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (float)(j + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (float)(j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * (float)j);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * (float)j);

                            }
                            tessellator.func_78381_a();
                            // Moves to the end of this section so the next quad starts where this
                            // one ended.
                            GL11.glTranslatef(0.0F, length, 0.0F);

                        }

                    }

                    GL11.glPopMatrix();
                }

                // Restores the cull state enabled above before the matrix is popped.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();


            }


        }
        else if (entity instanceof EntityStand){
            // Stand branch: the same strip with no motion input.
            EntityStand stand = (EntityStand) entity;

            // Draws only when equipment slot 4 is filled.
            if (stand.func_71124_b(4) != null) {
                stand.func_71124_b(3);

                mc.field_71446_o.func_110577_a(hair);
                tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Always attached to the headwear; capeMovement is not consulted for stands.
                model.field_78114_d.func_78794_c(renderValue);

                int texWidth = 14;
                float sections = 200.0F;
                float width = (float) texWidth * renderValue;
                float length = (float) capeLength * renderValue / sections;
                // Only 0.01 up, against 0.3 for players, and the same 0.25 toward +z.
                GL11.glTranslatef(0.0F, -0.01F, 0.25F);

                float capeSize = (float) capeLength / 32.0F;
                float capeWidth = (float) texWidth / 64.0F;
                // Math.min(0, 1) is 0, so offset is 1.0 and the section loop always runs.
                float offset = 1.0F - Math.min(0.0f, 1.0f);

                // Fixed 1 degree tilt about x, with no flap, sneak offset or per-section curl, so
                // the strip hangs straight.
                GL11.glRotatef(1.0F, 1.0F, 0.0F, 0.0F);

                // Same two-pass front/back drawing as the player branch, with the same vertex
                // order and UVs.
                for (int side = 0; side < 2; side++) {

                    GL11.glPushMatrix();

                    if (offset > 0.0F) {

                        for (int j = 0; j < sections; ++j) {
                            tessellator.func_78382_b();

                            if (side == 0) {

                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * (float) j);
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (float) (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (float) (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * (float) j);

                            } else {

                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (float) (j + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (float) (j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * (float) j);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * (float) j);

                            }
                            tessellator.func_78381_a();
                            // Steps one section length along y, so the 200 quads form one straight
                            // 0.625-unit strip for capeLength 10.
                            GL11.glTranslatef(0.0F, length, 0.0F);

                        }
                    }

                    // Discards this side's accumulated translations so the back face starts at the
                    // same origin.
                    GL11.glPopMatrix();
                }

                // Turns culling back off and restores the matrix pushed for the stand.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();

            }
        }
    }

}
