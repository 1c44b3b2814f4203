/*
 * Runs an eye ability that, while active, debuffs nearby living entities that are looking at the
 * caster, plays start, loop and end sounds, and draws a glowing eye texture on the caster's suit
 * head on the client. onActivate records the ability and its stats through LegendsAbilities and
 * sets the player's eye overlay, then update scans the area each tick while isActive holds, and
 * resetTicks starts the cooldown. The damage, cooldown and range fields are shared by the
 * description, activation and the per-tick scan.
 */
package com.ralnonia.legends.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.ICustomEyeShape;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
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
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HeatGlareAbility extends LegendsAssignableAbility implements IOcularAbility {
    /**
     * Stays 0 here; it is only shown in the description and handed to setAbility, while update
     * applies effects but no damage of its own.
     */
    private float damage = 0;
    /**
     * Used both for the description, through getTimeConverstion, and for setCooldown when ticks
     * are reset with a packet.
     */
    private int cooldown = 20;
    /**
     * Serves twice in update: as the radius the caster's bounding box is grown by, and as the
     * distance given to isLookingAtMe.
     */
    private float range = 15f;

    public HeatGlareAbility(String name, MobEffectCategory obType, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, obType, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Intimidate your foes, threatening to release your Heat Vision. Anyone looking at you will be stunned in terror, unless they have composure. Gives them the Intimidated Debuff, making them take 10% more damage and abilities do 25% less damage"));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> modifiers) {
        // The whole activation, eye overlay included, is skipped while hasActiveAbilityOfClass
        // reports an active IOcularAbility for this player.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) {
            // Stores cost, damage, cooldown and range together with the active ability state.
            LegendsAbilities.setAbility(player, this, 32767, getDefaultCost(), damage, cooldown, range);
            // A character implementing IEyeModifier supplies its own overlay, and anyone else gets
            // RED_SINGLE; with no capability present, ifPresent sets nothing.
            if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier eyeModifier) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> iLegendsPlayer.setEyeOverlay(eyeModifier.getEyeOverlay(), true));
            } else {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(iLegendsPlayer -> iLegendsPlayer.setEyeOverlay(EyeOverlays.RED_SINGLE, true));
            }
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean sendPacket) {
        super.resetTicks(entity, sendPacket);
        // Only resets that send a packet start the cooldown, so silent resets leave it untouched.
        if (sendPacket) setCooldown(entity, cooldown, true);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Waits until the current tick passes 5, the same delay canPlayLoopSound uses, so the
            // glare and its loop sound start together.
            if (isActive(player) && getCurrentTick(player) > 5) {
                // The search area is a box grown by range on every side, so its corners reach
                // beyond range; isLookingAtMe below narrows it further.
                for (LivingEntity livingEntity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                    // Skips the caster, entities for which player.m_7307_ returns true, and armor
                    // stands whose m_31677_ returns true.
                    if (livingEntity != player && !player.m_7307_(livingEntity) && !(livingEntity instanceof ArmorStand && ((ArmorStand) livingEntity).m_31677_())) {
                        if (EntityHelper.isLookingAtMe(player, livingEntity, range, 50f)) {
                            // Effects are added only when the target's level has f_46443_ false,
                            // so only one side applies them.
                            if (!livingEntity.m_9236_().f_46443_) {
                                // The three effects are re-added with the same arguments on every
                                // qualifying tick, so they keep going as long as the target keeps
                                // looking.
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 8);
                                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 40, 2);
                                LegendsAbilities.addEffect(livingEntity, (MobEffect) LegendsAbilities.INTIMIDATED.get(), 40, 1);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.HEAT_GLARE_START;
    }

    @Override
    public SoundEvent getLoopSound(LivingEntity entity) {
        return LegendsSounds.HEAT_GLARE_LOOP;
    }

    @Override
    public float getLoopSoundVolume(LivingEntity entity) {
        return 0.2f;
    }

    @Override
    public boolean canPlayLoopSound(LivingEntity entity) {
        // Needs both the 5-tick delay and an entity tick count divisible by 6: a count of 42 plays
        // the loop, while 43 does not.
        return getCurrentTick(entity) > 5 && entity.f_19797_ % 6 == 0;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return LegendsSounds.HEAT_GLARE_END;
    }

    @Override
    public float getEndSoundVolume(LivingEntity entity) {
        return 0.2f;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player player) {
            // Eyes are not drawn when they are hidden or when the configured skin type is PLAYER.
            if (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
                // This push is paired with the pop below, which sits outside the inner if so the
                // stack stays balanced even when the model check fails.
                event.getPoseStack().m_85836_();
                if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> defaultModel && ArmorHelper.isPlayerACharacter(player)) {
                    // Builds the texture in the suit registry name's namespace as
                    // textures/suits/<suit name>/eyes_<eye overlay>.png, so each suit needs one
                    // file per overlay it can show.
                    ResourceLocation eyes = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                    LegendsSuit suit = ArmorHelper.getCharacter(player).getSuit();
                    HumanoidModel<?> model = LegendsClientProxy.getArmorModel(player, suit, EquipmentSlot.HEAD, defaultModel, false);

                    // Draws over the suit head with full white color and alpha, offset -0.008 for
                    // ordinary models and -0.001 for models implementing ICustomEyeShape.
                    RenderHelper.renderHeadOverlay(model.f_102808_, defaultModel.f_102808_, !(model instanceof ICustomEyeShape) ? -0.008f : -0.001f, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1, 1, 1, 1);
                }
                event.getPoseStack().m_85849_();
            }
        }
    }
}
