/*
 * Gives a player a timed ocular ability with a fixed range and draws glowing eyes on their suit
 * while it runs. onActivate only proceeds when no ocular ability is already active. It then
 * registers duration, cooldown and range, stores an eye overlay in the player capability and, on
 * the local client, starts a sound. renderArmorLayerPost reads isActive and that stored overlay
 * each frame to draw an eyes texture over the suit's head part.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ICustomEyeShape;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class XRayVisionAbility extends LegendsAssignableAbility implements IOcularAbility {
    private int duration = 100;
    /**
     * Field initialisers run in order, so duration is already 100 here and the cooldown is 100 +
     * 100 = 200. Changing duration moves the cooldown with it.
     */
    private int cooldown = this.duration+100;

    public XRayVisionAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public double getRange(LivingEntity ent) {
        // The range is the same 50 for every entity. onActivate casts it to float for setAbility.
        return 50;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> abilityKeys) {
        // When an active ability of class IOcularAbility is reported for the player (with this
        // passed as the third argument), nothing happens: no cooldown, no overlay and no sound.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0, this.cooldown, (float) this.getRange(player));
            // If the player has no capability, the overlay is simply not set; ifPresent skips the
            // lambda.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> ((ILegendsPlayer) cap).setEyeOverlay(EyeOverlays.BLUE_SINGLE, true));
            // playClientSound is marked client-only, so it is reached only when this level flag is
            // set and the player really is a LocalPlayer.
            if (player.m_9236_().f_46443_) {
                if (player instanceof LocalPlayer) {
                    playClientSound((LocalPlayer) player, 1f, false);
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        // The parent layer render runs first, so the eyes are drawn on top of whatever it draws.
        super.renderArmorLayerPost(event);
        if(isActive(event.getLivingEntity())){
            if (event.getLivingEntity() instanceof Player player) {
                // Eyes are only drawn when PlayerHelper reports them visible and the skin type is
                // not PLAYER.
                if ((PlayerHelper.areEyesVisible(player))&& !((String)LegendsClientConfig.SKIN_TYPE.get()).equals(SuitSkinType.PLAYER.name())) {
                    // This call is paired with the one after the model checks. It runs even when
                    // the model is not humanoid or the player is not a character, so the offset
                    // transforms below never leak into later layers.
                    event.getPoseStack().m_85836_();
                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?>) {
                        HumanoidModel<?> model = (HumanoidModel<?>) event.getRenderer().m_7200_();
                        if (ArmorHelper.isPlayerACharacter(player)) {
                            ResourceLocation eyes;
                            // The path combines the suit's registry namespace, the suit's getName
                            // (not its registry path) and the stored overlay. It resolves to
                            // "<namespace>:textures/suits/<name>/eyes_<overlay>.png".
                            eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/" + "eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                            // The suit's head-slot model is built on the renderer's humanoid
                            // model, so its head part shares the player's current pose.
                            HumanoidModel<?> suitModel = ArmorHelper.getCharacter(player).getSuit().getArmorModel(player, player.m_150109_().m_36052_(3), EquipmentSlot.HEAD, model);
                            // A custom eye-shaped model sits almost flush at -0.001F. Other models
                            // use -0.008F.
                            if (suitModel instanceof ICustomEyeShape) {
                                RenderHelper.translateAndRotateWithOffset(event.getPoseStack(), model.f_102808_, -0.001F);
                            }else{
                                RenderHelper.translateAndRotateWithOffset(event.getPoseStack(), model.f_102808_, -0.008F);
                            }
                            // Only the head part of the suit model is drawn, with the eyes texture
                            // in a transparent-light render type, the default overlay and full
                            // white colour at alpha 1.
                            suitModel.f_102808_.m_104306_(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                        }
                    }
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer player, float pitch,boolean isEndingSound) {
        // The sound is played at volume 0.5 with the caller's pitch, and 100 is passed as the
        // instance's last argument.
        Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.XRAY_VISION, player, 0.5F, pitch, 100));
    }

}
