/*
 * Builds and draws a player-shaped apparel model with hair, clothing, belt, button and chain
 * boxes, plus a cape drawn separately from quads. The constructor creates each part with its
 * texture offset and position, tilts a few of them, and passes the hair parts to Head01 and the
 * rest to Body01 and to inherited limb and body fields. The render override draws the inherited
 * model, adding alpha blending while a player is cloaking and drawing no body for a morphed
 * player, then calls renderCape. renderCape chooses one of three cape textures from an equipped
 * item's damage and draws two strips of 200 thin segments, bent by the player's recent movement
 * for players and held nearly straight for an EntityStand.
 */
package com.ralnonia.starwars.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The public part fields are assigned once, in the constructor or at declaration, and are not
 * reassigned by any method here.
 */
public class ModelForceApparelV5 extends ModelPlayer {

    public ModelRenderer Arm01;
    public ModelRenderer Leg01;
    public ModelRenderer Head01;
    public ModelRenderer Body01;
    public ModelRenderer Leg02;
    public ModelRenderer Arm02;
    public ModelRenderer Button01;
    public ModelRenderer Button02;
    public ModelRenderer Chain01;
    public ModelRenderer Hair01;
    public ModelRenderer Hair02;
    public ModelRenderer Hair03;
    public ModelRenderer Hair04;
    public ModelRenderer Hair05;
    public ModelRenderer Hair06;
    public ModelRenderer Hair07;
    /**
     * Unlike the other parts it is created in its field initializer, which runs right after the
     * super constructor returns, so it already exists when the constructor body positions it.
     */
    public ModelRenderer Hair08 = new ModelRenderer(this,29,66);
    public ModelRenderer Hair09;
    public ModelRenderer Hair10;
    public ModelRenderer Hair11;
    public ModelRenderer Hair12;
    public ModelRenderer Hair13;
    public ModelRenderer Hair14;
    public ModelRenderer Hair15;
    public ModelRenderer Hair17;
    public ModelRenderer Hair16;
    public ModelRenderer Hair18;
    public ModelRenderer Hair19;
    public ModelRenderer Hair21;
    public ModelRenderer Hair22;
    public ModelRenderer Belt01;
    public ModelRenderer Belt02;
    public ModelRenderer Belt03;
    public ModelRenderer Belt04;
    public ModelRenderer Cape01;
    public ModelRenderer Clothe01;
    public ModelRenderer Clothe02;
    public ModelRenderer Clothe03;
    public ModelRenderer Clothe04;

