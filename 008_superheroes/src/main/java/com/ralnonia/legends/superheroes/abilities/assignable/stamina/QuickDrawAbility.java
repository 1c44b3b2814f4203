/*
 * Opens a counter window while a HawkeyeBowItem is held. If the player is hit by another living
 * entity while the window is active, the player sidesteps and fires a trick arrow back. onActivate
 * checks the bow, plays the counter pose and records the window through setAbility. update ends
 * the window early when m_6047_ is true. onAttackAttempt runs the counter in a fixed order: dodge,
 * counter animation and sound, then the arrow. shootCounterArrow also staggers the attacker and
 * calls resetTicks, the same call update uses to end the window.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeAdamantiumArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeBurstArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeExplosiveArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeFlashbangArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeHypersonicArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIceArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeImplosionArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIncendiaryArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNanitePulseArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNormalArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyePymArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeRocketArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeSmokeArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeTaserArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeVibraniumArrow;
import com.ralnonia.legends.superheroes.items.HawkeyeBowItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class QuickDrawAbility extends LegendsAssignableAbility implements IAnimatedAbility, IRestictiveAbility, IDontProne {
    /**
     * duration 40 plus 3 * 20 gives cooldown 100. The tooltip shows cooldown - duration = 60 as
     * the cooldown, because the stored value includes the window.
     */
    private int duration = 40;
    /**
     * Added on top of whatever base damage the chosen arrow was built with.
     */
    private int damageBonus = 5;
    private int cooldown = duration + 3 * 20;

    public QuickDrawAbility(String displayName, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(displayName, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "If hit during the window, you dodge and instantly fire a trick arrow back."));
        return list;
    }

    @Override
    public String getAnimationTag(Player e) {
        // The tag names the same pose that onActivate plays, so both refer to
        // HAWKEYE_COUNTER_POSE.
        return SuperHeroesAnimations.HAWKEYE_COUNTER_POSE.getName();
    }

    @Override
    public boolean getRestrictiveState(LivingEntity e) {
        // The restriction tracks the window exactly: it holds only while isActive is true.
        return this.isActive(e);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Either held item counts. Without a bow, nothing is recorded, so no cost or cooldown is
        // set; a ServerPlayer gets a red italic message instead.
        if (player.m_21205_().m_41720_() instanceof HawkeyeBowItem || player.m_21206_().m_41720_() instanceof HawkeyeBowItem) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_COUNTER_POSE);
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), 0.0F, this.cooldown, 0);
            LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11843_, 0.6F, 1.2F);
        } else {
            if (player instanceof ServerPlayer) {
                ((ServerPlayer) player).m_213846_(Component.m_237113_("Must have weapon equipped to perform task.")
                        .m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            }
        }
    }


    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return LegendsSounds.SWING;
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // While the window is open, m_6047_ being true cancels it. The pose is reset first, then
        // resetTicks is called.
        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                if (player.m_6047_()) {
                    AnimationHelper.resetFramework(player);
                    this.resetTicks(player, true);
                }
            }
        }
    }

    /**
     * Each guard returns early, so a counter needs three things: a Player victim with the window
     * active, and a LivingEntity as the source's m_7639_. A player hitting themselves is ignored.
     */
    public void onAttackAttempt(LivingAttackEvent event) {
        LivingEntity victim = event.getEntity();
        if (!(victim instanceof Player lp)) {
            return;
        }

        if (!this.isActive(lp)) {
            return;
        }

        Entity attacker = event.getSource().m_7639_();
        if (!(attacker instanceof LivingEntity src)) {
            return;
        }

        if (src == lp) {
            return;
        }

        // The order matters: the framework is reset before the counter animation, so the pose does
        // not linger under it.
        doSidestepDodge(lp, src);
        AnimationHelper.resetFramework(lp);
        AnimationHelper.playAnimation(lp, SuperHeroesAnimations.HAWKEYE_COUNTER);
        LegendsSounds.playSoundAtEntity(lp, SuperHeroesSounds.HAWKEYE_BOW_DRAW, 0.9F, 1.6F);

        shootCounterArrow(lp, src);

        // The attacker gets COUNTER_EFFECT with 10 and 1 only when its level's f_46443_ is false.
        if (!src.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(src, SuperHeroesAbilities.COUNTER_EFFECT.get(), 10, 1);
        }
    }

    private void doSidestepDodge(Player lp, LivingEntity src) {
        // The direction runs from attacker to player. If it is near zero (squared value under
        // 1.0E-4), the reverse of the player's m_20154_ is used so the math has a direction.
        Vec3 attackerToPlayer = lp.m_20182_().m_82546_(src.m_20182_());
        if (attackerToPlayer.m_82556_() < 1.0E-4D) {
            attackerToPlayer = lp.m_20154_().m_82490_(-1.0D);
        }
        Vec3 forward = attackerToPlayer.m_82541_();
        // Combining forward with the vertical (0, 1, 0) and normalizing gives a horizontal
        // sideways direction.
        Vec3 right = forward.m_82537_(new Vec3(0.0D, 1.0D, 0.0D)).m_82541_();
        // randomly pick side left or right
        if (lp.m_9236_().f_46441_.m_188499_()) right = right.m_82490_(-1.0D);
        // For a side vector of (1, 0, 0), the dodge is (1.85, 0.32, 0). It is added to the current
        // motion rather than replacing it.
        Vec3 dodge = right.m_82490_(1.85D).m_82520_(0.0D, 0.32D, 0.0D);
        lp.m_20256_(lp.m_20184_().m_82549_(dodge));
        lp.f_19864_ = true;
    }

    private void shootCounterArrow(Player lp, LivingEntity src) {
        // Everything below, including the stagger and resetTicks, is skipped when f_46443_ is
        // true.
        if (lp.m_9236_().f_46443_) return;

        ISuperHeroesPlayer.HawkeyeTrickArrowState state = pickAllowedArrowState(lp);
        AbstractLegendsArrow projectile = createArrowForState(lp.m_9236_(), lp, state);

        // Fallback arrow with base 8.0D if no projectile was built.
        if (projectile == null) {
            projectile = new HawkeyeNormalArrow(lp.m_9236_(), lp, 8.0D);
        }

        // For example, ADAMANTIUM is built with 35.0D, so it gets that base damage plus 5.
        projectile.setBaseDamage(projectile.getBaseDamage() + this.damageBonus);

        // The arrow starts just below the player's m_20192_ height and aims at 60% of the
        // attacker's m_20206_. The normalized direction is scaled to speed 3.85.
        Vec3 start = lp.m_20182_().m_82520_(0.0D, lp.m_20192_() - 0.10D, 0.0D);
        projectile.m_6034_(start.f_82479_, start.f_82480_, start.f_82481_);

        Vec3 target = src.m_20182_().m_82520_(0.0D, src.m_20206_() * 0.6D, 0.0D);
        Vec3 dir = target.m_82546_(start).m_82541_();
        projectile.m_20256_(dir.m_82490_(3.85D));

        lp.m_9236_().m_7967_(projectile);

        // The stagger comes after the arrow is added to the level.
        stagger(src, lp);

        if (!src.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(lp, SuperHeroesAbilities.COUNTER_EFFECT.get(), 15, 1);
        }

        // Ends the counter by the same call that update uses.
        this.resetTicks(lp, true);
    }

    private void stagger(LivingEntity src, Player lp) {
        // The push runs from player to attacker. It is normalized only when not near zero;
        // otherwise the tiny vector stays, leaving mostly the 0.25 lift. For an attacker 1 block
        // east, kb is (1, 0, 0) and the push is (0.70, 0.25, 0).
        Vec3 kb = src.m_20182_().m_82546_(lp.m_20182_());
        if (kb.m_82556_() > 1.0E-4D) kb = kb.m_82541_();
        src.m_5997_(kb.f_82479_ * 0.70D, 0.25D, kb.f_82481_ * 0.70D);
        src.f_19864_ = true;
        // All three effects last 40. The m_19597_ effect uses strength 10; STAGGERED and GROUNDED
        // use 1.
        LegendsAbilities.addEffect(src, MobEffects.f_19597_, 40, 10);
        LegendsAbilities.addEffect(src, LegendsAbilities.STAGGERED.get(), 40, 1);
        LegendsAbilities.addEffect(src, LegendsAbilities.GROUNDED.get(), 40, 1);
        src.m_5496_(SoundEvents.f_12314_, 0.7F, 1.2F);
    }

    private ISuperHeroesPlayer.HawkeyeTrickArrowState pickAllowedArrowState(Player lp) {
        // Six states become ADAMANTIUM and ROCKET or NORMAL becomes PYM; anything else is kept as
        // selected. For example, a player on SMOKE fires an adamantium arrow.
        ISuperHeroesPlayer.HawkeyeTrickArrowState selected = SuperHeroesPlayerHelper.getHawkeyeArrowState(lp);

        switch (selected) {
            case GRAPPLE:
            case NUCLEAR_BOMB:
            case BURST_SHOT:
            case SMOKE:
            case FLASHBANG:
            case NIGHTSTORM_ARROW:
                return ISuperHeroesPlayer.HawkeyeTrickArrowState.ADAMANTIUM;
            case ROCKET:
            case NORMAL:
                return ISuperHeroesPlayer.HawkeyeTrickArrowState.PYM;
            default:
                return selected;
        }
    }

    private AbstractLegendsArrow createArrowForState(Level level, Player lp, ISuperHeroesPlayer.HawkeyeTrickArrowState state) {
        // Each state maps to its arrow class and base damage. Any state not listed falls to a
        // normal arrow with 20.0D.
        return switch (state) {
            case EXPLOSIVE -> new HawkeyeExplosiveArrow(level, lp, 20.0D);
            case IMPLOSION -> new HawkeyeImplosionArrow(level, lp, 15.0D);
            case BURST_SHOT -> new HawkeyeBurstArrow(level, lp, 20.0D);
            case TASER -> new HawkeyeTaserArrow(level, lp, 20.0D);
            case NANITE_PULSE -> new HawkeyeNanitePulseArrow(level, lp, 20.0D);
            case PYM -> new HawkeyePymArrow(level, lp, 20.0D);
            case FLASHBANG -> new HawkeyeFlashbangArrow(level, lp, 5.0D);
            case INCENDIARY -> new HawkeyeIncendiaryArrow(level, lp, 25.0D);
            case ICE -> new HawkeyeIceArrow(level, lp, 10.0D);
            case SMOKE -> new HawkeyeSmokeArrow(level, lp, 15.0D);
            case HYPERSONIC -> new HawkeyeHypersonicArrow(level, lp, 25.0D);
            case VIBRANIUM -> new HawkeyeVibraniumArrow(level, lp, 30.0D);
            case ADAMANTIUM -> new HawkeyeAdamantiumArrow(level, lp, 35.0D);
            case ROCKET -> new HawkeyeRocketArrow(level, lp, 20.0D);
            default -> new HawkeyeNormalArrow(level, lp, 20.0D);
        };
    }
}
