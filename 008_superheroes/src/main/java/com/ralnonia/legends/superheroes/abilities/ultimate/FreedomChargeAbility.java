/*
 * Runs a timed charge for a player: on activation it records the ability with its damage,
 * duration, cooldown and range, and then on each living tick while active it lays a FreedomEntity
 * at the player's feet and pushes the player along their horizontal look. During the same ticks it
 * keeps the rally effect on the player and allies in sight, and it strikes nearby non-allies when
 * f_20911_ is set and the cap shield is in either hand. A crouched attack during the charge
 * performs a drop kick, tracked per player in hasDroppedKick, which onActivate clears so that each
 * activation allows one kick. Both update and onPlayerAttack act only while isActive reports true
 * for the player.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.projectiles.FreedomEntity;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class FreedomChargeAbility extends LegendsAssignableAbility implements IDontProne {

    /**
     * Drop kick damage passed to setAbility and shown in the description.
     */
    private float damage = 60;
    /**
     * Charge length in the units getCurrentTick counts; the end sound fires 40 before it, at 120.
     */
    private int duration = 160;
    /**
     * Set in the constructor to duration + 1200 = 1360; the description subtracts duration again
     * and shows 1200.
     */
    private int cooldown;

    /**
     * Rally radius handed to setAbility; the rally search in update asks getRange(player) rather
     * than reading this field.
     */
    private float range = 15;

    /**
     * Players who have already drop-kicked in their current activation. Weak keys let an entry
     * vanish once nothing else references that player, and the synchronized map guards access from
     * more than one thread.
     */
    private final Set<Player> hasDroppedKick = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

    public FreedomChargeAbility(String name, MobEffectCategory effectCategory, AbilityCategory abilityCategory, AbilityType type) {
        super(name, effectCategory, abilityCategory, type, 0);
        cooldown = duration + 1200;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.literal(ChatFormatting.GRAY + getDisplayName().getString()));
        list.add(Component.literal(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.literal(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.literal(ChatFormatting.GRAY +"Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.literal(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.literal(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the effect ends, because cooldown includes duration.
        list.add(Component.literal(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.literal(" "));
        // The numbers in this text are literals and do not follow the range or damage fields.
        list.add(Component.literal(ChatFormatting.GRAY + "Raise your arm in the air, signaling all your allies to assemble, giving them the rally buff in a 15 block range." +
                " Increase your allies and self\u2019s stamina, mana, speed, strength, and health. During this your hits with your shield will be aoe and slow, applying bleeding in the process." +
                " Your Shield throws will also increase by +5 damage. If you shift + attack someone, you will perform a drop kick dealing 60 damage. "));
        return list;
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.FREEDOM_CHARGE_START;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Registers duration, cost, damage, cooldown and range; the isActive and getCurrentTick
        // checks in update and onPlayerAttack read this state.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.RALLY);
        // Freeze immunity at level 10 lasts the whole charge and is added only when f_46443_ is
        // false.
        if (!player.level().f_46443_) LegendsAbilities.addEffect(player, LegendsAbilities.FREEZE_IMMUNITY.get(), duration, 10);
        // Clearing the flag re-arms the single drop kick for this activation.
        hasDroppedKick.remove(player);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && isActive(player)) {
            Level level = player.level();
            // The ground trail entity is created by the server only, once per active tick.
            if (!level.isClientSide()) {
                double freedomX = player.getX();
                double freedomY = player.getY();
                double freedomZ = player.getZ();
                spawnFreedom(level, player, freedomX, freedomY, freedomZ, 0f);
            }
            // From tick 5 on, 0.25 times the look vector's first and third components is added to
            // current motion each tick, leaving the vertical part untouched.
            if (getCurrentTick(player) > 4) {
                Vec3 vec = player.getLookAngle();
                double boost = 0.25;
                player.setDeltaMovement(player.getDeltaMovement().f_82479_ + vec.f_82479_ * boost, player.getDeltaMovement().f_82480_, player.getDeltaMovement().f_82481_ + vec.f_82481_ * boost);
            }
            // With duration 160 this fires once, at tick 120.
            if (getCurrentTick(player) == duration - 40) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.FREEDOM_CHARGE_END, 5f, 1f);
            }
            // The box extends the range on every side of the player's box; the line of sight check
            // then trims it.
            for (LivingEntity livingEntity : player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(getRange(player)))) {
                if (!player.hasLineOfSight(livingEntity)) continue;
                // Lets through the player and allied entities, except allied marker armor stands.
                if (livingEntity != player && (!player.isAlliedTo(livingEntity) || (livingEntity instanceof ArmorStand armorStand && armorStand.isMarker()))) continue;
                // The 40-long rally effect is applied again on every active tick in which the
                // entity qualifies.
                if (!livingEntity.level().f_46443_) LegendsAbilities.addEffect(livingEntity, SuperHeroesAbilities.RALLY.get(), 40, 1);
                // Nearby players get the rally animation only at tick 1, and only when they are
                // not already animating or using an ability.
                if (livingEntity instanceof Player playerNear && !AnimationHelper.isInAnimation(playerNear) && !PlayerHelper.hasAbilityInUse(playerNear) && getCurrentTick(player) == 1) {
                    AnimationHelper.playAnimation(playerNear, SuperHeroesAnimations.RALLY);
                }
            }
            // The shield strike needs f_20911_ and the cap shield in the main hand or off hand,
            // and it runs on every tick in which both hold.
            if (player.f_20911_ && (player.getMainHandItem().getItem() == SuperHeroesItems.CAP_SHIELD.get() || player.getOffhandItem().getItem() == SuperHeroesItems.CAP_SHIELD.get())) {
                for (LivingEntity livingEntity : player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(3))) {
                    if (!player.hasLineOfSight(livingEntity)) continue;
                    // The inverse of the rally filter: self, allies and marker armor stands are
                    // skipped.
                    if (livingEntity == player || player.isAlliedTo(livingEntity) || (livingEntity instanceof ArmorStand armorStand && armorStand.isMarker())) continue;
                    // A fixed 10 per hit, separate from the 60 drop kick damage.
                    boolean hurt = livingEntity.hurt(SuperHeroesDamageSource.capShield(livingEntity.level(), livingEntity, player, 40, false, true), 10);
                    // Slowness and bleeding follow only a hurt call that returned true.
                    if (hurt) {
                        if (!livingEntity.level().f_46443_) {
                            LegendsAbilities.addEffect(livingEntity, MobEffects.MOVEMENT_SLOWDOWN, 20, 4);
                            if (EntityHelper.hasBlood(livingEntity)) EntityHelper.setBleeding(livingEntity, 40);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        super.onPlayerAttack(event);
        // Four gates: an active charge, crouching, server side, and no kick yet in this
        // activation.
        if (isActive(event.getEntity()) && event.getEntity().isCrouching() && !event.getEntity().level().isClientSide() && !hasDroppedKick.contains(event.getEntity())) {
            // setAttack runs for any crouched attack that passes the gates, before the target
            // checks below.
            setAttack(event.getEntity(), true, true);
            if (event.getTarget() instanceof LivingEntity livingAttacked && !event.getEntity().isAlliedTo(livingAttacked) && !(livingAttacked instanceof ArmorStand armorStand && armorStand.isMarker())) {
                // The kick is marked before damage is dealt, so a hit that fails to hurt still
                // uses up the one kick.
                hasDroppedKick.add(event.getEntity());
                AnimationHelper.playAnimation(event.getEntity(), SuperHeroesAnimations.CAP_DROP_KICK);
                // Damage comes from getDamage for this player rather than from the field, and
                // level 10 slowness follows only if the hit lands.
                if (event.getTarget().hurt(LegendsDamageSource.bludgeoning(event.getEntity().level(), event.getTarget(), event.getEntity(), 40, false, false), getDamage(event.getEntity()))) {
                    LegendsAbilities.addEffect(livingAttacked, MobEffects.MOVEMENT_SLOWDOWN, 40, 10);
                }

                // Dash forward along the look direction
                Vec3 lookVec = event.getEntity().getLookAngle();
                double dashDistance = 2.5;
                Vec3 dashVec = lookVec.scale(dashDistance);
                // Replaces current motion instead of adding to it, and keeps the look's vertical
                // part, so looking down drives the dash downward.
                event.getEntity().setDeltaMovement(dashVec);
                event.getEntity().f_19864_ = true;
            }
        }
    }

    /**
     * Places a FreedomEntity on the first non-empty block below the given point, facing the
     * player's yaw plus angleOffset; update passes 0.
     */
    private void spawnFreedom(Level level, Player player, double x, double y, double z, double angleOffset) {
        BlockPos pos = BlockPos.containing(x, y, z);
        // Walks down while the block beneath is empty, stopping at the minimum build height; from
        // y 73.4 over a top block at y 69, it starts at 73 and stops at 70.
        while (level.isEmptyBlock(pos.below()) && pos.getY() > level.getMinBuildHeight()) {
            pos = pos.below();
        }

        // Sits just above the block surface, for example at 70.05.
        double groundY = pos.getY() + 0.05;

        float yaw = (float)(player.getYRot() + angleOffset);
        FreedomEntity freedom = new FreedomEntity(level, x, groundY, z, yaw, player);
        level.addFreshEntity(freedom);
    }
}