    /**
     * Every part is fully set up before the linking calls at the end, so each one handed to a
     * parent already has its box.
     */
    public ModelForceApparelV5(float modelSize)
    {
        super(modelSize,0,96,96);

        this.Hair08.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair08.func_78790_a(3.5F, -8.0F, -4.0F, 1, 2, 8, 0.0F);
        this.Hair02 = new ModelRenderer(this, 29, 66);
        this.Hair02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair02.func_78790_a(-4.5F, -8.0F, -4.0F, 1, 2, 8, 0.0F);
        this.Leg02 = new ModelRenderer(this, 0, 16);
        // Leg02, Arm02 and Clothe02 set this flag; Leg01 and Arm01, built from the same texture
        // offsets, leave it unset.
        this.Leg02.field_78809_i = true;
        this.Leg02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg02.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hair01 = new ModelRenderer(this, 60, 56);
        this.Hair01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair01.func_78790_a(-4.0F, -9.0F, -2.0F, 8, 1, 6, 0.0F);
        this.Clothe04 = new ModelRenderer(this, 25, 45);
        this.Clothe04.func_78793_a(4.0F, 9.0F, 0.0F);
        this.Clothe04.func_78790_a(-1.0F, 0.0F, -2.0F, 1, 6, 4, 0.0F);
        // 0.091106184 radians is about 5.2 degrees; Clothe03 and Clothe04 take opposite signs on
        // the third angle, and Clothe01 and Clothe02 opposite signs on the first.
        this.setRotateAngle(Clothe04, 0.0F, 0.0F, -0.091106184F);
        this.Hair12 = new ModelRenderer(this, 56, 90);
        this.Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair12.func_78790_a(3.5F, -2.0F, 2.0F, 1, 1, 2, 0.0F);
        this.Hair19 = new ModelRenderer(this, 72, 88);
        this.Hair19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair19.func_78790_a(3.0F, -8.0F, -4.5F, 1, 2, 1, 0.0F);
        this.Belt04 = new ModelRenderer(this, 0, 53);
        this.Belt04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt04.func_78790_a(3.1F, 7.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Hair10 = new ModelRenderer(this, 29, 88);
        this.Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair10.func_78790_a(3.5F, -5.0F, -1.0F, 1, 2, 5, 0.0F);
        this.Hair17 = new ModelRenderer(this, 76, 82);
        this.Hair17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair17.func_78790_a(-1.0F, -8.5F, -4.5F, 2, 2, 1, 0.0F);
        this.Hair09 = new ModelRenderer(this, 29, 77);
        this.Hair09.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair09.func_78790_a(3.5F, -6.0F, -3.0F, 1, 1, 7, 0.0F);
        this.Hair07 = new ModelRenderer(this, 29, 68);
        this.Hair07.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair07.func_78790_a(-4.5F, -6.0F, -3.9F, 1, 2, 1, 0.0F);
        this.Hair15 = new ModelRenderer(this, 76, 67);
        this.Hair15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair15.func_78790_a(-2.0F, -9.0F, -3.0F, 4, 1, 1, 0.0F);
        this.Clothe02 = new ModelRenderer(this, 44, 37);
        this.Clothe02.field_78809_i = true;
        this.Clothe02.func_78793_a(0.0F, 9.0F, 2.0F);
        this.Clothe02.func_78790_a(-4.0F, 0.0F, -1.0F, 8, 6, 1, 0.0F);
        this.setRotateAngle(Clothe02, 0.091106184F, 0.0F, 0.0F);
        this.Chain01 = new ModelRenderer(this, 0, 4);
        this.Chain01.func_78793_a(0.0F, 1.0F, -1.4F);
        this.Chain01.func_78790_a(-1.5F, -0.5F, -0.5F, 3, 1, 1, 0.0F);
        // 0.7853982 radians is 45 degrees, tilting the chain on the first axis only.
        this.setRotateAngle(Chain01, 0.7853982F, 0.0F, 0.0F);
        this.Head01 = new ModelRenderer(this, 0, 0);
        this.Head01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head01.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Body01 = new ModelRenderer(this, 16, 16);
        this.Body01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body01.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Hair04 = new ModelRenderer(this, 29, 88);
        this.Hair04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair04.func_78790_a(-4.5F, -5.0F, -1.0F, 1, 2, 5, 0.0F);
        this.Arm02 = new ModelRenderer(this, 40, 16);
        this.Arm02.field_78809_i = true;
        this.Arm02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Button01 and Button02 reuse the texture offset (0, 0) that Head01 also uses.
        this.Button01 = new ModelRenderer(this, 0, 0);
        this.Button01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button01.func_78790_a(-2.5F, 0.5F, -2.2F, 1, 1, 1, 0.0F);
        this.Hair13 = new ModelRenderer(this, 29, 68);
        this.Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair13.func_78790_a(3.5F, -6.0F, -3.9F, 1, 2, 1, 0.0F);
        this.Hair03 = new ModelRenderer(this, 29, 77);
        this.Hair03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair03.func_78790_a(-4.5F, -6.0F, -3.0F, 1, 1, 7, 0.0F);
        this.Hair22 = new ModelRenderer(this, 76, 91);
        this.Hair22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair22.func_78790_a(3.0F, -8.5F, -4.5F, 1, 1, 3, 0.0F);
        this.Clothe03 = new ModelRenderer(this, 36, 45);
        this.Clothe03.func_78793_a(-4.0F, 9.0F, 0.0F);
        this.Clothe03.func_78790_a(0.0F, 0.0F, -2.0F, 1, 6, 4, 0.0F);
        this.setRotateAngle(Clothe03, 0.0F, 0.0F, 0.091106184F);
        this.Leg01 = new ModelRenderer(this, 0, 16);
        this.Leg01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg01.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hair14 = new ModelRenderer(this, 35, 56);
        this.Hair14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair14.func_78790_a(-4.0F, -8.0F, 3.5F, 8, 7, 1, 0.0F);
        this.Clothe01 = new ModelRenderer(this, 25, 37);
        this.Clothe01.func_78793_a(0.0F, 9.0F, -2.0F);
        this.Clothe01.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 6, 1, 0.0F);
        this.setRotateAngle(Clothe01, -0.091106184F, 0.0F, 0.0F);
        this.Arm01 = new ModelRenderer(this, 40, 16);
        this.Arm01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hair11 = new ModelRenderer(this, 43, 90);
        this.Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair11.func_78790_a(3.5F, -3.0F, 0.0F, 1, 1, 4, 0.0F);
        this.Belt01 = new ModelRenderer(this, 0, 38);
        this.Belt01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt01.func_78790_a(-4.0F, 7.0F, -2.1F, 8, 2, 1, 0.0F);
        this.Belt02 = new ModelRenderer(this, 0, 47);
        this.Belt02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt02.func_78790_a(-4.0F, 7.0F, 1.1F, 8, 2, 1, 0.0F);
        this.Hair16 = new ModelRenderer(this, 76, 75);
        this.Hair16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair16.func_78790_a(-1.0F, -9.0F, -4.0F, 2, 1, 1, 0.0F);
        this.Cape01 = new ModelRenderer(this, 0, 65);
        this.Cape01.func_78793_a(0.0F, 0.0F, 2.0F);
        this.Cape01.func_78790_a(-6.0F, 0.0F, -1.0F, 12, 23, 1, 0.0F);
        this.setRotateAngle(Cape01, 0.091106184F, 0.0F, 0.0F);
        this.Button02 = new ModelRenderer(this, 0, 0);
        this.Button02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Button02.func_78790_a(1.5F, 0.5F, -2.2F, 1, 1, 1, 0.0F);
        this.Hair05 = new ModelRenderer(this, 43, 90);
        this.Hair05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair05.func_78790_a(-4.5F, -3.0F, 0.0F, 1, 1, 4, 0.0F);
        this.Hair18 = new ModelRenderer(this, 72, 88);
        this.Hair18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair18.func_78790_a(-4.0F, -8.0F, -4.5F, 1, 2, 1, 0.0F);
        this.Belt03 = new ModelRenderer(this, 0, 53);
        this.Belt03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt03.func_78790_a(-4.1F, 7.0F, -2.0F, 1, 2, 4, 0.0F);
        this.Hair21 = new ModelRenderer(this, 76, 91);
        this.Hair21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair21.func_78790_a(-4.0F, -8.5F, -4.5F, 1, 1, 3, 0.0F);
        this.Hair06 = new ModelRenderer(this, 56, 90);
        this.Hair06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair06.func_78790_a(-4.5F, -2.0F, 2.0F, 1, 1, 2, 0.0F);
        // Each Hair part is passed to Head01, and each clothing, belt, button and chain part to
        // Body01.
        this.Head01.func_78792_a(this.Hair08);
        this.Head01.func_78792_a(this.Hair02);
        this.Head01.func_78792_a(this.Hair01);
        this.Body01.func_78792_a(this.Clothe04);
        this.Head01.func_78792_a(this.Hair12);
        this.Head01.func_78792_a(this.Hair19);
        this.Body01.func_78792_a(this.Belt04);
        this.Head01.func_78792_a(this.Hair10);
        this.Head01.func_78792_a(this.Hair17);
        this.Head01.func_78792_a(this.Hair09);
        this.Head01.func_78792_a(this.Hair07);
        this.Head01.func_78792_a(this.Hair15);
        this.Body01.func_78792_a(this.Clothe02);
        this.Head01.func_78792_a(this.Hair04);
        this.Head01.func_78792_a(this.Hair13);
        this.Head01.func_78792_a(this.Hair03);
        this.Head01.func_78792_a(this.Hair22);
        this.Body01.func_78792_a(this.Clothe03);
        this.Head01.func_78792_a(this.Hair14);
        this.Body01.func_78792_a(this.Clothe01);
        this.Head01.func_78792_a(this.Hair11);
        this.Body01.func_78792_a(this.Belt01);
        this.Body01.func_78792_a(this.Belt02);
        this.Head01.func_78792_a(this.Hair16);
        this.Head01.func_78792_a(this.Hair05);
        this.Head01.func_78792_a(this.Hair18);
        this.Body01.func_78792_a(this.Belt03);
        this.Head01.func_78792_a(this.Hair21);
        this.Head01.func_78792_a(this.Hair06);
        this.Body01.func_78792_a(this.Button01);
        this.Body01.func_78792_a(this.Button02);
        this.Body01.func_78792_a(this.Chain01);
        // These five calls connect the new parts to fields inherited from ModelPlayer.
        this.field_78112_f.func_78792_a(this.Arm01);
        this.field_78113_g.func_78792_a(this.Arm02);
        this.field_78123_h.func_78792_a(this.Leg01);
        this.field_78124_i.func_78792_a(this.Leg02);
        this.field_78115_e.func_78792_a(this.Body01);
    }

