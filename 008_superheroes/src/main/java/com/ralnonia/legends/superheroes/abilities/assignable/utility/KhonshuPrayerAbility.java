/*
 * Implements a prayer ability that needs an Ankh in either hand. Activation picks Blessing or
 * Judgment, records a health tier and a day/night/full-moon phase in the player's persistent data,
 * and starts a 120-tick ability with a 520-tick cooldown. The tick handler spawns kneel particles
 * and, exactly at tick kneelTicks, reads that record back. It then either buffs the caster or
 * weakens every visible valid enemy in range, also striking those that carry the caster's Mark of
 * Khonshu. The attack and hurt handlers read the same tags for Lunar Pulses, mid-tier damage
 * reduction and heavy-hit interruption, and a client-only listener draws moon beams over praying
 * players and their Judgment targets.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.MarkOfKhonshuAbility;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;
import com.ralnonia.legends.utils.EntityHelper;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Khonshu Prayer
 *
 * - Hold an Ankh in hand to activate.
 * - The environment decides how powerful Khonshu's answer is:
 *     - Day: weaker/basic effect
 *     - Night: standard effect
 *     - Full Moon (night): stronger effect
 * - Activate normally to receive a Blessing.
 * - Activate while crouching (or shift+activate) to call Judgment.
 * - Blessing reacts to the player's health:
 *     - >= 70%: Speed II + Lunar Pulse charges spent on melee hits
 *     - 35%..69%: 25% damage reduction + Absorption for the effect duration
 *     - < 35%: instant heal + Resistance
 * - Judgment reveals and weakens visible enemies within 15 blocks.
 * - Judgment strikes, Grounds and exposes enemies carrying the caster's Mark of Khonshu, consuming the mark.
 * - A heavy hit during the first 1 second of prayer can interrupt the ability.
 */
public class KhonshuPrayerAbility extends LegendsAssignableAbility implements IRestictiveAbility {

    private final int kneelTicks = 20;   // 1 second
    private final int effectTicks = 100;  // 5 seconds
    /**
     * 20 + 100 = 120 ticks in total. The effect phase runs from tick kneelTicks up to this value,
     * which onHurt uses as its upper bound.
     */
    private final int duration = kneelTicks + effectTicks;
    /**
     * 520 ticks, passed to setAbility. The description shows this minus duration, which is 400
     * ticks.
     */
    private final int cooldown = 26 * 20;
    /**
     * Replaces the normal cooldown when a heavy hit breaks the prayer during kneeling.
     */
    private final int interruptedCooldown = 5 * 20;
    /**
     * Used twice in getJudgmentTargets: to grow the search box and as the true distance limit, 15
     * * 15 = 225 squared blocks.
     */
    private final float aoeRadius = 15.0F;
    /**
     * Number of Lunar Pulses a high-tier Blessing grants. onPlayerAttack spends them one at a
     * time.
     */
    private final int pulseCharges = 3;

    /**
     * The four tags are written in onActivate and read at tick kneelTicks and in the attack and
     * hurt handlers. resetTicks removes them all.
     */
    private static final String TAG_MODE = "sh_mk_khonshuMode"; // 0 = blessing, 1 = judgment
    private static final String TAG_TIER = "sh_mk_khonshuTier"; // 0 low, 1 mid, 2 high
    private static final String TAG_PHASE = "sh_mk_khonshuPhase"; // 0 day, 1 night, 2 full_moon
    /**
     * Set to 0 on every activation, so charges left over from an earlier prayer can't carry into a
     * new one.
     */
    private static final String TAG_PULSES = "sh_mk_khonshuPulses";

