/*
 * Implements a short dash-and-stab for a player holding the trident. onActivate registers the
 * ability and plays the stab animation, and update then runs each tick while it is active. During
 * ticks 5 to 9 the player is pushed along the look direction. During ticks 5 to 15, nearby
 * entities are damaged, particles and sounds are emitted, and both their velocity and the player's
 * are replaced. getRestrictiveState reports the ability as restrictive for the whole active
 * period.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.TridentOfPoseidonItem;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class TridentStabAbility extends LegendsAssignableAbility implements IRestictiveAbility
{
    private int duration = 20;
    /**
     * Shown in the description and registered by onActivate; update damages with getDamage rather
     * than this field.
     */
    private int damage = 20;
    /**
     * 20 + 40 = 60 ticks; the description subtracts duration again and lists 40 as the cooldown.
     */
    private int cooldown = duration + 40;
    /**
     * Radius by which the player's box is grown in update to find stab targets.
     */
    private float range = 3;


    public TridentStabAbility(String ability_name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abtype, int cost) {
        super(ability_name, type, categoryType, abtype, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Unlike the blast ability, the cooldown shown here excludes the active duration.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Channels electricity to your trident and rushes forward, stabbing" +
                " your opponent, causing them to be shocked and bleeding."));
        return list;
    }

    //Restrictive for as long as the ability is active
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyState) {
        // Requires a non-empty stack and TridentOfPoseidonItem.hasItem; otherwise only a
        // ServerPlayer receives the warning.
        if (!player.m_21205_().m_41619_() && TridentOfPoseidonItem.hasItem(player))
        {
            LegendsAbilities.setAbility(player, this, this.duration, getDefaultCost(), this.damage, this.cooldown, this.range);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.TRIDENT_STAB);
        }
        else if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.")
                    .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player)) {
            // The hit window covers ticks 5 to 15, longer than the dash window below, so targets
            // reached just after the dash are still stabbed.
            if (getCurrentTick(player) > 4 && getCurrentTick(player) < 16) {
                // m_6674_ on the main hand is called only once, on tick 5, at the start of the
                // window.
                if (getCurrentTick(player) == 5) {
                    player.m_6674_(InteractionHand.MAIN_HAND);
                }
                // Particles appear at 70 percent of the player's height, four of each type per
                // tick, and only on a ServerLevel.
                if (player.m_9236_() instanceof ServerLevel serverLevel) {
                    serverLevel.m_8767_(LegendsParticles.LIGHTNING_YELLOW.get(), player.m_20185_(),
                            player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 4, 0, 0, 0, 0.5);
                    serverLevel.m_8767_(ParticleTypes.f_123759_, player.m_20185_(),
                            player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 4, 0, 0, 0, 0.5);
                }
                // Every qualifying entity in the box, grown by range 3, is handled on each tick of
                // the window, so one target can be hit on several ticks.
                for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class,
                        player.m_20191_().m_82400_(range))) {
                    if (!player.m_142582_(living)) continue;
                    // Skips the player, entities for which m_7307_ holds, armor stands with
                    // m_31677_ set, and tamable animals whose m_269323_ is this player.
                    if (living == player || player.m_7307_(living)
                            || living instanceof ArmorStand stand && stand.m_31677_()
                            || (living instanceof TamableAnimal
                            && ((TamableAnimal) living).m_269323_() == player)) continue;
                    if (player instanceof ServerPlayer serverPlayer) {
                        RenderHelper.spawnParticleAtEntity(serverPlayer, ParticleTypes.f_175827_, 5, 0.5, 0.2F, 0.2F, 0.2F, 2, false);
                        RenderHelper.spawnParticleAtEntity(serverPlayer, (ParticleOptions) LegendsParticles.LIGHTNING_YELLOW.get(), 5, 0.5, 0.2F, 0.2F, 0.2F, 2, false);
                    }
                    // Sounds and bleeding follow only when this call returns true; the bleed of 40
                    // is set only when f_46443_ is false and the target has blood.
                    if (living.m_6469_(LegendsDamageSource.piercing(living.m_9236_(),
                            living, player, 40, false, false), getDamage(player))) {
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.CHEST_STAB, 0.5F, 1.0F);
                        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12514_, 1.0F, 1.0F);
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 1.0F, 1.0F);

                        // bleed
                        if (!living.m_9236_().f_46443_ && EntityHelper.hasBlood(living)) {
                            EntityHelper.setBleeding(living, 40);
                        }
                    }
                    // Both velocities are replaced with Vec3.f_82478_ for every qualifying target,
                    // even when the damage call returned false.
                    player.m_20256_(Vec3.f_82478_);
                    living.m_20256_(Vec3.f_82478_);
                }
            }
            // The dash window covers ticks 5 to 9 and is skipped when
            // EntityHelper.isMovementImpaired is true.
            if (getCurrentTick(player) > 4 && getCurrentTick(player) < 10) {
                Vec3 look = player.m_20154_();
                double boost = 5;
                if (!EntityHelper.isMovementImpaired(player)) {
                    // On each tick, x and z gain look * 5 while y is divided by 5; with a look x
                    // of 1 and a velocity x of 0, the new x is 5. This runs after the contact
                    // loop, so on a contact tick within this window the boost is applied on top of
                    // what the loop set.
                    player.m_20334_(player.m_20184_().f_82479_ + look.f_82479_ * boost, player.m_20184_().f_82480_ / 5,
                            player.m_20184_().f_82481_ + look.f_82481_ * boost);
                }
            }
        }
    }
}
