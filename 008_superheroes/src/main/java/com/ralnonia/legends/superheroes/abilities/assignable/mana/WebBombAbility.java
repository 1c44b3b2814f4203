/*
 * Fires a single web bomb projectile from the player when the ability is activated. onActivate
 * first records the cast through LegendsAbilities.setAbility with a range of 0, then, only when
 * the level's f_46443_ flag is false, builds a WebBombEntity with the damage read back through
 * getDamage, aims it from the player's rotation and adds it to the level. The hit and webbing
 * themselves are left to WebBombEntity.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.WebBombEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class WebBombAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 10;
    /**
     * Set from duration when the object is built, so 20 + 80 = 100 ticks; changing duration later
     * does not move it.
     */
    private int cooldown = duration + 80;

    public WebBombAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type, int manaCost) {
        super(name, mobEffectCategory, categoryType, type, manaCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Damage is shown with a plus sign, and unlike the blizzard's description the full
        // cooldown is shown, with nothing subtracted.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot a web bomb that explodes on impact, covering everyone nearby in webs."));
        return list;
    }

    @Override
    public void onActivate(Player entityLiving, Map<Integer, Boolean> map) {
        LegendsAbilities.setAbility(entityLiving, this, duration, getDefaultCost(), damage, cooldown, 0f);

        if (!entityLiving.m_9236_().f_46443_) {
            // getDamage is read after setAbility, so the projectile takes the damage value just
            // recorded for this player.
            WebBombEntity arrowEntity = new WebBombEntity(entityLiving.m_9236_(), entityLiving, this.getDamage(entityLiving));
            // Aimed from the player's two rotation values, with the remaining arguments 0.0, 5 and
            // 0.0.
            arrowEntity.m_37251_(entityLiving, entityLiving.m_146909_(), entityLiving.m_146908_(), 0.0f, 5f, 0.0f);
            entityLiving.m_9236_().m_7967_(arrowEntity);
            LegendsSounds.playSoundAtEntity(entityLiving, LegendsSounds.SWING, 1.0f, 1.0f);
        }
        // Outside the level check, so this runs on both sides even though the projectile is only
        // spawned where f_46443_ is false.
        entityLiving.m_6674_(InteractionHand.MAIN_HAND);
    }
}
