package com.ralnonia.legends.management;
import com.ralnonia.legends.armors.AbstractLegendsSuit;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.starwars.characters.Mando;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Stateless helper; the texture locations are built once when the class loads.
 */
public class PlayerRenderHelper {
    private static ResourceLocation sithEyes_None = new ResourceLocation("starwars",
            "textures/models/armors/effects/sith_eyes/no_eyes.png");
    private static ResourceLocation sithEyes_1x2 = new ResourceLocation("starwars",
            "textures/models/armors/effects/sith_eyes/1x2_eyes.png");
    private static ResourceLocation sithEyes_2x2 = new ResourceLocation("starwars",
            "textures/models/armors/effects/sith_eyes/2x2_eyes.png");
    private static ResourceLocation speedsterEyes_White = new ResourceLocation("sum",
            "textures/models/armors/effects/speedsters/speedster_white_eyes.png");
    private static ResourceLocation speedsterEyes_Red = new ResourceLocation("sum",
            "textures/models/armors/effects/speedsters/speedster_red_eyes.png");
    private static ResourceLocation speedsterEyes_White_2x2 = new ResourceLocation("sum",
            "textures/models/armors/effects/speedsters/speedster_white_eyes_2.png");
    private static ResourceLocation speedsterEyes_Red_2x2 = new ResourceLocation("sum",
            "textures/models/armors/effects/speedsters/speedster_red_eyes_2.png");
    private static ResourceLocation fireEmbodiment = new ResourceLocation("legends",
            "textures/skins/fire_embodiment.png");
    private static ResourceLocation fireEmbodiment_2 = new ResourceLocation("legends",
            "textures/skins/fire_embodiment_2.png");

    /**
     * Pre-render hook for bipeds (players and stands).
     */
    public static void renderBipedPre(ModelBiped model, Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        // Entities that fail this check keep whatever model state they already had; nothing below
        // runs for them.
        if (LegendsRenderHelper.shouldUseLegendsRender(entity)) {
            setRotationAngles(model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

            if (entity instanceof AbstractClientPlayer) {
                AbstractClientPlayer player = (AbstractClientPlayer) entity;
                // Hides the head layer for the mask
                if ((player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() instanceof AbstractLegendsSuit && !SuitCheckerHelper.hasHatLayer(player)) || SuitCheckerHelper.hasHood(player)) {
                    // With the mask off, field_78807_k is always cleared, whatever the size or
                    // suit.
                    if (PlayerHelper.isMaskOff(player)) {
                        if (model.field_78114_d.field_78807_k) {
                            model.field_78114_d.field_78807_k = false;
                        }
                    } else {
                        // Player has custom model if this is true
                        if (PlayerHelper.hasCustomModel(player)) {
                            // Only an exact match with the default size clears the flag; any
                            // larger or smaller size sets it.
                            if (PlayerHelper.getSize(player) == PlayerHelper.getDefaultSize(player)) {
                                model.field_78114_d.field_78807_k = false;
                            } else {
                                model.field_78114_d.field_78807_k = true;
                            }
                        }
                        // for shazam
                        else if (SuitCheckerHelper.isWearingShazam(player)) {
                            // Unlike the custom-model rule, only a size below default clears the
                            // flag; equal or larger sets it.
                            if (PlayerHelper.getSize(player) < PlayerHelper.getDefaultSize(player)) {
                                model.field_78114_d.field_78807_k = false;
                            } else {
                                model.field_78114_d.field_78807_k = true;
                            }
                        } else {
                            model.field_78114_d.field_78807_k = true;
                        }
                    }
                } else {
                    // Clears a flag left set by an earlier frame once the suit or hood is gone.
                    if(model.field_78114_d.field_78807_k) {
                        model.field_78114_d.field_78807_k = false;
                    }
                }

                // Set on every player frame; stands never change field_78121_j.
                model.field_78121_j.field_78807_k = PlayerHelper.isVibrating(player);

            }//EO AbstractClientPlayer
            else if (entity instanceof EntityStand) {
                // A null character clears the flag, the same as any character other than Mando.
                if (LegendsHelper.getCharacter((EntityStand) entity) != null && LegendsHelper.getCharacter(((EntityStand) entity)) instanceof Mando) {
                    model.field_78114_d.field_78807_k = true;
                } else {
                    model.field_78114_d.field_78807_k = false;
                }
            }//EO Entity Stand
        }//EO shouldUseLegendsRender
    }
}
