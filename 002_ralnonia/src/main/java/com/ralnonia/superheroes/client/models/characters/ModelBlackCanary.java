/*
 * Builds a player-shaped armor model with extra hair, chest, jacket, sleeve and shoe pieces, and
 * draws a long two-sided hair strip behind the head. The constructor creates every custom piece
 * and attaches it under one of six root parts. Those roots are in turn attached to fields
 * inherited from ModelPlayer, so the pieces follow the inherited parts. On each draw, func_78088_a
 * renders the inherited model, calls func_78087_a, and then calls renderHair. renderHair binds the
 * hair texture and stacks 200 thin quads into a strip. For a player the strip bends with the
 * interpolated motion and pitch; for an EntityStand it stays almost straight.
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

public class ModelBlackCanary extends ModelPlayer
{
    /**
     * Shared by every instance and bound by both branches of renderHair before the strip is drawn.
     */
    private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/blackcanary/default/blackcanary_hair.png");

    /**
     * Root parts: every custom piece is attached under one of these six, and they are attached to
     * the inherited fields at the end of the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * All Hair pieces are attached under Head; the numbering has gaps and is not the order in
     * which they are built or attached.
     */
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
    /**
     * Breast and Jacket pieces are attached under Body.
     */
    public ModelRenderer Breast1;
    public ModelRenderer Breast2;
    public ModelRenderer Jacket1;
    public ModelRenderer Jacket2;
    /**
     * Arm pieces without a suffix go under RightArm; the _1 copies go under LeftArm.
     */
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm4;
    public ModelRenderer Arm5;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm4_1;
    /**
     * Arm5_1 is the only part built at its declaration, so the constructor configures it without
     * creating it.
     */
    public ModelRenderer Arm5_1 = new ModelRenderer(this, 20, 60);
    /**
     * Shoe pieces without a suffix go under RightLeg; the _1 copies go under LeftLeg.
     */
    public ModelRenderer Shoe1;
    public ModelRenderer Shoe3;
    public ModelRenderer Shoe2;
    public ModelRenderer Shoe4;
    public ModelRenderer Shoe1_1;
    public ModelRenderer Shoe2_1;
    public ModelRenderer Shoe3_1;
    public ModelRenderer Shoe4_1;
    
    public ModelBlackCanary(float expand) 
    {
    	super(expand, 0, 150, 100);
        this.Arm5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5_1.func_78790_a(-1.0F, -2.1F, -2.0F, 4, 1, 4, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Breast1 = new ModelRenderer(this, 0, 49);
        this.Breast1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Breast1.func_78790_a(-2.4F, 1.0F, -2.3F, 2, 3, 1, 0.0F);
        // 0.017453292 is π/180, so Breast1 is tilted one degree about z; Breast2 gets the opposite
        // sign below, which makes the pair symmetric.
        this.setRotateAngle(Breast1, 0.0F, 0.0F, -0.017453292F);
        this.Arm4 = new ModelRenderer(this, 20, 60);
        this.Arm4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4.func_78790_a(-3.2F, -2.0F, -2.0F, 1, 8, 4, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm3_1 = new ModelRenderer(this, 20, 60);
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(-1.0F, -2.0F, 1.2F, 4, 8, 1, 0.0F);
        this.Arm1 = new ModelRenderer(this, 20, 60);
        this.Arm1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1.func_78790_a(-3.0F, -2.0F, -2.2F, 4, 8, 1, 0.0F);
        this.Hair14 = new ModelRenderer(this, 0, 60);
        this.Hair14.field_78809_i = true;
        this.Hair14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair14.func_78790_a(3.2F, -5.7F, -3.99F, 1, 4, 2, 0.0F);
        this.Arm5 = new ModelRenderer(this, 20, 60);
        this.Arm5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm5.func_78790_a(-3.0F, -2.1F, -2.0F, 4, 1, 4, 0.0F);
        this.Shoe2_1 = new ModelRenderer(this, 20, 50);
        this.Shoe2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe2_1.func_78790_a(-2.2F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        this.Breast2 = new ModelRenderer(this, 1, 49);
        this.Breast2.field_78809_i = true;
        this.Breast2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Breast2.func_78790_a(0.4F, 1.0F, -2.3F, 2, 3, 1, 0.0F);
        this.setRotateAngle(Breast2, 0.0F, 0.0F, 0.017453292F);
        this.Arm4_1 = new ModelRenderer(this, 20, 60);
        this.Arm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm4_1.func_78790_a(-1.1F, -2.0F, -2.0F, 1, 8, 4, 0.0F);
        this.Hair18 = new ModelRenderer(this, 17, 10);
        this.Hair18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair18.func_78790_a(-2.5F, 1.9F, 1.4F, 5, 2, 2, 0.0F);
        this.Shoe2 = new ModelRenderer(this, 20, 50);
        this.Shoe2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe2.func_78790_a(-2.2F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Hair15 = new ModelRenderer(this, 0, 60);
        this.Hair15.field_78809_i = true;
        this.Hair15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair15.func_78790_a(3.2F, -5.0F, -2.0F, 1, 4, 3, 0.0F);
        this.Arm1_1 = new ModelRenderer(this, 20, 60);
        this.Arm1_1.field_78809_i = true;
        this.Arm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm1_1.func_78790_a(-1.0F, -2.0F, -2.2F, 4, 8, 1, 0.0F);
        this.Shoe4 = new ModelRenderer(this, 20, 50);
        this.Shoe4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe4.func_78790_a(-2.0F, 6.5F, 1.3F, 4, 2, 1, 0.0F);
        this.Hair4 = new ModelRenderer(this, 9, 2);
        this.Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair4.func_78790_a(-4.1F, -4.6F, -4.45F, 1, 6, 1, 0.0F);
        this.Hair12 = new ModelRenderer(this, 0, 60);
        this.Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair12.func_78790_a(-4.2F, -5.0F, -2.0F, 1, 4, 3, 0.0F);
        this.Arm2_1 = new ModelRenderer(this, 20, 60);
        this.Arm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2_1.func_78790_a(2.2F, -2.0F, -2.0F, 1, 8, 4, 0.0F);
        this.Shoe1 = new ModelRenderer(this, 20, 50);
        this.Shoe1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe1.func_78790_a(-2.0F, 6.5F, -2.3F, 4, 2, 1, 0.0F);
        this.Shoe1_1 = new ModelRenderer(this, 20, 50);
        this.Shoe1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe1_1.func_78790_a(-2.0F, 6.5F, -2.3F, 4, 2, 1, 0.0F);
        this.Hair6 = new ModelRenderer(this, 9, 6);
        this.Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair6.func_78790_a(2.6F, -7.0F, -4.3F, 1, 2, 1, 0.0F);
        this.Jacket1 = new ModelRenderer(this, 0, 70);
        this.Jacket1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jacket1.func_78790_a(1.3F, 0.02F, -3.12F, 2, 7, 1, 0.0F);
        // 0.2617994 is π/12, a 15 degree turn about y; Jacket2 uses the negated value so the two
        // panels angle toward each other.
        this.setRotateAngle(Jacket1, 0.0F, -0.2617994F, 0.0F);
        this.Hair3 = new ModelRenderer(this, 9, 2);
        this.Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair3.func_78790_a(-3.9F, -6.6F, -4.4F, 1, 5, 1, 0.0F);
        this.Hair7 = new ModelRenderer(this, 9, 2);
        this.Hair7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair7.func_78790_a(2.9F, -6.6F, -4.4F, 1, 4, 1, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hair2 = new ModelRenderer(this, 9, 7);
        this.Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair2.func_78790_a(-3.4F, -7.0F, -4.3F, 1, 2, 1, 0.0F);
        this.Hair1 = new ModelRenderer(this, 9, 7);
        this.Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair1.func_78790_a(-3.0F, -7.2F, -4.3F, 6, 1, 1, 0.0F);
        this.Shoe3_1 = new ModelRenderer(this, 20, 50);
        this.Shoe3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe3_1.func_78790_a(1.2F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        this.Shoe3 = new ModelRenderer(this, 20, 50);
        this.Shoe3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe3.func_78790_a(1.2F, 6.5F, -2.0F, 1, 2, 4, 0.0F);
        this.Hair17 = new ModelRenderer(this, 0, 6);
        this.Hair17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair17.func_78790_a(-3.0F, -0.1F, 1.7F, 6, 2, 2, 0.0F);
        this.Arm2 = new ModelRenderer(this, 20, 60);
        this.Arm2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm2.func_78790_a(0.1F, -2.0F, -2.0F, 1, 8, 4, 0.0F);
        this.Shoe4_1 = new ModelRenderer(this, 20, 50);
        this.Shoe4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoe4_1.func_78790_a(-2.0F, 6.5F, 1.3F, 4, 2, 1, 0.0F);
        this.Hair8 = new ModelRenderer(this, 9, 2);
        this.Hair8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair8.func_78790_a(3.2F, -5.1F, -4.45F, 1, 6, 1, 0.0F);
        this.Arm3 = new ModelRenderer(this, 20, 60);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(-3.0F, -2.0F, 1.2F, 4, 8, 1, 0.0F);
        this.Hair13 = new ModelRenderer(this, 0, 61);
        this.Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair13.func_78790_a(-4.2F, -4.5F, 0.99F, 1, 3, 3, 0.0F);
        this.Hair16 = new ModelRenderer(this, 17, 10);
        this.Hair16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair16.func_78790_a(-2.0F, 3.0F, 1.1F, 4, 2, 2, 0.0F);
        this.Hair11 = new ModelRenderer(this, 0, 61);
        this.Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair11.func_78790_a(-4.2F, -5.7F, -3.99F, 1, 4, 2, 0.0F);
        this.Hair9 = new ModelRenderer(this, 9, 2);
        this.Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair9.func_78790_a(2.8F, -5.2F, -4.2F, 1, 4, 1, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Hair5 = new ModelRenderer(this, 9, 2);
        this.Hair5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair5.func_78790_a(-3.8F, -4.6F, -4.2F, 1, 4, 1, 0.0F);
        this.Jacket2 = new ModelRenderer(this, 0, 70);
        this.Jacket2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Jacket2.func_78790_a(-3.3F, 0.02F, -3.12F, 2, 7, 1, 0.0F);
        this.setRotateAngle(Jacket2, 0.0F, 0.2617994F, 0.0F);
        this.Hair19 = new ModelRenderer(this, 0, 61);
        this.Hair19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Hair19.func_78790_a(3.2F, -4.5F, 0.99F, 1, 3, 3, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Attachment happens only after every piece exists, because each call passes an already
        // built ModelRenderer.
        this.LeftArm.func_78792_a(this.Arm5_1);
        this.Body.func_78792_a(this.Breast1);
        this.RightArm.func_78792_a(this.Arm4);
        this.LeftArm.func_78792_a(this.Arm3_1);
        this.RightArm.func_78792_a(this.Arm1);
        this.Head.func_78792_a(this.Hair14);
        this.RightArm.func_78792_a(this.Arm5);
        this.LeftLeg.func_78792_a(this.Shoe2_1);
        this.Body.func_78792_a(this.Breast2);
        this.LeftArm.func_78792_a(this.Arm4_1);
        this.RightLeg.func_78792_a(this.Shoe2);
        this.Head.func_78792_a(this.Hair15);
        this.LeftArm.func_78792_a(this.Arm1_1);
        this.RightLeg.func_78792_a(this.Shoe4);
        this.Head.func_78792_a(this.Hair4);
        this.Head.func_78792_a(this.Hair12);
        this.LeftArm.func_78792_a(this.Arm2_1);
        this.RightLeg.func_78792_a(this.Shoe1);
        this.LeftLeg.func_78792_a(this.Shoe1_1);
        this.Head.func_78792_a(this.Hair6);
        this.Body.func_78792_a(this.Jacket1);
        this.Head.func_78792_a(this.Hair3);
        this.Head.func_78792_a(this.Hair7);
        this.Head.func_78792_a(this.Hair2);
        this.Head.func_78792_a(this.Hair1);
        this.LeftLeg.func_78792_a(this.Shoe3_1);
        this.RightLeg.func_78792_a(this.Shoe3);
        this.RightArm.func_78792_a(this.Arm2);
        this.LeftLeg.func_78792_a(this.Shoe4_1);
        this.Head.func_78792_a(this.Hair8);
        this.RightArm.func_78792_a(this.Arm3);
        this.Head.func_78792_a(this.Hair13);
        this.Head.func_78792_a(this.Hair11);
        this.Head.func_78792_a(this.Hair9);
        this.Head.func_78792_a(this.Hair5);
        this.Body.func_78792_a(this.Jacket2);
        this.Head.func_78792_a(this.Hair19);
        // Each root is attached to the matching inherited field: Head to field_78116_c, Body to
        // field_78115_e, arms to field_78113_g and field_78112_f, legs to field_78124_i and
        // field_78123_h.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
        
    }
    
    /**
     * Renders the inherited model first, then runs func_78087_a with the same values (entity moved
     * to the last argument), and finally draws the hair strip.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float rotationPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, rotationPitch, scale);
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, rotationPitch, scale, entity);
        
        // A capeLength of 10 gives a strip 10/16 = 0.625 units long and a texture height of 10/32
        // = 0.3125.
        renderHair(this, entity, 10);
    }
    
    /**
     * Writes the three angles straight into the part's three rotation fields; the constructor's
     * callers pass radians.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Static so that any ModelPlayer can draw the strip. It only draws for an EntityPlayer or an
     * EntityStand that has the required slot filled; any other entity gets nothing.
     */
    public static void renderHair(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();
        
        // Only the model whose armorSlot is 0 draws the strip; every other slot returns before any
        // GL state is touched.
        if(model.armorSlot != 0)
        {
            return;
        }
        // 0.0625 is 1/16 and converts texel counts into model units.
        float renderValue = 0.0625F;

        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;

            LegendsHelper.getCharacterFromArmor(player, 2);

            // The strip is drawn only when slot 3 of func_82169_q is non-null.
            if(player.func_82169_q(3) != null) // Helmet
            {
            	player.func_82169_q(3);
                mc.field_71446_o.func_110577_a(hair);
                Tessellator tessellator = Tessellator.field_78398_a;
    
                // Every matrix and cull-face change made from here is undone at the end of this
                // block, so the caller's GL state is restored.
                GL11.glPushMatrix();
                // With culling on, the winding order of each quad decides which face shows, and
                // the two passes of the side loop rely on that.
                GL11.glEnable(GL11.GL_CULL_FACE);
    
                // The anchor part depends on PlayerHelper.capeMovement: field_78116_c when it is
                // true, field_78114_d otherwise. Calling func_78794_c on it applies that part's
                // transform with the 1/16 scale.
                if(PlayerHelper.capeMovement(player))
                {
                    model.field_78116_c.func_78794_c(renderValue);
                }
                else
                {
                    model.field_78114_d.func_78794_c(renderValue);
                }	// Head rotation
                // Worked sizes: width = 14 × 0.0625 = 0.875, and length per section = 10 × 0.0625
                // / 200 = 0.003125, so 200 sections add up to 0.625.
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
    
                // partialTicks blends previous and current values, so at 0.5 each interpolated
                // value sits halfway between the two.
                float partialTicks = LegendsClientEventHandler.renderTick;
    
                GL11.glTranslatef(0, -0.3f, 0.25f);
    
                // Each axis is the interpolated field_71091_bM/field_71094_bP style pair minus the
                // interpolated entity position. The result is the offset that drives the flap.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + ((player.field_70165_t - player.field_70169_q) * partialTicks));
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + ((player.field_70163_u - player.field_70167_r) * partialTicks));
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + ((player.field_70161_v - player.field_70166_s) * partialTicks));
                // Yaw and pitch are interpolated in the same way; pitch is then multiplied by 5
                // and later divided by 50, so a 10 degree pitch adds 1 to flap before the ×100.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                float pitch = (player.field_70127_C + ((player.field_70125_A - player.field_70127_C) * partialTicks)) * 5F;
                double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                double yawCos = - MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
                double pitchModifier = pitch/50F;
                float yModifier = (float)posY * 20F;
                // The X and Z offsets are projected onto the negated sine and cosine of the yaw,
                // then the pitch term is added and the sum is scaled by 100.
                float flap = (float) ((posX * (-yawSin)) + (posZ * (-yawCos)) + pitchModifier) * 100F;
                float yawCamera = (player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks);
                // The sine of the interpolated field_70141_P/field_70140_Q pair times 1.5 adds up
                // to ±1 of bob on top of posY × 20.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F);
                // The inner bound keeps yModifier only when it is positive; a negative value
                // contributes 0. For example, flap 300 and yModifier 5 give 30 − 5 = 25, which
                // lies within ±110, so flapModifier is 0.25.
                float flapBounds = MathHelper.func_76131_a(flap / 10 - MathHelper.func_76131_a(yModifier, 0, yModifier), -110, 110);
                float flapModifier = (flapBounds)/ 100F;
                // capeSize is the vertical texture range (capeLength/32) and capeWidth the
                // horizontal range of one side (14/64 = 0.21875).
                float capeSize = (float)capeLength / 32F;
                float capeWidth = texWidth / 64F;
                float offset = 0.8F;
    
                if(PlayerHelper.capeMovement(player))
                {
                    // Initial tilt of the whole strip. A negative flapModifier of −0.5 gives 0.5 ×
                    // 20 = 10 degrees; a positive 0.25 gives −0.25 / 2 × 0.8 = −0.1 degrees.
                    float rotation = (flapModifier < 0 ? (-flapModifier) * 20 : (-flapModifier) / 2F * offset);
                    GL11.glRotatef(rotation > 30 ? 90F : rotation, 1F, 0F, 0F);
                }
    
                else
                {
                    // Without capeMovement the strip gets no motion-based tilt: it is shifted by
                    // one of two offsets, chosen by func_70093_af, and then tilted a fixed 5
                    // degrees.
                    if(player.func_70093_af())
                    {
                        GL11.glTranslatef(0F, 0.2F, 0F);
                    }
                    else
                    {
                        GL11.glTranslatef(0F, 0.2F, -0.11F);
                    }
    
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }
                // Two passes draw the same geometry with opposite winding, so that under culling
                // each face of the strip shows its own texture column.
                for(int side = 0; side < 2; side++)
                {
                    // Each pass pushes its own matrix, so the 200 stacked translations and
                    // rotations of pass 0 are discarded before pass 1 starts from the same origin.
                    GL11.glPushMatrix();
                    if(offset > 0)
                    {
                        // The float sections value of 200 sets both the loop count and the section
                        // height, so changing it keeps the total length at capeLength/16.
                        for(int j = 0; j < sections; j++)
                        {
                            if(PlayerHelper.capeMovement(player))
                            {
                                // A per-section bend that accumulates down the strip and is capped
                                // at 0.5 degrees per section. With flapModifier −0.5 each section
                                // turns 0.4 degrees, 80 degrees over 200 sections; a positive 0.25
                                // gives −0.1 degrees each, −20 in total, with no lower cap.
                                float rotation = ((flapModifier < 0 ? (-flapModifier) / 1F : (-flapModifier) / 2F) * offset);
                                GL11.glRotatef(rotation > 0.5F ? 0.5F : rotation, 1F, 0F, 0F);
                            }
                            tessellator.func_78382_b();
                            // Pass 0 winds counter-clockwise in x/y and maps u from 0 to
                            // capeWidth. The v coordinate for section j runs from capeSize/200 × j
                            // to capeSize/200 × (j+1), so the texture is spread evenly down the
                            // strip.
                            if(side == 0)
                            {
                                tessellator.func_78374_a((width /2f), 0.0D, 0.0D, 0.0D, (capeSize / sections) * j);
                                tessellator.func_78374_a((width /2f), length, 0.0D, 0.0D, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-(width /2f), length, 0.0D, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-(width /2f), 0.0D, 0.0D, capeWidth, (capeSize / sections) * j);
                            }
                            else
                            {
                                // Pass 1 reverses the winding so it faces the other way, and reads
                                // the second column, u from capeWidth to 2 × capeWidth.
                                tessellator.func_78374_a(-(width /2f), length, 0.0D, capeWidth,(capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((width /2f), length, 0.0D, capeWidth * 2F, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((width /2f), 0.0D, 0.0D, capeWidth * 2F, (capeSize / sections) * j);
                                tessellator.func_78374_a(-(width /2f), 0.0D, 0.0D, capeWidth, (capeSize / sections) * j);
                            }
                            tessellator.func_78381_a();
                            // Moves the origin to the bottom edge of the quad just drawn, so the
                            // next section starts where this one ends and picks up any accumulated
                            // rotation.
                            GL11.glTranslatef(0, length, 0);
                        }
                    }
                    GL11.glPopMatrix();
                }
                // Restores the state changed at the start of this block, in reverse order.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }

        else if(entity instanceof EntityStand)
        {
            // Stands use a shorter path with no motion input.
            EntityStand stand = (EntityStand)entity;

            // For stands, slot 4 of func_71124_b (the helmet) must hold an item. The anchor is
            // always field_78114_d and the strips never bend.
            if(stand.func_71124_b(4) != null) // Helmet
            {
            	stand.func_71124_b(3);
                mc.field_71446_o.func_110577_a(hair);
                Tessellator tessellator = Tessellator.field_78398_a;
    
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78114_d.func_78794_c(renderValue);
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
    
                // The y shift is −0.01 here, against −0.3 in the player branch, and there is no
                // capeMovement or func_70093_af adjustment.
                GL11.glTranslatef(0, -0.01F, 0.25F);
                float capeSize = (float)capeLength / 32F;
                float capeWidth = texWidth / 64F;
                float offset = 1F;
                // Math.min(0F, 1F) is 0, so offset stays at 1 and the section loop below always
                // runs.
                offset -= Math.min(0F, 1F);

                // A fixed 1 degree tilt replaces the motion-based tilt of the player branch.
                GL11.glRotatef(1F, 1F, 0F, 0F);

                // Same two-pass geometry and texture columns as the player branch, without the
                // per-section rotation.
                for(int side = 0; side < 2; side++)
                {
                    GL11.glPushMatrix();
                    if(offset > 0)
                    {
                        for(int j = 0; j < sections; j++)
                        {
                            tessellator.func_78382_b();
                            if(side == 0)
                            {
                                tessellator.func_78374_a((width /2f), 0.0D, 0.0D, 0.0D, (capeSize / sections) * j);
                                tessellator.func_78374_a((width /2f), length, 0.0D, 0.0D, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-(width /2f), length, 0.0D, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-(width /2f), 0.0D, 0.0D, capeWidth, (capeSize / sections) * j);
                            }
                            else
                            {
                                tessellator.func_78374_a(-(width /2f), length, 0.0D, capeWidth,(capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((width /2f), length, 0.0D, capeWidth * 2F, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a((width /2f), 0.0D, 0.0D, capeWidth * 2F, (capeSize / sections) * j);
                                tessellator.func_78374_a(-(width /2f), 0.0D, 0.0D, capeWidth, (capeSize / sections) * j);
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0, length, 0);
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
