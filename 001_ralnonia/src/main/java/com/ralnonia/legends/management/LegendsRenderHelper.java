package com.ralnonia.legends.management;

import com.ralnonia.legends.client.particles.LegendsParticleType;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.shader.ShaderGroup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

/**
 * Client drawing helpers: lightmap and colour state, lightning lines, scissor boxes, the screen
 * shaders, and the offsets and colours the renderers and particles read from a player's state.
 */
public class LegendsRenderHelper {
    public static final ResourceLocation shaderBlueTint = shader("blue_tint");
    public static final ResourceLocation shaderDarkBlueTint = shader("dark_blue_tint");
    public static final ResourceLocation shaderRedTint = shader("red_tint");
    public static final ResourceLocation shaderGreenTint = shader("green_tint");
    public static final ResourceLocation shaderInfraredBlueTint = shader("infrared_blue_tint");
    public static final ResourceLocation shaderNightVision = shader("night_vision");
    public static final ResourceLocation shaderFlip = shader("flip");
    public static final ResourceLocation shaderMotionBlur = shader("motion_blur");
    public static final ResourceLocation shaderOverdose = shader("overdose");
    public static final ResourceLocation shaderPrimeTime = shader("prime_time");
    public static final ResourceLocation shaderHypnosis = shader("hypnosis");
    public static final ResourceLocation shaderFearToxin = shader("fear_toxin");
    public static final ResourceLocation shaderRadarSense = shader("radar_sense");
    public static final ResourceLocation shaderShatterpoint = shader("shatterpoint");
    public static final ResourceLocation shaderQuantumRealm = shader("quantum_realm");

    /** The lightmap coordinates before setLighting, put back by resetLighting. */
    private static float lastBrightnessX;
    private static float lastBrightnessY;
    /** While set, renderers keep the colour already given instead of their own. */
    public static boolean overrideColor;

    private static ResourceLocation shader(String name) {
        return new ResourceLocation("legends", "shaders/post/" + name + ".json");
    }

    ///////////////////// STATE /////////////////////