    /**
     * The body is drawn in the first block and the cape in the second; both blocks test cloaking
     * separately and set up the same blend and colour.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // No branch draws the body for a morphed player.
            if (!MorphHelper.isMorphed(player)) {
                if (PlayerHelper.isCloaking(player)) {
                    GL11.glPushMatrix();
                    // Ordinary alpha blending.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // Alpha is the transparency amount when positive, otherwise 0, which
                    // draws fully transparent under this blend. Push and pop save only the matrix,
                    // so blending and colour set here stay in effect afterwards.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    GL11.glPopMatrix();
                } else {
                    // Turns blending off before a non-cloaked draw, because a cloaked draw leaves
                    // blending enabled.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        } else {
            // Any entity other than a player always gets the body drawn, with no blend change.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        }

        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // The cloaking test comes before the morph test, so a cloaking player gets a cape even
            // while morphed.
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glColor4f(1.0F, 1.0F, 1.0F, PlayerHelper.getTransparencyAmount(player) > 0.0F ? PlayerHelper.getTransparencyAmount(player) : 0.0F);
                renderCape(this, entity, 24);
                GL11.glPopMatrix();
            } else
            if(!MorphHelper.isMorphed(player))
                renderCape(this, entity, 24);
        }  else if(entity instanceof EntityStand) {
            EntityStand stand = (EntityStand)entity;
            // A stand gets a cape only when its func_71124_b(3) slot holds an item; renderCape
            // checks the same slot again.
            if(stand.func_71124_b(3) != null) {
                renderCape(this, entity, 24);
            }
        }  else
            renderCape(this, entity, 24);
        func_78087_a(limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale,entity);
    }

    /**
     * Writes the three given angles straight into the part's three angle fields, replacing any
     * earlier values.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Every call here passes width 24, which sets both the cape's length and the texture span
     * along it; the model must be in armorSlot 1, or nothing is drawn.
     */
    public static void renderCape(ModelPlayer model, Entity real, int width)
    {
        Minecraft mc = Minecraft.func_71410_x();

        // Any other armorSlot returns before a texture is bound or any GL state changes.
        if (model.armorSlot != 1)
        {
            return;
        }

        // 0.0625 is 1/16, used to turn texture-pixel counts into model units.
        float renderValue = 0.0625F;

        if (real instanceof EntityPlayer)
        {
            EntityPlayer p = (EntityPlayer)real;

            // Without an item in func_82169_q(2) the player gets no cape at all.
            if (p.func_82169_q(2)!=null)
            {
                ItemStack itemstack = p.func_82169_q(2);

                int damageAmount = 0;

                // Integer division sets the tiers: with 100 as func_77958_k(), more than 75 gives
                // 2 and 51 to 75 gives 1; with 7 the thresholds become 3 + 1 = 4 and 3.
                if (itemstack.func_77960_j() > itemstack.func_77958_k() / 2 + itemstack.func_77958_k() / 4)
                {
                    damageAmount = 2;
                }
                else if (itemstack.func_77960_j() > itemstack.func_77958_k() / 2)
                {
                    damageAmount = 1;
                }

                // The tier picks cape_0, cape_1 or cape_2 from the same folder.
                mc.field_71446_o.func_110577_a(new ResourceLocation("starwars:textures/models/armors/legacy/force_apparel_v5/cape_" + damageAmount + ".png"));
                Tessellator tessellator = Tessellator.field_78398_a;

                // Culling is enabled here so that each of the two strips drawn below shows only
                // from its own facing side.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);

                // With width 24: widthPerVertex = 14 × 0.0625 = 0.875, and lengthPerVertex = 24 ×
                // 0.0625 / 200 = 0.0075, so the 200 segments add up to a length of 1.5.
                int texWidth=14;
                float height = 200.0f;

                float widthPerVertex = texWidth * renderValue;
                float lengthPerVertex = width * renderValue / height;

                // Read from a static field on the event handler, so its value depends on what that
                // handler last stored.
                float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0, -0.01f, 0.14f );
                // Each of lx, ly and lz is the difference between two values, each interpolated
                // between its previous and current field by partialTicks as a + (b − a) × t.
                double lx = p.field_71091_bM + (p.field_71094_bP - p.field_71091_bM) * partialTicks - (p.field_70169_q + (p.field_70165_t - p.field_70169_q) * partialTicks);
                double ly = p.field_71096_bN + (p.field_71095_bQ - p.field_71096_bN) * partialTicks - (p.field_70167_r + (p.field_70163_u - p.field_70167_r) * partialTicks);
                double lz = p.field_71097_bO + (p.field_71085_bR - p.field_71097_bO) * partialTicks - (p.field_70166_s + (p.field_70161_v - p.field_70166_s) * partialTicks);
                // f is an interpolated angle in degrees, converted to radians before the two
                // MathHelper calls.
                float f = p.field_70760_ar + (p.field_70761_aq - p.field_70760_ar) * partialTicks;
                double rotX = MathHelper.func_76126_a(f * 3.1415927F / 180.0F);
                double rotZ = -MathHelper.func_76134_b(f * 3.1415927F / 180.0F);
                float yaw = (float)ly * 10.0F;
                // lx and lz are combined with rotX and rotZ from that angle, so pitch depends on
                // horizontal movement in the direction f points, scaled by 100; vertical movement
                // ly is scaled by 10 into yaw.
                float pitch = (float)(lx * rotX + lz * rotZ) * 100.0F;
                float yaw2 = p.field_71107_bF + (p.field_71109_bG - p.field_71107_bF) * partialTicks;
                // Adds a swing term, scaled by 32 and by the interpolated yaw2, to the vertical
                // part.
                yaw += MathHelper.func_76126_a((p.field_70141_P + (p.field_70140_Q - p.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yaw2;
                // The combined value is bounded by func_76131_a with limits 0 and 110.
                pitch = MathHelper.func_76131_a(pitch / 3.0f + yaw, 0.0F, 110.0f);

                // f is reused: it now holds pitch / 100, between 0 and 1.1, and drives the
                // per-segment bend below.
                f = pitch / 100.0f;

                // capeWidth = 24 / 32 = 0.75 is the texture span along the cape, and u2 = 14 / 64
                // = 0.21875 is the span across one side.
                float capeWidth = width / 32.0F;
                float u2 = texWidth / 64.0F;
                // Fixed at 0.95, so the separation check in the loop always passes for players.
                float textureSeparation = 0.95F;

                // Both conditions must hold; the strip is then shifted back slightly and tilted 28
                // degrees the other way before the movement tilt is added.
                if((PlayerHelper.isFlying(p))&&(p.func_70093_af())) {
                    GL11.glTranslatef(0.0f, 0.0f, 0.015f);
                    GL11.glRotatef(-28.0f, 1.0f, 0.0f, 0.0f);
                }

                if(PlayerHelper.capeMovement(p)) {
                    // Example: pitch 0 gives (6 + 0) × 0.95 + 6 = 11.7 degrees; pitch 110 gives
                    // 116.2, capped at 90 on this path.
                    float rotationAmount = (6.0f + pitch) * textureSeparation + 6.0f;
                    // When p.field_70701_bs is negative the tilt gets an extra 20 degrees with no
                    // cap, so pitch 110 gives 136.2.
                    if(p.field_70701_bs < 0.0f)
                        GL11.glRotatef((6.0f + pitch) * textureSeparation + 6.0f + 20.0f, 1.0f, 0.0f, 0.0f);
                    else
                        GL11.glRotatef(rotationAmount > 90.0f ? 90.0f : rotationAmount, 1.0f, 0.0f, 0.0f);
                } else {
                    // Without cape movement the cape hangs at a fixed 5-degree tilt.
                    GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
                }

                // Each side of the cape is drawn as a strip of thin segments, each bent slightly further
                for (int side = 0; side < 2; side++)
                {
                    // Each side starts from the same base transform, because the pop below
                    // discards the bends and offsets the previous side built up.
                    GL11.glPushMatrix();

                    if (textureSeparation > 0.0F)
                    {
                        // The rotate, draw and translate steps all happen inside one pushed
                        // matrix, so each segment's rotation adds to all earlier ones and the cape
                        // curves progressively.
                        for (int j = 0; j < height; j++)
                        {
                            if(PlayerHelper.capeMovement(p)) {
                                // Example: f = 0.5 gives cos(1) × 0.5 × 0.95 / 1.5 ≈ 0.171 degrees
                                // per segment, about 34 degrees over 200; once f reaches about
                                // 0.785, cos(2f) is not positive and the bend is floored at 0.
                                float rotationAmount = (float)Math.cos(f * 2.0F) * f / 1.0f * textureSeparation / 1.5f;
                                // On this branch each segment turns cos(2.0) × 0.95 / 12 ≈ −0.033
                                // degrees, about −6.6 degrees over the whole strip.
                                if(p.field_70701_bs < 0.0f)
                                    GL11.glRotatef((float)Math.cos(2.0D) * textureSeparation / 12.0f, 1.0f, 0.0f, 0.0f);
                                else
                                    GL11.glRotatef(rotationAmount < 0.0f ? 0.0f : rotationAmount, 1.0f, 0.0f, 0.0f);
                            } else {
                                // cos(2.0) × 0.95 / 8 ≈ −0.049 degrees per segment, about −9.9
                                // degrees over the whole strip.
                                GL11.glRotatef((float) Math.cos(2.0D) * textureSeparation / 8.0f, 1.0F, 0.0F, 0.0F);
                            }

                            tessellator.func_78382_b();
                            // Side 0 takes texture span 0 to u2 and side 1 takes u2 to 2 × u2; the
                            // two sides list their corners in opposite orders, so with culling
                            // enabled each one faces a different way.
                            if (side == 0)
                            {
                                // The last two arguments step along the texture by capeWidth / 200
                                // = 0.00375 per segment, so segment j covers 0.00375 × j to
                                // 0.00375 × (j + 1).
                                tessellator.func_78374_a(widthPerVertex / 2.0f, 0, 0, 0.0f, capeWidth / height * j);
                                tessellator.func_78374_a(widthPerVertex / 2.0f, lengthPerVertex, 0, 0.0f, capeWidth / height * (j + 1));
                                tessellator.func_78374_a(-widthPerVertex / 2.0f, lengthPerVertex, 0, u2, capeWidth / height * (j + 1));
                                tessellator.func_78374_a(-widthPerVertex / 2.0f, 0, 0, u2, capeWidth / height * j);
                            }
                            else
                            {
                                tessellator.func_78374_a(-widthPerVertex / 2.0f, lengthPerVertex, 0, u2, capeWidth / height * (j + 1));
                                tessellator.func_78374_a(widthPerVertex / 2.0f, lengthPerVertex, 0, u2 * 2.0F, capeWidth / height * (j + 1));
                                tessellator.func_78374_a(widthPerVertex / 2.0f, 0, 0, u2 * 2.0F, capeWidth / height * j);
                                tessellator.func_78374_a(-widthPerVertex / 2.0f, 0, 0, u2, capeWidth / height * j);
                            }

                            tessellator.func_78381_a();

                            // Moves the origin to the lower edge of the segment just drawn, so the
                            // next one starts there after its own rotation.
                            GL11.glTranslatef(0.0F, lengthPerVertex, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }

                // Culling is turned off on exit whatever its state was before this method ran.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
        else if(real instanceof EntityStand) {
            // A stand uses slot func_71124_b(3) instead of the player's slot and applies the same
            // damage tiers.
            EntityStand stand = (EntityStand)real;
            if(stand.func_71124_b(3) != null) {
                ItemStack itemstack = stand.func_71124_b(3);

                int damageAmount = 0;

                // Same thresholds as the player branch: above half plus a quarter of
                // func_77958_k() gives 2, above half gives 1.
                if (itemstack.func_77960_j() > itemstack.func_77958_k() / 2 + itemstack.func_77958_k() / 4)
                {
                    damageAmount = 2;
                }
                else if (itemstack.func_77960_j() > itemstack.func_77958_k() / 2)
                {
                    damageAmount = 1;
                }

                mc.field_71446_o.func_110577_a(new ResourceLocation("starwars:textures/models/armors/legacy/force_apparel_v5/cape_" + damageAmount + ".png"));
                Tessellator tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // The same body field and scale are used as in the player branch, so a stand's
                // cape starts at the same place relative to the body.
                model.field_78115_e.func_78794_c(renderValue);

                int texWidth = 14;
                float height = 200.0f;

                float widthPerVertex = texWidth * renderValue;
                float lengthPerVertex = width * renderValue / height;

                float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0, -0.01f, 0.14f);

                float capeWidth = width / 32.0F;
                float u2 = texWidth / 64.0F;
                // Evaluates to 1 − 0 = 1, so the segment loop always runs for stands.
                float textureSeparation = 1.0f - Math.min(0.0f, 1.0f);

                // Stands get only this fixed 5-degree tilt, with no movement terms.
                GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);

                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (textureSeparation > 0.0F) {
                        // No rotation happens inside this loop, so each segment continues straight
                        // down from the one before and the stand's cape stays flat.
                        for (int j = 0; j < height; j++) {
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(widthPerVertex / 2.0f, 0, 0, 0.0f, capeWidth / height * j);
                                tessellator.func_78374_a(widthPerVertex / 2.0f, lengthPerVertex, 0, 0.0f, capeWidth / height * (j + 1));
                                tessellator.func_78374_a(-widthPerVertex / 2.0f, lengthPerVertex, 0, u2, capeWidth / height * (j + 1));
                                tessellator.func_78374_a(-widthPerVertex / 2.0f, 0, 0, u2, capeWidth / height * j);
                            } else {
                                tessellator.func_78374_a(-widthPerVertex / 2.0f, lengthPerVertex, 0, u2, capeWidth / height * (j + 1));
                                tessellator.func_78374_a(widthPerVertex / 2.0f, lengthPerVertex, 0, u2 * 2.0F, capeWidth / height * (j + 1));
                                tessellator.func_78374_a(widthPerVertex / 2.0f, 0, 0, u2 * 2.0F, capeWidth / height * j);
                                tessellator.func_78374_a(-widthPerVertex / 2.0f, 0, 0, u2, capeWidth / height * j);
                            }

                            tessellator.func_78381_a();

                            GL11.glTranslatef(0.0F, lengthPerVertex, 0.0F);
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
