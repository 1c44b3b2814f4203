/*
 * Runs a timed buff that strengthens its user and pressures nearby players through three hooks.
 * onActivate records the activation through LegendsAbilities.setAbility with this class's fields
 * and grants 20 mana, and from then on isActive gates every other effect. A Forge listener
 * rescales each ability's damage as it is activated, update drains mana, stamina and health from
 * richer players around the user, and onHurt cuts damage the user takes and rolls a bonus melee
 * hit. The range field drives both the drain search and the suppression search, so changing it
 * moves both.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ActivateLegendsAbilityEvent;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.AttributeHelper;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class IAmBetterAbility extends LegendsAssignableAbility {
    /**
     * Measured in ticks: 8 * 20 = 160, which the description converts with
     * BookOfLegends.getTimeConverstion.
     */
    private int duration = 8 * 20;
    /**
     * Counts from activation and includes the active time: 160 + 600 = 760, so the wait after the
     * effect ends is 600 ticks.
     */
    private int cooldown = duration + (30 * 20);
    /**
     * Used as the box growth for both entity searches, and squared as the cutoff distance in
     * onActivateAbility.
     */
    private float range = 25f;
    /**
     * Passed to setAbility; update applies getDamage(player) as the drain hit rather than reading
     * this field directly.
     */
    private float damage = 4;

    private float damageReduction = 0.25f;      // you take 25% less damage
    private float damageSuppression = 0.50f;    // abilities cast near an active user deal 50% less damage
    /**
     * Compared against a draw from m_188501_, so 0.25 means a one-in-four roll on each qualifying
     * hit.
     */
    private float explosiveHitChance = 0.25f;
    private float explosiveHitDamage = 10f;
    private float explosiveKnockback = 2.75f;

    public IAmBetterAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType abilityType, int defaultCost) {
        super(name, type, category, abilityType, defaultCost);
        // Each constructed instance adds its own listener, so two instances would apply the boost
        // and the suppression twice.
        MinecraftForge.EVENT_BUS.addListener(this::onActivateAbility);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        // The prose further down states its numbers as literals, so editing the fields does not
        // change that text.
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracts duration so only the 600-tick wait is shown.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Prove that you are stronger, smarter, and better. " +
                "You take 25% less damage and deal 25% more ability damage, while anyone activating an ability within 20 blocks has that ability's damage reduced by 50%. " +
                "On Initial Activation, you gain +20 Mana. If anyone has more health, mana, or stamina then you they also start draining health, mana, or stamina by 4 every second until they are equalized to you or ability ends. " +
                "Your melee attacks also have a 25% chance to explosively knock the target backward and deal 10 bonus damage."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyInfo) {
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        // The 20 mana is a flat grant on each activation and does not depend on any field.
        AttributeHelper.addManaAndSync(player, 20);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.HOMELANDER_LINE2;
    }

    // Applies your +25% ability damage and suppression for nearby enemies casting
    public void onActivateAbility(ActivateLegendsAbilityEvent.Post event) {
        // The event fires for every player's ability activation, so self is the caster of that
        // ability, who may or may not be using this one.
        Player self = event.getPlayer();
        // A squared cutoff lets the loop compare against a squared distance without a square root:
        // 25 becomes 625.
        double r2 = range * range;

        LegendsSuit suit = LegendsSuit.getSuit(self);
        // The boost needs both a suit (getSuit non-null) and this ability active on the caster;
        // for example, 8 damage becomes 10.
        if (suit != null && isActive(self)) {
            float finalAbilityDamage = event.getAbility().getDamage(self) * 1.25f;
            event.getAbility().setDamage(self, finalAbilityDamage, true);
        }

        // The caster is excluded, so the caster's own active state only boosts and never
        // suppresses their own cast.
        List<Player> players = self.m_9236_().m_6443_(
                Player.class,
                self.m_20191_().m_82400_(range),
                p -> p != self && p.m_6084_() && isActive(p)
        );
        for (Player p : players) {
            // The search box is a cube, so this check trims its corners down to a sphere of radius
            // range.
            if (p.m_20280_(self) <= r2) {
                // Reads the damage again after any boost, so an active caster standing near
                // another active user goes 8 → 10 → 5.
                float d = event.getAbility().getDamage(self);
                event.getAbility().setDamage(self, d - d * damageSuppression, true);
                // With break, the damage is halved only once however many active users are in
                // range; without it, two users would quarter it.
                break;
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        // Hostile aura: equalize downward every second (every 20 ticks)
        if (event.getEntity() instanceof Player player && isActive(player)) {
            // Unlike onActivateAbility there is no spherical check, so targets in the cube's
            // corners, up to about 43 blocks away (25 × √3), are still drained.
            List<LivingEntity> livingEntities = player.m_9236_().m_45976_(
                    LivingEntity.class,
                    player.m_20191_().m_82400_(range)
            );

            for (LivingEntity livingEntity : livingEntities) {
                if (!player.m_142582_(livingEntity)) continue;
                if (livingEntity == player || player.m_7307_(livingEntity)) continue;
                if (livingEntity instanceof ArmorStand as && as.m_31677_()) continue;
                // Only players get past this point, because mana and stamina are read through
                // AttributeHelper for both sides.
                if (!(livingEntity instanceof Player target)) continue;

                // Keyed to the target's own f_19797_ rather than the user's, so different targets
                // can pulse on different ticks.
                if (target.f_19797_ % 20 != 0) continue;

                // Drains while the target holds strictly more; a target with 31 mana against a
                // user's 30 drops to 27, so it can end up below the user.
                if (AttributeHelper.getMana(player) < AttributeHelper.getMana(target)) {
                    AttributeHelper.consumeManaAndSync(target, 4);
                }
                if (AttributeHelper.getStamina(player) < AttributeHelper.getStamina(target)) {
                    AttributeHelper.consumeStaminaAndSync(target, 4);
                }

                // The health drain hits for getDamage(player) instead of the literal 4 used for
                // mana and stamina.
                if (player.m_21223_() < target.m_21223_()) {
                    target.m_6469_(
                            SuperHeroesDamageSource.superiority(target.m_9236_(), target, player, 2 * 20, false, false),
                            getDamage(player)
                    );
                }
            }
        }
    }

    // Passive damage reduction + explosive melee knockback
    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);

        // 1) Damage Reduction: 25% less damage while Better is active
        if (event.getEntity() instanceof Player self) {
            // Skipped for sources tagged BYPASSES_DAMAGE_REDUCTION; otherwise 20 incoming becomes
            // 15.
            if (isActive(self) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                float incoming = event.getAmount();
                float reduced = incoming * (1.0f - damageReduction);
                event.setAmount(reduced);
            }
        }

        // 2) Explosive melee hit: 25% chance to knockback target, bonus 10 dmg, impact sound
        if (event.getSource().m_7639_() instanceof Player attacker &&
                event.getSource().m_7640_() == attacker &&
                event.getEntity() != attacker && // not empowering vs self
                isActive(attacker)) {

            if (!attacker.m_9236_().f_46443_) {
                if (attacker.m_217043_().m_188501_() < explosiveHitChance) {
                    // This runs after the reduction above, so when the victim is also active the
                    // bonus is not reduced: an 8 hit becomes 6 + 10 = 16.
                    event.setAmount(event.getAmount() + explosiveHitDamage);

                    // Knockback the victim with stronger power + explosion sound & effects
                    DamageHelper.knockback(event.getEntity(), attacker, explosiveKnockback);
                    // Knockback strength is explosiveKnockback (2.75), and it and the sound fire
                    // only when the roll succeeds.
                    LegendsSounds.playSoundAtEntity(event.getEntity(), LegendsSounds.EXPLOSIVE_PUNCH, 1.5f, 0.9f);

                    // Explosive impact particles (server)
                    if (event.getEntity().m_9236_() instanceof ServerLevel s) {
                        double x = event.getEntity().m_20185_();
                        // The y coordinate is raised by half of m_20206_, so the particles sit at
                        // mid-body rather than at the feet.
                        double y = event.getEntity().m_20186_() + event.getEntity().m_20206_() * 0.5;
                        double z = event.getEntity().m_20189_();
                        // Explosion pop + sparks
                        s.m_8767_(ParticleTypes.f_123813_, x, y, z, 2, 0.15, 0.2, 0.15, 0);
                        s.m_8767_(ParticleTypes.f_123759_, x, y, z, 12, 0.3, 0.35, 0.3, 0.08);
                    }
                }
            }
        }
    }
}
