/*
 * Defines a stamina ability that, while a specific katana is held, dashes the player forward and
 * slashes nearby living entities. It switches into a longer assault animation on the first valid
 * target. onActivate checks both hands for the katana before registering the ability. update then
 * drives the active window tick by tick: sounds on tick 1, a short-range damage pass and the
 * animation switch on ticks 2 to 19, and a wider fixed-damage pass that pins targets on every
 * active tick. It also plays timed slash sounds keyed to the assault animation and pushes a
 * forward dash on ticks 2 to 9 until the assault begins.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RelentlessAssaultAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 8;
    /**
     * Reads duration during field initialization, so the value is 260. The tooltip subtracts
     * duration back out and shows 240.
     */
    private int cooldown = duration + 240;
    /**
     * Used as the box inflation for the charge pass and also as the range argument to setAbility.
     */
    private float range = 3f;

    public RelentlessAssaultAbility(String name, MobEffectCategory type, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(name, type, categoryType, abilityType, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY +  m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ ChatFormatting.BLUE+getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ ChatFormatting.BLUE+getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: "+ ChatFormatting.BLUE+damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: "+ ChatFormatting.BLUE+range));
        list.add(Component.m_237113_(" "));
        // The closing description line is an empty gray string.
        list.add(Component.m_237113_(ChatFormatting.GRAY + ""));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity owner) {
        return LegendsSounds.SWING;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keybindState) {
        // The katana may be in either of the two checked hands. Anything else skips setAbility, so
        // no cost or cooldown is applied.
        if(player.m_21205_().m_41720_() == SuperHeroesItems.HAWKEYE_KATANA.get() || player.m_21206_().m_41720_() == SuperHeroesItems.HAWKEYE_KATANA.get()){
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.RELENTLESS_CHARGE);
            LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage,cooldown,range);
        } else {
            // Only a ServerPlayer gets the warning; for any other player instance the press does
            // nothing.
            if (player instanceof ServerPlayer) {
                ServerPlayer serverPlayer = (ServerPlayer) player;
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{
                        ChatFormatting.RED, ChatFormatting.ITALIC
                }));
            }
        }

    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        if(event.getEntity() instanceof Player player){
            if(isActive(player)){
                // Tick 1 only plays the opening sounds and deals no damage.
                if(getCurrentTick(player) == 1){
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH,2.5f,1);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SLASH,2.5f,1);
                }
                // Ticks 2 through 19 form the charge window, so with a duration of 20, tick 20 is
                // left out of this pass.
                if(getCurrentTick(player) > 1 && getCurrentTick(player) < 20){
                    List<LivingEntity> players = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(range));
                    for(LivingEntity player1 : players){
                        // Skips the player itself, targets for which m_142582_ is false, targets
                        // that m_7307_ reports as allies, armor stands whose m_31677_ is true, and
                        // tamables owned by the player.
                        if(!player.m_142582_(player1) || player1 == player || player.m_7307_(player1) || player1 instanceof ArmorStand && ((ArmorStand) player1).m_31677_() || player1 instanceof TamableAnimal && ((TamableAnimal) player1).m_269323_() == player) continue;
                        // The slow, the stagger and the bleeding are added only when the damage
                        // call returns true, so a target that refuses the hit gets none of them.
                        if(player1.m_6469_(LegendsDamageSource.slashing(player1.m_9236_(),player1,(player),40,false,false),getDamage(player))){
                            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH,2.5f,1);
                            if(!player1.m_9236_().m_5776_()) {
                                LegendsAbilities.addEffect(player1, MobEffects.f_19597_, 20, 10);
                                LegendsAbilities.addEffect(player1, LegendsAbilities.STAGGERED.get(), 20, 1);
                            }
                            if(EntityHelper.hasBlood(player1)) EntityHelper.setBleeding(player1,40);
                        }
                        // The switch runs for any target that passed the filter, whether or not it
                        // was hit. The guard compares against a literal string, which must match
                        // the name of RELENTLESS_ASSAULT, or the window is extended again on every
                        // pass.
                        if(!AnimationHelper.getActiveAnimation(player).equals("animation.player.relentless_assault")){
                            int currentMaxTicks = getCurrentTick(player);
                            // The window is extended relative to the current tick, so a first
                            // target on tick 6 sets the maximum to 49.
                            setMaxTicks(player, currentMaxTicks + 43, true);
                            AnimationHelper.playAnimation(player,SuperHeroesAnimations.RELENTLESS_ASSAULT);
                        }
                    }
                }
                // Runs every active tick, not only during the charge. It uses radius 6 and a fixed
                // 8 damage instead of getDamage, and like the charge it skips owned tamables.
                List<LivingEntity> players = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(6));
                for(LivingEntity player1 : players){
                    if(!player.m_142582_(player1) || player1 == player || player.m_7307_(player1) || player1 instanceof ArmorStand && ((ArmorStand) player1).m_31677_() || player1 instanceof TamableAnimal && ((TamableAnimal) player1).m_269323_() == player) continue;
                    // This effect goes on the player, not the target, and is reapplied once for
                    // each filtered target on every tick.
                    if(!player.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(player, MobEffects.f_19613_, 5, 10);
                    }
                    // Unlike the charge pass, this pass sets the last slashing flag to true and
                    // gives the first effect a duration of 40 instead of 20.
                    if(player1.m_6469_(LegendsDamageSource.slashing(player1.m_9236_(),player1,(player),40,false,true),8)){
                        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWORD_SLASH,2.5f,1);
                        if(!player1.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(player1, MobEffects.f_19597_, 40, 10);
                            LegendsAbilities.addEffect(player1, LegendsAbilities.STAGGERED.get(), 20, 1);
                            LegendsAbilities.addEffect(player1, MobEffects.f_19613_, 40, 10);
                        }
                        if(EntityHelper.hasBlood(player1)) EntityHelper.setBleeding(player1,40);
                    }
                    // Both velocities are cleared for every filtered target, even when the damage
                    // call fails, which holds the player and its targets in place.
                    player1.m_20334_(0,0,0);
                    player.m_20334_(0,0,0);
                }
                // On each of these six ticks of the assault animation, one of three slash sounds
                // plays.
                if(AnimationHelper.getActiveAnimation(player).equals("animation.player.relentless_assault") && (AnimationHelper.getAnimationTick(player) == 3 || AnimationHelper.getAnimationTick(player)==7 || AnimationHelper.getAnimationTick(player) == 15 || AnimationHelper.getAnimationTick(player)==22 || AnimationHelper.getAnimationTick(player) == 30 || AnimationHelper.getAnimationTick(player)==40)){
                    // Each branch draws a fresh value from m_188503_(3), so the else-if tests a
                    // second draw, not the first one.
                    if(player.m_9236_().m_213780_().m_188503_(3)==2) LegendsSounds.playSoundAtEntity(player,LegendsSounds.SWORD_SLASH,2.5f,1);
                    else if(player.m_9236_().m_213780_().m_188503_(3) == 1) LegendsSounds.playSoundAtEntity(player,LegendsSounds.SLASH,2.5f,1);
                    else LegendsSounds.playSoundAtEntity(player,LegendsSounds.SLASHED,2.5f,1);
                }
                // The dash stops as soon as the assault animation is active, and only ticks 2 to 9
                // push.
                if(getCurrentTick(player) > 1 && getCurrentTick(player) < 10 && !AnimationHelper.getActiveAnimation(player).equals("animation.player.relentless_assault")){
                    Vec3 vec = player.m_20154_();
                    double multiplier = 1.2f;
                    // Unless EntityHelper reports impaired movement, horizontal velocity gains the
                    // look vector times 1.2 each tick and vertical velocity is cut to a fifth.
                    // Looking along +x from rest, with no other change to velocity, x speed goes
                    // 1.2, 2.4, 3.6 on successive ticks. If a target within 6 cleared the velocity
                    // earlier that tick, the push restarts from zero.
                    if(!EntityHelper.isMovementImpaired(player))
                        player.m_20334_(player.m_20184_().f_82479_+vec.f_82479_*multiplier,player.m_20184_().f_82480_/5,player.m_20184_().f_82481_+vec.f_82481_*multiplier);
                }
            }
        }
    }
}
