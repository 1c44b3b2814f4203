/*
 * Throws two batarangs side by side as a timed ability. onActivate registers the ability with
 * LegendsAbilities, plays either the crouching or the standing throw animation, and swings the
 * main hand. update then waits until getCurrentTick is 4 and, on the server only, spawns both
 * projectiles from the player's current position and rotation.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondBatarangThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class BeyondBatarangThrowAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 15;
    /**
     * 20 + 20 = 40 ticks. Unlike the berserker ability, the description shows this full value
     * without subtracting duration.
     */
    private int cooldown = duration + 20;

    public BeyondBatarangThrowAbility(String name, MobEffectCategory effectCategory, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(name, effectCategory, abilityCategory, type, cost);
    }

    /**
     * Builds the description lines of this ability.
     *
     * @return List of lines describing the ability and its stats.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+"+"+this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Throw a specialized batarang that detonates after a few seconds."));

        return list;
    }

    /**
     * Called when the player activates this ability.
     *
     * @param player User who activated the ability
     */
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> abList) {
        // Range is passed as 0 because the projectiles carry the reach. Damage is stored here and
        // read back through getDamage(player) when the batarangs spawn.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0f);
        // Crouching only changes which animation plays; both branches swing the main hand the same
        // way.
        if(player.m_6047_()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.DOUBLE_BATARANG_CROUCH);
            player.m_6674_(InteractionHand.MAIN_HAND);
        }else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.DOUBLE_BATARANG);
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }

    /**
     * Runs every tick for a living entity and drives the ability while it is active.
     *
     * @param event LivingTick event of any LivingEntity
     */
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player){
            if(isActive(player)){
                // The spawn waits for tick 4 instead of happening at activation, so the pair
                // leaves after the animation has started.
                if(getCurrentTick(player)  == 4) {
                    // Both entities are created and added to the level only on the server side.
                    if (!player.m_9236_().f_46443_) {
                        Vec3 lookVec = player.m_20154_();
                        // The cross product of the look vector with straight up gives a horizontal
                        // side vector scaled to 0.5. For example, looking along +z gives rightVec
                        // (−0.5, 0, 0) and leftVec (0.5, 0, 0). Looking straight up or down, the
                        // cross product is zero, normalization keeps it zero, and both batarangs
                        // start at the same point.
                        Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5D);
                        Vec3 leftVec = rightVec.m_82490_(-1);
                        BeyondBatarangThrown leftBatarang = new BeyondBatarangThrown(player.m_9236_(), player, getDamage(player), false);
                        // Starts 1.5 blocks above the player's feet, shifted half a block to one
                        // side.
                        leftBatarang.m_6034_(player.m_20185_() + leftVec.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + leftVec.f_82481_);
                        // Both projectiles get the same pitch and yaw, speed 3.5 and zero
                        // inaccuracy, so they fly parallel about one block apart.
                        leftBatarang.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3.5f, 0);
                        player.m_9236_().m_7967_(leftBatarang);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0f, 1.0f);

                        // Mirror of the left batarang on the opposite side, with the same damage
                        // value and the same launch.
                        BeyondBatarangThrown rightBatarang = new BeyondBatarangThrown(player.m_9236_(), player, getDamage(player), false);
                        rightBatarang.m_6034_(player.m_20185_() + rightVec.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + rightVec.f_82481_);
                        rightBatarang.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3.5f, 0);
                        player.m_9236_().m_7967_(rightBatarang);
                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0f, 1.0f);
                    }
                }
            }
        }
    }
}
