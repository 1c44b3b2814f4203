/*
 * Runs a timed X-ray vision ability. onActivate registers it with LegendsAbilities and sets a
 * BLUE_SINGLE eye overlay on the player's capability. On the local client it also plays the X-ray
 * sound. While the ability is active, renderArmorLayerPost paints an eye texture onto the head of
 * the character's suit armor. Activation returns early when LegendsAbilities reports another
 * IOcularAbility active for the player, so only one eye ability runs at a time.
 */
package com.ralnonia.legends.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.LegendsClientProxy;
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

    /**
     * How long the effect lasts, as handed to setAbility.
     */
    private int duration = 100;
    /**
     * Initializers run top to bottom, so this reads duration as 100 and yields 200. The cooldown
     * given to setAbility thus spans the effect and a further 100.
     */
    private int cooldown = duration + 100;

    public XRayVisionAbility(String name, MobEffectCategory effectType, AbilityCategory categoryType, AbilityType type, int defualtCost) {
        super(name, effectType, categoryType, type, defualtCost);
    }

    /**
     * Constant 50 regardless of caster; cast to float when passed to setAbility.
     */
    public double getRange(LivingEntity caster) {
        return 50;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysDown) {
        // Checked first so that a blocked activation records nothing, changes no overlay and plays
        // no sound.
        if (LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) return;
        // Damage is passed as 0, so the record holds only the duration, cost, cooldown and range.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0, this.cooldown, (float) this.getRange(player));
        // With no capability attached, ifPresent does nothing and the overlay is left as it was.
        player.getCapability(LegendsPlayerProvider.CAPABILITY)
                .ifPresent(cap -> ((ILegendsPlayer) cap).setEyeOverlay(EyeOverlays.BLUE_SINGLE, true));
        // Server calls and any player that is not the LocalPlayer return here, since the sound can
        // only be played through the client's sound manager.
        if (!player.m_9236_().f_46443_ || !(player instanceof LocalPlayer localPlayer)) return;
        // Play the sound on the client
        this.playClientSound(localPlayer, 1f, false);
    }

    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        // Parent rendering always runs, even when this ability draws nothing.
        super.renderArmorLayerPost(event);
        if (!this.isActive(event.getLivingEntity()) || !(event.getLivingEntity() instanceof Player player))
            return;
        if (!PlayerHelper.areEyesVisible(player)) return;
        // The config value is a string, so it is matched against the enum constant's name; the
        // PLAYER skin type skips the overlay.
        if (LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) return;
        // Pushed here and popped after the if block. No return sits between the two, so the pose
        // stack stays balanced.
        event.getPoseStack().m_85836_();
        if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> defaultArmor && ArmorHelper.isPlayerACharacter(player)) {
            // The path is formed from the suit's registry namespace, its name and the current eye
            // overlay. For example, namespace ns, suit foo and overlay bar become
            // ns:textures/suits/foo/eyes_bar.png.
            ResourceLocation key = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
            LegendsSuit suit = ArmorHelper.getCharacter(player).getSuit();
            // The suit's head-slot model, resolved with the renderer's model supplied as
            // defaultArmor.
            HumanoidModel<?> armor = LegendsClientProxy.getArmorModel(player, suit, EquipmentSlot.HEAD, defaultArmor);

            // Renders onto the suit model's head and the renderer's head together. A model
            // implementing ICustomEyeShape uses offset -0.001 in place of -0.008.
            RenderHelper.renderHeadOverlay(
                    armor.f_102808_,
                    defaultArmor.f_102808_,
                    armor instanceof ICustomEyeShape ? -0.001f : -0.008f,
                    event.getPoseStack(),
                    event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(key)),
                    event.getPackedLight(),
                    OverlayTexture.f_118083_,
                    1,
                    1,
                    1,
                    1
            );
        }
        event.getPoseStack().m_85849_();
    }

    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer localPlayer, float pitch, boolean isEndingSound) {
        // The sound follows localPlayer, with the pitch chosen by the caller; onActivate passes 1.
        Minecraft.m_91087_().m_91106_().m_120367_(new ClientSoundInstance(LegendsSounds.XRAY_VISION, localPlayer,
                0.5f, pitch, 100));
    }

}
