package com.ralnonia.legends.handlers;

import com.ralnonia.horror.client.models.items.ModelRingOfEmbodiment;
import com.ralnonia.horror.client.models.legacy.ModelDrakyulaWings;
import com.ralnonia.horror.client.models.legacy.ModelVampireTeeth;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
import com.ralnonia.legends.client.models.ModelCapeCovered;
import com.ralnonia.legends.client.models.ModelFrozen;
import com.ralnonia.legends.client.models.items.ModelSilverSword;
import com.ralnonia.legends.client.models.legacy.ModelDrakyulaClaws;
import com.ralnonia.legends.client.models.legacy.ModelLegacyCloak;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.legacy.suits.LegacyCloakBlack;
import com.ralnonia.legends.legacy.suits.LegacyCloakGray;
import com.ralnonia.legends.legacy.suits.LegacyCloakRed;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.ModelHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SkinHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitInstanceHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.client.models.ModelSymbioteCocoon;
import com.ralnonia.superheroes.client.models.ModelTurtleChains;
import com.ralnonia.superheroes.client.models.ModelWebCocoon;
import com.ralnonia.superheroes.client.models.legacy.ModelSabretoothClaws;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import org.lwjgl.opengl.GL11;

/**
 * A single-constant enum, so the models and textures below exist once and are shared by every
 * render call.
 */
public enum LegendsClientEventHandler {
	
	INSTANCE;

    /**
     * Read on every render event; both must be set before the first event arrives.
     */
    public static Minecraft mc;
    public static float renderTick;

    /**
     * Built once and reused every frame, so state set on them, like cloak part visibility,
     * persists between draws.
     */
    private ModelFrozen modelFrozen = new ModelFrozen();
    private ModelWebCocoon modelWebCocoon = new ModelWebCocoon();
    private ModelSymbioteCocoon modelSymbioteCocoon = new ModelSymbioteCocoon();

    private ModelVampireTeeth modelVampireTeeth = new ModelVampireTeeth(0.01F);
    private ModelDrakyulaWings modelDrakyulaWings = new ModelDrakyulaWings(0.01F);
    private ModelDrakyulaClaws modelDrakyulaClaws = new ModelDrakyulaClaws(0.01F);

    private ModelRingOfEmbodiment modelRingOfEmbodiment = new ModelRingOfEmbodiment();
    private ModelSilverSword modelSilverSword = new ModelSilverSword();
    private ModelSabretoothClaws modelSabretoothClaws = new ModelSabretoothClaws(0.01F);
    private ModelTurtleChains modelTurtleChains = new ModelTurtleChains();
    private ModelCapeCovered modelCapeCovered = new ModelCapeCovered(0.01F);
    private ModelLegacyCloak modelLegacyCloak = new ModelLegacyCloak(0.01F);

    public ResourceLocation frozenPlayer = new ResourceLocation("legends:textures/particles/frozen_player.png");
    public ResourceLocation webCocoon = new ResourceLocation("sum:textures/models/web_cocoon.png");
    public ResourceLocation vampireTeeth = new ResourceLocation("horror:textures/models/legacy/vampire_teeth.png");
    public ResourceLocation drakyulaWings = new ResourceLocation("horror:textures/models/legacy/drakyula_wings.png");
    private static ResourceLocation drakyulaCape;
    private static ResourceLocation drakyulaClaws;
    private static ResourceLocation drakyulaCapeShoulder;
    public ResourceLocation ringOfEmbodiment = new ResourceLocation("horror:textures/models/weapons/ringofembodiment.png");
    public ResourceLocation silverSword = new ResourceLocation("legends:textures/models/weapons/silver_sword.png");
    public ResourceLocation bloodSword = new ResourceLocation("battlebourn:textures/models/weapons/blood_sword.png");
    public ResourceLocation bloodClaws = new ResourceLocation("battlebourn:textures/models/blood_claws.png");
    public ResourceLocation bloodWhip = new ResourceLocation("battlebourn:textures/models/weapons/blood_whip.png");
    public ResourceLocation capeCovered = new ResourceLocation("legends:textures/models/cosmetic/cape_covered.png");

