/*
 * Runs an open-ended vibration ability: activation registers it with Short.MAX_VALUE in the slot
 * that ViltrumiteRageAbility fills with its duration, refreshes the player's display name and
 * turns on a white single eye overlay. While the ability is active, each living tick plays a
 * looping sound on a fixed rhythm and, when the level's f_46443_ flag is false, reapplies an
 * effect. On the client, the armor-layer hook draws an eye texture over the head of players who
 * are mod characters, using the overlay that activation set.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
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
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class VibrateAbility extends LegendsAssignableAbility implements IOcularAbility {

    /**
     * Used both as the cooldown passed to setAbility and as the value shown in the description, so
     * the two always agree.
     */
    private int cooldown = 20;

    public VibrateAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * Builds the tooltip lines: the ability's own name, then category, type, cost and cooldown, a
     * blank spacer line and the flavour text.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Vibrate your molecules so fast you can flush toxins out of your body as well as disguise your identity."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Short.MAX_VALUE is 32767 ticks, about 27 minutes at 20 ticks per second, so the ability
        // effectively runs until it is ended. Damage and range come from the per-player getters
        // instead of fixed values.
        LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
        // Both capability calls do nothing if the player lacks the capability, because ifPresent
        // skips an absent value.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.refreshDisplayName(2));
        // The overlay stored here is read back by PlayerHelper.getEyeOverlay when
        // renderArmorLayerPost builds the eye texture path.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> cap.setEyeOverlay(EyeOverlays.WHITE_SINGLE, true));
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Calls the base update first so its tick handling runs before this ability's own checks.
        super.update(event);

        if (event.getEntity() instanceof Player player && isActive(player)) {
            // The sound plays on ticks 7, 14, 21 and so on. Tick 0 also satisfies the modulo test
            // but is excluded by the greater-than-5 check.
            if (getCurrentTick(player) > 5 && getCurrentTick(player) % 7 == 0) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VIBRATING, 1.0f, 1.0f);
            }
            if (!player.m_9236_().f_46443_) {
                // The effect is reapplied on every tick while the ability is active, so it holds
                // only as long as the ability does.
                LegendsAbilities.addEffect(player, MobEffects.f_19613_, 5, 10);
            }
        }
    }

    public SoundEvent getCastSound(LivingEntity caster) {
        return SuperHeroesSounds.VIBRATING;
    }

    public SoundEvent getEndSound(LivingEntity caster) {
        return SuperHeroesSounds.VIBRATING;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        // Draws only when the ability is active, the entity is a player, the eyes are visible and
        // the configured skin type is not PLAYER.
        if (isActive(event.getLivingEntity())) {
            if (event.getLivingEntity() instanceof Player player) {
                if (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
                    // The pose push comes before the model check, and the pop below always runs,
                    // so the stack stays balanced even when nothing is drawn.
                    event.getPoseStack().m_85836_();
                    if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model) {
                        // Is a character of this mod
                        if (ArmorHelper.isPlayerACharacter(player)) {
                            // The namespace comes from the suit's registry name, and the path is
                            // textures/suits/<suit name>/eyes_<overlay>.png.
                            ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                            HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, model);
                            // The suit's head part is positioned to match the base model's head
                            // and drawn with a transparent light render type, full colour and full
                            // alpha.
                            RenderHelper.renderHeadOverlay(suitModel.f_102808_, model.f_102808_, 0.0F, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                        }
                    }
                    event.getPoseStack().m_85849_();
                }
            }
        }
    }
}
