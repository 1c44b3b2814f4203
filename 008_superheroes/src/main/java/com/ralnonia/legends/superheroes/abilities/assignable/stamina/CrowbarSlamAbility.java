/*
 * Runs a short crowbar swing that damages, knocks back and grounds nearby foes. onActivate starts
 * the 10-tick window only when the main hand holds something and CrowbarItem.hasItem passes;
 * otherwise a server player gets a red notice and nothing starts. While the ability is active,
 * update sweeps the visible living entities within range on each tick. Each hit the target accepts
 * heals the player and knocks the target back, and effects are then applied on the server.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.CrowbarItem;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class CrowbarSlamAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private int duration = 10;
    private int damage = 30;
    /**
     * 70 ticks in total; the description subtracts the duration and shows 60.
     */
    private int cooldown = duration + 60;
    private float range = 4.5f;

    public CrowbarSlamAbility(String id, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int staminaCost) {
        super(id, effectCategory, categoryType, type, staminaCost);
    }

    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Knock your opponent backwards by swinging your trusty crowbar at them. Grounding them for 4 seconds and gaining 2 health back."));
        return description;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Both checks must pass: the main hand must not be empty, and the crowbar check must
        // succeed.
        if (!player.m_21205_().m_41619_() && CrowbarItem.hasItem(player)) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.CROWBAR_SLAM);
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
            // Swings the main hand so the arm swing plays along with the slam animation.
            player.m_6674_(InteractionHand.MAIN_HAND);
        } else if (player instanceof ServerPlayer) {
            ((ServerPlayer)player).m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.SWING;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // Counts as restrictive for exactly as long as the ability is active.
        return this.isActive(livingEntity);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player) {
            if (this.isActive(player)) {
                // Searches the player's bounding box grown on every side by the ability range (4.5
                // by default), keeping only entities in line of sight; the player itself can
                // appear in the result and is excluded below.
                for (LivingEntity target : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)), (livingEntity) -> player.m_142582_(livingEntity))) {
                    // Skips the player, its allies and marker armor stands. Damage uses a
                    // player-attack source, and the follow-up runs only when hurt returns true. No
                    // per-target record is kept, so whether a target is struck again on later
                    // ticks of the window depends on whether it accepts the damage.
                    if (target != player && !player.m_7307_(target) && (!(target instanceof ArmorStand) || !((ArmorStand)target).m_31677_())
                            && target.m_6469_(player.m_9236_().m_269111_().m_269075_(player), this.getDamage(player))) {
                        // Each accepted hit heals 2, so striking several targets heals several
                        // times in one tick.
                        player.m_5634_(2.0f);
                        DamageHelper.knockback(target, player, 3.0f);
                        // Effects are added on the server only: grounded for 80 ticks (the 4
                        // seconds in the description) and a second effect for 40 ticks at
                        // amplifier 10.
                        if (!target.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 80, 1);
                            LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 10);
                        }
                    }
                }
            }
        }
    }

}
