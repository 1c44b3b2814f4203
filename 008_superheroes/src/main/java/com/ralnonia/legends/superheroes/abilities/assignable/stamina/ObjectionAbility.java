/*
 * Runs a timed guard stance that, once started with a billy club or staff in hand, hits nearby
 * visible living targets and turns incoming projectiles back on each tick while it is active.
 * onActivate checks the weapon, plays the animation and registers duration, cost, damage, cooldown
 * and range with LegendsAbilities. update later reads those values back through isActive, getRange
 * and getDamage on every living tick. getRestrictiveState reports the same active flag, and
 * getDescription builds the tooltip from the same fields.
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
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.BillyClubItem;
import com.ralnonia.legends.superheroes.items.BillyClubStaffItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ObjectionAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * Length of the stance in ticks; the tooltip converts it to time through
     * BookOfLegends.getTimeConverstion.
     */
    private int duration = 40;
    private int damage = 6;
    /**
     * The cooldown counts from activation and includes the stance: 40 + 240 = 280 ticks.
     */
    private int cooldown = duration + 240;
    /**
     * Both the hit pass and the reflect pass inflate the player's bounding box by this amount,
     * read back through getRange.
     */
    private float range = 4f;

    public ObjectionAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType abilityType, int cost) {
        super(name, type, category, abilityType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Shows only the wait after the stance ends: 280 - 40 = 240 ticks.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Whirl billy clubs in a tight guard to block frontal damage and reflect projectiles, becoming immune to all incoming harm during this stance."));

        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // The restriction is tied directly to the active flag, so it lifts as soon as the ability
        // stops being active.
        return this.isActive(entity);
    }

    public void onActivate(Player entity, Map<Integer, Boolean> buttons) {
        // Requires a non-empty main hand and one of the two club checks; otherwise nothing is
        // registered, and the warning is sent only when the player is a ServerPlayer.
        if (!entity.m_21205_().m_41619_() && (BillyClubItem.hasItem(entity) || BillyClubStaffItem.hasItem(entity))){
            AnimationHelper.playAnimation(entity, SuperHeroesAnimations.OBJECTION);
            // Stores the values that getDamage and getRange return in update, so changing the
            // fields changes both the tooltip and the effect.
            LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(), damage, this.cooldown, this.range);

            // The cast assumes the main-hand item is a BillyClubItem whenever
            // BillyClubItem.hasItem is true; holders of only the staff skip this notification.
            if (BillyClubItem.hasItem(entity)) {
                ItemStack mainhand = entity.m_21205_();
                ((BillyClubItem) mainhand.m_41720_()).ObjectionAbilityActive(entity);
            }
        } else {
            if (entity instanceof ServerPlayer player){
                player.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC));
            }
        }

    }

    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.DD_OBJECTION;
    }

    /**
     * While active, damages visible entities in range and reflects incoming projectiles.
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Runs the base tick handling before the stance checks.
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                // Damage visible entities inside range
                for (LivingEntity target : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)))) {
                    // Skips targets that fail the player's visibility check, matching the "visible
                    // entities" rule.
                    if (!player.m_142582_(target)) continue;
                    // Also skips the player, targets the player's alliance check accepts, and
                    // armor stands for which m_31677_ is true.
                    if (target == player || player.m_7307_(target) || (target instanceof ArmorStand a && a.m_31677_())) continue;
                    // Deal the swing's damage with billy-club style application
                    if (target.m_6469_(SuperHeroesDamageSource.billyClub(target.m_9236_(), target, player, 40, false, true), this.getDamage(player))) {
                        // The ServerLevel cast depends on this side check, since the level is only
                        // a ServerLevel on the server.
                        if (!player.m_9236_().f_46443_) {
                            ((ServerLevel) player.m_9236_()).m_8767_(SuperHeroesParticles.DAREDEVIL_FLAMES.get(), target.m_20185_(), target.m_20186_() + (target.m_20206_() * 0.5), target.m_20189_(), 2, 0.3, 0.3, 0.3, 0.02);
                        }
                        if (!player.m_9236_().f_46443_) {
                            ((ServerLevel) player.m_9236_()).m_8767_(SuperHeroesParticles.DAREDEVIL_SLASH.get(), target.m_20185_(), target.m_20186_() + (target.m_20206_() * 0.5), target.m_20189_(), 2, 0.3, 0.3, 0.3, 0.02);
                        }
                        if (!target.m_9236_().f_46443_) {
                            // Each effect lasts 2 * 20 = 40 ticks with level argument 5, and both
                            // are reapplied on every successful hit.
                            LegendsAbilities.addEffect(target, MobEffects.f_19597_, 2 * 20, 5);
                            LegendsAbilities.addEffect(target, MobEffects.f_19604_, 2 * 20, 5);
                        }
                    }
                }
                // Reflect incoming projectiles
                for (Entity e : player.m_9236_().m_45933_(player, player.m_20191_().m_82400_(this.getRange(player)))) {
                    // Skips the player and entities for which m_6084_ is false.
                    if (e == player || !e.m_6084_()) continue;
                    if (e instanceof IIndestructibleEntity) continue;
                    if (e instanceof ArmorStand a && a.m_31677_()) continue;
                    if (e instanceof Projectile proj) {
                        Entity owner = proj.m_19749_();
                        // Projectiles the player already owns are passed over; this is what stops
                        // a reflected projectile from being turned again on the next tick.
                        if (owner == player) continue;
                        // Send it back toward the owner's eyes, or straight away from the player if there is no owner
                        Vec3 target = owner != null && owner.m_6084_() ? owner.m_146892_() : e.m_20182_().m_82549_(e.m_20182_().m_82546_(player.m_20182_()).m_82541_().m_82490_(8));
                        // The new speed is a fixed 1.5 whatever the projectile's earlier speed
                        // was.
                        Vec3 motion = target.m_82546_(e.m_20182_()).m_82541_().m_82490_(1.5f);
                        proj.m_20256_(motion);
                        proj.f_19864_ = true;
                        // Making the player the owner is what makes the owner check above skip
                        // this projectile on later ticks.
                        proj.m_5602_(player);
                        proj.f_19812_ = true;
                        // The sound plays once per reflected projectile, so several projectiles in
                        // one tick play it several times.
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1f, 1f);
                    }
                }
            }
        }
    }
}
