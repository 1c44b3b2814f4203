/*
 * Throws an AnkhEntity along the player's look direction as an assignable ability with a short
 * active time and a cooldown. onActivate first registers the ability and then spawns the
 * projectile, but only when the level's f_46443_ flag is false. It then plays a swing animation
 * for the truncheon items, or calls m_6674_ on the main hand for anything else.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.AnkhEntity;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ThrowAnkhAbility extends LegendsAssignableAbility {
    /**
     * 1*20 = 20, passed as the duration to setAbility.
     */
    private int duration = 1*20;
    private int damage = 0;
    /**
     * The cooldown includes the duration: 20 + 5*20 = 120, and the description shows this full
     * 120.
     */
    private int cooldown = duration + (5 * 20);

    public ThrowAnkhAbility(String name, MobEffectCategory effectClassification, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, effectClassification, category, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw out Khonshu's Sacred Ankh. Once planted, it transfers 1 Mana per tick from nearby enemies to you and can ricochet Crescent Darts within 6 blocks."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPressed) {
        // Registration runs before the f_46443_ test, so it is not limited by it; the damage
        // passed is 0.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage,this.cooldown,0);
        if(!player.m_9236_().f_46443_)
        {
            AnkhEntity arrow = new AnkhEntity(player.m_9236_(),player);
            // Starts at the player's x and z, half a block below the m_20188_ height.
            arrow.m_6034_(player.m_20185_(), player.m_20188_() - (double)0.5F, player.m_20189_());
            Vec3 vector3d = player.m_20154_();

            // Velocity is the look vector scaled by 1.5, so a look of (0, 0, 1) gives (0, 0, 1.5).
            arrow.m_20334_(vector3d.f_82479_ * 1.5, vector3d.f_82480_ * 1.5, vector3d.f_82481_ * 1.5);


            player.m_9236_().m_7967_(arrow);
        }
        // The three truncheon items get the SWING animation; any other item, including an empty
        // stack, falls back to m_6674_.
        if(player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON.get() || player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON_STAFF.get() || player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get() )
        {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SWING);
        } else
        {
            player.m_6674_(InteractionHand.MAIN_HAND);
        }

    }
}
