/*
 * Fires a damaging projectile whose damage and energy drain scale with the user's energy meter,
 * energy output state and whether armor overdrive is active. onActivate first refuses to fire
 * under the EMP effect, then reads the damage through getDamage and drains energy on a matching
 * ladder. It records the activation with LegendsAbilities.setAbility and, on the server, spawns a
 * RepulsorBlast aimed at a lock-on target or along the look direction. It then plays an
 * alternating arm animation and a client-side particle effect, and drains a flat 2 more energy.
 * isOffhandActive reads the left-arm animation, so alternate shots count as offhand.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.RepulsorBlast;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.JarvisLockOnHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IStealthSuit;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Duration, damage and cooldown are instance fields read by both the tooltip and activation, so
 * the description reports the same numbers the ability uses.
 */
public class RepulsorBlastAbility extends LegendsAssignableAbility implements IOffhandAbility {
    private static final ResourceLocation REPULSOR_BLAST_BLUE =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "blue_repulsor_blast");
    /**
     * The yellow effect is played for every character that is not an IStealthSuit; stealth suits
     * get the red one below.
     */
    private static final ResourceLocation REPULSOR_BLAST_YELLOW =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "yellow_repulsor_blast");
    private static final ResourceLocation REPULSOR_BLAST_RED =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "red_repulsor_blast");

    /**
     * Duration value passed to setAbility and shown in the tooltip through
     * BookOfLegends.getTimeConverstion.
     */
    private int duration = 10;
    /**
     * Base damage; getDamage adds between -2 and +9 to it, so shots deal from 8 to 19.
     */
    private int damage = 10;
    /**
     * Duration is declared above, so this is 10 + 15 = 25 when the object is built; the tooltip
     * subtracts duration back out and shows only the 15 beyond it.
     */
    private int cooldown = duration + 15;

    /**
     * getValidLockOnTarget passes 50.0 and 0.85 as literals, so editing these two constants alone
     * does not change targeting.
     */
    private static final double LOCK_RANGE = 50.0; // blocks
    private static final double FOV_DOT_THRESHOLD = 0.85;

    public RepulsorBlastAbility(String name, MobEffectCategory category, AbilityCategory type,
                                AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    /**
     * The Cost line uses the no-argument getDefaultCost, not the user-aware overload below that
     * returns 10 or 15. The "2" energy cost matches the flat drain at the end of onActivate.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(
                ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()
        ));
        list.add(Component.m_237113_(
                ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()
        ));
        list.add(Component.m_237113_(
                ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()
        ));
        list.add(Component.m_237113_(
                ChatFormatting.GRAY + "Energy Cost: " + ChatFormatting.BLUE + "2"
        ));
        list.add(Component.m_237113_(
                ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage
        ));
        list.add(Component.m_237113_(
                ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)
        ));
        list.add(Component.m_237113_(
                ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)
        ));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(
                ChatFormatting.GRAY + "Fires a focused repulsor blast projectile, dealing damage and minor slowness."
        ));
        return list;
    }

    /**
     * Rungs are checked top to bottom and the first match wins. Examples: meter 150, DAMAGE state
     * and overdrive gives 19; meter 150, DAMAGE state without overdrive gives 14; meter 50 with
     * only DAMAGE state gives 12; meter 1 gives 8 whatever else holds. The drain ladder in
     * onActivate repeats rungs two to eight with drains equal to these bonuses.
     */
    @Override
    public float getDamage(LivingEntity user) {
        if(SuperHeroesPlayerHelper.getEnergySystemMeter(user) < 2) {
            return this.damage - 2;
        } else if(SuperHeroesPlayerHelper
                .getEnergyOutputState(user) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE &&
                EntityHelper.checkAbilityActive(user, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && SuperHeroesPlayerHelper.getEnergySystemMeter(user) > 100) {
            return this.damage + 9;
        } else if(SuperHeroesPlayerHelper
                .getEnergyOutputState(user) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE &&
                EntityHelper.checkAbilityActive(user, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
            return this.damage + 7;
        } else if (SuperHeroesPlayerHelper.getEnergySystemMeter(user) > 100 &&
                EntityHelper.checkAbilityActive(user, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
            return this.damage + 7;
        } else if(EntityHelper.checkAbilityActive(user, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
            return this.damage + 5;
        } else if(SuperHeroesPlayerHelper.getEnergySystemMeter(user) > 100 &&
                SuperHeroesPlayerHelper
                        .getEnergyOutputState(user) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
            return this.damage + 4;
        } else if(SuperHeroesPlayerHelper.getEnergySystemMeter(user) > 100) {
            return this.damage + 2;
        } else if(SuperHeroesPlayerHelper
                .getEnergyOutputState(user) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
            return this.damage + 2;
        }
        return this.damage;
    }

    /**
     * Overdrive raises the cost recorded by setAbility from 10 to 15.
     */
    @Override
    public int getDefaultCost(LivingEntity user) {
        if(EntityHelper.checkAbilityActive(user, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
            return 15;
        }
        return 10;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> inputState) {
        // 🔒 EMP LOCK
        if (player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {

            // The warning message is sent only to a ServerPlayer; the sound below plays only when
            // the suit is IronMan.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(
                        Component.m_237113_("Systems offline — EMP interference detected.")
                                .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC)
                );
            }

            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan) {
                LegendsSounds.playSoundAtEntity(
                        player,
                        SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE,
                        0.5f,
                        1.0f
                );
            }

            // Returning here skips setAbility and every drain, so a blocked use starts no cooldown
            // and costs no energy.
            return;
        }

        // Example: meter 102, no overdrive and a state other than DAMAGE gives 12; the ladder then
        // drains 2 to reach 100, where a later read would give only 10.
        float shotDamage = getDamage(player);

        // Drains the same amount as the bonus getDamage granted, with the same rung order. It has
        // no low-meter rung, so with a meter of 1 and overdrive active the shot deals 8 yet drains
        // 5 here, or 7 in DAMAGE state.
        if (SuperHeroesPlayerHelper
                .getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE &&
                EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100) {
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 9);
        } else if(SuperHeroesPlayerHelper
                .getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE &&
                EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 7);
        } else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100 &&
                EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 7);
        } else if(EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 5);
        } else if(SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100 &&
                SuperHeroesPlayerHelper
                        .getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 4);
        } else if(SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100) {
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 2);
        } else if(SuperHeroesPlayerHelper
                .getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 2);
        }


        // Damage is read before the drain above, so the drain cannot drop the tier.
        LegendsAbilities.setAbility(
                player,
                this,
                duration,
                getDefaultCost(player),
                shotDamage,
                cooldown,
                0
        );

        // The projectile, lock-on and launch sound run only when f_46443_ is false;
        // getValidLockOnTarget can return a target only for a ServerPlayer in any case.
        if (!player.m_9236_().f_46443_) {
            RepulsorBlast blast = new RepulsorBlast(player.m_9236_(), player, shotDamage);

            LivingEntity lockTarget = getValidLockOnTarget(player);

            // Both the aimed launch and the look-direction launch use these values, so locked and
            // unlocked shots travel at the same speed with no spread.
            final float speed = 5.0F;
            final float inaccuracy = 0.0F;

            if (lockTarget != null) {
                // Spawn just below the player's eye level
                blast.m_6034_(
                        player.m_20185_(),
                        player.m_20188_() - 0.20000000298023224,
                        player.m_20189_()
                );

                // Compute direction to the target's eyes
                Vec3 origin = blast.m_20182_();
                // The direction is measured from the blast's spawn point rather than from the
                // player, so the 0.2 drop below eye level is already taken into account.
                Vec3 targetPos = lockTarget.m_20299_(0f);
                Vec3 dir = targetPos.m_82546_(origin);

                // Normalize and fire toward the target
                if (dir.m_82556_() > 1.0e-4) {
                    // Normalizing first keeps the shot speed at 5 whatever the distance to the
                    // target.
                    dir = dir.m_82541_();
                    blast.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, speed, inaccuracy);
                } else {
                    // Fallback: fire along look direction if the target is too close
                    blast.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, speed, inaccuracy);
                }
            } else {
                // No target: fire along look direction
                blast.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, speed, inaccuracy);
            }

            // The blast is added only after its heading is set on every path.
            player.m_9236_().m_7967_(blast);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.REPULSOR_BLAST_ALT, 1.0F, 1.0F);
        }

        // Alternate between right and left arm animation
        if (player.f_19797_ % 2 == 0) {
            // Tick parity picks the arm, so shots on alternating ticks switch hands; this runs
            // outside the server guard, on both sides. The left animation is what isOffhandActive
            // checks.
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT);
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT);
        }

        // Runs only when f_46443_ is true, the opposite condition from the projectile spawn.
        // IStealthSuit characters get the red effect and all others get yellow.
        if (player.m_9236_().f_46443_) {
            if (EntityHelper.getCharacter(player, LegendsCharacter.class) instanceof IStealthSuit) {
                PhotonEffectHelper.playEntityEffect(player, REPULSOR_BLAST_RED, 2);
            } else {
                if (player.m_9236_().f_46443_) {
                    PhotonEffectHelper.playEntityEffect(player, REPULSOR_BLAST_YELLOW, 2);
                }
            }
        }

        // This flat drain of 2 applies on every activation that passes the EMP check, on top of
        // the ladder drain. For example, meter 150 with DAMAGE state and overdrive drains 9 + 2 =
        // 11.
        SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 2);
    }

    /**
     * Reports offhand use while the active animation is the left shot or its crouch variant, so
     * roughly every other shot from onActivate counts as offhand. Non-players are never
     * offhand-active.
     */
    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        if (livingEntity instanceof Player player) {
            String activeAnim = AnimationHelper.getActiveAnimation(player);
            return activeAnim.equals("animation.player.web_shot_left")
                    || activeAnim.equals("animation.player.web_shot_left_crouch");
        }
        return false;
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        // Always returns 0, whatever partialTicks is.
        return 0.0F;
    }

    private LivingEntity getValidLockOnTarget(Player player) {
        // Non-server players get null, which sends the blast along the look direction. The final
        // false is passed to JarvisLockOnHelper unchanged.
        return player instanceof ServerPlayer sp
                ? JarvisLockOnHelper.getValidLockOnTarget(sp,50.0,
                0.85, false)
                : null;
    }
}
