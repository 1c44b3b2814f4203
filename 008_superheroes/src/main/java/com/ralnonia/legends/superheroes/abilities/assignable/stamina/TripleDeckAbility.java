/*
 * Runs a timed card-throwing ability. Activation through onActivate or onActivateEntity registers
 * a 45-tick duration, damage, cost, cooldown and range with LegendsAbilities and plays the
 * TRIPLE_DECK animation. update then checks the current tick on every living tick and, on the
 * server, spawns BullseyeCardThrown projectiles: single cards at ticks 5, 13, 26 and 31 from
 * alternating sides, a two-card spread at 19 and a three-card fan at 38. Each card gets its damage
 * from getDamage(entity) instead of the damage field. spawnCardFan and spawn2Cards share one
 * even-spread routine that differs only in count and angle.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeCardThrown;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TripleDeckAbility extends LegendsAssignableAbility {
    private final int duration = 45;
    /**
     * Set in the constructor as 45 + 60 = 105 ticks, which includes the throwing time; the tooltip
     * shows this full value.
     */
    private final int cooldown;

    public TripleDeckAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        this.cooldown = this.duration + 60;
    }

    /**
     * Base card damage; onActivate raises it by 5 when Deadeye Focus is active, giving 15.
     */
    public int damage = 10;

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        LegendsAbilities.setAbility(entity, this, this.duration, this.getDefaultCost(), damage, this.cooldown, (float) getRange(entity));
        AnimationHelper.playAnimation(entity, SuperHeroesAnimations.TRIPLE_DECK);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Damage is shown with a leading plus sign.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out 1 card from your right hand, then left, right, then left again, then follow up by throwing 3 cards horizontally."));
        return list;
    }

    /**
     * With Deadeye Focus active, damage is 10 + 5 = 15 and the cooldown is 105 / 2 = 52 ticks by
     * integer division; the duration stays 45.
     */
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed)
    {
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), damage+5, this.cooldown/2, (float) getRange(player));
        } else {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), damage, this.cooldown, (float) getRange(player));
        }
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.TRIPLE_DECK);
    }

    @Override
    @SubscribeEvent
    public void update(LivingEvent.LivingTickEvent event) {
        // Applies to any living entity with the ability active, not only players.
        super.update(event);
        LivingEntity player = event.getEntity();

        if (this.isActive(player)) {
            // First card, from the right side.
            if (this.getCurrentTick(player) == 5) {
                if (!player.m_9236_().f_46443_) {
                    Vec3 lookVector = player.m_20154_();
                    // Crossing the look vector with straight up gives a horizontal vector to the
                    // right, scaled to half a block, e.g. looking along +Z gives (-0.5, 0, 0);
                    // looking straight up or down makes the cross product zero length.
                    Vec3 rightVector = lookVector.m_82537_(new Vec3(0.0f, 1.0f, 0.0f)).m_82541_().m_82490_(0.5);
                    BullseyeCardThrown cardThrown = new BullseyeCardThrown(player.m_9236_(), player, getDamage(player), true, false);
                    cardThrown.m_6034_(player.m_20185_() + rightVector.f_82479_, player.m_20186_() + 1.5,player.m_20189_() + rightVector.f_82481_);
                    // Shot along the entity's pitch and yaw at speed 3 with inaccuracy 0, so
                    // single cards fly straight.
                    cardThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0,  3, 0);
                    player.m_9236_().m_7967_(cardThrown);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                }
            }
            // Ticks 13 and 31 use leftVector; ticks 5 and 26 use rightVector.
            if (this.getCurrentTick(player) == 13) {
                if (!player.m_9236_().f_46443_) {
                    Vec3 lookVector = player.m_20154_();
                    Vec3 rightVector = lookVector.m_82537_(new Vec3(0.0f, 1.0f, 0.0f)).m_82541_().m_82490_(0.5);
                    // The left offset is the right offset negated, mirroring the spawn point
                    // across the body.
                    Vec3 leftVector = rightVector.m_82490_(-1.0);
                    BullseyeCardThrown cardThrown = new BullseyeCardThrown(player.m_9236_(), player, getDamage(player), true, false);
                    cardThrown.m_6034_(player.m_20185_() + leftVector.f_82479_, player.m_20186_() +1.5,player.m_20189_() + leftVector.f_82481_);
                    cardThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0,  3, 0);
                    player.m_9236_().m_7967_(cardThrown);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                }
            }
            // Unlike tick 38, the swing sound here is played only inside the server branch.
            if (this.getCurrentTick(player) == 19) {
                //two-card spread
                if (!player.m_9236_().f_46443_) {
                    spawn2Cards(player);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                }

            }
            if (this.getCurrentTick(player) == 26) {
                if (!player.m_9236_().f_46443_) {
                    Vec3 lookVector = player.m_20154_();
                    Vec3 rightVector = lookVector.m_82537_(new Vec3(0.0f, 1.0f, 0.0f)).m_82541_().m_82490_(0.5);
                    BullseyeCardThrown cardThrown = new BullseyeCardThrown(player.m_9236_(), player, getDamage(player), true, false);
                    cardThrown.m_6034_(player.m_20185_() + rightVector.f_82479_, player.m_20186_() +1.5,player.m_20189_() + rightVector.f_82481_);
                    cardThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0,  3, 0);
                    player.m_9236_().m_7967_(cardThrown);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                }
            }
            if (this.getCurrentTick(player) == 31) {
                if (!player.m_9236_().f_46443_) {
                    Vec3 lookVector = player.m_20154_();
                    Vec3 rightVector = lookVector.m_82537_(new Vec3(0.0f, 1.0f, 0.0f)).m_82541_().m_82490_(0.5);
                    Vec3 leftVector = rightVector.m_82490_(-1.0);
                    BullseyeCardThrown cardThrown = new BullseyeCardThrown(player.m_9236_(), player, getDamage(player), true, false);
                    cardThrown.m_6034_(player.m_20185_() + leftVector.f_82479_, player.m_20186_() +1.5,player.m_20189_() + leftVector.f_82481_);
                    cardThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0,  3, 0);
                    player.m_9236_().m_7967_(cardThrown);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0F, 1.0F);
                }
            }
            // Both sounds sit outside the server check, so they are played on both sides.
            if (this.getCurrentTick(player) == 38) {
                //triple shot fan
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING_ALT, 1.0f, 1.0f);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 0.6f, 1.2f);
                if (!player.m_9236_().f_46443_) {
                    spawnCardFan(player);
                }
            }
        }
    }

    /**
     * Fires three cards evenly over 25 degrees of yaw: t is 0, 0.5 and 1, and lerping between
     * -12.5 and 12.5 gives offsets of -12.5, 0 and +12.5 degrees. Each card spawns 0.6 blocks
     * ahead of the eyes and 0.2 lower, at speed 3 with inaccuracy 0.5. Unlike the single cards,
     * its last constructor flag is true.
     */
    private void spawnCardFan(LivingEntity player) {
        // Spawning needs a ServerLevel; on any other level nothing is thrown.
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            int cardsPerBurst = 3;
            final float yawSpreadDeg = 25F;
            final float speed = 3F;
            final float inaccuracy = 0.5F;
            final double spawnForward = 0.6D;

            Vec3 eye = player.m_146892_();
            Vec3 look = player.m_20154_();
            Vec3 spawnPos = eye.m_82549_(look.m_82490_(spawnForward)).m_82520_(0.0, -0.2, 0.0);

            float half = yawSpreadDeg / 2.0F;

            for (int i = 0; i < cardsPerBurst; i++) {
                // The count-of-one guard avoids dividing by zero and would centre a lone card.
                float t = (cardsPerBurst == 1) ? 0.0F : (float) i / (cardsPerBurst - 1);
                float yawOffset = Mth.m_14179_(t, -half, half);

                BullseyeCardThrown card = new BullseyeCardThrown(serverLevel, player, getDamage(player), true, true);
                card.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
                card.m_5602_(player);
                card.m_20242_(true);
                // The yaw offset is added to the entity's own yaw, so the fan stays centred on
                // where it faces.
                card.m_37251_(player, player.m_146909_(), player.m_146908_() + yawOffset, 0.0F, speed, inaccuracy);

                serverLevel.m_7967_(card);
            }
        }
    }

    /**
     * Same even spread with two cards over 10 degrees: t is 0 and 1, giving yaw offsets of -5 and
     * +5 degrees around the facing, from the same spawn point and speed as the fan.
     */
    private void spawn2Cards(LivingEntity player) {
        if (player.m_9236_() instanceof ServerLevel serverLevel) {
            int cardsPerBurst = 2;
            final float yawSpreadDeg = 10F;
            final float speed = 3F;
            final float inaccuracy = 0.5F;
            final double spawnForward = 0.6D;

            Vec3 eye = player.m_146892_();
            Vec3 look = player.m_20154_();
            Vec3 spawnPos = eye.m_82549_(look.m_82490_(spawnForward)).m_82520_(0.0, -0.2, 0.0);

            float half = yawSpreadDeg / 2.0F;

            for (int i = 0; i < cardsPerBurst; i++) {
                float t = (cardsPerBurst == 1) ? 0.0F : (float) i / (cardsPerBurst - 1);
                float yawOffset = Mth.m_14179_(t, -half, half);

                BullseyeCardThrown card = new BullseyeCardThrown(serverLevel, player, getDamage(player), true, true);
                card.m_6034_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_);
                card.m_5602_(player);
                card.m_20242_(true);
                card.m_37251_(player, player.m_146909_(), player.m_146908_() + yawOffset, 0.0F, speed, inaccuracy);

                serverLevel.m_7967_(card);
            }
        }
    }
}
