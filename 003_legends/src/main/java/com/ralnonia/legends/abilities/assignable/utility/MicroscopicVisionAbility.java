/*
 * Provides a timed ocular ability that, while active, draws an eye texture over a player's suit
 * head model. Activation is refused while another IOcularAbility is active; otherwise it registers
 * the ability for its duration, switches the player's eye overlay through the player capability
 * and plays a client sound. renderArmorLayerPost later reads that eye overlay to pick the texture,
 * so the overlay set here decides which eyes are drawn.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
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

public class MicroscopicVisionAbility extends LegendsAssignableAbility implements IOcularAbility {
    private int duration = 100;
    /**
     * Same scheme as the infrared ability: 100 plus the 100 duration, so setAbility gets 200.
     */
    private int cooldown = duration + 100;

    public MicroscopicVisionAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int defaultCost) {
        super(name, category, type, executionType, defaultCost);
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 50;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> slot) {
        // The same guard appears in TelescopicVisionAbility, so while one IOcularAbility reports
        // active, activating the other does nothing, not even a sound.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0f, cooldown, (float) getRange(player));
            // ifPresent skips the overlay change when the player lacks the capability; the ability
            // is still registered.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.BLUE_SINGLE, true));
            if (player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer)
                this.playClientSound(localPlayer, 1.0F, false);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Drawing requires this ability active on a Player whose eyes are visible and a configured
        // skin type other than PLAYER, compared by enum name.
        if (this.isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player player && PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
            // The pose entry opened here is closed at the end of the block whether or not the
            // inner branch draws, keeping the stack balanced.
            event.getPoseStack().m_85836_();
            if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && ArmorHelper.isPlayerACharacter(player)) {
                // The texture path combines the suit registry namespace with the suit name and
                // current eye overlay, e.g. suit foo with overlay bar gives
                // textures/suits/foo/eyes_bar.png.
                ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                HumanoidModel<?> armorModel = ArmorHelper.getCharacter(player).getSuit().getArmorModel(player, player.m_150109_().m_36052_(3), EquipmentSlot.HEAD, model);
                // Models with a custom eye shape place the eyes closer, at -0.001 instead of
                // -0.008, relative to the head part.
                if (armorModel instanceof ICustomEyeShape)
                    RenderHelper.translateAndRotateWithOffset(event.getPoseStack(), model.f_102808_, -0.001F);
                else
                    RenderHelper.translateAndRotateWithOffset(event.getPoseStack(), model.f_102808_, -0.008F);
                armorModel.f_102808_.m_104306_(event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
            event.getPoseStack().m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void playClientSound(LocalPlayer player, float pitch, boolean isEnd) {
        Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.MISCROSCOPIC_VISION, player, 0.5F, pitch, 100));
    }
}
