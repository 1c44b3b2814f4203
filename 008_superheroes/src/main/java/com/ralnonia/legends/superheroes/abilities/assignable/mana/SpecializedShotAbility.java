/*
 * Turns activation into one delayed trick-arrow shot. onActivate calls setAbility only when one of
 * two held-item checks finds a HawkeyeBowItem, and update waits for the ability's tick counter to
 * reach 15. At that tick, while f_46443_ is false, it draws one of the seven SPECIALIZED_STATES at
 * random and sends its display name to the player. It then builds the matching arrow subclass and
 * launches it along the player's rotation from a point a quarter block to one side, with getVec3
 * choosing the side from the hand in use and the main arm.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeAdamantiumArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeFlashbangArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIceArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeIncendiaryArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyePymArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeSmokeArrow;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeVibraniumArrow;
import com.ralnonia.legends.superheroes.items.HawkeyeBowItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class SpecializedShotAbility extends LegendsAssignableAbility {

    /**
     * Active length passed to setAbility and shown in the description.
     */
    private int duration = 20;
    /**
     * Computed once at construction as 20 + 100 = 120, so a later change to duration would not
     * move it; the description shows cooldown - duration, which is 100.
     */
    private int cooldown = duration + 100;


    public SpecializedShotAbility(String name, MobEffectCategory classicCategory, AbilityCategory categoryType, AbilityType abilityType, int defaultCost) {
        super(name, classicCategory, categoryType, abilityType, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(new TextComponent( ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(new TextComponent( ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(new TextComponent( ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(new TextComponent( ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(new TextComponent( ChatFormatting.GRAY +  "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(new TextComponent( ChatFormatting.GRAY +  "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));

        list.add(new TextComponent(" "));
        list.add(new TextComponent("" + ChatFormatting.GRAY));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysDown) {
        // Returns before setAbility unless either held-item check yields a HawkeyeBowItem.
        if(!(player.m_21205_().m_41720_() instanceof HawkeyeBowItem) && !(player.m_21206_().m_41720_() instanceof HawkeyeBowItem))  {
            return;
        }
        // Zeros fill the other numeric slots; update depends on isActive and getCurrentTick
        // reflecting this call.
        LegendsAbilities.setAbility(player, this, this.duration, getDefaultCost(), 0, this.cooldown, 0f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if(!(event.getEntityLiving() instanceof Player player)) return;

        // The equality ties the shot to the single tick value 15 rather than a range.
        if (this.isActive(player) && getCurrentTick(player) == 15) {
            if (!player.f_19853_.f_46443_) {

                // Uniform draw over the array's seven entries, so each state has a 1 in 7 chance.
                ISuperHeroesPlayer.HawkeyeTrickArrowState randomState = SPECIALIZED_STATES[player.m_21187_().nextInt(SPECIALIZED_STATES.length)];

                player.m_5661_(new TextComponent(
                        ChatFormatting.DARK_PURPLE + "Specialized Arrow: "
                                + ChatFormatting.GOLD + getPrettyStateName(randomState)
                ), true);

                Vec3 lookVec = player.m_20154_();
                // Crossing the look vector with straight up gives a horizontal vector
                // perpendicular to the view; normalizing and scaling by 0.25 puts the launch point
                // a quarter block to the side.
                Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(1.00f * 0.25f);
                Vec3 leftVec = rightVec.m_82490_(-1);

                AbstractLegendsArrow arrow =
                        createHawkeyeArrowForState(player.f_19853_, player, randomState);

                Vec3 sideOffset = getVec3(player, leftVec, rightVec);

                // Height is 1.5 above the player's base position; the side offset's y is zero, so
                // only its x and z are added.
                arrow.m_6034_(
                        player.m_20185_() + sideOffset.f_82479_,
                        player.m_20186_() + 1.5D,
                        player.m_20189_() + sideOffset.f_82481_
                );
                arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 5.0f, 0f);

                player.f_19853_.m_7967_(arrow);
                }
            }

    }

    /**
     * Picks the arrow class and the number given to its constructor: ADAMANTIUM 30, VIBRANIUM 20,
     * INCENDIARY and ICE 10, the rest 5; any state not listed falls back to an ice arrow.
     */
    private AbstractLegendsArrow createHawkeyeArrowForState(Level level, Player player, ISuperHeroesPlayer.HawkeyeTrickArrowState state) {
        return switch (state) {
            case PYM -> new HawkeyePymArrow(level, player, 5d);
            case ADAMANTIUM -> new HawkeyeAdamantiumArrow(level, player, 30d);
            case VIBRANIUM -> new HawkeyeVibraniumArrow(level, player, 20d);

            case FLASHBANG -> new HawkeyeFlashbangArrow(level, player, 5d);
            case INCENDIARY -> new HawkeyeIncendiaryArrow(level, player, 10d);
            case ICE -> new HawkeyeIceArrow(level, player, 10d);
            case SMOKE -> new HawkeyeSmokeArrow(level, player, 5d);
            default -> new HawkeyeIceArrow(level, player, 10d);
        };
    }

    /**
     * Text for the message sent to the player; unlisted states fall back to the enum constant's
     * name.
     */
    private String getPrettyStateName(ISuperHeroesPlayer.HawkeyeTrickArrowState state) {
        return switch (state) {
            case PYM -> "Pym";
            case ADAMANTIUM -> "Adamantium";
            case VIBRANIUM -> "Vibranium";
            case FLASHBANG -> "Flashbang";
            case INCENDIARY -> "Incendiary";
            case ICE -> "Ice";
            case SMOKE -> "Smoke";
            default -> state.name();
        };
    }

    /**
     * Pool for the random pick; its length sets the odds, and a state added here also needs cases
     * in both switches to avoid the ice-arrow and raw-name fallbacks.
     */
    private static final ISuperHeroesPlayer.HawkeyeTrickArrowState[] SPECIALIZED_STATES = {
            ISuperHeroesPlayer.HawkeyeTrickArrowState.PYM,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.ADAMANTIUM,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.VIBRANIUM,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.FLASHBANG,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.INCENDIARY,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.ICE,
            ISuperHeroesPlayer.HawkeyeTrickArrowState.SMOKE
    };

    /**
     * The main hand counts as left when the main arm is LEFT, the other hand counts as left when
     * it is RIGHT; a right-handed player using the main hand therefore gets rightVec.
     */
    private static Vec3 getVec3(Player player, Vec3 leftVec, Vec3 rightVec) {
        InteractionHand usedHand = player.m_7655_();
        HumanoidArm mainArm = player.m_5737_();
        boolean isLeftHand;

        if (usedHand == InteractionHand.MAIN_HAND) {
            isLeftHand = (mainArm == HumanoidArm.LEFT);
        } else {
            isLeftHand = (mainArm == HumanoidArm.RIGHT);
        }

        Vec3 sideOffset = isLeftHand ? leftVec : rightVec;
        return sideOffset;
    }
}
