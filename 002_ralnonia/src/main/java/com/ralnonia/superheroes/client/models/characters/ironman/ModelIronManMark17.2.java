package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

/**
 * Player model for the Mark 17 suit that adds a movable faceplate and a second, emissive pass
 * drawn with the lights texture.
 */
public class ModelIronManMark17 extends ModelPlayer
{
    public ModelRenderer Faceplate1;

    /**
     * Drawn over the body in the emissive pass; it is bound in place of whatever texture the body
     * used.
     */
    private static ResourceLocation lights = new ResourceLocation("sum","textures/models/armors/ironman/mark17/mark17_lights.png");


    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        this.field_78091_s = false;

        if (entity instanceof EntityIronManArmor)
        {
            EntityIronManArmor armor = new EntityIronManArmor(entity.field_70170_p);

            if (armor.isFlying() == 1)
            {
                Vec3 vec = armor.func_70676_i(LegendsClientEventHandler.renderTick);
                double speedSq = armor.field_70159_w * armor.field_70159_w + armor.field_70179_y * armor.field_70179_y;
                double lookSq = vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;
                // The height change is scaled by 45 and clamped to ±55; a 0.5 change gives 22.5,
                // so the model tilts 112.5 degrees, and a change of 2 gives 90, clamped to 55.
                float rotateYAmount = MathHelper.func_76131_a(((float) armor.field_70163_u - (float) armor.field_70167_r) * 45.0F, -55.0F, 55.0F);

                GL11.glRotatef(90f + rotateYAmount, 1, 0, 0);
            }
        }

        // The faceplate offsets are set before the body is drawn, so this frame already shows the
        // current helmet stage.
        this.renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        // Drawn last so the lights go over the finished body.
        this.renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity)
    {

        if (entity instanceof EntityIronManArmor)
        {
            EntityIronManArmor armor = new EntityIronManArmor(entity.field_70170_p);

            // 4.7 is close to 3π/2.
            if (armor.isFlying() == 1)
                this.field_78116_c.field_78795_f = 4.7F;
            else this.field_78116_c.field_78795_f = 0;

            // The arm and leg parts are zeroed here instead of taking the swing angles from the
            // superclass.
            this.field_78112_f.field_78808_h = 0F;
            this.field_78113_g.field_78808_h = 0F;
            this.field_78112_f.field_78795_f = 0F;
            this.field_78113_g.field_78795_f = 0F;
            this.field_78123_h.field_78808_h = 0F;
            this.field_78124_i.field_78808_h = 0F;
            this.field_78123_h.field_78795_f = 0F;
            this.field_78124_i.field_78795_f = 0F;
        }

        else
        {
            super.func_78087_a(limbSwing,limbSwingAmount,ageInTicks,headYaw,headPitch,scale,entity);
        }


    }
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        // Saved so the texture bound before this pass can be restored at the end.
        int textureId = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(lights);

        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;

            if (LegendsHelper.getCharacter(player) instanceof IronMan)
            {
                ItemStack armor = player.func_82169_q(2);
                if (armor.func_77942_o())
                {

                    // The lights are drawn only when the chest stack has a tag and its "Powered"
                    // value is 0.
                    if (armor.func_77978_p().func_74762_e("Powered") == 0)

                    {
                        GL11.glPushMatrix();

                        // The light overlay writes no depth, so it cannot hide geometry drawn
                        // after it; the depth mask is turned back on after the pop.
                        GL11.glDepthMask(false);
                        GL11.glEnable(GL11.GL_BLEND);
                        // Standard alpha blending, with source alpha and one minus source alpha.
                        GL11.glBlendFunc(770, 771);
                        // GL_GREATER with 1/255 keeps every pixel whose alpha is above zero, so
                        // faint glow edges survive; 0.1 is put back afterwards.
                        GL11.glAlphaFunc(516, 0.003921569F);

                        GL11.glDisable(GL11.GL_LIGHTING);

                        LegendsRenderHelper.setLighting(61680);

                        // The body is drawn again with the same arguments, so the lights line up
                        // with it.
                        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);

                        LegendsRenderHelper.resetLighting();
                        GL11.glEnable(GL11.GL_LIGHTING);
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
                        GL11.glAlphaFunc(516, 0.1F);

                        GL11.glPopMatrix();
                        GL11.glDepthMask(true);

                    }
                }
            }
        }
        else
        {
            // Entities that are not players always get the light pass.
            GL11.glPushMatrix();

            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(770, 771);
            GL11.glAlphaFunc(516, 0.003921569F);

            GL11.glDisable(GL11.GL_LIGHTING);

            LegendsRenderHelper.setLighting(61680);

            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);

            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
            GL11.glAlphaFunc(516, 0.1F);

            GL11.glPopMatrix();
            GL11.glDepthMask(true);

        }


    }

    public void renderFacePlate(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;

            if (SuitCheckerHelper.isWearingIronMan(player))
            {
                // Stages 1 to 3 move the plate further out and tilt it more each time. Stage 4
                // uses the same pose as stage 3.
                if (PlayerHelper.getHelmetStage(player) == 1)
                {
                    Faceplate1.field_82907_q = -0.1F;
                    Faceplate1.field_82908_p = -0.05F;
                    Faceplate1.field_78795_f = -0.1F;

                }

                else if (PlayerHelper.getHelmetStage(player) == 2)
                {
                    Faceplate1.field_82907_q = -0.2F;
                    Faceplate1.field_82908_p = -0.05F;
                    Faceplate1.field_78795_f = -0.5F;
                }

                else if (PlayerHelper.getHelmetStage(player) == 3)
                {
                    Faceplate1.field_82907_q = -0.4F;
                    Faceplate1.field_82908_p = -0.1F;
                    Faceplate1.field_78795_f = -1F;
                }
                else  if (PlayerHelper.getHelmetStage(player) == 4)
                {
                    Faceplate1.field_82907_q = -0.4F;
                    Faceplate1.field_82908_p = -0.1F;
                    Faceplate1.field_78795_f = -1F;
                }
                else
                {
                    // Any other stage puts the plate back to its closed pose.
                    Faceplate1.field_82907_q = 0F;
                    Faceplate1.field_82908_p = 0F;
                    Faceplate1.field_78795_f = 0.0F;
                }
            }
        }

        else
        {
            Faceplate1.field_82907_q = 0F;
            Faceplate1.field_82908_p = 0F;
            Faceplate1.field_78795_f = 0.0F;
        }
    }

}
