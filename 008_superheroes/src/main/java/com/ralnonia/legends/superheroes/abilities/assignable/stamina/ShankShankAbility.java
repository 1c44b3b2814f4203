/*
 * Runs a knife-flurry ability for players. onActivate starts it only when the main hand holds
 * something and KnifeItem.hasItem passes; otherwise a server player gets a red italic warning. On
 * every living tick, update plays stab sounds at set ticks. While the ability is active it also
 * damages every visible, non-allied entity within range of the player and applies slowing,
 * grounding and, where the target has blood, bleeding. Non-player entities are ignored entirely.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.KnifeItem;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ShankShankAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility {
    private int duration = 30;
    private int damage = 8;
    /**
     * The cooldown includes the 30 active ticks, so 170 in total; the description shows 170 - 30 =
     * 140 ticks.
     */
    private int cooldown = duration + 140;
    private float range = 3.0F;

    public ShankShankAbility(String formattedName, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(formattedName, category, categoryType, type, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_((ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Category: " + (ChatFormatting.BLUE) + this.getCategoryType().toString()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Type: " + (ChatFormatting.BLUE) + this.getType().toString()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Cost: " + (ChatFormatting.BLUE) + this.getDefaultCost()));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Damage: " + (ChatFormatting.BLUE) + damage));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Duration: " + (ChatFormatting.BLUE) + (BookOfLegends.getTimeConverstion(duration))));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Cooldown: " + (ChatFormatting.BLUE) + (BookOfLegends.getTimeConverstion(cooldown - duration))));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_((ChatFormatting.GRAY) + "Outdo your opponent by stabbing them with a flurry of knife wounds. Deals bleeding damage."));
        return list;
    }

    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.SHANK_SHANK.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> keystrokes) {
        // Both checks must pass: an empty main hand fails at once, and KnifeItem.hasItem decides
        // whether the held item counts.
        if (!player.m_21205_().m_41619_() && KnifeItem.hasItem(player)) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SHANK_SHANK);
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        }
        else {
            // The warning is sent only when the call reaches a ServerPlayer, so a client-side call
            // fails silently.
            if (player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
        }
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.KNIFE_STAB;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        return this.isActive(entity);
    }

    @SubscribeEvent
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (!(entity instanceof Player player)) {
            return;
        }
        // The stab sounds are keyed to ticks 5, 10 and 20 and are checked before isActive,
        // matching the three stabs of the animation.
        if (this.getCurrentTick(player) == 5) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.KNIFE_STAB, 0.8F, 1.0F);
        }
        if (getCurrentTick(player) == 10) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.KNIFE_STAB, 0.8F, 1.0F);
        }
        if (getCurrentTick(player) == 20) {
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.KNIFE_STAB, 0.8F, 1.0F);
        }
        if (this.isActive(player)) {
            // The box is the player's own box grown by the registered range (3 blocks by default),
            // and the filter keeps only entities the player can see.
            for (LivingEntity living : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)), t -> player.m_142582_(t))) {
                if (living != player && !player.m_7307_(living) && (!(living instanceof ArmorStand stand) || !stand.m_31677_())) {
                    // A damage source attributed to the player is built fresh for each target from
                    // the level's damage sources.
                    DamageSource source = player.m_9236_().m_269111_().m_269075_(player);
                    boolean deal = living.m_6469_(source, this.getDamage(player));
                    // Hits repeat every active tick, so the hurt result gates everything after it:
                    // a rejected hit applies no effects and no bleeding.
                    if (!deal) {
                        continue;
                    }
                    if (!living.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                        LegendsAbilities.addEffect(living, LegendsAbilities.GROUNDED.get(), 40, 1);
                    }
                    // Bleeding is set for 40 ticks only on entities EntityHelper.hasBlood accepts,
                    // and unlike the effects above it is not limited to the server side.
                    if (EntityHelper.hasBlood(living)) {
                        EntityHelper.setBleeding(living, 40);
                    }
                }
            }
        }
    }
}