    public KhonshuPrayerAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
        // The beam listener only makes sense on the client, where Minecraft and the render event
        // exist, so it is registered only there.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderWorldBeams);
        }
    }

    /**
     * We stop input shortly after starting to allow "kneeling" animation + moon beams.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity entity) {
        // Covers ticks up to and including kneelTicks. onHurt only interrupts while the tick is
        // strictly below kneelTicks, so at tick 20 input is still blocked but the prayer can no
        // longer be broken.
        return isActive(entity) && getCurrentTick(entity) <= this.kneelTicks;
    }

    /**
     * Builds the Book of Legends tooltip. The cooldown line shows cooldown - duration, 520 - 120 =
     * 400 ticks, rather than the full 520 passed to setAbility.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE
                + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Kneel and pray to Khonshu while holding an Ankh."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Activate normally for a health-based Blessing, or crouch to pass Judgment on visible enemies."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "The lunar phase strengthens Khonshu's answer. A heavy hit can interrupt the prayer."));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Judgment consumes your Mark of Khonshu to strike, Ground, and expose that enemy."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> triggers) {
        // Without an Ankh the method returns before any tag, cooldown or cost is set. The refusal
        // text is sent only when f_46443_ is false, so it is not shown twice.
        if (!hasAnkhInHand(player)) {
            if (!player.m_9236_().f_46443_) {
                player.m_5661_(Component.m_237113_(ChatFormatting.RED + "You must hold an Ankh to pray."), true);
            }
            return;
        }

        // Crouch/shift selects Judgment, otherwise Blessing.
        int mode = (player.m_6047_() || player.m_6144_()) ? 1 : 0;
        // Tier and phase are fixed here at activation. A health change or nightfall during the
        // 20-tick kneel does not change the result applied later.
        int tier = healthTier(player);
        int phase = phaseType(player);
        player.getPersistentData().m_128405_(TAG_MODE, mode);
        player.getPersistentData().m_128405_(TAG_TIER, tier);
        player.getPersistentData().m_128405_(TAG_PHASE, phase);
        player.getPersistentData().m_128405_(TAG_PULSES, 0);

        // Starts the ability with the full 120-tick duration and the 520-tick cooldown. The radius
        // passed here is the same 15 blocks that Judgment uses.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0.0F, cooldown, aoeRadius);
        // The attack flag records Judgment mode. renderWorldBeams reads it with getAttack to
        // decide whether to draw beams over targets.
        setAttack(player, mode == 1, true);

        if (!player.m_9236_().f_46443_) {
            player.m_5661_(Component.m_237113_(mode == 0
                    ? ChatFormatting.AQUA + "You pray for Khonshu's blessing..."
                    : ChatFormatting.AQUA + "You call for Khonshu's judgment..."), true);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VIBRATING_DEEP, 0.8F, 0.65F + player.m_217043_().m_188501_() * 0.15F);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !isActive(player)) return;

        // The tick is read before the side check, but everything below runs only when f_46443_ is
        // false.
        int ticks = getCurrentTick(player);
        if (player.m_9236_().f_46443_) return;

        // Every fourth tick up to and including kneelTicks, a small burst of 4 particles is
        // spawned at the player's feet.
        if (ticks <= kneelTicks && (ticks % 4 == 0) && player.m_9236_() instanceof ServerLevel sl) {
            sl.m_8767_(ParticleTypes.f_123810_, player.m_20185_(), player.m_20186_() + 0.15,
                    player.m_20189_(), 4, 0.45, 0.08, 0.45, 0.01);
        }

        // The outcome is applied once, on the single tick equal to kneelTicks. A prayer that is
        // reset before that tick grants nothing.
        if (ticks == kneelTicks) {
            int mode = player.getPersistentData().m_128451_(TAG_MODE);
            int tier = player.getPersistentData().m_128451_(TAG_TIER);
            int phase = player.getPersistentData().m_128451_(TAG_PHASE);

            player.m_5661_(blessingMessage(mode, tier, phase), true);

            if (mode == 0) {
                applySelfBlessing(player, tier, phase);
            } else {
                applyAOEJudgement(player, phase);
            }
        }
    }

    private void applySelfBlessing(Player player, int tier, int phase) {
        // Tier 2 adds Speed at amplifier 1 and loads 3 pulse charges. Tier 1 adds an effect at
        // amplifier 0 by day and 1 at night or full moon. Tier 0 heals 10, 15 or 20 and adds an
        // effect for 60, 80 or 100 ticks.
        if (tier == 2) {
            // Speed II and a set of Lunar Pulse charges.
            LegendsAbilities.addEffect(player, MobEffects.f_19596_, effectTicks, 1);
            player.getPersistentData().m_128405_(TAG_PULSES, pulseCharges);
        } else if (tier == 1) {
            // Moderate defense
            LegendsAbilities.addEffect(player, MobEffects.f_19617_, effectTicks, phase == 0 ? 0 : 1);
        } else {
            // Emergency stabilization.
            float heal = phase == 0 ? 10.0F : (phase == 1 ? 15.0F : 20.0F);
            player.m_5634_(heal);
            LegendsAbilities.addEffect(player, MobEffects.f_19606_, 60 + (phase * 20), 0);
        }

        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 1.4F, 0.85F);
    }

    private void applyAOEJudgement(Player player, int phase) {
        // The target list is built once, at tick kneelTicks. Enemies that come into range later
        // are not affected.
        List<LivingEntity> targets = getJudgmentTargets(player);

        // Every visible enemy is revealed and weakened; only marked ones take damage.
        for (LivingEntity target : targets) {
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, effectTicks, 1); // Weakness
            LegendsAbilities.addEffect(target, MobEffects.f_19619_, effectTicks, 1); // Glowing
            // Unmarked targets keep only the two 100-tick debuffs. The damage, Grounded and
            // Vulnerable below need the mark from this same caster.
            if (!isMarkedBy(target, player)) continue;

            int judgmentTicks = 60 + (phase * 20); // 3s, 4s, 5s total lockdown
            float judgmentDamage = 10.0F + (phase * 2.5F); // 10, 12.5, 15

            // f_19802_ is zeroed just before the damage call, so each marked target's strike comes
            // straight after this reset.
            target.f_19802_ = 0;
            target.m_6469_(SuperHeroesDamageSource.khonshu(target.m_9236_(), target, player, 40, false, true), judgmentDamage);
            // Both effects last judgmentTicks, for example 80 ticks at night. Grounded uses
            // amplifier 1 and Vulnerable uses amplifier 20.
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), judgmentTicks, 1);
            LegendsAbilities.addEffect(target, LegendsAbilities.VULNERABLE.get(), judgmentTicks, 20);
            // The mark is removed after the strike, so a mark pays out one Judgment only. A later
            // prayer skips this target until it is marked again.
            consumeMark(target);

            if (player.m_9236_() instanceof ServerLevel sl) {
                sl.m_8767_(ParticleTypes.f_123810_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5,
                        target.m_20189_(), 24, 0.45, 0.75, 0.45, 0.08);
                sl.m_8767_(ParticleTypes.f_123747_, target.m_20185_(), target.m_20186_() + target.m_20206_(),
                        target.m_20189_(), 1, 0D, 0D, 0D, 0D);
            }
        }

        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 2.0F, 0.65F);
    }

    /**
     * High tier Blessing spends one Lunar Pulse charge on each melee hit against a valid enemy.
     */
    @Override
    public void onPlayerAttack(AttackEntityEvent event) {
        Player player = event.getEntity();
        // Pulses work only on the server, only while the ability is active, and only from tick
        // kneelTicks onward, after the Blessing has loaded the charges.
        if (player.m_9236_().f_46443_ || !isActive(player) || getCurrentTick(player) < kneelTicks) return;

        int mode = player.getPersistentData().m_128451_(TAG_MODE);
        int tier = player.getPersistentData().m_128451_(TAG_TIER);
        if (mode != 0 || tier != 2) return;

        int pulses = player.getPersistentData().m_128451_(TAG_PULSES);
        if (pulses <= 0) return;

        // Invalid or non-living targets return before the decrement, so a swing at an ally or a
        // tamed pet keeps the charge.
        if (!(event.getTarget() instanceof LivingEntity target) || !isValidEnemy(player, target)) return;

        int phase = player.getPersistentData().m_128451_(TAG_PHASE);
        // Consume one pulse charge once the target is confirmed valid.
        player.getPersistentData().m_128405_(TAG_PULSES, pulses - 1);
        // The pulse damages the enemies around the struck entity, not the struck entity itself,
        // which takes only the normal melee hit.
        doPunchPulse(player, target, phase);
    }

    private void doPunchPulse(Player player, LivingEntity primaryTarget, int phase) {
        Level level = player.m_9236_();
        // On a full moon the reach is 4.5 blocks, otherwise 3.0. The pulse damage has a floor of
        // 3: melee 12 gives 12 * 0.35 = 4.2, while melee 6 gives 2.1, which is raised to 3.
        double radius = phase == 2 ? 4.5 : 3.0;
        float pulseDamage = Math.max(3.0F, (float) EntityHelper.getMeleeDamage(player) * 0.35F);

        AABB box = primaryTarget.m_20191_().m_82400_(radius);
        for (LivingEntity other : level.m_45976_(LivingEntity.class, box)) {
            if (other == primaryTarget || !isValidEnemy(player, other)) continue;

            Vec3 diff = other.m_20182_().m_82546_(primaryTarget.m_20182_());
            // The box is only a coarse pre-filter. This squared-distance test turns it into a
            // sphere around the primary target's position, so entities in the box corners are
            // skipped.
            if (diff.m_82556_() > radius * radius) continue;
            boolean hit = other.m_6469_(SuperHeroesDamageSource.khonshu(other.m_9236_(), other, player, 40, false, true), pulseDamage);

            // Greater Lunar Pulse adds a light knockback.
            if (hit && phase == 2) {
                Vec3 push = new Vec3(diff.f_82479_, 0, diff.f_82481_);
                // If an entity is directly above or below the primary target, the horizontal
                // offset is close to zero and has no usable direction, so that entity gets no
                // push.
                if (push.m_82556_() > 1.0E-6) {
                    push = push.m_82541_().m_82490_(0.45);
                    other.m_20256_(other.m_20184_().m_82520_(push.f_82479_, 0.15, push.f_82481_));
                    other.f_19864_ = true;
                }
            }
        }

        if (level instanceof ServerLevel sl) {
            // The full moon spawns more particles, 22 and 14 instead of 14 and 8, and the spread
            // scales with the radius.
            sl.m_8767_(ParticleTypes.f_123810_, primaryTarget.m_20185_(), primaryTarget.m_20186_() + primaryTarget.m_20206_() * 0.5,
                    primaryTarget.m_20189_(), phase == 2 ? 22 : 14, radius * 0.3, 0.35, radius * 0.3, 0.10);
            sl.m_8767_(ParticleTypes.f_123759_, primaryTarget.m_20185_(), primaryTarget.m_20186_() + primaryTarget.m_20206_() * 0.35,
                    primaryTarget.m_20189_(), phase == 2 ? 14 : 8, radius * 0.2, 0.20, radius * 0.2, 0.04);
        }

        LegendsSounds.playSoundAtEntity(primaryTarget, LegendsSounds.SHOCKWAVE, phase == 2 ? 1.25F : 0.9F, phase == 2 ? 0.72F : 0.95F);
    }

    /**
     * Builds the status line sent at tick kneelTicks. Its text matches the branches in
     * applySelfBlessing. For Judgment the context shows only the phase, because tier plays no part
     * there.
     */
    private static Component blessingMessage(int mode, int tier, int phase) {
        String modeTxt = mode == 0 ? "Blessing" : "Judgement";
        String phaseTxt = phase == 0 ? "Day" : phase == 1 ? "Night" : "Full Moon";
        String tierTxt = tier == 2 ? "High" : (tier == 1 ? "Medium" : "Low");

        String effectTxt;
        if (mode == 0) {
            if (tier == 2) {
                effectTxt = phase == 2 ? "Speed II + 3 Greater Lunar Pulses" : "Speed II + 3 Lunar Pulses";
            } else if (tier == 1) {
                effectTxt = phase == 0 ? "25% Damage Reduction + Absorption I" : "25% Damage Reduction + Absorption II";
            } else {
                effectTxt = phase == 0 ? "Heal 10 + Resistance" : (phase == 1 ? "Heal 15 + Resistance" : "Heal 20 + Resistance");
            }
        } else {
            effectTxt = "Revealed + Weakness; marked enemies are struck and exposed";
        }

        String contextTxt = mode == 0 ? (phaseTxt + ", " + tierTxt) : phaseTxt;
        return Component.m_237113_(ChatFormatting.AQUA + "Khonshu's " + modeTxt + " " + ChatFormatting.GRAY + "(" + contextTxt + "): " + ChatFormatting.WHITE + effectTxt);
    }

    /**
     * Health as a fraction of max health. The max is clamped to at least 1 so the division never
     * uses zero.
     */
    private static int healthTier(Player player) {
        float hp = player.m_21223_();
        float max = Math.max(1.0F, player.m_21233_());
        float pct = hp / max;
        // With 20 max health: 14 gives 0.70, which is tier 2; 7 gives 0.35, which is tier 1; 6
        // gives 0.30, which is tier 0.
        if (pct >= 0.70F) return 2;
        if (pct >= 0.35F) return 1;
        return 0;
    }

    /**
     * Heavy hits during early kneel can interrupt prayer.
     */
    @Override
    public void onHurt(LivingHurtEvent event) {
        // super.onHurt runs for every hurt event before this ability's own filters are applied.
        super.onHurt(event);
        if (!(event.getEntity() instanceof Player player)) return;
        if (!isActive(player)) return;

        int currentTick = getCurrentTick(player);
        if (!player.m_9236_().f_46443_ && currentTick < kneelTicks) {
            // Example: with 20 max health, 20 * 0.08 = 1.6 is raised to the floor of 4. With 100
            // max health the threshold is 8. A hit at or above the threshold interrupts the
            // prayer.
            float heavyThreshold = Math.max(4.0F, player.m_21233_() * 0.08F);
            if (event.getAmount() >= heavyThreshold) {
                player.m_5661_(Component.m_237113_(ChatFormatting.RED + "Your prayer to Khonshu was interrupted."), true);
                // resetTicks also clears the four tags, and the shorter 100-tick cooldown replaces
                // the normal one. The hit's own damage is left unchanged.
                resetTicks(player, false);
                setCooldown(player, interruptedCooldown, true);
                // After an interrupt this returns early, so the damage-reduction branch below
                // never runs on the same hit.
                return;
            }
        }

        // Active from tick kneelTicks up to 120, the mid-tier Blessing window. Sources tagged
        // BYPASSES_DAMAGE_REDUCTION keep their full amount; for others, 8 damage becomes 6.
        if (currentTick >= kneelTicks && currentTick < duration) {
            int mode = player.getPersistentData().m_128451_(TAG_MODE);
            int tier = player.getPersistentData().m_128451_(TAG_TIER);
            if (mode == 0 && tier == 1 && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                event.setAmount(event.getAmount() * 0.75F);
            }
        }
    }

    /**
     * A full moon counts only when m_46461_ is false. A moon phase of 0 during the day still gives
     * phase 0, and any other night gives phase 1.
     */
    private static int phaseType(Player player) {
        Level level = player.m_9236_();
        boolean fullMoon = level.m_46941_() == 0;
        if (fullMoon && !level.m_46461_()) return 2;
        return level.m_46461_() ? 0 : 1;
    }

    private static boolean hasAnkhInHand(Player player) {
        // The Ankh counts in either the main hand or the off hand.
        return player.m_21205_().m_150930_(SuperHeroesItems.ANKH.get()) || player.m_21206_().m_150930_(SuperHeroesItems.ANKH.get());
    }

    /**
     * Shared by the server-side Judgment and the client beam preview, so both use the same range,
     * m_142582_ check and enemy rules.
     */
    private List<LivingEntity> getJudgmentTargets(Player player) {
        AABB box = player.m_20191_().m_82400_(aoeRadius);
        List<LivingEntity> targets = new ArrayList<>();
        for (LivingEntity other : player.m_9236_().m_45976_(LivingEntity.class, box)) {
            if (other.m_20280_(player) <= (double) (aoeRadius * aoeRadius)
                    && player.m_142582_(other) && isValidEnemy(player, other)) {
                targets.add(other);
            }
        }
        return targets;
    }

    private static boolean isValidEnemy(Player player, LivingEntity target) {
        // Excluded: entities that fail m_6084_, the caster, anything m_7307_ links to the player,
        // armor stands for which m_31677_ is true, and tamed animals whose m_269323_ is this
        // player.
        if (!target.m_6084_() || target == player || player.m_7307_(target)) return false;
        if (target instanceof ArmorStand stand && stand.m_31677_()) return false;
        return !(target instanceof TamableAnimal tamed) || tamed.m_269323_() != player;
    }

    private static boolean isMarkedBy(LivingEntity target, Player player) {
        // The cheap effect-presence check runs first. MarkOfKhonshuAbility then confirms that the
        // mark belongs to this particular caster.
        if (!target.m_21023_(SuperHeroesAbilities.MARK_OF_KHONSHU.get())) return false;
        return MarkOfKhonshuAbility.isMarkedBy(target, player);
    }

    /**
     * Clears both the effect and the marked-by record, so neither check in isMarkedBy passes
     * afterwards.
     */
    private static void consumeMark(LivingEntity target) {
        target.m_21195_(SuperHeroesAbilities.MARK_OF_KHONSHU.get());
        MarkOfKhonshuAbility.clearMarkedBy(target);
    }

    @OnlyIn(Dist.CLIENT)
    public void renderWorldBeams(RenderLevelStageEvent event) {
        // Beams are drawn once per frame, at the AFTER_PARTICLES stage only.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;
        PoseStack ps = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
        Vec3 camPos = mc.f_91063_.m_109153_().m_90583_();
        ps.m_85836_();
        // Shifting the pose by the negative camera position lets the beam helper use world
        // coordinates. The push here must stay matched with the pop at the end.
        ps.m_85837_(-camPos.f_82479_, -camPos.f_82480_, -camPos.f_82481_);
        int packedLight = 15728880;
        float alpha = 1.0F;
        Color moon = new Color(235, 245, 255);
        for (Player other : mc.f_91073_.m_6907_()) {
            if (!isActive(other)) continue;
            int ticks = getCurrentTick(other);
            // A caster's beam lasts until tick kneelTicks + 20 = 40. It is drawn at full alpha
            // while kneeling and at 0.65 for the 20 ticks after.
            if (ticks > kneelTicks + 20) continue;
            SuperHeroesClientUtil.renderMoonBeamFromSky(ps, buffers, packedLight, other, event.getPartialTick(), moon, ticks <= kneelTicks ? alpha : 0.65F);

            if (getAttack(other)) {
                for (LivingEntity target : getJudgmentTargets(other)) {
                    // The bright beam only checks whether the mark effect is present, not whether
                    // it belongs to this caster, so marks from other players also show at full
                    // alpha.
                    float targetAlpha = target.m_21023_(SuperHeroesAbilities.MARK_OF_KHONSHU.get()) ? 1.0F : 0.55F;
                    SuperHeroesClientUtil.renderMoonBeamFromSky(ps, buffers, packedLight, target, event.getPartialTick(), moon, targetAlpha);
                }
            }
        }
        ps.m_85849_();
        // Ending the batch draws everything buffered by the beam calls above, in this same stage.
        buffers.m_109911_();
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean reduceTicks) {
        // The super reset runs first. The tags are then removed, so a stale mode, tier or pulse
        // count can't leak into the next activation.
        super.resetTicks(entity, reduceTicks);
        entity.getPersistentData().m_128473_(TAG_MODE);
        entity.getPersistentData().m_128473_(TAG_TIER);
        entity.getPersistentData().m_128473_(TAG_PHASE);
        entity.getPersistentData().m_128473_(TAG_PULSES);
    }
}
