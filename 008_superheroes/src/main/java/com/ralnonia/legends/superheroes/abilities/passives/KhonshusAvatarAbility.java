/*
 * Gives a Moon Knight player a chance to survive a lethal hit. A static death-event subscriber
 * checks the character, a real-time cooldown kept in persistent data, and a roll whose odds depend
 * on night and moon phase. On success it cancels the death, plays two sounds, passes 75 to
 * m_21153_ and stamps the revival time.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.armors.suits.moonknight.MoonKnight;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.LegendsTextFormat;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KhonshusAvatarAbility extends LegendsPassiveAbility {
    private static final Random random = new Random();
    /**
     * Counted in wall-clock milliseconds from System.currentTimeMillis, not game ticks: 210000 ms
     * is 210 seconds, and the count keeps running while the game is paused.
     */
    private static final long COOLDOWN_DURATION = 210000L; // 3.5 minutes
    private static final Map<Player, Long> lastRevivalTime = new HashMap<>();

    public KhonshusAvatarAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ ChatFormatting.BLUE+getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.WHITE+"Divine Resurrection:"+ LegendsTextFormat.gray+" Harness the power of Khonshu to escape death with a 10% chance of being resurrected, regaining 75 health. Has a 3 and a half minute cooldown after resurrection."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Nighttime Revival: At night, this chance increases to 25%."));
        list.add(Component.m_237113_(ChatFormatting.DARK_PURPLE+"Full Moon Revival: During a full moon, the chance soars to 50%."));
        return list;
    }


    public boolean shouldRenderIcon() {
        return false;
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Eligibility comes from PlayerHelper.getPlayerCharacter returning a MoonKnight, not from
        // the player holding this effect.
        if (!(event.getEntity() instanceof Player player)) return;

        Level level = player.m_9236_();
        long currentTime = System.currentTimeMillis();

        // Check if the player is Moon Knight
        if (!(PlayerHelper.getPlayerCharacter(player) instanceof MoonKnight)) return;

        // Check if cooldown has passed
        long lastRevival = getLastRevivalTime(player);
        // A death within 210000 ms of the stored time is refused. Dying 200000 ms after the last
        // revival returns here, while at 210000 ms the roll is allowed.
        if (currentTime - lastRevival < COOLDOWN_DURATION) return;

        boolean night = level.m_46462_(); // isNight()
        boolean fullMoon = night && level.m_6042_().m_63936_(level.m_8044_()) == 0; // Full moon check

        // nextInt(100) yields 0 to 99 and only values below the chance revive. So 10 of 100 pass
        // by day, 25 at night and 50 at full moon, which only counts at night.
        int chance = fullMoon ? 50 : (night ? 25 : 10);
        if (random.nextInt(100) >= chance) return;

        // Cancel death event to revive the player
        event.setCanceled(true);

        // Restore player state
        LegendsSounds.playSoundAtEntity(player, LegendsSounds.SUNDER,0.5f,1.0f);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.KHONSHU_RESURRECTION,0.8f,1.0f);
        player.m_21153_(75.0F);
        // Written only after a successful roll, so a failed roll leaves the cooldown untouched and
        // the next death may roll again.
        setLastRevivalTime(player, currentTime);
    }

    /**
     * Both helpers share the "lastRevivalTime" key in the player's persistent data tag, which is
     * where the cooldown is read and stored.
     */
    private static long getLastRevivalTime(Player player) {
        return player.getPersistentData().m_128454_("lastRevivalTime");
    }

    private static void setLastRevivalTime(Player player, long time) {
        player.getPersistentData().m_128356_("lastRevivalTime", time);
    }

    @SubscribeEvent
    public static void onPlayerInteract(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();
    }


}
