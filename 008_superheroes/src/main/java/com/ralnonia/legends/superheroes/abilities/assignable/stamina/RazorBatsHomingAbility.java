/*
 * Defines a stamina ability that throws two homing razor bat projectiles side by side once it is
 * activated. onActivate registers the ability with LegendsAbilities and picks a throw animation
 * from the player's capability. update then checks each living tick and, on tick 5 of the active
 * window, spawns both projectiles and plays their sounds, but only when the level's f_46443_ flag
 * is false. The fields feed both the tooltip built by getDescription and the setAbility call, so
 * changing one changes both.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IAnimatedAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.projectiles.RazorBatHomingThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class RazorBatsHomingAbility extends LegendsAssignableAbility implements IAnimatedAbility {
    private int duration = 20;
    private int damage = 10;
    /**
     * Java initializes fields in the order they are written, so this reads duration as 20 and
     * yields 140. If it were moved above duration, it would read 0 and yield 120.
     */
    private int cooldown = duration + 120;

    public RazorBatsHomingAbility(String name, MobEffectCategory type, AbilityCategory category, AbilityType type1, int defaultCost) {
        super(name, type, category, type1, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY +  m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: "+ ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: "+ ChatFormatting.BLUE+getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: "+ ChatFormatting.BLUE+getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: "+ ChatFormatting.BLUE+damage));
        // The full cooldown of 140 is shown here, and that figure includes the 20-tick active
        // window.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw 2 Homing Razor Bat's at your opponent."));
        return list;
    }

    @Override
    public String getAnimationTag(Player player) {
        // Returns the standing throw tag even when onActivate chose the mounted glider animation.
        return SuperHeroesAnimations.DOUBLE_BATARANG.getName();
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keybindState) {
        // Registration runs before the capability lookup, so the ability is set even if the
        // capability is absent and no animation plays.
        LegendsAbilities.setAbility(player,this,duration,getDefaultCost(),damage,cooldown,0);
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            if(cap.getMounted()){
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.DOUBLE_BOMB_GLIDER);
            } else {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.DOUBLE_BATARANG);
            }
        });
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event){
        super.update(event);
        if(event.getEntity() instanceof Player player){
            // The exact equality makes the throw fire only once per activation, and nothing spawns
            // if the active window ends before tick 5.
            if(isActive(player)&& getCurrentTick(player) == 5){
                if (!player.m_9236_().f_46443_) {
                    Vec3 lookVec = player.m_20154_();
                    // The look vector crossed with straight up gives a sideways vector, which is
                    // normalized and then scaled to 0.5. The two bats therefore start 0.5 to
                    // either side of the player, and leftVec is the mirror of this vector.
                    Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5);
                    Vec3 leftVec = rightVec.m_82490_(-1);
                    Level level = player.m_9236_();
                    // Damage comes from getDamage(player) rather than the damage field, so it
                    // follows whatever value the ability holds for this player.
                    RazorBatHomingThrown entity = new RazorBatHomingThrown(level, player,getDamage(player), false);
                    // Take a player at (10, 64, 10) looking along +z. The cross product gives (-1,
                    // 0, 0), so rightVec is (-0.5, 0, 0), leftVec is (0.5, 0, 0), and this bat
                    // starts at (10.5, 65.5, 10).
                    entity.m_6034_(player.m_20185_() + leftVec.f_82479_, player.m_20186_()+1.5, player.m_20189_() + leftVec.f_82481_);
                    // Both bats are launched with the same angles and the same 0, 3, 0 arguments,
                    // so only their start points differ.
                    entity.m_37251_(player,player.m_146909_(),player.m_146908_(),0,3,0);
                    level.m_7967_(entity);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.RAZOR_BAT, 1, 1);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BOMB_ENABLE, 1, 1);
                    // second
                    RazorBatHomingThrown entity1 = new RazorBatHomingThrown(level, player,getDamage(player), false);
                    entity1.m_6034_(player.m_20185_() + rightVec.f_82479_, player.m_20186_()+1.5, player.m_20189_() + rightVec.f_82481_);
                    entity1.m_37251_(player,player.m_146909_(),player.m_146908_(),0,3,0);
                    level.m_7967_(entity1);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.RAZOR_BAT, 1, 1);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BOMB_ENABLE, 1, 1);
                }
            }
        }
    }
}
