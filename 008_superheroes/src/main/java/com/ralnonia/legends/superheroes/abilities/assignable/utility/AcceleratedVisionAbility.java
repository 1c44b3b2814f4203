/*
 * Implements a timed assignable ability that makes the player dodge. onActivate registers it as
 * active for a set duration and cooldown, with a longer duration and a shorter cooldown when the
 * player has the ACCELERATED_SPIDER perk, and plays a start sound for a LocalPlayer. While the
 * ability is active, update clears time distortion each tick through the living-entity capability.
 * onAttackAttempt runs performDodge, which picks a random evade animation and velocity push and,
 * on one branch, fires a BlindingWebEntity, then adds COUNTER_EFFECT in the same branch.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.ClientSoundInstance;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.projectiles.BlindingWebEntity;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class AcceleratedVisionAbility extends LegendsAssignableAbility {
    private int duration = 40;
    /**
     * Evaluated once when the object is built: 40 + 100 = 140. It includes the active period, just
     * as the sibling abilities subtract duration from cooldown when they display it.
     */
    private int cooldown = duration + 100;
    public AcceleratedVisionAbility(String classPath, MobEffectCategory categoryIn, AbilityCategory categoryType, AbilityType type, int cost) {
        super(classPath, categoryIn, categoryType, type, cost);
    }

    /**
     * Unlike its siblings, this tooltip shows only the name and category, with no cost, type,
     * duration or cooldown lines.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_( ChatFormatting.GRAY +this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY +"Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_( " "));
        list.add(Component.m_237113_( ChatFormatting.GRAY +"Heightens awareness, briefly revealing nearby enemies, including those in stealth, and highlighting potential environmental hazards. During this time, the user is immune to distortion and dodges any projectile and melee attacks, with incoming threats subtly highlighted for tactical advantage."));
        return list;
    }

    @Override
    public double getRange(LivingEntity entity) {
        return 40.0d;
    }

    public void onActivate(Player player, Map<Integer, Boolean> pressed) {
        // With the perk, duration is 40 + 30 = 70 and cooldown is (int)(140 * 0.85f) = 119.
        // Without the perk, the values are 40 and 140.
        if(MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.ACCELERATED_SPIDER.get()))
            LegendsAbilities.setAbility(player, this, duration+30,0, 0, (int) (cooldown*0.85f), (float) getRange(player));
        else
            LegendsAbilities.setAbility(player, this, duration, 0, 0, cooldown, (float) getRange(player));



        // The sound needs a LocalPlayer, because playClientSound is marked client-only and takes
        // one.
        if(player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer)
            playClientSound(localPlayer, 1.0f, false);
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // Base tick handling runs first. Only players whose ability is active go further, and
        // other living entities are ignored here.
        super.update(event);
        if(event.getEntity() instanceof Player player && isActive(player))
        {
            // If the capability is absent, ifPresent does nothing, so the tick passes without
            // clearing distortion.
            player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap ->
                    ((ILegendsLiving) cap).noTimeDistortion());

        }
    }

    public void onAttackAttempt(Player player)
    {
        // The dodge is attempted before the branch check, so it runs on both sides. COUNTER_EFFECT
        // is added only where the f_46443_ flag is false, with 20 and 1 as its arguments.
        performDodge(player);
        if(!player.m_9236_().f_46443_)
            LegendsAbilities.addEffect(player, SuperHeroesAbilities.COUNTER_EFFECT.get(), 20, 1);
    }

    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer player, float pitch, boolean ending)
    {
        Minecraft.m_91087_().m_91106_()
                .m_120367_(new ClientSoundInstance(LegendsSounds.HEIGHTENED_PERCEPTION_START,
                        player, 0.8f, pitch, 120));
    }


    private void performDodge(Player player)
    {
        // Returns early while the player glides or is already in an animation, so a dodge never
        // replaces a running animation.
        if(PlayerHelper.isGliding(player) || AnimationHelper.isInAnimation(player)) return;
        Vec3 dir = player.m_20154_();
        double force = 1.4f;
        double land = 1.7f;
        // When m_20096_ is true, the pushes grow from 1.4 to 2.0 (force) and from 1.7 to 3.0
        // (land).
        if(player.m_20096_()) {
            force = 2.f;
            land = 3.f;
        }
        player.m_6210_();
        // The web entity is created, launched from the player and added to the level only in this
        // branch, followed by a web sound.
        if(!player.m_9236_().f_46443_) {
            BlindingWebEntity web = new BlindingWebEntity(player.m_9236_(), player, 5.0d);
            web.m_37251_(player, player.m_146909_(), player.m_146908_(), 0F, 3.0F, 0F);
            player.m_9236_().m_7967_(web);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1, 1.0f);
        }

        // rand is compared against 1, 2 and 3. Any other value, and every case where m_20096_ is
        // false, falls through to the roll.
        int rand = player.m_9236_().f_46441_.m_188503_(4);
        if(rand == 1 && player.m_20096_())
        {
            AnimationHelper.playAnimation(player, LegendsAnimations.EVADE_ONE);
            // The evade adds dir scaled by land plus 0.2 vertically. With land at 3.0 and dir.x at
            // 1, the x velocity gains 3.0.
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_+dir.f_82479_*land, player.m_20184_().f_82480_ + 0.2, player.m_20184_().f_82481_+dir.f_82481_*land, true);
        }

        else if(rand == 2 && player.m_20096_())
        {
            AnimationHelper.playAnimation(player, LegendsAnimations.FLIP_RIGHT);
            // The sideways vector is built from dir and an upward vector and then scaled by force.
            Vec3 right = dir.m_82537_(new Vec3(0,1,0)).m_82541_();
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + right.f_82479_*force, player.m_20184_().f_82480_ + 0.4, player.m_20184_().f_82481_ + right.f_82481_*force, true);
        }

        else if(rand == 3 && player.m_20096_())
        {
            AnimationHelper.playAnimation(player, LegendsAnimations.FLIP_LEFT);
            // This branch passes the opposite vertical (0,-1,0), so the same computation gives the
            // other side while the name right is reused.
            Vec3 right = dir.m_82537_(new Vec3(0,-1,0)).m_82541_();
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_ + right.f_82479_*force, player.m_20184_().f_82480_ + 0.4, player.m_20184_().f_82481_ + right.f_82481_*force, true);
        }

        else
        {
            AnimationHelper.playAnimation(player, LegendsAnimations.ROLL);
            // The roll uses force rather than land and a 0.1 lift. When m_20096_ is false, force
            // stays 1.4, so dir.x of 1 adds 1.4.
            PlayerUtil.setVelocity(player, player.m_20184_().f_82479_+dir.f_82479_*force, player.m_20184_().f_82480_ + 0.1, player.m_20184_().f_82481_+dir.f_82481_*force, true);
        }


    }
}
