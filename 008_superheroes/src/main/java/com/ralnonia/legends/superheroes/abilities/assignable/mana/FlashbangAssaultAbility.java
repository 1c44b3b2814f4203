/*
 * Performs a timed flashbang combo. onActivate registers the ability with its range and, where the
 * level flag is false, throws a FlashBangThrown with a fixed damage of 5.0. After that, update
 * runs each tick while isActive holds and uses getCurrentTick from the base class to stage the
 * combo. At tick 4 it applies an effect to the player. On ticks 15 and 16 it teleports the player
 * behind each visible target in a box stretched 20 along the look vector. From tick 16 it hits
 * targets within 3: with slashing damage before tick 20, then with a bludgeoning kick and
 * knockback.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.FlashBangThrown;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class FlashbangAssaultAbility extends LegendsAssignableAbility {
    /**
     * Ticks the ability stays registered as active through setAbility; the combo stages below sit
     * inside this window.
     */
    private final int duration = 30;
    /**
     * The tooltip shows this minus 30, so it displays 300 instead of 330.
     */
    private final int cooldown = 330;
    private final float range = 20;
    /**
     * Shown in the tooltip and passed to setAbility; the slash and kick use getDamage(player), and
     * the thrown flashbang uses 5.0.
     */
    private final int damage = 15;

    @Override
    public String getAbbreviatedName() {
        // Shorter label for places where the full name does not fit.
        return "Flash. Assault";
    }

    public FlashbangAssaultAbility(String name, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType abilityType, int defaultRequiredCost) {
        super(name, category, abilityCategory, abilityType, defaultRequiredCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - 30)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + String.valueOf(range)));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a flashbang, disorienting your foe. Disappear for .5 Seconds then appear behind them using your cloaking capabilities. Following up with a upward Slice + Front Kick sending them back."));

        return components;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> specialCases) {
        // Unlike the plain flashbang throw, this passes range so setAbility receives the 20-unit
        // reach.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);

       float power = 3f;
        if(!player.m_9236_().f_46443_) {
            // The projectile's damage is fixed at 5.0 and does not come from getDamage(player).
            FlashBangThrown entity = new FlashBangThrown(player.m_9236_(), player, 5.0, false);
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, power, 0);

            player.m_9236_().m_7967_(entity);

            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs before the early returns, so it still happens for non-players and
        // inactive players.
        super.update(event);
        if(!(event.getEntity() instanceof Player player)) return;
        if(!isActive(player)) return;

        // Captured once per tick before any teleport or lookAt, so both box builders below use the
        // look from the start of this tick.
        Vec3 playerLook = player.m_20252_(1F);
        if(!player.m_9236_().f_46443_) {
            if(getCurrentTick(player) == 4) {
                LegendsAbilities.addEffect(player, MobEffects.f_19609_, 10, 1);
            }

            // Covers only ticks 15 and 16. Each qualifying target moves the player again, so with
            // several targets the player ends behind the last one in list order.
            if (getCurrentTick(player) > 14 && getCurrentTick(player) < 17) {
                // The box grows from the player's bounds along the look vector scaled to range, so
                // only entities roughly ahead, within 20, are collected.
                AABB aabb = player.m_20191_().m_82369_(playerLook.m_82490_(range));
                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, aabb);
                entities.forEach((target) -> {
                    // Skips targets that fail the visibility check, the player itself, allies, and
                    // armor stands whose flag method returns true.
                    if (player.m_142582_(target) && target != player && !player.m_7307_(target) && !(target instanceof ArmorStand stand && stand.m_31677_())) {
                        // Casts from eye to eye against block colliders only and ignores fluids.
                        final ClipContext rayTraceContext = new ClipContext(player.m_146892_(), target.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player);
                        final BlockHitResult hitResult = player.m_9236_().m_45547_(rayTraceContext);
                        // Accepts a clear path, or a hit on the block position the target
                        // occupies.
                        if (hitResult.m_6662_() == HitResult.Type.MISS || hitResult.m_82425_().equals(target.m_20183_())) {
                                // Direction pointing behind the target, opposite to where it is looking
                                Vec3 targetLook = target.m_20154_();
                                Vec3 backward;
                                // A squared length at or below 1e-6 cannot be normalized safely,
                                // so the fixed -Z direction is used instead.
                                if (targetLook.m_82556_() > 1.0E-6) {
                                    backward = targetLook.m_82541_().m_82490_(-1);
                                } else {
                                    // fallback to -Z (0,0,-1) if target's look is degenerate
                                    backward = new Vec3(0, 0, -1);
                                }

                                // try positions behind the target, moving closer until there's free space
                                double[] attempts = new double[] { 1.0, 0.85, 0.7, 0.55, 0.4, 0.25, 0.1, 0.0 }; // distances
                                // Starts at the target's own position, so if every attempt
                                // collides the player lands right on the target.
                                double newX = target.m_20185_();
                                double newY = target.m_20186_();
                                double newZ = target.m_20189_();

                                // The first collision-free candidate wins. The last distance, 0.0,
                                // tests the target's own spot; if that collides too, the start
                                // values remain.
                                for (double a : attempts) {
                                    double nx = target.m_20185_() + backward.f_82479_ * a;
                                    double ny = target.m_20186_();
                                    double nz = target.m_20189_() + backward.f_82481_ * a;
                                    // Moves a copy of the player's box by the offset to the
                                    // candidate, so the collision test uses the player's real size
                                    // at the new place.
                                    AABB tpBox = player.m_20191_().m_82386_(nx - player.m_20185_(), ny - player.m_20186_(), nz - player.m_20189_());
                                    if (player.m_9236_().m_45756_(player, tpBox)) {
                                        newX = nx; newY = ny; newZ = nz;
                                        break;
                                    }
                                    // if all attempts fail, we will leave player at target centered position.
                                }

                                // teleport player behind target
                                player.m_6021_(newX, newY, newZ);

                                // After the move, the main-hand action runs and the player turns
                                // to face the target's eyes, which sets up the follow-up hits.
                                player.m_6674_(InteractionHand.MAIN_HAND);
                                player.m_7618_(EntityAnchorArgument.Anchor.EYES, target.m_146892_());
                           }
                        }
                });
            }

            // Starts at tick 16. On that tick the teleport block above has already run, so the
            // 3-long box is built from the player's new bounds, but it still uses the look
            // captured at the start of the tick.
            if (getCurrentTick(player) > 15) {
                AABB aabb = player.m_20191_().m_82369_(playerLook.m_82490_(3));
                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, aabb);
                entities.forEach((target) -> {
                    if (player.m_142582_(target) && target != player && !player.m_7307_(target) && !(target instanceof ArmorStand stand && stand.m_31677_())) {
                        final ClipContext rayTraceContext = new ClipContext(player.m_146892_(), target.m_146892_(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player);
                        final BlockHitResult hitResult = player.m_9236_().m_45547_(rayTraceContext);
                        if (hitResult.m_6662_() == HitResult.Type.MISS || hitResult.m_82425_().equals(target.m_20183_())) {

                            // Ticks 16 to 19 use slashing damage. The extra effects run only when
                            // the damage call returns true, so a hit that is not applied causes no
                            // bleeding, slowdown effect or sounds.
                            if (getCurrentTick(player) < 20 && target.m_6469_(LegendsDamageSource.slashing(player.m_9236_(), target, player, 40, false, false), getDamage(player))) {
                                player.m_6674_(InteractionHand.MAIN_HAND);
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH, 1f, 1f);
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.BLEED, 1f, 1f);
                                if (!target.m_9236_().f_46443_) {
                                    // Bleeding is set only for entities EntityHelper reports as
                                    // having blood; the MobEffects effect below applies either
                                    // way.
                                    if (EntityHelper.hasBlood(target)) {
                                        EntityHelper.setBleeding(target, 40);
                                    }

                                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 3);
                                }
                            }

                            // From tick 20 on, each active tick attempts a bludgeoning hit. The
                            // front-kick animation, sound and 2.5 knockback follow only when the
                            // damage call returns true.
                            if(getCurrentTick(player) >= 20 && target.m_6469_(LegendsDamageSource.bludgeoning(player.m_9236_(), target, player, 40, false, false), getDamage(player))) {
                                AnimationHelper.playAnimation(player, LegendsAnimations.FRONT_KICK);
                                LegendsSounds.playSoundAtEntity(player, LegendsSounds.HIT, 1f, 1f);
                                DamageHelper.knockback(target, player, 2.5f);
                            }
                        }
                    }
                });
            }
        }
}
}
