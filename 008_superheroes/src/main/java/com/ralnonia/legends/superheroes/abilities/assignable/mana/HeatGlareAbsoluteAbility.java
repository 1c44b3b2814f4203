/*
 * Defines a held, gaze-based ability: once switched on, each tick it finds living entities near
 * the player that can see the player and are facing them, then applies three timed effects to each
 * one. Activation is refused while another ocular ability is active, and it picks an eye overlay
 * colour for the player. The same range value bounds both the area search and the facing test.
 * Sound hooks and a client-only armor layer render give the ability its loop audio and glowing eye
 * texture while it is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IEyeModifier;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.ArrayList;
import java.util.Iterator;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HeatGlareAbsoluteAbility extends LegendsAssignableAbility implements IOcularAbility {

    /**
     * Shown in the description and passed to setAbility, but the per-tick logic here never reads
     * it.
     */
    private float damage = 0.0F;
    /**
     * Passed to setAbility on activation and shown in the description after conversion by
     * BookOfLegends.getTimeConverstion.
     */
    private int cooldown = 20;
    /**
     * Used twice: to grow the player's bounding box for the entity search, and as the limit in
     * isLookingAtMe, where it is squared (15 gives 225).
     */
    private float range = 15F;

    public HeatGlareAbsoluteAbility(String abilityName, MobEffectCategory abilityTarget, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(abilityName, abilityTarget, abilityCategory, type, cost);
    }

    /**
     * Builds the tooltip lines from the ability's display name, category, type, default cost,
     * damage and converted cooldown, followed by a blank line and flavour text.
     */
    public List<Component> getDescription() {
        List<Component> elements = new ArrayList();
        elements.add(Component.m_237113_((ChatFormatting.GRAY + this.m_19482_().getString())));
        elements.add(Component.m_237113_((ChatFormatting.GRAY + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType().toString())));
        elements.add(Component.m_237113_((ChatFormatting.GRAY + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType().toString())));
        elements.add(Component.m_237113_((ChatFormatting.GRAY + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost())));
        elements.add(Component.m_237113_((ChatFormatting.GRAY + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage)));
        elements.add(Component.m_237113_((ChatFormatting.GRAY + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown))));
        elements.add(Component.m_237113_(" "));
        elements.add(Component.m_237113_((ChatFormatting.GRAY + "Intimidate your foes, threatening to release your Heat Vision. Anyone looking at you will be stunned in terror, unless they have composure.")));
        return elements;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Only one ocular ability may run at a time, so activation does nothing while any other
        // active IOcularAbility is found on the player.
        if (!LegendsAbilities.hasActiveAbilityOfClass(player, IOcularAbility.class, this)) {
            // Short.MAX_VALUE (32767) is passed as the first numeric argument, with the cost,
            // damage, cooldown and range fields after it.
            LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, this.getDefaultCost(), this.damage, this.cooldown, this.range);
            // Overlay choice runs in priority order: an active psionic vision gives the purple
            // overlay, then a character implementing IEyeModifier supplies its own overlay, and
            // any other case falls back to red.
            if (EntityHelper.hasAbility(player, SuperHeroesAbilities.PSIONIC_VISION.get()) && EntityHelper.isAbilityActive(player, SuperHeroesAbilities.PSIONIC_VISION.get())) {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
                    ((ILegendsPlayer)cap).setEyeOverlay(EyeOverlays.PURPLE_SINGLE, true);
                });
            }else if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IEyeModifier){
                IEyeModifier modifier = (IEyeModifier)EntityHelper.getCharacter(player, LegendsCharacter.class);
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
                    ((ILegendsPlayer)cap).setEyeOverlay(modifier.getEyeOverlay(), true);
                });
            }else {
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((cap) -> {
                    ((ILegendsPlayer)cap).setEyeOverlay(EyeOverlays.RED_SINGLE, true);
                });
            }
        }

    }

    /**
     * Runs for every living tick event, but only acts for players with this ability active.
     */
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player) {
            Player player = (Player)entity;
            // The getCurrentTick(player) > 5 check means nothing is applied during the first ticks
            // after activation; canPlayLoopSound waits on the same condition.
            if (this.isActive(player) && this.getCurrentTick(player) > 5) {
                List<LivingEntity> possibleEntities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_((double)this.range));
                Iterator iterator = possibleEntities.iterator();

                while(iterator.hasNext()) {
                    LivingEntity living = (LivingEntity)iterator.next();
                    // A target must pass every check: m_142582_ from the player, not the player
                    // itself, not matched by m_7307_, not an ArmorStand whose m_31677_ is true,
                    // facing the player within a 50 degree cone, and its level's f_46443_ must be
                    // false.
                    if (player.m_142582_(living) && living != player && !player.m_7307_(living) && (!(living instanceof ArmorStand) || !((ArmorStand)living).m_31677_()) && isLookingAtMe(player, living, (double)this.range, 50.0F) && !living.m_9236_().f_46443_) {
                        // Each qualifying target gets three effects, each with 40 as its first
                        // number and the levels 8, 2 and 1, so they keep being reapplied for as
                        // long as the target keeps facing the player.
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 8);
                        LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 2);
                        LegendsAbilities.addEffect(living, (MobEffect)LegendsAbilities.INTIMIDATED.get(), 40, 1);
                    }
                }
            }
        }

    }

    /**
     * Tests whether target is facing observer: the target's normalized look vector is dotted with
     * the normalized vector from the target's eyes to the observer's eyes.
     */
    private static boolean isLookingAtMe(LivingEntity observer, LivingEntity target, double maxDistance, float fovDegrees) {
        // The value from m_20280_ is compared with maxDistance squared, so with range 15 anything
        // beyond 225 on that scale fails early.
        if (target.m_20280_(observer) > maxDistance * maxDistance) {
            return false;
        } else {
            Vec3 targetLook = target.m_20154_().m_82541_();
            Vec3 targetEyes = target.m_146892_();
            Vec3 observerEyes = observer.m_146892_();
            Vec3 toObserver = observerEyes.m_82546_(targetEyes).m_82541_();
            // Half the cone angle is used, because the dot product measures the angle from the
            // look direction to one side only; with 50 degrees, halfFov is 25 degrees and the
            // threshold is cos(25°), about 0.906.
            float halfFov = (float)Math.toRadians((double)(fovDegrees * 0.5F));
            double threshold = Math.cos((double)halfFov);
            double dot = targetLook.m_82526_(toObserver);
            // A target facing the right way still fails unless its m_142582_ check against the
            // observer passes.
            if (!target.m_142582_(observer)) {
                return false;
            } else {
                return dot >= threshold;
            }
        }
    }

    public SoundEvent getCastSound(LivingEntity caster) {
        return LegendsSounds.HEAT_GLARE_START;
    }

    public SoundEvent getLoopSound(LivingEntity caster) {
        return LegendsSounds.HEAT_GLARE_LOOP;
    }

    public float getLoopSoundVolume(LivingEntity caster) {
        return 0.2F;
    }

    public boolean canPlayLoopSound(LivingEntity caster) {
        // Loop sound is only allowed after the first five active ticks and then only on ticks
        // where the caster's f_19797_ counter is a multiple of 6.
        return this.getCurrentTick(caster) > 5 && caster.f_19797_ % 6 == 0;
    }

    public SoundEvent getEndSound(LivingEntity caster) {
        return LegendsSounds.HEAT_GLARE_END;
    }

    public float getEndSoundVolume(LivingEntity caster) {
        return 0.2F;
    }

    /**
     * Draws an eyes texture over the head of a character's suit while the ability is active, only
     * when the player's eyes are visible and the configured skin type is not the PLAYER option.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity entity = event.getLivingEntity();
        if (entity instanceof Player) {
            Player player = (Player)entity;
            if (this.isActive(player) && event.getLivingEntity() instanceof Player) {
                if (PlayerHelper.areEyesVisible(player) && !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name())) {
                    // Paired with the pose stack call after the inner block, so both run whether
                    // or not the model check passes.
                    event.getPoseStack().m_85836_();
                    if (event.getRenderer().m_7200_() instanceof HumanoidModel && ArmorHelper.isPlayerACharacter(player)) {
                        HumanoidModel<?> model = (HumanoidModel)event.getRenderer().m_7200_();
                        // Texture path is built from the suit's registry namespace,
                        // "textures/suits/" plus the suit name, and "eyes_" plus the player's
                        // current eye overlay, ending in ".png".
                        ResourceLocation eyes = new ResourceLocation(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(), "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_" + PlayerHelper.getEyeOverlay(player) + ".png");
                        HumanoidModel<?> suitModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(), EquipmentSlot.HEAD, model);
                        // The -0.008F offset and the full white, fully opaque colour are passed to
                        // the head overlay renderer, along with the packed light from the event.
                        RenderHelper.renderHeadOverlay(suitModel.f_102808_, model.f_102808_, -0.008F, event.getPoseStack(), event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(eyes)), event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                    }

                    event.getPoseStack().m_85849_();
                }
            }

        }
    }
}
