/*
 * Implements a timed see-through ability. Unlike the toggled ocular abilities, it runs for a fixed
 * duration, and its stored cooldown includes that duration. Activation is refused while the player
 * has an active IOcularAbility. Otherwise it records the ability, sets a blue eye overlay on the
 * player capability and plays a sound on the client. While the ability is active, the armor render
 * hook draws an eye texture over the head of players who are a character, and the tooltip derives
 * the displayed cooldown from the two timing fields.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class XRayVisionAbility extends LegendsAssignableAbility implements IOcularAbility {

    /**
     * getRange returns this for every entity. It is passed to setAbility as a float and shown in
     * the tooltip.
     */
    private double range = 50;
    private int duration = 200;
    /**
     * Initialised from duration, so it must stay declared after it. With 200 and 100 it is 300
     * ticks, and the tooltip shows 300 - 200 = 100 as the cooldown.
     */
    private int cooldown = duration + 100;

    public XRayVisionAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityType, AbilityType executionType, int defaultCost) {
        super(name, mobEffectCategory, abilityType, executionType, defaultCost);
    }

    @Override
    public double getRange(LivingEntity livingEntity) {
        return range;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> castList) {
        // Returns before recording anything or touching the overlay when an ocular ability is
        // reported active, so both vision abilities share this gate.
        if (LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) return;
        // Unlike the toggled abilities, the duration argument here is the finite duration field.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 0, cooldown, (float) this.getRange(player));
        // Sets BLUE_SINGLE as the eye overlay on the player capability, with the flag true, on
        // every successful activation.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> iLegendsPlayer.setEyeOverlay(EyeOverlays.BLUE_SINGLE, true));
        if (player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer) {
            // endSound is passed as false; the override below does not read the flag.
            playClientSound(localPlayer , 1f, false);
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Draws only for players whose eyes are visible while the configured skin type is not
        // PLAYER. Other entities, or these states failing, leave the armor layer untouched.
        if (this.isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player player
                && (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()))) {
            // This push is matched by the pop after the inner block, which runs even when the
            // model or character check fails, so the pose stack stays balanced.
            event.getPoseStack().m_85836_();
            if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model && ArmorHelper.isPlayerACharacter(player)) {
                // The path is built from the suit's namespace and name plus the overlay. Example:
                // a suit named hero with overlay value x gives textures/suits/hero/eyes_x.png
                // under the suit's namespace.
                ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                LegendsSuit suit = ArmorHelper.getCharacter(player).getSuit();
                HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(player, suit, EquipmentSlot.HEAD, model);
                // The third argument is -0.001 for ICustomEyeShape models and -0.008 for others.
                // The four trailing 1.0 values leave the colour and alpha unscaled, and the
                // texture uses the transparent-light render type.
                RenderHelper.renderHeadOverlay(suitModel.f_102808_, model.f_102808_, suitModel instanceof ICustomEyeShape ? -0.001f : -0.008f,
                        event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)),
                        event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
            event.getPoseStack().m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void playClientSound(LocalPlayer localPlayer, float pitch, boolean endSound) {
        // Every call plays XRAY_VISION, whatever endSound is, so start and end share one cue.
        Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.XRAY_VISION, localPlayer, 0.5f, pitch,100));
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // duration is subtracted because the stored cooldown includes it.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Reveal life signs and nearby enclosed passages through walls. Lead shielding and bedrock block scans."));
        return list;
    }
}
