package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelWasp2015 extends ModelPlayer {

    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/wasp/2015/eyes.png");
    public ModelRenderer RightWingMain;
    public ModelRenderer RightWingMain2;
    public ModelRenderer LeftWingMain;
    public ModelRenderer LeftWingMain2;

    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
        // Re-runs the angle setup so the wing poses are refreshed each time this model is drawn.
        this.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        if (entity instanceof EntityPlayer)
            this.renderWings(f, f1, f2, f3, f4, f5, (EntityPlayer) entity);
        // Non-players always get the eyes; players only when capeMovement returns true.
        if (entity instanceof EntityPlayer) {
            if (PlayerHelper.capeMovement((EntityPlayer) entity))
                renderEyes(entity);
        } else
            renderEyes(entity);
    }

    // Draws the eyes texture over the head and headwear, then restores the previous texture.
    public void renderEyes(Entity entity) {
        // Saves the bound texture so it can be rebound after the eyes pass.
        int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        GL11.glColor4f(255, 1, 1, .6F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // A threshold of 1/255 lets any texel with nonzero alpha draw; the later call sets it back
        // to 0.1.
        GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
        mc.field_71446_o.func_110577_a(eyes);
        // 0.0625 is 1/16, the usual model unit scale.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
    }

    public void renderWings(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        if (entity instanceof EntityPlayer) {
            // This only sets the wing flags and draws nothing. A value of exactly 0.8 takes the
            // else branch.
            if (LegendsProperties.getFloat((EntityPlayer) entity, 57) < 0.8F) {
                this.LeftWingMain.field_78807_k = false;
                this.LeftWingMain2.field_78807_k = false;
                this.RightWingMain.field_78807_k = false;
                this.RightWingMain2.field_78807_k = false;
            } else {
                this.LeftWingMain.field_78807_k = true;
                this.LeftWingMain2.field_78807_k = true;
                this.RightWingMain.field_78807_k = true;
                this.RightWingMain2.field_78807_k = true;
            }
        } else {
            this.LeftWingMain.field_78807_k = true;
            this.LeftWingMain2.field_78807_k = true;
            this.RightWingMain.field_78807_k = true;
            this.RightWingMain2.field_78807_k = true;
        }
    }

    @Override
    public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
        super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer entityplayer = (EntityPlayer) entity;
            wingsAnimation(f, f1, f2, f3, f4, f5, entityplayer);
        }
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    private void wingsAnimation(float f, float f1, float f2, float f3, float f4, float f5, EntityPlayer entityplayer) {
        // The partial-tick argument is replaced by the whole-tick counter.
        f2 = entityplayer.field_70173_aa;
        float ff = 2.0F;
        float speed = 0.00001F;
        // If the check fails, the wings keep whatever angles they last had.
        if (LegendsMathHelper.underBlockCheckerFlight(entityplayer)) {
            this.LeftWingMain.field_78795_f = (float) 0.4F;
            this.LeftWingMain.field_78808_h = (float) -0.4F;
            // Cosine times 0.1π swings about ±0.314 rad, so this yaw runs from about -1.01 to
            // -0.39.
            this.LeftWingMain.field_78796_g = (float) (MathHelper.func_76134_b(f2 * ff) * 3.1415927F * 0.1F) - 0.7F;

            this.LeftWingMain2.field_78795_f = (float) 0.4F;
            this.LeftWingMain2.field_78808_h = (float) 0.6F;
            this.LeftWingMain2.field_78796_g = (float) (MathHelper.func_76134_b(f2 * ff) * 3.1415927F * 0.1F) - 0.5F;

            this.RightWingMain.field_78795_f = (float) 0.4F;
            this.RightWingMain.field_78808_h = (float) 0.4F;
            // Mirrors the left wing, so it must come after the left yaw is set.
            this.RightWingMain.field_78796_g = -this.LeftWingMain.field_78796_g;

            this.RightWingMain2.field_78795_f = (float) 0.4F;
            this.RightWingMain2.field_78808_h = (float) -0.6F;
            this.RightWingMain2.field_78796_g = -this.LeftWingMain2.field_78796_g;
        }
    }
}
