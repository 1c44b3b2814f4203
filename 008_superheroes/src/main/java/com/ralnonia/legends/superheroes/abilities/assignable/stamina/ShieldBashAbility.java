/*
 * Runs a shield bash that starts only when either hand holds one of two shield items, then plays
 * out over the ticks counted by getCurrentTick. onActivate checks the held items and registers the
 * run with LegendsAbilities using the stats set in the constructor. It then plays an animation
 * chosen by which hand holds the shield; without a shield, a ServerPlayer gets a red italic
 * message instead. While the run is active, update plays sounds on tick 4. After tick 4 it breaks
 * blocks ahead of the player and damages nearby living entities, and through tick 9 it pushes the
 * player along its look direction. getRestrictiveState simply returns isActive.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ShieldBashAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    /**
     * These stats are assigned only in the constructor and are passed as a group to
     * LegendsAbilities.setAbility when the ability starts.
     */
    private int duration;
    private int damage;
    private int cooldown;
    private float range;

    public ShieldBashAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
        this.duration = 20;
        this.damage = 15;
        // The stored cooldown includes the active time: 20 + 80 = 100 ticks. getDescription
        // subtracts duration again to show the 80-tick wait.
        this.cooldown = duration + 80;
        // In update, range is the value passed to m_82400_ on the player's box when collecting
        // targets.
        this.range = 3f;
    }


    @Override
    public List<Component> getDescription() {
        // Lines are built in a fixed order: name, category, type, cost, stats, a blank spacer,
        // then the flavour text. Time values go through BookOfLegends.getTimeConverstion.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Shows only the wait after the bash ends, removing the duration that the constructor
        // folded into cooldown.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Channel your strength into your shield, bashing enemies with a concussive strike that knocks them back. Has a 50% chance to interrupt and cancel their ongoing moves, giving you the upper hand in battle. Cancels out melee and projectiles while allowing you to ram through walls."));
        return list;
    }

    /**
     * The entity parameter is not read; every caster gets the same sound.
     */
    public SoundEvent getCastSound(LivingEntity entity){
        return SuperHeroesSounds.CAP_SHIELD_BASH;
    }
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The restrictive state is exactly the active state for that entity.
        return isActive(livingEntity);
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keybindActivate) {
        // Four identity comparisons: the item from either m_21205_() or m_21206_() must be
        // AMAZON_SHIELD or CAP_SHIELD.
        if (player.m_21205_().m_41720_() == SuperHeroesItems.AMAZON_SHIELD.get() || player.m_21205_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() || player.m_21206_().m_41720_() == SuperHeroesItems.AMAZON_SHIELD.get() || player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get() ) {
            // Registers the active run; update later reads its progress through getCurrentTick and
            // its damage through getDamage(player).
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown ,range);
            // The animation depends only on m_21206_(). If that slot holds a shield, SHIELD_BASH
            // plays; otherwise the shield passed the check through m_21205_(), so
            // SHIELD_BASH_RIGHT plays.
            AnimationHelper.playAnimation(player, ((player.m_21206_().m_41720_() == SuperHeroesItems.AMAZON_SHIELD.get() || player.m_21206_().m_41720_() == SuperHeroesItems.CAP_SHIELD.get()) ? SuperHeroesAnimations.SHIELD_BASH : SuperHeroesAnimations.SHIELD_BASH_RIGHT));
        } else {
            // On failure nothing is registered, so no cost or cooldown is applied. The message is
            // sent only when the player is a ServerPlayer.
            if (player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
        }
    }

    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs before any of this ability's tick logic.
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                // Both sounds fire once, on tick 4, as a wind-up. Hits and block breaking begin on
                // the following tick.
                if (getCurrentTick(player) == 4) {
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 5f, 1f);
                    LegendsSounds.playSoundAtEntity(player, SoundEvents.f_12346_, 5f, 1f);
                }
                // From tick 5 until the run ends, blocks are carved and targets rescanned on every
                // tick. A target can therefore be hit on several ticks whenever m_6469_ accepts
                // the damage.
                if (getCurrentTick(player) > 4) {
                    // Blocks are broken only on a non-client ServerLevel, and only while the
                    // disableAbilityGrief game rule is off.
                    if (!player.m_9236_().f_46443_ && player.m_9236_() instanceof ServerLevel serverLevel) {
                        if (!LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief))
                            this.smashWallsInFront(serverLevel, player);
                    }
                    // Candidates are all LivingEntity instances inside the player's box grown by
                    // range (3).
                    for (LivingEntity living : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range))) {
                        // Skips the player itself, entities for which m_142582_ is false or
                        // m_7307_ is true, and armor stands whose m_31677_() is true.
                        if (player.m_142582_(living) && living != player && !player.m_7307_(living) && (!(living instanceof ArmorStand armorStand) || !armorStand.m_31677_())) {
                            // A TamableAnimal whose m_269323_() is this player falls into the
                            // empty branch and is not damaged.
                            if (living instanceof TamableAnimal && ((TamableAnimal) living).m_269323_() == player) {
                                // The player's own pets are not hit
                            } else if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 40, false, false), this.getDamage(player))) {
                                // Reached only when m_6469_ returned true for the bludgeoning
                                // source at getDamage(player). A rejected hit plays no sound and
                                // applies no effects.
                                LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.SHIELD_BASH, 2.5f, 1f);
                                if (!living.m_9236_().m_5776_()) {
                                    // Applies MobEffects.f_19597_ for 40 ticks at level 4, but
                                    // only where m_5776_() is false for the target's level.
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                                }
                                // m_188503_(2) yields 0 or 1, so a roll of 0, about half of
                                // accepted hits, resets the target's abilities. It then applies
                                // f_19597_ again at level 8; both happen only where m_5776_() is
                                // false.
                                if (player.m_9236_().f_46441_.m_188503_(2) == 0 && !living.m_9236_().m_5776_()) {
                                    LegendsAbilities.resetAbilities(living);
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 8);
                                }
                            }
                        }
                    }
                }
                // The push covers ticks 5 through 9, five ticks in all.
                if (getCurrentTick(player) > 4 && getCurrentTick(player) < 10) {
                    Vec3 vec = player.m_20154_();
                    // Each pushed tick adds 4 times the look vector's x and z to the current
                    // velocity and divides vertical velocity by 5. For example, looking along +x
                    // with velocity (0, 1, 0) gives (4, 0.2, 0).
                    double push = 4;
                    // When EntityHelper.isMovementImpaired reports the player, no push is applied
                    // on that tick.
                    if (!EntityHelper.isMovementImpaired(player)) {
                        player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * push, player.m_20184_().f_82480_ / 5, player.m_20184_().f_82481_ + vec.f_82481_ * push);
                    }
                }
            }
        }
    }

    /**
     * Carves a box centred step (0.85) times the look vector ahead of the player's position. Its
     * half-width is half the player's m_20205_() plus 0.25, and its height spans the player's box;
     * it is then grown by 0.15.
     */
    private void smashWallsInFront(ServerLevel level, Player player) {
        Vec3 look = player.m_20154_().m_82541_();
        double step = 0.85d;
        Vec3 probeCenter = player.m_20182_().m_82549_(look.m_82490_(step));
        // Example: an m_20205_() of 0.6 gives halfW 0.55, so the box is 1.1 wide before the 0.15
        // growth.
        double halfW = player.m_20205_() * 0.5d + 0.25d;
        double minY = player.m_20191_().f_82289_;
        double maxY = player.m_20191_().f_82292_;
        // Flooring minY + 0.01 keeps a player standing exactly on a block top at that block's row
        // plus one. The 0.15 growth reaches into the floor row, and the check in the loop skips
        // that row so the floor is never broken.
        int feetY = Mth.m_14107_(minY + 0.01d);

        AABB carve = new AABB(
                probeCenter.f_82479_ - halfW, minY, probeCenter.f_82481_ - halfW,
                probeCenter.f_82479_ + halfW, maxY, probeCenter.f_82481_ + halfW
        ).m_82400_(0.15d);

        // Corners come from the grown box's minimum and maximum coordinates, and m_121940_ walks
        // every position between them.
        BlockPos min = BlockPos.m_274561_(carve.f_82288_, carve.f_82289_, carve.f_82290_);
        BlockPos max = BlockPos.m_274561_(carve.f_82291_, carve.f_82292_, carve.f_82293_);
        for (BlockPos pos : BlockPos.m_121940_(min, max)) {
            // Rows below feetY are never touched.
            if (pos.m_123342_() < feetY) continue;
            BlockState state = level.m_8055_(pos);
            // Skips the position when m_60795_() is true for its state.
            if (state.m_60795_()) continue;
            // Skips blocks whose fluid state is not empty by m_76178_(), so blocks holding a fluid
            // stay.
            if (!state.m_60819_().m_76178_()) continue;
            // Skips blocks whose m_60812_ shape is empty by m_83281_().
            if (state.m_60812_(level, pos).m_83281_()) continue;
            float destroySpeed = state.m_60800_(level, pos);
            // Only destroy-speed values from 0 to 25 inclusive are broken; negative values and
            // values above 25 both skip the block.
            if (destroySpeed < 0.0f || destroySpeed > 25.0f) continue;
            // Breaks the block with drops (true), credited to the player, and plays a quiet bash
            // sound once for each block broken.
            level.m_46953_(pos, true, player);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.SHIELD_BASH, 0.5f, 1f);
        }
    }
};
