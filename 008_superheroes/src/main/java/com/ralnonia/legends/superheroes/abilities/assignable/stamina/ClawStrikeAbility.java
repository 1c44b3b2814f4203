/*
 * Implements a claw-strike ability that can only start while the player's claws are out, with a
 * stronger version when the player also has the claw-empowerment ability. onActivate stores
 * duration, cost, damage, cooldown and range for the player through setAbility and starts an
 * animation. Each living tick, update reads the player's current ability tick to time a slash
 * effect, a small upward hop, a forward push, and repeated area damage with bleeding. The slash
 * visual runs only on the client, through spawnClientSideEffect and getSafeFx.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.joml.Vector3f;

public class ClawStrikeAbility extends LegendsAssignableAbility implements IAnimatedAbility {

    /**
     * Effect id looked up in spawnClientSideEffect at tick 5 of the strike.
     */
    private static final ResourceLocation WOLVERINE_WHITE_RIGHT_SLASH = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "wolverine_white_right_slash");

    /**
     * The cooldown includes the duration, so it is 20 + 20 = 40 ticks, and the description shows
     * 40 - 20 = 20 ticks of waiting after the strike ends.
     */
    private int duration = 20;
    private int damage = 10;
    private int cooldown = duration + 20;
    private float range = 3;

    public ClawStrikeAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory category, AbilityType abilityType, int defaultCost) {
        super(name, mobEffectCategory, category, abilityType, defaultCost);
    }


    @Override
    public List<Component> getDescription() {

        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Shows only the base bonus of 10; the empowered bonus added in onActivate is not
        // reflected here.
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "Melee Damage + " + damage));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + this.range));
        description.add(Component.m_237113_( " "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Use your claws to stab your opponent, stunning them in place. " +
                "Deals +5 your Melee Damage. When stabbing, you are immune to melee attacks. Gives bleeding for 2 seconds."));

        return description;
    }

    @Override
    public String getAnimationTag(Player player) {
        return SuperHeroesAnimations.CLAW_STRIKE.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> tokens) {
        // Without claws out, no ability state is set and no animation plays; only a server player
        // gets the red message, so a client-side call does nothing visible.
        if(SuperHeroesPlayerHelper.isClawsOut(player)) {
            // Empowered values passed to setAbility are damage 10 + 10 = 20 and range 3 + 3 = 6,
            // with the same duration and cooldown.
            if(EntityHelper.hasAbility(player, SuperHeroesAbilities.WOLVERINE_CLAW_EMPOWERMENT.get())) {
                // add 10 more melee damage if using passive --
                LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage + 10, this.cooldown, this.range + 3);
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.CLAW_STRIKE_EMPOWERED);
            } else {
                LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.CLAW_STRIKE);
            }
        } else {
            if(player instanceof ServerPlayer serverPlayer){
                serverPlayer.m_240418_(Component.m_237113_("Must have claws out to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Runs the base tick handling before this ability's timed steps.
        super.update(event);

        LivingEntity entity = event.getEntity();

        if(entity instanceof Player player) {

            // check if ability is active...
            if(isActive(player)) {

                // The slash visual, the 0.2 vertical hop and the swing sound fire once, at tick 5
                // only.
                if(getCurrentTick(player) == 5) {
                    spawnClientSideEffect(player, WOLVERINE_WHITE_RIGHT_SLASH);
                    player.m_20334_(player.m_20184_().f_82479_, player.m_20184_().f_82480_ + 0.2, player.m_20184_().f_82481_);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAW_SWING, 1, 1);
                }
                // us this on the tip of the swing --
                if (getCurrentTick(player) > 3 && getCurrentTick(player) < 13) {

                    // generate physics forward effect --
                    if(!EntityHelper.isMovementImpaired(player)) {

                        Vec3 direction = player.m_20154_();
                        // The forward push is 0.2 per tick on the ground and 0.1 in the air; for
                        // example, facing straight along x on the ground adds 0.2 to x motion on
                        // each of the nine ticks.
                        double speed = player.m_20096_() ? 0.2F : 0.1F;
                        player.m_20334_(
                                player.m_20184_().f_82479_ + direction.f_82479_ * speed,
                                player.m_20184_().f_82480_,
                                player.m_20184_().f_82481_ + direction.f_82481_ * speed
                        );

                    }

                    // The search area is the player's box grown by the range on every axis, a box
                    // rather than a sphere, so with range 3 it reaches 3 blocks past the player's
                    // box in each direction.
                    List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));

                    for(LivingEntity e : entities) {
                        // Skips targets out of line of sight, the player itself, allies, and armor
                        // stands for which that check returns true.
                        if (!player.m_142582_(e) || e == player || player.m_7307_(e) || (e instanceof ArmorStand armorStand && armorStand.m_31677_()))
                            continue;

                        // Damage is the player's melee damage plus the stored bonus; with melee 7
                        // that is 7 + 10 = 17, or 7 + 20 = 27 when empowered. Sounds and bleeding
                        // follow only if the hurt call reports success.
                        if(e.m_6469_(SuperHeroesDamageSource.adamantiumClaws(e.m_9236_(), e, player, 40, false, false), (float) (EntityHelper.getMeleeDamage(player) + getDamage(player)))) {
                            LegendsSounds.playSoundAtEntity(e, LegendsSounds.SLASHED, 1, 1);
                            LegendsSounds.playSoundAtEntity(e, LegendsSounds.BLEED, 1, 1);

                            // The base 40-tick bleed is applied only on the server and only to
                            // targets with blood.
                            if(!e.m_9236_().f_46443_ && EntityHelper.hasBlood(e)) {
                                EntityHelper.setBleeding(e, 40);
                            }

                            // The roll is 0 to 99, so rand < 25 passes on 25 of 100 values.
                            int rand = player.m_9236_().f_46441_.m_188503_(100);

                            // if primal rage is active, provide a 100% chance for stacking, else use default roll of 25%
                            if((rand < 25 || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get())) && EntityHelper.hasBlood(e)) {
                                EntityHelper.setBleeding(e, 40, true);
                            }
                        }

                    }

                }

            }

        }

    }

    /**
     * Returns at once on the server, so the visual is created only in the client world.
     */
    private void spawnClientSideEffect(Player player, ResourceLocation fx) {
        if (!player.m_9236_().f_46443_) return;

        FX effect = getSafeFx(fx);
        if (effect == null) {
            return;
        }

        EntityEffect entityEffect = new EntityEffect(
                effect,
                player.m_9236_(),
                player,
                EntityEffect.AutoRotate.FORWARD
        );

        // Position effect in front of player
        Vec3 forward = player.m_20154_().m_82490_(3.0);
        entityEffect.setOffset(new Vector3f(
                (float) forward.f_82479_,
                (float) forward.f_82480_,
                (float) forward.f_82481_
        ));

        entityEffect.setForcedDeath(true);
        entityEffect.start();
    }

    /**
     * Returns null when the lookup throws ConcurrentModificationException, and the caller then
     * skips the effect; any other exception is not caught here.
     */
    private FX getSafeFx(ResourceLocation fx) {
        try {
            return FXHelper.getFX(fx);
        } catch (ConcurrentModificationException e) {
            return null;
        }
    }

}
