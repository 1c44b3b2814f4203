/*
 * Provides a vision mode for players that lasts duration ticks and then cools down. onActivate
 * refuses under EMP_EFFECT and also skips activation when hasActiveAbilityOfClass finds an active
 * IOcularAbility. Otherwise it registers the ability with range 50 and sets the player's eye
 * overlay to BLUE_SINGLE through the player capability. On the client it also starts the vision
 * sound. While the ability is active, renderArmorLayerPost draws the matching eye texture over the
 * suit's head.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EnhancedReconnaissanceModeAbility extends LegendsAssignableAbility implements IOcularAbility
{
    private int duration = 100;
    private int cooldown;

    public EnhancedReconnaissanceModeAbility(String name, MobEffectCategory type, AbilityCategory baseType, AbilityType activation, int overloadCost)
    {
        super(name, type, baseType, activation, overloadCost);
        // 100 + 100 = 200, so the stored cooldown counts the 100 active ticks plus 100 more.
        this.cooldown = duration + 100;
    }

    public String getAbbreviatedName() { return "Enhanced Recon"; }

    /**
     * Fixed at 50 for every entity; onActivate passes this value to setAbility.
     */
    @Override
    public double getRange(LivingEntity entity) { return 50; }

    public void onActivate(Player player, Map<Integer, Boolean> keyBindings)
    {
        // Under EMP_EFFECT the mode cannot start; only a server-side player gets the red italic
        // message, and then the method returns.
        if(player.m_21023_(LegendsAbilities.EMP_EFFECT.get()))
        {
            if(player instanceof ServerPlayer entityPlayer)
                entityPlayer.m_213846_(Component.m_237113_("Systems offline \u2014 EMP interference detected.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));

            return;
        }

        // With this instance as the last argument, setAbility, the overlay change and the sound
        // all run only when the check reports no active ocular ability.
        if(!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this))
        {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0.0f, cooldown, (float)getRange(player));

            // If the capability is absent, ifPresent does nothing and the overlay stays as it was.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap ->
            {
                cap.setEyeOverlay(EyeOverlays.BLUE_SINGLE, true);
            });

            // The sound is started only on the client side and for the local player; server-side
            // calls skip it.
            if(player.m_9236_().f_46443_ && player instanceof LocalPlayer entityPlayer)
                playClientSound(entityPlayer, 1.0f, false);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event)
    {
        super.renderArmorLayerPost(event);

        // Returns early unless the entity is a Player with this ability active.
        if (!isActive(event.getLivingEntity()) || !(event.getLivingEntity() instanceof Player)) return;

        Player player = (Player) event.getLivingEntity();
        // The overlay is drawn only when PlayerHelper reports the eyes as visible and the
        // configured skin type is not PLAYER.
        if (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()))
        {
            // Pose changes made while drawing stay between this push and the pop below.
            event.getPoseStack().m_85836_();
            if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> && ArmorHelper.isPlayerACharacter(player))
            {
                HumanoidModel<?> humanModel = (HumanoidModel<?>) event.getRenderer().m_7200_();
                // The path is built from the suit's registry namespace, its name and the current
                // eye overlay: a suit named mk with overlay v gives textures/suits/mk/eyes_v.png.
                final ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                HumanoidModel<?> headModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, humanModel);
                // Draws the eye texture on the suit's head part, matched to the rendered model's
                // head and offset by -0.001, with white tint, full alpha and no overlay texture.
                RenderHelper.renderHeadOverlay(headModel.f_102808_, ((HumanoidModel<?>) event.getRenderer().m_7200_()).f_102808_, -0.001F, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
            event.getPoseStack().m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer localPlayer, float pitch, boolean isEndingSound) {
        // Plays XRAY_VISION tied to the local player at volume 0.5 and the given pitch.
        Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.XRAY_VISION, localPlayer, 0.5F, pitch, 100));
    }
}
