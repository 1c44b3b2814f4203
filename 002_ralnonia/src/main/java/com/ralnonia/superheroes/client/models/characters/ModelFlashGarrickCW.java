/*
 * Builds a player armor model whose head carries helmet strips and side bolt shapes and whose body
 * carries belt and bolt pieces, then draws a blurred head for one suit. The constructor creates
 * every piece, positions it, rotates some, and groups each under Head or Body. It then hands those
 * parts, plus the arms and legs, to the inherited parts. When func_78088_a runs for a player who
 * wears the suit and is both vibrating and rotated, it redraws two inherited head parts several
 * times, each faint and shifted by offsets from LegendsCommonEventHandler. For each copy,
 * renderEyes lays a faint eye texture over it and then restores the texture that was bound before.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelFlashGarrickCW extends ModelPlayer
{
    /**
     * Shared by every instance. renderEyes binds it in place of the current texture and then
     * restores the earlier binding.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum",
            "textures/models/armors/effects/speedsters/speedster_flash_garrick_cw_eyes.png");
    // fields
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    /**
     * Unlike the other parts, this one is built when the field is initialized, so it exists before
     * the constructor body sets its position and box. Its texture offset 40,16 is also used by
     * LeftArm.
     */
    public ModelRenderer RightArm = new ModelRenderer(this, 40, 16);
    public ModelRenderer LeftLeg;
    public ModelRenderer RightLeg;
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    /**
     * LightingH1 to LightingH6 each have a zero first size argument. Three sit at x 4.3 and three
     * at x -4.3, mirrored on either side of Head.
     */
    public ModelRenderer LightingH1;
    public ModelRenderer LightingH2;
    public ModelRenderer LightingH3;
    public ModelRenderer LightingH4;
    public ModelRenderer LightingH5;
    public ModelRenderer LightingH6;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt5;
    public ModelRenderer Lighting1;
    public ModelRenderer Lighting2;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Lighting3;
    public ModelRenderer Lighting4;
    public ModelRenderer Lighting5;
    public ModelRenderer Lighting6;
    public ModelRenderer Body1;
    public ModelRenderer Belt4;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;

    public ModelFlashGarrickCW(float modelSize)
    {
        super(modelSize, 0, 100, 50);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
        // Each piece follows the same steps: ModelRenderer(this, u, v) picks its texture offset,
        // func_78793_a and func_78790_a give its placement and box, and setRotation sets angles
        // where needed.
        this.Helmet4 = new ModelRenderer(this, 64, 36);
        this.Helmet4.func_78793_a(0F, 0F, 0F);
        this.Helmet4.func_78790_a(-4.51F, -6F, -3.7F, 1, 1, 8, 0.0F);
        this.Lighting2 = new ModelRenderer(this, 0, 45);
        this.Lighting2.func_78793_a(0F, 0F, 0F);
        this.Lighting2.func_78790_a(1.4F, 2.4F, -2.1F, 1, 3, 1, 0.0F);
        // Lighting1 uses this same z angle, so the two stacked boxes lean together as one shape.
        this.setRotation(this.Lighting2, 0F, 0F, 0.4886922F);
        this.LightingH3 = new ModelRenderer(this, 4, 37);
        this.LightingH3.func_78793_a(0F, 0F, 0F);
        this.LightingH3.func_78790_a(4.3F, -8F, -0.1F, 0, 1, 2, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0.0F);
        this.Lighting1 = new ModelRenderer(this, 0, 44);
        this.Lighting1.func_78793_a(0F, 0F, 0F);
        this.Lighting1.func_78790_a(0.7F, 0.4F, -2.1F, 1, 3, 1, 0.0F);
        this.setRotation(this.Lighting1, 0F, 0F, 0.4886922F);
        this.Belt4 = new ModelRenderer(this, 37, 33);
        this.Belt4.func_78793_a(0F, 0F, 0F);
        this.Belt4.func_78790_a(-3.21F, 9.98F, -2.15F, 2, 2, 1, 0.0F);
        this.LightingH5 = new ModelRenderer(this, 1, 35);
        this.LightingH5.func_78793_a(0F, 0F, 0F);
        this.LightingH5.func_78790_a(-4.3F, -9F, -1F, 0, 1, 4, 0.0F);
        this.Belt3 = new ModelRenderer(this, 29, 35);
        this.Belt3.func_78793_a(0F, 0F, 0F);
        this.Belt3.func_78790_a(1.29F, 9.98F, -2.15F, 2, 2, 1, 0.0F);
        this.Belt7 = new ModelRenderer(this, 69, 21);
        this.Belt7.func_78793_a(0F, 0F, 0F);
        this.Belt7.func_78790_a(-4.11F, 10.98F, -2.15F, 1, 1, 4, 0.0F);
        this.Belt1 = new ModelRenderer(this, 34, 40);
        this.Belt1.func_78793_a(0F, 0F, 0F);
        this.Belt1.func_78790_a(-0.81F, 10.03F, -2.2F, 2, 2, 1, 0.0F);
        // Belt1 tilts by +0.0965 while Belt2 and Belt5 use -0.0965, so the centre pieces lean in
        // opposite directions.
        this.setRotation(this.Belt1, 0F, 0F, 0.096516706F);
        this.Helmet2 = new ModelRenderer(this, 44, 36);
        this.Helmet2.func_78793_a(0F, 0F, 0F);
        this.Helmet2.func_78790_a(3.51F, -6F, -3.6F, 1, 1, 8, 0.0F);
        this.Belt6 = new ModelRenderer(this, 57, 21);
        this.Belt6.func_78793_a(0F, 0F, 0F);
        this.Belt6.func_78790_a(3.09F, 10.98F, -2.15F, 1, 1, 4, 0.0F);
        this.Belt9 = new ModelRenderer(this, 66, 17);
        this.Belt9.func_78793_a(0F, 0F, 0F);
        this.Belt9.func_78790_a(-4.11F, 10.98F, 1.05F, 1, 1, 1, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        this.LightingH4 = new ModelRenderer(this, 0, 34);
        this.LightingH4.func_78793_a(0F, 0F, 0F);
        this.LightingH4.func_78790_a(-4.3F, -9F, -0.6F, 0, 3, 1, 0.0F);
        // LightingH1 gets the same x angle, which keeps the two 0x3x1 strips at x 4.3 and -4.3
        // matched.
        this.setRotation(this.LightingH4, 0.04485496F, 0F, 0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
        this.LightingH1 = new ModelRenderer(this, 0, 34);
        this.LightingH1.func_78793_a(0F, 0F, 0F);
        this.LightingH1.func_78790_a(4.3F, -9F, -0.6F, 0, 3, 1, 0.0F);
        this.setRotation(this.LightingH1, 0.04485496F, 0F, 0F);
        this.Body1 = new ModelRenderer(this, 84, 22);
        this.Body1.func_78793_a(0F, 0F, 0F);
        this.Body1.func_78790_a(-0.5F, 0.01F, -2.01F, 1, 11, 1, 0.0F);
        this.Lighting3 = new ModelRenderer(this, 78, 28);
        this.Lighting3.func_78793_a(0F, 0F, 0F);
        this.Lighting3.func_78790_a(5.5F, 7.7F, 4.2F, 1, 1, 1, 0.0F);
        // Lighting3 and Lighting4 use +0.8727 and +0.4887. Lighting5 and Lighting6 use the
        // negatives of both, with x near -6.4 instead of 5.5, so the two pairs mirror each other
        // across the body.
        this.setRotation(this.Lighting3, 0F, 0.87266463F, 0.4886922F);
        this.Lighting5 = new ModelRenderer(this, 59, 34);
        this.Lighting5.func_78793_a(0F, 0F, 0F);
        this.Lighting5.func_78790_a(-6.4F, 7.7F, 4.1F, 1, 1, 1, 0.0F);
        this.setRotation(this.Lighting5, 0F, -0.87266463F, -0.4886922F);
        this.LightingH2 = new ModelRenderer(this, 0, 35);
        this.LightingH2.func_78793_a(0F, 0F, 0F);
        this.LightingH2.func_78790_a(4.3F, -9F, -1F, 0, 1, 4, 0.0F);
        this.LightingH6 = new ModelRenderer(this, 0, 37);
        this.LightingH6.func_78793_a(0F, 0F, 0F);
        this.LightingH6.func_78790_a(-4.3F, -8F, -0.1F, 0, 1, 2, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        // Reuses the right arm's 40,16 offset with field_78809_i set to true. Its box starts at x
        // -1 where RightArm's starts at -3, and both are 4 wide.
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0.0F);
        this.Belt8 = new ModelRenderer(this, 66, 17);
        this.Belt8.func_78793_a(0F, 0F, 0F);
        this.Belt8.func_78790_a(-3.91F, 10.98F, 1.05F, 8, 1, 1, 0.0F);
        this.Lighting6 = new ModelRenderer(this, 8, 34);
        this.Lighting6.func_78793_a(0F, 0F, 0F);
        this.Lighting6.func_78790_a(-6.5F, 8.3F, 4.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Lighting6, 0F, -0.87266463F, -0.4886922F);
        this.Helmet3 = new ModelRenderer(this, 24, 45);
        this.Helmet3.func_78793_a(0F, 0F, 0F);
        this.Helmet3.func_78790_a(-4.5F, -6F, 3.4F, 8, 1, 1, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        // Same texture offset and box as RightLeg, differing only by field_78809_i.
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        this.Belt5 = new ModelRenderer(this, 15, 43);
        this.Belt5.func_78793_a(0F, 0F, 0F);
        this.Belt5.func_78790_a(-1.17F, 11.03F, -2.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Belt5, 0F, 0F, -0.096516706F);
        this.Lighting4 = new ModelRenderer(this, 78, 31);
        this.Lighting4.func_78793_a(0F, 0F, 0F);
        this.Lighting4.func_78790_a(5.6F, 8.3F, 4.3F, 1, 1, 1, 0.0F);
        this.setRotation(this.Lighting4, 0F, 0.87266463F, 0.4886922F);
        this.Helmet1 = new ModelRenderer(this, 23, 45);
        // Helmet1 is the only piece with a non-zero first argument to func_78793_a. Added to the
        // box start of -3.7, this gives -4.5, so the 9-wide bar spans x -4.5 to 4.5.
        this.Helmet1.func_78793_a(-0.8F, 0F, 0F);
        this.Helmet1.func_78790_a(-3.7F, -6F, -4.5F, 9, 1, 1, 0.0F);
        this.Belt2 = new ModelRenderer(this, 12, 44);
        this.Belt2.func_78793_a(0F, 0F, 0F);
        this.Belt2.func_78790_a(-1.08F, 10.03F, -2.2F, 2, 2, 1, 0.0F);
        this.setRotation(this.Belt2, 0F, 0F, -0.096516706F);
        // Helmet and LightingH pieces go to Head.func_78792_a, which is how renderHelmet reaches
        // them through Head. Belt, Lighting and Body1 pieces go to Body instead.
        this.Head.func_78792_a(this.Helmet4);
        this.Body.func_78792_a(this.Lighting2);
        this.Head.func_78792_a(this.LightingH3);
        this.Body.func_78792_a(this.Lighting1);
        this.Body.func_78792_a(this.Belt4);
        this.Head.func_78792_a(this.LightingH5);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Belt7);
        this.Body.func_78792_a(this.Belt1);
        this.Head.func_78792_a(this.Helmet2);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Belt9);
        this.Head.func_78792_a(this.LightingH4);
        this.Head.func_78792_a(this.LightingH1);
        this.Body.func_78792_a(this.Body1);
        this.Body.func_78792_a(this.Lighting3);
        this.Body.func_78792_a(this.Lighting5);
        this.Head.func_78792_a(this.LightingH2);
        this.Head.func_78792_a(this.LightingH6);
        this.Body.func_78792_a(this.Belt8);
        this.Body.func_78792_a(this.Lighting6);
        this.Head.func_78792_a(this.Helmet3);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.Lighting4);
        this.Head.func_78792_a(this.Helmet1);
        this.Body.func_78792_a(this.Belt2);
        
        // The blur loop renders field_78116_c rather than Head. It therefore relies on Head being
        // handed to field_78116_c here.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * Runs the base draw first, then func_78087_a with the same arguments. The head blur follows
     * only for an EntityPlayer that passes SuitCheckerHelper.isWearingFlashGarrickCW and that
     * PlayerHelper reports as both vibrating and rotated. Any other entity gets only the first two
     * calls.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                       float headPitch, float scaleFactor)
    {
        super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);

        if (entityIn instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entityIn;
            if (SuitCheckerHelper.isWearingFlashGarrickCW(player))
            {
                if (PlayerHelper.isVibrating(player) && PlayerHelper.isRotated(player))
                {
                    // Draw translucent offset copies of the head for the vibration blur
                    for (int i = 0; i < (LegendsGameRules.fpsBoost ? 2 : 10); i++)
                    {
                        // With fpsBoost the loop draws 2 copies, otherwise 10. It reads
                        // blurOffsetsX, Y and Z at indexes 0 to 9, so each of those arrays needs
                        // at least ten entries. At 0.2 alpha each, ten overlapping copies reach
                        // about 1 - 0.8^10 ≈ 0.89 coverage.
                        GL11.glPushMatrix();
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.2F);
                        // Depth writes are off so that one faint copy does not block the copies
                        // drawn after it.
                        GL11.glDepthMask(false);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        // Lowering the alpha test to 1/255 lets even very faint pixels pass. The
                        // threshold is set back to 0.1 after drawing.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
                        GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[i],
                                LegendsCommonEventHandler.blurOffsetsY[i],
                                LegendsCommonEventHandler.blurOffsetsZ[i]);

                        // The scale 0.0625 is 1/16, the same value renderEyes uses. field_78114_d
                        // is drawn alongside field_78116_c in both places.
                        this.field_78116_c.func_78785_a(0.0625F);
                        this.field_78114_d.func_78785_a(0.0625F);

                        // This call runs inside the translated matrix, so the eye overlay lands on
                        // this copy. It returns with lighting on, colour alpha at 0.3 and the
                        // original texture bound.
                        renderEyes(entityIn);

                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        // glPopMatrix only undoes the translation, so depth writes, blending and
                        // colour are reset by hand after it. Colour returns to full white so the
                        // 0.3 set by renderEyes does not carry past the loop.
                        GL11.glPopMatrix();
                        GL11.glDepthMask(true);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
            }
        }
    }

    public void renderEyes(Entity entity)
    {
        // Records the id of the currently bound 2D texture so it can be rebound once the eye
        // texture is done.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        // Lighting is off while the eyes are drawn so their colour is not shaded by scene light.
        // It is switched back on straight after the draw.
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glColor4f(1.0F, 1.0F, 1.0F ,0.3F);
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        GL11.glEnable(GL11.GL_LIGHTING);

        // Rebinds the texture recorded at the start through GL11 directly, so the caller's later
        // draws use it again.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /** Draws the head alone, with the helmet pieces fixed to it. */
    public void renderHelmet(float scale)
    {
        // Uses the given scale rather than the fixed 0.0625 of the blur code, and changes no GL
        // state or texture binding.
        this.Head.func_78785_a(scale);
    }

    /**
     * Writes the three angles straight onto the part, replacing any earlier values. It is called
     * only from the constructor.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

}
