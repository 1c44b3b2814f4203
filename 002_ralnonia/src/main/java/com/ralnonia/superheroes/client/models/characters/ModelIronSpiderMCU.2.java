package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.characters.IronSpider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Player model for this suit. It draws the optional waldoes, the base model, a glowing lights
 * overlay and, while the ability is active, an instant-kill overlay on top.
 */
public class ModelIronSpiderMCU extends ModelPlayer {

    private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironspider/mcu/lights.png");

    private static ResourceLocation waldoes = new ResourceLocation("sum", "textures/models/armors/ironspider/mcu/waldoes.png");

    private static ResourceLocation instantkillmode = new ResourceLocation("sum", "textures/models/armors/ironspider/mcu/instant_kill.png");

    public ModelRenderer BackArm1;

    public ModelRenderer BackArm5;

    public ModelRenderer BackArm13;

    public ModelRenderer BackArm9;

    public void renderInstantKill(Entity entity) {
        // Save the bound texture so it can be rebound at the end and later draws are unaffected by
        // the overlay texture.
        int previousTexture = GL11.glGetInteger(32873);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(instantkillmode);
        GL11.glPushMatrix();
        // The overlay is translucent, so it must not write depth. Depth writes come back on after
        // the pop; every exit path here restores them.
        GL11.glDepthMask(false);
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        // Alpha test threshold of 1/255 (0.003921569), so any pixel that is not fully transparent
        // is drawn. It is reset to 0.1 afterwards.
        GL11.glAlphaFunc(516, 0.003921569F);
        GL11.glDisable(2896);
        // Only these two parts get the overlay. 0.0625 is 1/16, the same scale the base model is
        // drawn at.
        field_78116_c.func_78785_a(0.0625F);
        field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(2896);
        GL11.glBindTexture(3553, previousTexture);
        GL11.glAlphaFunc(516, 0.1F);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }

    public void renderWaldoes(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingIronSpider(player)) {
                if (PlayerHelper.hasTaggedChest(player)) {
                    // The tag is read only after hasTaggedChest passes, so the lookup has a
                    // compound to read from.
                    if (player.func_82169_q(2).func_77978_p().func_74767_n("Waldoes")) {
                        GL11.glPushMatrix();
                        int previousTexture = GL11.glGetInteger(32873);
                        Minecraft mc = Minecraft.func_71410_x();
                        mc.field_71446_o.func_110577_a(waldoes);
                        field_78115_e.func_78785_a(0.0625F);
                        GL11.glBindTexture(3553, previousTexture);
                        GL11.glPopMatrix();
                    }
                }
            }
        }
    }

    public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        int previousTexture = GL11.glGetInteger(32873);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(lights);
        // For players, the lights draw only when the character is an IronSpider and the "Powered"
        // value is 0.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (LegendsHelper.getCharacter(player) instanceof IronSpider) {
                ItemStack armor = player.func_82169_q(2);
                if (armor.func_77942_o()) {
                    if (armor.func_77978_p().func_74762_e("Powered") == 0) {
                        GL11.glPushMatrix();
                        GL11.glDepthMask(false);
                        GL11.glEnable(3042);
                        GL11.glBlendFunc(770, 771);
                        GL11.glAlphaFunc(516, 0.003921569F);
                        GL11.glDisable(2896);
                        LegendsRenderHelper.setLighting(61680);
                        // Draws the whole base model a second time with the lights texture bound,
                        // so it acts as an emissive layer over the suit.
                        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                        LegendsRenderHelper.resetLighting();
                        GL11.glEnable(2896);
                        GL11.glBindTexture(3553, previousTexture);
                        GL11.glAlphaFunc(516, 0.1F);
                        GL11.glPopMatrix();
                        GL11.glDepthMask(true);
                    }
                }
            }
        } else {
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 771);
            GL11.glAlphaFunc(516, 0.003921569F);
            GL11.glDisable(2896);
            LegendsRenderHelper.setLighting(61680);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(2896);
            GL11.glBindTexture(3553, previousTexture);
            GL11.glAlphaFunc(516, 0.1F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The waldoes draw before the angles are set on the next line but one. The angles set
        // there reach the lights pass and later frames.
        this.renderWaldoes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingIronSpiderMCU(player)) {
                if (AbilityHelper.isAbilityActive(player, Ability.instantKillMode)) {
                    this.renderInstantKill(entity);
                }
            }
        }
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            this.waldoesAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
        }
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    private void waldoesAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        float PI = 3.1415927F;
        // Branch order sets priority: blocking wins over swinging, swinging over climbing, and all
        // three over the resting pose.
        if (PlayerHelper.isBlocking(player)) {
            this.BackArm1.field_78795_f = 0.8F;
            this.BackArm5.field_78795_f = 0.8F;
            this.BackArm9.field_78795_f = 0.8F;
            this.BackArm13.field_78795_f = 0.8F;
        } else if (player.field_82175_bq) {
            // Mirrors field_78112_f's x rotation, offset by 0.8. For example, if it is -1.0, each
            // waldo gets 1.0 - 0.8 = 0.2.
            this.BackArm1.field_78795_f = -this.field_78112_f.field_78795_f * 1.0F - 0.8F;
            this.BackArm5.field_78795_f = -this.field_78112_f.field_78795_f * 1.0F - 0.8F;
            this.BackArm9.field_78795_f = -this.field_78112_f.field_78795_f * 1.0F - 0.8F;
            this.BackArm13.field_78795_f = -this.field_78112_f.field_78795_f * 1.0F - 0.8F;
        } else if (PlayerHelper.isClimbing(player)) {
            // While climbing, the waldoes sway with the player's tick count
            limbSwing = player.field_70173_aa;
            limbSwingAmount = 0.1F;
            float speed = 0.5F;
            float degree = 0.005F;
            float inverted = 1.0F;
            float offset = 0.0F;
            float weight = 0.0F;
            this.BackArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            this.BackArm9.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            // On x, arms 5 and 13 move opposite to arms 1 and 9.
            inverted = -1.0F;
            this.BackArm5.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            this.BackArm13.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            inverted = 1.0F;
            speed = 0.5F;
            degree = 0.005F;
            inverted = 1.0F;
            offset = 0.1F;
            weight = 0.0F;
            this.BackArm1.field_78808_h += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            this.BackArm5.field_78808_h += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            // On z, the pairing changes: arms 9 and 13 move opposite to arms 1 and 5.
            inverted = -1.0F;
            this.BackArm9.field_78808_h += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            this.BackArm13.field_78808_h += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        } else {
            // Resting pose in radians. 0.9424778 is 0.3π (54°), and arms 1 and 5 mirror each other
            // on z.
            this.BackArm1.field_78795_f = -0.5009095F;
            this.BackArm5.field_78795_f = -0.5009095F;
            this.BackArm9.field_78795_f = -0.5009095F;
            this.BackArm13.field_78795_f = -0.5009095F;
            this.BackArm1.field_78808_h = -0.9424778F;
            this.BackArm5.field_78808_h = 0.9424778F;
            this.BackArm9.field_78808_h = -2.4190264F;
            this.BackArm13.field_78808_h = 2.4085543F;
        }
    }
}
