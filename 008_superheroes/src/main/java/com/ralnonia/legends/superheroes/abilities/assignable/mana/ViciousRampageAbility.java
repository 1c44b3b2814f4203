/*
 * Performs a claw dash-and-slash ability that needs the player's claws to be out. Activation
 * stores duration, cost, damage, cooldown and range; a server player without claws gets a red
 * message instead. During the first five ticks, update dashes a sprinting player along their look
 * direction. On tick 5 it plays sounds and, on the server, swings and throws an X-shaped claw
 * projectile. From tick 6 to 14, it damages and bleeds every visible, eligible living entity
 * within range. The offhand methods report the offhand as active for exactly as long as the
 * ability is.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.projectiles.ClawsXSlashThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ViciousRampageAbility extends LegendsAssignableAbility implements IAnimatedAbility, IOffhandAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * Stored cooldown of 260 includes the active duration; the description shows 260 - 20 = 240.
     */
    private int cooldown = duration + 240;
    /**
     * Passed as the last setAbility argument and read back through getRange(player) to size the
     * hit box.
     */
    private float range = 3f;

    public ViciousRampageAbility(String name, MobEffectCategory categoryIn, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, categoryIn, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Dash forward if sprinting and unleash a Dual Claw Strike. Launching a Claw projectile shaped in an X. Anyone hit will be given slowness, bleeding, and grounding."));
        return list;
    }

    /**
     * The same animation tag is returned for every player.
     */
    public String getAnimationTag(Player plyaer) {
        return SuperHeroesAnimations.VICIOUS_RAMPAGE.getName();
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        if (SuperHeroesPlayerHelper.isClawsOut(player)) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.VICIOUS_RAMPAGE);
        } else if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_240418_(Component.m_237113_("Must have claws out to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player && isActive(player)) {
            // Ticks up to and including 5 can dash, so tick 5 both dashes and fires the
            // projectile.
            if (getCurrentTick(player) <= 5) {
                if (!EntityHelper.isMobilityImpaired(player)) {
                    if (player.m_20142_()) {

                        Vec3 lookVec = player.m_20154_();
                        double dashDistance = 2.35;
                        // dashVec is the look vector scaled by 2.35 and is applied as the player's
                        // motion on each qualifying tick, rather than added to it.
                        Vec3 dashVec = lookVec.m_82490_(dashDistance);

                        player.m_20256_(dashVec);

                        player.f_19864_ = true;
                    }
                }
            }

            // Sounds play on both sides, but the swing and projectile are created only on the
            // server.
            if (getCurrentTick(player) == 5) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CLAW_SWING, 1f, 1f);
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH, .6f, 1.6f);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VICIOUS_RAMPAGE, 2.5f, 1f);
                if (!player.m_9236_().f_46443_) {
                    player.m_6674_(InteractionHand.MAIN_HAND);
                    ClawsXSlashThrown clawsXSlashThrown = new ClawsXSlashThrown(player.m_9236_(), player, getDamage(player));
                    // The projectile spawns at the player's centre, 1.5 above their position, with
                    // no side offset.
                    clawsXSlashThrown.m_6034_(player.m_20185_(), player.m_20186_() + 1.5, player.m_20189_());
                    clawsXSlashThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 4f, 0);
                    player.m_9236_().m_7967_(clawsXSlashThrown);
                }
            }

            // These are ticks 6 through 14, so the same targets go through the damage step on up
            // to nine separate ticks.
            if (getCurrentTick(player) > 5 && getCurrentTick(player) < 15) {
                // The player's bounding box is grown by the range on every side, 3 blocks with the
                // default value.
                List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)));

                for (LivingEntity living : entities) {
                    if (player.m_142582_(living)) {
                        // Skips the player itself, entities that the m_7307_ check reports against
                        // the player, and armor stands that the m_31677_ check flags.
                        if (living != player && !player.m_7307_(living) && (!(living instanceof ArmorStand) || !((ArmorStand) living).m_31677_())) {
                            boolean damaged = living.m_6469_(SuperHeroesDamageSource.adamantiumClaws(living.m_9236_(), living, player, 40, false, false), getDamage(player));

                            // Sounds and bleeding apply only when the damage call reports that
                            // damage was dealt.
                            if (damaged) {
                                LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 1F, 1F);
                                LegendsSounds.playSoundAtEntity(living, LegendsSounds.BLEED, 1F, 1F);

                                // The 40-tick bleed is applied only on the server and only to
                                // entities that EntityHelper says have blood.
                                if (!living.m_9236_().f_46443_ && EntityHelper.hasBlood(living)) {
                                    EntityHelper.setBleeding(living, 40);
                                }

                                // With a draw from 0 to 99, values 0 to 25 pass the check below,
                                // 26 of the 100 outcomes; an active Primal Rage makes it pass
                                // every time.
                                int rand = player.m_9236_().f_46441_.m_188503_(100);

                                if ((rand <= 25 || EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.PRIMAL_RAGE.get())) && EntityHelper.hasBlood(living)) {
                                    EntityHelper.setBleeding(living, 40, true);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The offhand state mirrors the ability's active state.
     */
    public boolean isOffhandActive(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    /**
     * A constant 0 is returned for every player and partial tick.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTick) {
        return 0;
    }
}
