/*
 * Provides a timed ocular ability that reveals stealthed entities around the player. Activation is
 * refused while the player has the EMP effect. It also does nothing while another ocular ability
 * is active or the helmet toggle is in use. On success it starts the ability with fixed duration,
 * cooldown and range, and sets a blue eye overlay. Each tick, the non-client side scans for
 * stealth every 10 ticks while the ability is active, and either side cancels it once the helmet
 * toggle comes into use. On the client, it plays an activation sound and draws an eye texture over
 * a character suit's head.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.StealthAbility;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class DetectiveModeAbility extends LegendsAssignableAbility implements IOcularAbility {

    /**
     * Field initializers run in order, so cooldown is computed once as 100 + 100 = 200. Later
     * changes to duration would not update it.
     */
    private int duration = 100;
    /**
     * The cooldown value includes the duration. The description subtracts it back out, so 200 -
     * 100 = 100 is shown.
     */
    private int cooldown = duration + 100;

    public DetectiveModeAbility(String name, MobEffectCategory category, AbilityCategory type,
                                AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 50;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE +
                BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + 50));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Identify hostiles in the area."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // The EMP check comes first, so an affected player gets no cooldown, cost or overlay. The
        // message is sent only when the instance is a ServerPlayer; the other side returns
        // silently.
        if (player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Systems offline — EMP interference detected.")
                        .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
            return;
        }
        // If either condition fails, the method ends without calling setAbility. No cost, cooldown
        // or overlay is applied and no message is shown.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)
                && !PlayerHelper.isAbilityInUse(player, LegendsAbilities.TOGGLE_HELMET.get())) {
            // Starts the ability with duration 100, the default cost, 0, cooldown 200 and range 50
            // cast to float.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0, cooldown, (float) getRange(player));
            // If the capability is absent, ifPresent skips this step and the eye overlay is left
            // unchanged.
            player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap ->
                    cap.setEyeOverlay(EyeOverlays.BLUE_SINGLE, true));
            // The sound is played only for a LocalPlayer, the client's own player object, with
            // pitch 1.0.
            if (player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer) {
                playClientSound(localPlayer, 1.0f, false);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Only the side where this level flag is false runs the stealth scan. The helmet check
            // below runs on both sides.
            if (!player.m_9236_().f_46443_) {
                // Scan for stealthed entities every 10 ticks while active
                if (isActive(player) && player.f_19797_ % 10 == 0
                        && !PlayerHelper.isAbilityInUse(player, LegendsAbilities.TOGGLE_HELMET.get())) {
                    StealthAbility.scanForStealth(player, 24, 40, false, false);
                }
            }

            // Ends the ability as soon as the helmet toggle is in use while it is active. Together
            // with the activation check, this keeps the two from staying on together.
            if (isActive(player)
                    && PlayerHelper.isAbilityInUse(player, LegendsAbilities.TOGGLE_HELMET.get())) {
                LegendsAbilities.resetAbility(player, this, false);
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        // Draws only for active players. The pose stack calls at 193 and 211 are paired and both
        // run whenever eyes are visible, even if the model or character checks fail.
        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player player) {
            if (PlayerHelper.areEyesVisible(player)) {
                event.getPoseStack().m_85836_();
                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                    if (ArmorHelper.isPlayerACharacter(player)) {

                        // Builds a texture under the suit registry name's namespace, at
                        // textures/suits/<suit name>/eyes_<eye overlay>.png. The overlay value set
                        // on activation therefore selects the file.
                        ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player)
                                .getSuit().getRegistryName().m_135827_(), "textures/suits/"
                                + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_"
                                + PlayerHelper.getEyeOverlay(player) + ".png");
                        // Fetches the suit's own head-slot model, so the overlay is aligned to the
                        // suit's head part and not only the base model's.
                        HumanoidModel<?> suitModel = LegendsClientProxy
                                .getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(),
                                        EquipmentSlot.HEAD, model);

                        // Renders with a white, fully opaque tint (1, 1, 1, 1) through the
                        // transparent-light render type built for the eye texture.
                        RenderHelper.renderHeadOverlay(suitModel.f_102808_, model.f_102808_, 0,
                                event.getPoseStack(), event.getMultiBufferSource().m_6299_(
                                        LegendsRenderTypes.getTransparentLight(eyes)),
                                event.getPackedLight(), OverlayTexture.f_118083_, 1.0f, 1.0f, 1.0f, 1.0f);
                    }
                }
                event.getPoseStack().m_85849_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer localPlayer, float pitch, boolean isEndingSound) {
        // Plays the detective sound at volume 0.5 with the caller's pitch and 120 as the last
        // argument. The isEndingSound flag is not read here.
        Minecraft.m_91087_().m_91106_().m_120367_(
                new ClientSoundInstance(SuperHeroesSounds.DETECTIVE_MODE, localPlayer,
                        0.5f, pitch, 120));
    }
}
