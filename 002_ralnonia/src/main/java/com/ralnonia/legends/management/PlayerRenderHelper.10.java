package com.ralnonia.legends.management;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Static client-side helpers that adjust a ModelBiped pose and draw overlays for a player. The
 * only state is the two eye textures.
 */
public class PlayerRenderHelper {
    private static ResourceLocation speedsterEyes_White = new ResourceLocation("sum", "textures/models/armors/effects/speedsters/speedster_white_eyes.png");
    private static ResourceLocation speedsterEyes_Red = new ResourceLocation("sum", "textures/models/armors/effects/speedsters/speedster_red_eyes.png");

    /**
     * Reposes the two arm parts for a numbered stance. Nothing changes unless field_78120_m is
     * nonzero and player.func_71039_bw() returns true. Stances 1 and 10 share one pose, and any
     * number outside 1 to 10 leaves the model as it was. Each assignment reads only the old value
     * of the field it writes plus field_78120_m, so the lines within a branch can be reordered.
     */
    public static void singleHandedSaberstaffStances(ModelBiped model, float lim, float lim_sw, float ticks, float yaw, float pitch, float scale_pork, EntityPlayer player, int stance) {
        float armShift = 0.0F;
        // blend stays 0 in every branch, so each "x * blend + (...)" reduces to the bracketed
        // part, and every index computed as blend > 0.5F is 0.
        float blend = 0.0F;
        if ((stance == 1 || stance == 10) && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            // With field_78120_m = 1 and a prior angle of 0.5, this gives 0.5 * 0.1 - 1 = -0.95.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * 0.1F - 1.0F * model.field_78120_m * 1.0F;
            // With field_78120_m = 1 and a prior angle of 0.4, this gives (0.2 - 0.5) * 1.2 =
            // -0.36.
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.5F * model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            // A negative index flips the sign of the carried-over angle. With field_78120_m = 1, a
            // prior 0.5 gives -0.05 - 0.2 - 1 = -1.25.
            float index = -0.1F;
            float inverse = 1.0F - index;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 0.2F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 2 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = 0.0F;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * blend + (model.field_78113_g.field_78796_g * 0.5F + 0.35F * model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * blend + (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 3 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            // Stance 3 moves only field_78112_f, and field_78113_g keeps whatever pose it already
            // had.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * blend - 0.5F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.0F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
        }
        else if (stance == 4 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * blend - 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.4F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F + 1.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            float inverse = 1.0F - index;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 5 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            // Stances 5 and 6 set this angle outright, dropping the prior value. With
            // field_78120_m = 1, stance 5 gives -0.9 and stance 6 gives 1.1.
            model.field_78112_f.field_78795_f = 0.1F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F - 1.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            float inverse = 1.0F - index;
            // Since index is 0, field_78120_m = 1 gives -1.4 + 0.2 = -1.2 regardless of the prior
            // angle.
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 1.4F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F + 0.8F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 6 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            model.field_78112_f.field_78795_f = 0.1F + 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = (model.field_78112_f.field_78796_g * 0.5F + 0.4F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = (model.field_78112_f.field_78808_h * 0.5F + 1.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            float inverse = 1.0F - index;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 1.6F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F + 0.8F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F + 0.2F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 7 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * blend - 0.1F - 1.0F * model.field_78120_m * 0.05F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F + 0.8F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F + 0.1F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            // Stance 7 touches only the roll and offset of field_78113_g, and its other angles
            // stay as they were.
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F - 0.1F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 8 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            // Multiplying by 0 discards the prior angle, so field_78120_m = 1 gives -1.8 - 0.05 =
            // -1.85.
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * 0.0F - 1.8F - 1.0F * model.field_78120_m * 0.05F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.1F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F + 1.1F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 1.9F - 1.0F * model.field_78120_m * -0.2F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F + 0.8F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F - 0.1F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
        else if (stance == 9 && model.field_78120_m != 0 && player.func_71039_bw()) {
            armShift = 0.0F;
            model.field_78112_f.field_78795_f = model.field_78112_f.field_78795_f * blend - 1.9F - 1.0F * model.field_78120_m * 1.0F;
            model.field_78112_f.field_78796_g = model.field_78112_f.field_78796_g * blend + (model.field_78112_f.field_78796_g * 0.5F - 0.3F * model.field_78120_m) * 1.2F;
            model.field_78112_f.field_78808_h = model.field_78112_f.field_78808_h * blend + (model.field_78112_f.field_78808_h * 0.5F - 0.2F * model.field_78120_m) * 1.0F;
            model.field_78112_f.field_78800_c += 0.5F * armShift;
            float index = blend > 0.5F ? 1.0F : 0.0F;
            float inverse = 1.0F - index;
            model.field_78113_g.field_78795_f = model.field_78113_g.field_78795_f * index - 1.0F * model.field_78120_m * 1.0F;
            model.field_78113_g.field_78796_g = model.field_78113_g.field_78796_g * index + (model.field_78113_g.field_78796_g * 0.5F + 0.75F * model.field_78120_m) * 1.2F;
            model.field_78113_g.field_78808_h = model.field_78113_g.field_78808_h * index + (model.field_78113_g.field_78808_h * 0.5F + 0.0F * model.field_78120_m) * 1.0F;
            model.field_78113_g.field_78800_c -= 0.5F * armShift;
        }
    }

    /**
     * Binds the red eye texture only when string equals exactly "red", case-sensitive, and the
     * white one for anything else. A null string throws before any GL state changes.
     */
    public static void renderSpeedsterEyes(EntityPlayer entityplayer, ModelBiped model, String string) {
        Minecraft mc = Minecraft.func_71410_x();
        if (string.equals("red")) {
            mc.field_71446_o.func_110577_a(PlayerRenderHelper.speedsterEyes_Red);
        }
        else {
            mc.field_71446_o.func_110577_a(PlayerRenderHelper.speedsterEyes_White);
        }
        // Draw the eye overlay full-bright with lighting off, then restore state
        LegendsRenderHelper.setLighting(61680);
        GL11.glDisable(2896);
        final float brightness = 1.0f;
        // Opaque white leaves the texture's own colours unchanged.
        GL11.glColor4f(brightness, brightness, brightness, 1.0f);
        // 0.0625 is 1/16, the scale the body parts are rendered with, so the overlay lines up with
        // them. Only field_78116_c and field_78114_d get the eyes.
        model.field_78116_c.func_78785_a(0.0625f);
        model.field_78114_d.func_78785_a(0.0625f);
        // Lightmap and lighting must be restored here, or later draws in the same frame come out
        // full-bright and unlit.
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(2896);
        GL11.glBindTexture(3553, GL11.glGetInteger(32873));
    }
}