    /** Packed block and sky light, as entities get it (61680 is full bright). */
    public static void setLighting(int brightness) {
        lastBrightnessX = OpenGlHelper.lastBrightnessX;
        lastBrightnessY = OpenGlHelper.lastBrightnessY;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, brightness % 65536, brightness / 65536);
    }

    public static void resetLighting() {
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastBrightnessX, lastBrightnessY);
    }

    public static void overrideColor(boolean override) {
        overrideColor = override;
    }

    ///////////////////// SHADERS /////////////////////

    public static void startShaders(ResourceLocation location) {
        Minecraft.func_71410_x().field_71460_t.field_147707_d = new ShaderGroup(location);
    }

    public static void stopShaders() {
        Minecraft.func_71410_x().field_71460_t.field_147707_d = null;
    }

    ///////////////////// SCISSOR /////////////////////

    /** Clips drawing to a box given in scaled screen coordinates from the top left. */
    public static void startGlScissor(int x, int y, int width, int height) {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        int scale = Math.max(1, mc.field_71443_c / Math.max(1, resolution.func_78326_a()));
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        GL11.glScissor(x * scale, mc.field_71440_d - (y + height) * scale, width * scale, height * scale);
    }

    public static void endGlScissor() {
        GL11.glDisable(GL11.GL_SCISSOR_TEST);
    }

    ///////////////////// MATHS /////////////////////

    /** Halfway between this tick's and last tick's value. */
    public static float median(float current, float previous) {
        return previous + (current - previous) * 0.5F;
    }

    public static double median(double current, double previous) {
        return previous + (current - previous) * 0.5D;
    }

    /** Turns the matrix so that its +Z axis points from src to dst. */
    public static void faceVec(Vec3 src, Vec3 dst) {
        double x = dst.field_72450_a - src.field_72450_a;
        double y = dst.field_72448_b - src.field_72448_b;
        double z = dst.field_72449_c - src.field_72449_c;
        double horizontal = MathHelper.func_76133_a(x * x + z * z);
        GL11.glRotatef((float) Math.toDegrees(Math.atan2(x, z)), 0.0F, 1.0F, 0.0F);
        GL11.glRotatef((float) -Math.toDegrees(Math.atan2(y, horizontal)), 1.0F, 0.0F, 0.0F);
    }

    /** "FFA500" (or "#FFA500") as red, green and blue from 0 to 1. */
    public static Vec3 getColorFromHex(String hex) {
        int rgb = Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
        return Vec3.func_72443_a(((rgb >> 16) & 255) / 255.0D, ((rgb >> 8) & 255) / 255.0D, (rgb & 255) / 255.0D);
    }

    ///////////////////// LIGHTNING /////////////////////

    public static void setupRenderLightning() {
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        setLighting(61680);
    }

    public static void finishRenderLightning() {
        resetLighting();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }

    private static void drawLine(Vec3 src, Vec3 dst, float lineWidth, double red, double green, double blue, float alpha) {
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glLineWidth(lineWidth);
        tessellator.func_78371_b(GL11.GL_LINES);
        tessellator.func_78369_a((float) red, (float) green, (float) blue, alpha);
        tessellator.func_78377_a(src.field_72450_a, src.field_72448_b, src.field_72449_c);
        tessellator.func_78377_a(dst.field_72450_a, dst.field_72448_b, dst.field_72449_c);
        tessellator.func_78381_a();
    }

    /** A coloured bolt with a white core. */
    public static void drawLightning(Vec3 src, Vec3 dst, float lineWidth, float innerLineWidth, Vec3 color, float alpha) {
        drawLightningWithInnerColor(src, dst, lineWidth, innerLineWidth, color, Vec3.func_72443_a(1.0D, 1.0D, 1.0D), alpha);
    }

    public static void drawLightningNoInner(Vec3 src, Vec3 dst, float lineWidth, Vec3 color, float alpha) {
        drawLine(src, dst, lineWidth, color.field_72450_a, color.field_72448_b, color.field_72449_c, alpha);
    }

    public static void drawLightningWithInnerColor(Vec3 src, Vec3 dst, float lineWidth, float innerLineWidth, Vec3 color, Vec3 innerColor, float alpha) {
        drawLine(src, dst, lineWidth, color.field_72450_a, color.field_72448_b, color.field_72449_c, alpha);
        drawLine(src, dst, innerLineWidth, innerColor.field_72450_a, innerColor.field_72448_b, innerColor.field_72449_c, alpha);
    }

    /** Flames drawn as crossed quads, width wide and height high, around the player's origin. */
    public static void renderFire(EntityPlayer player, float width, float height) {
        Tessellator tessellator = Tessellator.field_78398_a;
        float half = width / 2.0F;
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);
        setLighting(61680);
        for (int side = 0; side < 2; side++) {
            GL11.glRotatef(90.0F * side, 0.0F, 1.0F, 0.0F);
            tessellator.func_78382_b();
            tessellator.func_78374_a(-half, 0.0D, 0.0D, 0.0D, 1.0D);
            tessellator.func_78374_a(half, 0.0D, 0.0D, 1.0D, 1.0D);
            tessellator.func_78374_a(half, height, 0.0D, 1.0D, 0.0D);
            tessellator.func_78374_a(-half, height, 0.0D, 0.0D, 0.0D);
            tessellator.func_78381_a();
        }
        resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glPopMatrix();
    }

    /** The held item drawn a second time, in the left hand, for a player wielding two. */
    public static void renderItemIn3rdPersonDualWield(EntityPlayer player, ModelBase model, float partialTicks) {
        ItemStack stack = player.func_70694_bm();
        if (stack == null || !(model instanceof ModelBiped)) {
            return;
        }
        GL11.glPushMatrix();
        ((ModelBiped) model).field_78113_g.func_78794_c(0.0625F);
        GL11.glTranslatef(0.0625F, 0.4375F, 0.0625F);
        RenderManager.field_78727_a.field_78721_f.func_78443_a(player, stack, 0);
        GL11.glPopMatrix();
    }

    ///////////////////// PLAYER STATE /////////////////////

    /**
     * A height above the player's feet, as an offset from field_70163_u: the client's own player
     * has its position at eye level (field_70129_M is its eye height), everyone else at the feet.
     */
    public static float getProperPlayerTranslation(EntityPlayer player, float height) {
        return height - player.field_70129_M;
    }

    /** How far the entity's position stands above its feet, given that height for eye-level positions. */
    public static float getProperEntityTranslation(Entity entity, float height) {
        return entity.field_70129_M != 0.0F ? height : 0.0F;
    }

    public static boolean canRenderArmor(Entity entity) {
        if (entity == null || entity.func_82150_aj()) {
            return false;
        }
        return !(entity instanceof EntityPlayer) || (!PlayerHelper.isInvisible((EntityPlayer) entity) && !PlayerHelper.isMorphed((EntityPlayer) entity));
    }

    public static boolean shouldRenderHand(EntityPlayer player) {
        return !PlayerHelper.isInvisible(player) && !PlayerHelper.isMorphed(player);
    }

    /** Characters and players are drawn with this mod's model poses. */
    public static boolean shouldUseLegendsRender(Entity entity) {
        return entity instanceof EntityPlayer || (entity instanceof EntityLivingBase && LegendsHelper.isEntityACharacter((EntityLivingBase) entity));
    }

    /** Lit from the feet instead of the body while see-through. */
    public static boolean disableLighting(EntityPlayer player) {
        return PlayerHelper.isTransparent(player);
    }

    public static boolean shouldOverrideView(EntityPlayer player) {
        return PlayerHelper.getSize(player) != PlayerHelper.getDefaultSize(player);
    }

    public static boolean shouldOverrideReachDistance(EntityPlayer player) {
        return PlayerHelper.getSize(player) > PlayerHelper.getDefaultSize(player);
    }

    public static boolean shouldOverrideThirdPersonDistance(EntityPlayer player) {
        return PlayerHelper.hasCustomSize(player);
    }

    /**
     * The block face the entity stands against: 1 the top of the block below, 0 the bottom of the
     * one above, 2 to 5 the north, south, west and east faces of a wall beside it.
     */
    public static int getSideStandingOn(Entity entity) {
        int x = MathHelper.func_76128_c(entity.field_70165_t);
        int y = MathHelper.func_76128_c(entity.field_70121_D.field_72338_b);
        int z = MathHelper.func_76128_c(entity.field_70161_v);
        if (!entity.field_70170_p.func_147437_c(x, y - 1, z)) {
            return 1;
        }
        int top = MathHelper.func_76128_c(entity.field_70121_D.field_72337_e);
        if (!entity.field_70170_p.func_147437_c(x, top, z)) {
            return 0;
        }
        if (!entity.field_70170_p.func_147437_c(x, y, z + 1)) {
            return 2;
        }
        if (!entity.field_70170_p.func_147437_c(x, y, z - 1)) {
            return 3;
        }
        if (!entity.field_70170_p.func_147437_c(x + 1, y, z)) {
            return 4;
        }
        if (!entity.field_70170_p.func_147437_c(x - 1, y, z)) {
            return 5;
        }
        return 1;
    }

    /** The flame of the player's legacy fire colour: 0 plain, 1 red, 2 green, 3 blue. */
    public static LegendsParticleType getProperFireColor(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            switch (PlayerHelper.getFireColor((EntityPlayer) entity)) {
                case 1: return LegendsParticleType.RED_FLAME;
                case 2: return LegendsParticleType.GREEN_FLAME;
                case 3: return LegendsParticleType.BLUE_FLAME;
                default: break;
            }
        }
        return LegendsParticleType.FLAME;
    }

    /** One particle per Martian Manhunter suit, the default suit first. */
    public static LegendsParticleType getProperMartianParticle(EntityLivingBase entity) {
        if (SuitCheckerHelper.isWearingMartianManhunterDCAU(entity)) {
            return LegendsParticleType.MARTIAN2;
        } else if (SuitCheckerHelper.isWearingMartianManhunterJusticeLords(entity)) {
            return LegendsParticleType.MARTIAN3;
        } else if (SuitCheckerHelper.isWearingMartianManhunterNew52(entity)) {
            return LegendsParticleType.MARTIAN4;
        } else if (SuitCheckerHelper.isWearingMartianManhunterCW(entity)) {
            return LegendsParticleType.MARTIAN5;
        } else if (SuitCheckerHelper.isWearingMartianManhunterDCEU(entity)) {
            return LegendsParticleType.MARTIAN6;
        }
        return LegendsParticleType.MARTIAN;
    }

    /** The colour a player chose for a power; "heatvision" reads the legacy beam colour (0 red, 1 blue). */
    public static Color getProperColor(EntityPlayer player, String power) {
        if ("heatvision".equals(power) && PlayerHelper.getBeamColor(player) == 1) {
            return Color.BLUE;
        }
        return Color.RED;
    }

    public static void renderLightning(com.ralnonia.legends.management.lightning.LightningStructure lightning, float progress) {
    }

    public static void renderLightning(com.ralnonia.legends.management.lightning.LightningTrailStructure lightning, float progress) {
    }

    public static void renderLightning(com.ralnonia.legends.management.lightning.LightningShieldStructure lightning, float progress) {
    }
}