    public ResourceLocation cloakBlack = new ResourceLocation("legends:textures/models/armors/legacy/cloak_black/cloak_black_1_0.png");
    public ResourceLocation cloakGray = new ResourceLocation("legends:textures/models/armors/legacy/cloak_gray/cloak_gray_1_0.png");
    public ResourceLocation cloakRed = new ResourceLocation("legends:textures/models/armors/legacy/cloak_red/cloak_red_1_0.png");

    /**
     * Runs for every rendered player on every frame. Each overlay is wrapped in its own push and
     * pop, so its transforms do not leak into later overlays or the vanilla render.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderPlayerSpecialsPre(RenderPlayerEvent.Specials.Pre event) {
        EntityPlayer player = event.entityPlayer;
        ModelBiped model = event.renderer.field_77109_a;
        ItemStack ring = LegendsHelper.getRing(player);
        ItemStack sword = LegendsHelper.getSword(player);

		// Captured before the check below may clear renderCape, so the shapeshift cape further
		// down still honours the value as it arrived. At LOWEST priority this handler runs after
		// the other subscribers, so that value already includes their changes.
		boolean prevRenderCape = event.renderCape;
		// Java binds && tighter than ||. The vanilla cape is hidden for a character chest piece,
		// for any legacy suit in slot 2 except the default one (the default counts only with the
		// secret skin), and for any of the three cloaks in slot 3.
		if (LegendsHelper.getCharacterFromArmor(player, 2) != null || LegacyHelper.getSuitFromArmor(player, 2) != null && LegacyHelper.getSuitFromArmor(player, 2) instanceof LegacySuit && (!(LegacyHelper.getSuitFromArmor(player, 2) instanceof LegacyDefaultSuit) || LegacyHelper.getSuitFromArmor(player, 2) instanceof LegacyDefaultSuit && PlayerHelper.hasSecretSkin(player)) || (LegacyHelper.getSuitFromArmor(player, 3) != null) && (LegacyHelper.getSuitFromArmor(player, 3) instanceof LegacyCloakBlack || (LegacyHelper.getSuitFromArmor(player, 3) instanceof LegacyCloakRed || LegacyHelper.getSuitFromArmor(player, 3) instanceof LegacyCloakGray))) {
			event.renderCape = false;
		}

		if (PlayerHelper.isDualWielding(player)) {
			LegendsRenderHelper.renderItemIn3rdPersonDualWield(event.entityPlayer, event.renderer.field_77109_a, event.partialRenderTick);
		}

        if (LegendsHelper.isFrozen(player)) {
			GL11.glPushMatrix();
			((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
			mc.field_71446_o.func_110577_a(frozenPlayer);
			modelFrozen.render(player, 0.0625F);
			GL11.glPopMatrix();
		}

		if (PlayerHelper.hasShapeshifted(player)) {
			// A null cape skips the cape block; a null skin skips the copies drawn for that one
			// target ID.
			ResourceLocation cape = SkinHelper.getCape(PlayerHelper.getShapeshiftTargetID(player));
			ResourceLocation skin = SkinHelper.getSkin(PlayerHelper.getShapeshiftTargetID(player));
        	// Uses the captured flag, because renderCape may already have been cleared above.
        	if (prevRenderCape && cape != null && !PlayerHelper.isInvisible(player) && !player.func_82238_cc()) {
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    		mc.func_110434_K().func_110577_a(cape);
	    		GL11.glPushMatrix();
	    		GL11.glTranslatef(0.0F, 0.0F, 0.125F);
                // Each offset is the interpolated cape position minus the interpolated player
                // position. The Y term becomes the pitch, with ten degrees per unit: an offset of
                // 0.5 gives 5 degrees before clamping.
                double renderOffsetX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * event.partialRenderTick - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialRenderTick);
                double renderOffsetY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * event.partialRenderTick - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialRenderTick);
                double renderOffsetZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * event.partialRenderTick - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialRenderTick);
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * event.partialRenderTick;
                double sinYaw = MathHelper.func_76126_a(bodyYaw * (float) Math.PI / 180.0F);
                double cosYaw = -MathHelper.func_76134_b(bodyYaw * (float) Math.PI / 180.0F);
                float capePitch = (float) renderOffsetY * 10.0F;

                // The pitch is clamped to the range -6 to 32 degrees, so a fast fall or climb
                // cannot flip the cape.
                if (capePitch < -6.0F) {
                    capePitch = -6.0F;
                }

                if (capePitch > 32.0F) {
                    capePitch = 32.0F;
                }

                float horizontalMotion = (float) (renderOffsetX * sinYaw + renderOffsetZ * cosYaw) * 100.0F;
                float sideMotion = (float) (renderOffsetX * cosYaw - renderOffsetZ * sinYaw) * 100.0F;

                // Negative motion is dropped, so the cape only swings backward and never into the
                // body.
                if (horizontalMotion < 0.0F) {
                    horizontalMotion = 0.0F;
                }

                float limbSwingAmount = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * event.partialRenderTick;
                capePitch += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * event.partialRenderTick) * 6.0F) * 32.0F * limbSwingAmount;

                // Sneaking adds a fixed 25 degrees of pitch.
                if (player.func_70093_af()) {
                    capePitch += 25.0F;
                }

				if (PlayerHelper.capeMovement(player)) {
                    GL11.glRotatef(6.0F + horizontalMotion / 5.0F + capePitch, 1.0F, 0.0F, 0.0F);
                    GL11.glRotatef(sideMotion / 5.0F, 0.0F, 0.0F, 1.0F);
                    GL11.glRotatef(-sideMotion / 5.0F, 0.0F, 1.0F, 0.0F);
				}

	    		// Turns the cape half around about Y before it is drawn on the model.
	    		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
	    		model.func_78111_c(0.0625F);
	    		GL11.glPopMatrix();
        	}

    		// The two extra copies are drawn for this single target ID only, with the target's own
    		// skin.
    		if (PlayerHelper.getShapeshiftTargetID(player).equals("deadmau5") && skin != null) {
    			mc.func_110434_K().func_110577_a(skin);
                for (int index = 0; index < 2; ++index) {
                    float yawDiff = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * event.partialRenderTick - (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * event.partialRenderTick);
                    float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * event.partialRenderTick;
                    GL11.glPushMatrix();
                    // These rotations follow the head's yaw and pitch, and lines 171 and 172 undo
                    // them after the translate. The copies thus track the head's position but stay
                    // level.
                    GL11.glRotatef(yawDiff, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
                    // index * 2 - 1 gives -1, then +1, placing the two copies at x = -0.375 and x
                    // = +0.375.
                    GL11.glTranslatef(0.375F * (float)(index * 2 - 1), 0.0F, 0.0F);
                    GL11.glTranslatef(0.0F, -0.375F, 0.0F);
                    GL11.glRotatef(-pitch, 1.0F, 0.0F, 0.0F);
                    GL11.glRotatef(-yawDiff, 0.0F, 1.0F, 0.0F);
                    // 1.3333334 is 4 / 3.
                    float scaleFactor = 1.3333334F;
                    GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);
		            model.func_78110_b(0.0625F);
		            GL11.glPopMatrix();
                }
			}
    	} else {
			GL11.glPushMatrix();
			// Drawn only when CUSTOM_TEXTURE is exactly 1.
			if (!PlayerHelper.hasShapeshifted(player) && (LegendsProperties.CUSTOM_TEXTURE.get(player) == 1)) {
	            GL11.glPushMatrix();
	    		mc.field_71446_o.func_110577_a(SkinHelper.getUndergermentRalnoniaSkin());
	    		ModelHelper.renderProperModel(player, model, 0.0625F);
	            GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
	            GL11.glDepthMask(true);
	            GL11.glPopMatrix();
			}
			GL11.glPopMatrix();
		}

        // Fangs show only on a plain player: not morphed, no character, and not Drakyula.
        if (LegendsProperties.VAMPIRE_FANGS.get(player) && !MorphHelper.isMorphed(player) && LegendsHelper.getCharacter(player) == null && !PlayerHelper.isDrakyula(player)) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78116_c.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(vampireTeeth);
            modelVampireTeeth.render(player, 0.0625F);
            GL11.glPopMatrix();
        }
        // No braces: the Drakonian form check runs only for a Vrykir who is not morphed.
        if (!MorphHelper.isMorphed(player) && LegendsHelper.isVrykir(player))
            if (LegendsProperties.DRAKONIAN_FORM.get(player) > 0) {
                float defaultYOffset = -1.625F;
                // Without the Drakyula suit or state, the wings are scaled to 0.8 and nudged 0.01
                // along Y and Z. Both branches pass a Y offset of -1.625 + 0.1 = -1.525.
                if (!SuitCheckerHelper.isWearingDrakyula(player) && !PlayerHelper.isDrakyula(player)) {
                    GL11.glPushMatrix();
                    GL11.glScalef(0.8F, 0.8F, 0.8F);
                    GL11.glTranslatef(0.0F, 0.01F, 0.01F);
                    ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
                    mc.field_71446_o.func_110577_a(drakyulaWings);
                    modelDrakyulaWings.render(player, 0.0625F, defaultYOffset + 0.1F, 0.0F, 0.0F, 0.0F, 0.0F);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
                    mc.field_71446_o.func_110577_a(drakyulaWings);
                    modelDrakyulaWings.render(player, 0.0625F, defaultYOffset + 0.1F, 0.0F, 0.0F, 0.0F, 0.0F);
                    GL11.glPopMatrix();
                }
            }

        if (LegendsProperties.DRAGONS_CLAW.get(player) > 0 || ((SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) && LegendsProperties.DRAKONIAN_FORM.get(player) > 0)) {
            // The left claw needs the Drakyula suit or state plus Drakonian form. The right claw
            // is drawn whenever the outer condition holds, so DRAGONS_CLAW alone shows only the
            // right claw.
            if ((SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) && LegendsProperties.DRAKONIAN_FORM.get(player) > 0) {
                GL11.glPushMatrix();
                ((ModelBiped)(event.renderer.field_77109_a)).field_78113_g.func_78794_c(0.0625F);
                // The left claw mirrors the right one: opposite one-degree tilt and opposite 0.07
                // shift.
                GL11.glRotatef(1.0F, 0.0F, 0.0F, 1.0F);
                GL11.glTranslatef(-0.07F, 0.0F, 0.0F);
                mc.field_71446_o.func_110577_a(drakyulaClaws);
                modelDrakyulaClaws.renderLeftArm(player, 0.0625F);
                GL11.glPopMatrix();
            }
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78112_f.func_78794_c(0.0625F);
            GL11.glRotatef(-1.0F, 0.0F, 0.0F, 1.0F);
            GL11.glTranslatef(0.07F, 0.0F, 0.0F);
            mc.field_71446_o.func_110577_a(drakyulaClaws);
            modelDrakyulaClaws.renderRightArm(player, 0.0625F);
            GL11.glPopMatrix();
        }
        // Checks slot 2 before dereferencing its item, so an empty chest slot still shows this
        // cape. Any ItemLegendsCharacterArmor there hides it.
        if (!PlayerHelper.isDrakyula(player) && player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player) && LegendsProperties.DRAKYULA_CAPE.get(player) && (player.func_82169_q(2) == null || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() != null && !(player.func_82169_q(2).func_77973_b() instanceof ItemLegendsCharacterArmor)))) {
            GL11.glPushMatrix();
            int capeLength = 30;
            mc.field_71446_o.func_110577_a(drakyulaCape);
            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_CULL_FACE);
            model.field_78115_e.func_78794_c(0.0625F);
            // Worked sizes: width = 14 / 16 = 0.875 and each segment is 30 / 16 / 200 = 0.009375
            // long, 1.875 in all. The texture spans capeSize = 30 / 32 = 0.9375 in V and capeWidth
            // = 14 / 64 = 0.21875 in U per side.
            int texWidth = 14;
            float sections = 200.0F;
            float width = texWidth * 0.0625F;
            float length = capeLength * 0.0625F / sections;
            // Taken from the static renderTick rather than the event's partialRenderTick, so
            // renderTick must be kept current for this motion to be smooth.
            float partialTicks = renderTick;

            if (PlayerHelper.isFlying(player)) {
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
            } else {
                GL11.glTranslatef(0.0F, -0.01F, 0.1F);
            }

            double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
            double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
            double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
            float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
            double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
            double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
            float verticalSway = (float) posY * 10.0F;
            float flapAmount = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
            float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * verticalSway;
            verticalSway = verticalSway + MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * verticalSway) * 1.5F) * 32.0F * cameraYaw;
            // flapBounds is clamped to 0 to 110, so flapModifier stays within 0 to 1.1 and each
            // segment's flap angle stays small.
            float flapBounds = MathHelper.func_76131_a(flapAmount / 3.0F + verticalSway, 0.0F, 110.0F);
            float flapModifier = flapBounds / 100.0F;
            float capeSize = capeLength / 32.0F;
            float capeWidth = texWidth / 64.0F;
            float offset = 0.95F;

            if (PlayerHelper.capeMovement(player)) {
                float rotation = (6.0F + flapBounds) * offset + 6.0F;
                // A negative field_70701_bs adds 20 degrees with no cap. Otherwise the tilt is
                // capped at 25 while swinging and at 90 in all other cases.
                if (player.field_70701_bs < 0.0F) {
                    GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20F, 1.0F, 0.0F, 0.0F);
                } else if (PlayerHelper.isSwinging(player)) {
                    GL11.glRotatef(rotation > 25F ? 25F : rotation, 1.0F, 0.0F, 0.0F);
                } else {
                    GL11.glRotatef(rotation > 90F ? 90F : rotation, 1.0F, 0.0F, 0.0F);
                }
            } else {
                GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
            }

            // The cape is drawn as a strip of thin segments, each bent a little further than the last
            for (int side = 0; side < 2; side++) {
                GL11.glPushMatrix();

                if (offset > 0F) {
                    for (int segment = 0; segment < sections; segment++) {
                        if (PlayerHelper.capeMovement(player)) {
                            float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
                            if (player.field_70701_bs < 0.0F) {
                                GL11.glRotatef((float) Math.cos(2F) * offset / 12F, 1.0F, 0.0F, 0.0F);
                            } else {
                                GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                            }

                            // While the player is still, segments 121 to 199 each add 1.08
                            // degrees, about 85 degrees over 79 segments. This folds the lower
                            // part of the cape. Segments 191 to 199 then take back 1.3 each, a net
                            // -0.22 per segment.
                            if (segment > 120) {
                                if (!LegendsHelper.isMoving(player) && player.field_70163_u == player.field_70167_r) {
                                    GL11.glRotatef(1.08F, 1.0F, 0.0F, 0.0F);

                                    if (segment > 190) {
                                        GL11.glRotatef(-1.3F, 1.0F, 0.0F, 0.0F);
                                    }
                                } else {
                                    GL11.glRotatef((float) Math.sin(2F) * offset / (player.func_70051_ag() ? 12 : 2), 1.0F, 0.0F, 0.0F);
                                }
                            }
                        } else {
                            GL11.glRotatef((float) Math.cos(2F) * offset / 8F, 1.0F, 0.0F, 0.0F);
                        }

                        tessellator.func_78382_b();

                        // Both passes draw the same quad with its corners in reverse order. With
                        // face culling on, each pass shows from one side only. The front samples U
                        // from 0 to capeWidth, the back from capeWidth to 2 * capeWidth, so the
                        // texture needs both regions side by side.
                        if (side == 0) {
                            tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0F, capeSize / sections * segment);
                            tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0F, capeSize / sections * (segment + 1));
                            tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (segment + 1));
                            tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * segment);
                        } else {
                            tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (segment + 1));
                            tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2, capeSize / sections * (segment + 1));
                            tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2, capeSize / sections * segment);
                            tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * segment);
                        }

                        tessellator.func_78381_a();
                        GL11.glTranslatef(0.0F, length, 0.0F);
                    }
                }

                GL11.glPopMatrix();
            }

            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();

            GL11.glPopMatrix();

            GL11.glPushMatrix();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            mc.func_110434_K().func_110577_a(drakyulaCapeShoulder);

            model.field_78113_g.func_78785_a(0.0625F);
            model.field_78112_f.func_78785_a(0.0625F);
            model.field_78115_e.func_78785_a(0.0625F);

            GL11.glTranslatef(0.0F, 0.0F, 0.0F);
            GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
            GL11.glScalef(0.9F, 1.6F, 0.5F);

            GL11.glPopMatrix();
        }

        if (PlayerHelper.isCocooned(player)) {
            // Type 7 uses the fixed web texture. Any other type builds its texture path from
            // getCocoonedType, with a new ResourceLocation each frame.
            if (LegendsProperties.COCOONED_TYPE.get(player) == 7) {
                GL11.glPushMatrix();
                ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(webCocoon);
                modelWebCocoon.render(player, 0.0625F);
                GL11.glPopMatrix();
            } else if (LegendsProperties.COCOONED_TYPE.get(player) != 7) {
                GL11.glPushMatrix();
                ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/symbiote_cocoons/" + PlayerHelper.getCocoonedType(player) + ".png"));
                modelSymbioteCocoon.render(player, 0.0625F);
                GL11.glPopMatrix();
            }
        }

        // The ring shows when the ring item is equipped or RING_OF_EMBODIMENT is set. It is also
        // gated on slot 2 being empty or on the slot 3 item's name containing legacyDefault.
        if ((player.func_82169_q(2) == null || (player.func_82169_q(2) != null && player.func_71124_b(3).func_77973_b().func_77658_a().contains(SuitInstanceHelper.legacyDefault))) && (ring != null && ring.func_77973_b() == RegisterItemsHorror.ringOfEmodiment || LegendsProperties.RING_OF_EMBODIMENT.get(player))) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78113_g.func_78794_c(0.0625F);
            GL11.glRotatef(180, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.26F, -0.61F, 0.02F);
            GL11.glRotatef(5, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(10, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(-21, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
            float scale = 0.06F;
            GL11.glScalef(scale, scale, scale);
            GL11.glTranslatef(-0.5F, 1.0F, 1.3F);
            mc.field_71446_o.func_110577_a(ringOfEmbodiment);
            modelRingOfEmbodiment.render(0.0625F);
            GL11.glPopMatrix();
        }
        // The back sword is skipped while func_70694_bm() returns the silver sword, so it is never
        // drawn twice.
        if (sword != null) {
            if (sword.func_77973_b() == RegisterItems.silverSword) {
                if (player.func_70694_bm() == null || (player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() != RegisterItems.silverSword)) {
                    GL11.glPushMatrix();
                    ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
                    GL11.glTranslatef(0.26F, -0.61F, 0.02F);
                    // The two 180-degree Y turns cancel, so the net Y turn is -21 + 110 = 89
                    // degrees.
                    GL11.glRotatef(-21, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(180, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(-180, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(-145, 1.0F, 0.0F, 0.0F);
                    float scale = 0.35F;
                    GL11.glScalef(scale, scale, scale);
                    GL11.glTranslatef(-0.4F, 0.4F, 2.0F);
                    mc.field_71446_o.func_110577_a(silverSword);
                    modelSilverSword.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    GL11.glPopMatrix();
                }
            }
        }
        // Both arms reuse the silver sword model with the blood texture. field_82175_bq picks
        // between the two poses, and the same scale serves both arms.
        if (LegendsProperties.BLOOD_SWORDS.get(player) > 0) {
            if (player.func_71045_bC() == null) {
                GL11.glPushMatrix();
    			((ModelBiped)(event.renderer.field_77109_a)).field_78112_f.func_78794_c(0.0625F);
                if (player.field_82175_bq) {
        		    GL11.glTranslatef(0.07F, 1.25F, -0.2F);
                    GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
                } else {
        		    GL11.glTranslatef(0.07F, 0.7F, 0.7F);
                    GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
                }
    		    float scale = 0.35F;
    			GL11.glScalef(scale, scale, scale);
    		    GL11.glTranslatef(-0.4F, 0.4F, 2.0F);
                mc.field_71446_o.func_110577_a(bloodSword);
    			modelSilverSword.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
    			GL11.glPopMatrix();

                GL11.glPushMatrix();
                ((ModelBiped)(event.renderer.field_77109_a)).field_78113_g.func_78794_c(0.0625F);
                if (player.field_82175_bq) {
                    GL11.glTranslatef(0.2F, 1.25F, -0.2F);
                    GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
                } else {
                    GL11.glTranslatef(0.2F, 0.7F, 0.7F);
                    GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
                }
                GL11.glScalef(scale, scale, scale);
                GL11.glTranslatef(-0.4F, 0.4F, 2.0F);
                mc.field_71446_o.func_110577_a(bloodSword);
                modelSilverSword.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
            }
        }
        // One texture is shared by both arms, each drawn in its own push and pop.
        if (LegendsProperties.BLOOD_CLAWS.get(player) > 0) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78112_f.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(bloodClaws);
            modelSabretoothClaws.renderRightArm(player, 0.0625F);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78113_g.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(bloodClaws);
            modelSabretoothClaws.renderLeftArm(player, 0.0625F);
            GL11.glPopMatrix();
        }
        if (LegendsProperties.BLOOD_WHIP.get(player) > 0) {
            GL11.glPushMatrix();
    		float scale = 0.5F;

    		((ModelBiped)(event.renderer.field_77109_a)).field_78112_f.func_78794_c(0.0625F);
    		GL11.glTranslatef(0.26F, -0.61F, 0.02F);
    		GL11.glRotatef(-21, 0.0F, 1.0F, 0.0F);
    		GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
    		GL11.glRotatef(180, 0.0F, 1.0F, 0.0F);
    		GL11.glRotatef(-180, 0.0F, 1.0F, 0.0F);
    		GL11.glScalef(scale, scale, scale);

            int j = 61680;
            GL11.glBlendFunc(770, 32772);
            GL11.glAlphaFunc(516, 0.003921569F);
            LegendsRenderHelper.setLighting(j);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glAlphaFunc(516, 0.1F);
            // The chain model is drawn with the whip texture and a red tint. The lighting value
            // set here is undone by resetLighting before the pop.
            GL11.glColor4f(1.0F, 0.0F, 0.0F, 1.0F);

    		GL11.glTranslatef(0F, 2.5F, -0.65F);
            mc.field_71446_o.func_110577_a(bloodWhip);
            modelTurtleChains.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            LegendsRenderHelper.resetLighting();
            GL11.glPopMatrix();
        }

        if (PlayerHelper.isCapeModeVisible(player) && (SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player))) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(capeCovered);
			// When func_70051_ag() is true, the cape is pushed 0.05 further along Z.
			GL11.glTranslatef(0.0F, 0.0F, player.func_70051_ag() ? 0.05F : 0.0F);
            modelCapeCovered.func_78086_a(player, player.field_70721_aZ, player.field_70721_aZ, player.field_70721_aZ);
            ((ModelCapeCovered)(modelCapeCovered)).field_78115_e.func_78785_a(0.0625F);
            GL11.glPopMatrix();
        }

        // Only one cloak is drawn. Black is checked first, then gray, then red.
        if (SuitCheckerHelper.isWearingCloakBlack(player)) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(cloakBlack);
            // The one cloak model is shared by all three cloak textures and persists across
            // frames. FrontCape1 is therefore set before every draw, so a value from an earlier
            // player or frame never carries over.
            modelLegacyCloak.FrontCape1.field_78807_k = !PlayerHelper.isCapeModeVisible(player);
			GL11.glTranslatef(0.0F, 0.0F, player.func_70051_ag() ? 0.05F : 0.0F);
            modelLegacyCloak.func_78086_a(player, player.field_70721_aZ, player.field_70721_aZ, player.field_70721_aZ);
            ((ModelLegacyCloak)(modelLegacyCloak)).field_78115_e.func_78785_a(0.0625F);
            GL11.glPopMatrix();
        } else if (SuitCheckerHelper.isWearingCloakGray(player)) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(cloakGray);
            modelLegacyCloak.FrontCape1.field_78807_k = !PlayerHelper.isCapeModeVisible(player);
			GL11.glTranslatef(0.0F, 0.0F, player.func_70051_ag() ? 0.05F : 0.0F);
            modelLegacyCloak.func_78086_a(player, player.field_70721_aZ, player.field_70721_aZ, player.field_70721_aZ);
            ((ModelLegacyCloak)(modelLegacyCloak)).field_78115_e.func_78785_a(0.0625F);
            GL11.glPopMatrix();
        } else if (SuitCheckerHelper.isWearingCloakRed(player)) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(cloakRed);
            modelLegacyCloak.FrontCape1.field_78807_k = !PlayerHelper.isCapeModeVisible(player);
			GL11.glTranslatef(0.0F, 0.0F, player.func_70051_ag() ? 0.05F : 0.0F);
            modelLegacyCloak.func_78086_a(player, player.field_70721_aZ, player.field_70721_aZ, player.field_70721_aZ);
            ((ModelLegacyCloak)(modelLegacyCloak)).field_78115_e.func_78785_a(0.0625F);
            GL11.glPopMatrix();
        }
    }
}
